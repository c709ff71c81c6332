/*
 * Builds the detail view by inflating a single TextView and filling it from the loaded
 * ConstitutionArticles entry whose number equals the "item_id" argument: the title, a blank line,
 * then the body with its list markup turned into bulleted lines.
 */
package com.apps.mesfin.ethiopianconstitution;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.apps.mesfin.ethiopianconstitution.data.ConstitutionArticles;

/**
 * Shows the title and formatted body of the article whose number is the argument "item_id".
 */
public class ChapterDetailFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView detailView = (TextView) inflater.inflate(R.layout.chapter_detail, container, false);
        String number = getArguments().getString("item_id");
        // If no number matches, the text stays as the layout left it; the loop does not stop at a
        // match, so a later duplicate number would overwrite it.
        for (ConstitutionArticles.Article article : ConstitutionArticles.articles) {
            if (article.number.equals(number)) {
                detailView.setText(article.plainText + "\n\n" + ConstitutionArticles.formatListMarkup(article.body));
            }
        }
        return detailView;
    }
}
