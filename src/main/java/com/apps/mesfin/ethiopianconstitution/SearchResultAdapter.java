/*
 * Backs an expandable list of search results. The titles list fixes the order and number of
 * groups, and each title is the key into the map for that group's child strings. Group and child
 * views both come from textRow, which inflates a stock one-line layout only when no recycled view
 * is offered. Ids are plain positions and are reported as unstable.
 */
package com.apps.mesfin.ethiopianconstitution;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * Search results: one group a matching title, in order, whose child is the formatted article
 * text stored for that title.
 */
public class SearchResultAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<String> titles;
    private final Map<String, List<String>> groups;

    public SearchResultAdapter(Context context, List<String> titles, Map<String, List<String>> groups) {
        this.context = context;
        this.titles = titles;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return titles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each title must be a key in the map; the child count is the size of the list stored for
        // it.
        return groups.get(titles.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return titles.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return groups.get(titles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds below returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        return textRow(android.R.layout.simple_expandable_list_item_1, view, parent, getGroup(groupPosition));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        return textRow(android.R.layout.simple_list_item_1, view, parent, getChild(groupPosition, childPosition));
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Casts the row itself to a TextView, so the layout's root must be one; both android.R layouts
     * passed in here are single TextViews.
     */
    private View textRow(int layout, View view, ViewGroup parent, String text) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) view).setText(text);
        return view;
    }
}
