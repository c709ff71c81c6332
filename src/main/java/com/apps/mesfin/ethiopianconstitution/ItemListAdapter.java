/*
 * Fills a list of other apps from four parallel arrays indexed by row position. The titles array
 * sets the row count through ArrayAdapter, so the icons, descriptions and links arrays must be at
 * least as long. Each row reuses a recycled view when one is offered, sets its icon, title and
 * description, and gets a click listener that starts an ACTION_VIEW intent on that row's link.
 */
package com.apps.mesfin.ethiopianconstitution;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The other apps: each row shows an icon, a title and a description, and a tap opens its link.
 * The four arrays are parallel.
 */
public class ItemListAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] titles;
    private final String[] links;
    private final String[] descriptions;
    private final Integer[] icons;

    public ItemListAdapter(Activity context, String[] titles, String[] links, String[] descriptions, Integer[] icons) {
        super(context, R.layout.item_list_row, titles);
        this.context = context;
        this.titles = titles;
        this.links = links;
        this.descriptions = descriptions;
        this.icons = icons;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = context.getLayoutInflater().inflate(R.layout.item_list_row, parent, false);
        }
        ((ImageView) view.findViewById(R.id.item_icon)).setImageResource(icons[position]);
        ((TextView) view.findViewById(R.id.item_title)).setText(titles[position]);
        ((TextView) view.findViewById(R.id.item_description)).setText(descriptions[position]);
        // The listener is replaced on every bind, so a recycled row opens the link of its new
        // position rather than its old one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links[position])));
            }
        });
        return view;
    }
}
