/*
 * Robolectric checks of the search form opened from the menu. Each test reloads the Amharic
 * entries, starts the main activity, opens the form, types text, picks a category radio button and
 * presses search. The tests confirm that title and content searches fill the expandable result
 * list and a heading that gives the count. Missing text or a missing category only shows a toast
 * and leaves the form up. The two close buttons clear the text and return to the form and to the
 * main screen respectively.
 */
package com.apps.mesfin.ethiopianconstitution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.apps.mesfin.ethiopianconstitution.data.ConstitutionArticles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Searching from the menu, its results, the mistakes it checks for and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private EthiopianConstitutionActivity activity;

    @Before
    public void openSearchForm() {
        ConstitutionArticles.reload();
        activity = Robolectric.setupActivity(EthiopianConstitutionActivity.class);
        menu(R.id.search_button);
    }

    private void menu(int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    /**
     * A radioId of 0 clicks no button, which leaves the category unchosen so the prompt for it can
     * be tested.
     */
    private void search(String text, int radioId) {
        ((EditText) activity.findViewById(R.id.editTextWhatSearch)).setText(text);
        if (radioId != 0) {
            activity.findViewById(radioId).performClick();
        }
        activity.findViewById(R.id.button_search).performClick();
    }

    private String heading() {
        return ((TextView) activity.findViewById(R.id.searchTextHeadinView)).getText().toString();
    }

    private boolean shows(int layoutId) {
        return activity.findViewById(layoutId).getVisibility() == View.VISIBLE;
    }

    @Test
    public void titleSearchListsMatchingArticlesWithTheirText() {
        // A partial phrase still matches: three titles contain it, listed in article order, so
        // group 2 is the third matching title.
        search("ጠቅላይ ሚኒስት", R.id.radioButtonArticle);

        assertTrue(shows(R.id.frameLayout_search_result));
        assertEquals("በ 3 አንቀጾች ተገኝቷል", heading());
        ExpandableListView results = activity.findViewById(R.id.search_output_list);
        assertEquals(3, results.getExpandableListAdapter().getGroupCount());
        assertEquals("ምክትል ጠቅላይ ሚኒስትር", results.getExpandableListAdapter().getGroup(2));
        // expandGroup returns true only when the call expanded the group, so results start
        // collapsed.
        assertTrue(results.expandGroup(0));
        // The child is the article body after formatListMarkup, with its bullet.
        assertEquals("• ከምክር ቤቱ አባላት ይመረጣል።", results.getExpandableListAdapter().getChild(0, 0));

        // The heading's wording follows the language that is current when the search runs.
        menu(R.id.language_English);
        menu(R.id.search_button);
        search("Prime Minister", R.id.radioButtonArticle);
        assertEquals("3 results found", heading());
    }

    @Test
    public void contentSearchAlsoFindsWordsInBodies() {
        // The word occurs in an article body but in no title, so the title search finds nothing
        // and the content search finds one article.
        search("አበባ", R.id.radioButtonArticle);
        assertEquals("ምንም ውጤት አልተገኘም", heading());

        menu(R.id.search_button);
        search("አበባ", R.id.radioButtonContent);
        ExpandableListView results = activity.findViewById(R.id.search_output_list);
        assertEquals("በ 1 አንቀጾች ተገኝቷል", heading());
        assertEquals("ዋና ከተማ", results.getExpandableListAdapter().getGroup(0));
    }

    @Test
    public void mistakesShowAPromptAndKeepTheForm() {
        // Text with no chosen category is refused with a toast, and the form stays shown.
        search("ሕገ", 0);
        assertEquals(activity.getString(R.string.select_catagoryA), ShadowToast.getTextOfLatestToast());
        assertTrue(shows(R.id.frameLayout_search));

        // Empty text is refused even when a category is chosen.
        search("", R.id.radioButtonArticle);
        assertEquals(activity.getString(R.string.no_inputA), ShadowToast.getTextOfLatestToast());
        assertTrue(shows(R.id.frameLayout_search));

        menu(R.id.language_English);
        search("", R.id.radioButtonArticle);
        assertEquals("Please type something to search for.", ShadowToast.getTextOfLatestToast());
        search("zebra", R.id.radioButtonContent);
        assertEquals("No results found", heading());
    }

    @Test
    public void closeButtonsClearTheTextAndGoBack() {
        // The results screen's close button returns to a cleared form, while the form's own close
        // button clears the text and returns to the main screen.
        search("ሕገ", R.id.radioButtonContent);
        activity.findViewById(R.id.searchCloseButton).performClick();
        EditText searchText = activity.findViewById(R.id.editTextWhatSearch);
        assertEquals("", searchText.getText().toString());
        assertTrue(shows(R.id.frameLayout_search));

        searchText.setText("ሕገ");
        activity.findViewById(R.id.button_close).performClick();
        assertEquals("", searchText.getText().toString());
        assertTrue(shows(R.id.frameLayout_main));
    }
}
