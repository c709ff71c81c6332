/*
 * Robolectric checks of the toolbar's options menu. Each test reloads the Amharic entries, then
 * builds and sets up the main activity through a controller so that it can be recreated, and
 * triggers menu items by id with performIdentifierAction. The tests confirm that each language
 * item switches the titles, labels and chapter list while disabling only the active language. They
 * also confirm that English survives recreation, that the two-language mode shows and searches
 * both texts, and that the other-apps panel, the about toast and the exit item work.
 */
package com.apps.mesfin.ethiopianconstitution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.apps.mesfin.ethiopianconstitution.data.ConstitutionArticles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The options menu: languages, other apps, about and exit. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Kept so that englishStaysWhenTheActivityIsRecreated can recreate the activity and fetch the
     * new instance.
     */
    private ActivityController<EthiopianConstitutionActivity> controller;
    private EthiopianConstitutionActivity activity;
    private Toolbar toolbar;

    @Before
    public void start() {
        ConstitutionArticles.reload();
        controller = Robolectric.buildActivity(EthiopianConstitutionActivity.class).setup();
        activity = controller.get();
        toolbar = activity.findViewById(R.id.toolbar);
    }

    private void menu(int id) {
        toolbar.getMenu().performIdentifierAction(id, 0);
        // Menu actions can post work to the main thread; idling the main looper lets that work
        // finish before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MenuItem item(int id) {
        return toolbar.getMenu().findItem(id);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private EthiopianConstitutionActivity.ChapterAdapter.ChapterViewHolder row(int position) {
        RecyclerView chapterList = activity.findViewById(R.id.chapter_list);
        // Looks the list up through the current activity field on every call, so it follows the
        // new instance after a recreate.
        return (EthiopianConstitutionActivity.ChapterAdapter.ChapterViewHolder) chapterList.findViewHolderForAdapterPosition(position);
    }

    /**
     * Exactly one language item is disabled at a time, the active one; for example, after English
     * is chosen, Amharic and Both are enabled and English is not.
     */
    private void assertOnlyDisabled(int languageId) {
        for (int id : new int[] {R.id.language_Amharic, R.id.language_English, R.id.language_Both}) {
            assertEquals(id != languageId, item(id).isEnabled());
        }
    }

    @Test
    public void amharicAndEnglishRelabelTheAppAndReloadTheArticles() {
        assertOnlyDisabled(R.id.language_Amharic);
        assertEquals(activity.getString(R.string.app_nameA), toolbar.getTitle().toString());
        assertEquals("ፈልግ", text(R.id.button_search));
        assertEquals("መግቢያ", row(0).descriptionView.getText().toString());

        menu(R.id.language_English);
        assertOnlyDisabled(R.id.language_English);
        assertEquals("Ethiopian Constitution", toolbar.getTitle().toString());
        assertEquals("Search", item(R.id.search_button).getTitle().toString());
        assertEquals("Search text:", text(R.id.textViewWhatSerch));
        assertEquals("Preamble", row(0).descriptionView.getText().toString());
        assertEquals("Chapter One: General Provisions", row(1).titleView.getText().toString());

        // Switching back must restore the Amharic labels and also reload the Amharic entries, not
        // just relabel the screen.
        menu(R.id.language_Amharic);
        assertOnlyDisabled(R.id.language_Amharic);
        assertEquals(activity.getString(R.string.search_buttonA), item(R.id.search_button).getTitle().toString());
        assertEquals(activity.getString(R.string.search_it_Am), text(R.id.button_search));
        assertEquals("መግቢያ", row(0).descriptionView.getText().toString());
    }

    @Test
    public void englishStaysWhenTheActivityIsRecreated() {
        menu(R.id.language_English);
        // recreate destroys and rebuilds the activity, so the fields that point at the old
        // instance and its toolbar are refreshed before use.
        controller.recreate();
        activity = controller.get();
        toolbar = activity.findViewById(R.id.toolbar);
        shadowOf(Looper.getMainLooper()).idle();
        // Passing requires the language choice to be restored into the new instance, not merely
        // held by the old one.
        assertOnlyDisabled(R.id.language_English);
        assertEquals("Ethiopian Constitution", toolbar.getTitle().toString());
        assertEquals("Search text:", text(R.id.textViewWhatSerch));
        assertEquals("Preamble", row(0).descriptionView.getText().toString());
    }

    @Test
    public void bothShowsAndSearchesEachEntryInTwoLanguages() {
        menu(R.id.language_Both);
        assertOnlyDisabled(R.id.language_Both);
        assertEquals(activity.getString(R.string.app_nameA), toolbar.getTitle().toString());
        // In two-language mode each text is the Amharic version, a newline, then the English one,
        // as ConstitutionArticles.reloadBoth joins them.
        assertEquals("መግቢያ\nPreamble", row(0).descriptionView.getText().toString());
        assertEquals("ምዕራፍ አንድ፡ ጠቅላላ ድንጋጌዎች\nChapter One: General Provisions", row(1).titleView.getText().toString());

        menu(R.id.search_button);
        ((EditText) activity.findViewById(R.id.editTextWhatSearch)).setText("Addis");
        activity.findViewById(R.id.radioButtonContent).performClick();
        // The English word matches through the English half of the joined body, and the single
        // result's group title carries both titles.
        activity.findViewById(R.id.button_search).performClick();
        ExpandableListView results = activity.findViewById(R.id.search_output_list);
        assertEquals(1, results.getExpandableListAdapter().getGroupCount());
        assertEquals("ዋና ከተማ\nThe Capital", results.getExpandableListAdapter().getGroup(0));
    }

    @Test
    public void otherAppsListsEveryAppAndOpensItsLink() {
        menu(R.id.personal_ad);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frameLayout_personal_add).getVisibility());
        ListView apps = activity.findViewById(R.id.list);
        // The adapter count equals the length of the titles array handed to ItemListAdapter, here
        // 26.
        assertEquals(26, apps.getAdapter().getCount());
        // getChildAt(0) is row 0 because the list has just been shown and sits scrolled to the
        // top.
        View first = apps.getChildAt(0);
        assertEquals("ET-Calendar", ((TextView) first.findViewById(R.id.item_title)).getText().toString());
        assertEquals("This is an ET-Calendar", ((TextView) first.findViewById(R.id.item_description)).getText().toString());
        assertEquals(R.drawable.clendar, shadowOf(((ImageView) first.findViewById(R.id.item_icon)).getDrawable()).getCreatedFromResId());

        // Clicking the row view runs the listener that ItemListAdapter installed for position 0.
        first.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.itemLinks[0], intent.getDataString());

        activity.findViewById(R.id.app_adCloseButton).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frameLayout_main).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.frameLayout_personal_add).getVisibility());
    }

    @Test
    public void aboutShowsTheMessageInTheCurrentLanguage() {
        menu(R.id.by_me);
        assertEquals(activity.getString(R.string.byMeA), ShadowToast.getTextOfLatestToast());

        menu(R.id.language_English);
        menu(R.id.by_me);
        assertEquals(activity.getString(R.string.byMe), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitFinishesTheActivity() {
        // finish only marks the activity as finishing, and that flag is what the assertion reads.
        menu(R.id.exit_app);
        assertTrue(activity.isFinishing());
    }
}
