/*
 * Robolectric checks of the start screen. Each test reloads the Amharic entries, starts the main
 * activity and reads rows of its chapter RecyclerView by adapter position. The tests confirm that
 * the list holds all 107 entries, with headings only where a chapter starts. On a narrow screen,
 * tapping a row starts ChapterDetailActivity with that row's number; on a wide screen, the article
 * appears in a pane beside the list instead.
 */
package com.apps.mesfin.ethiopianconstitution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.apps.mesfin.ethiopianconstitution.data.ConstitutionArticles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start screen's chapter list and opening an article from it. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    private EthiopianConstitutionActivity activity;
    private RecyclerView chapterList;

    @Before
    public void start() {
        // Other tests can leave English or both languages in the shared static data, so Amharic is
        // reloaded before the activity reads it.
        ConstitutionArticles.reload();
        activity = Robolectric.setupActivity(EthiopianConstitutionActivity.class);
        chapterList = activity.findViewById(R.id.chapter_list);
    }

    private EthiopianConstitutionActivity.ChapterAdapter.ChapterViewHolder row(int position) {
        // Returns null for a row that is not laid out; the rows used here sit at the top of the
        // list.
        return (EthiopianConstitutionActivity.ChapterAdapter.ChapterViewHolder) chapterList.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void startShowsPreambleAndArticlesWithHeadings() {
        assertEquals(107, chapterList.getAdapter().getItemCount());
        // Row 0 is the Preamble, which has no category, so its heading is empty while its
        // description carries the title.
        assertEquals("", row(0).titleView.getText().toString());
        assertEquals("መግቢያ", row(0).descriptionView.getText().toString());
        assertEquals("ምዕራፍ አንድ፡ ጠቅላላ ድንጋጌዎች", row(1).titleView.getText().toString());
        assertEquals("የአገሪቱ ስም", row(1).descriptionView.getText().toString());
        assertEquals("", row(2).titleView.getText().toString());
    }

    @Test
    public void tappingAnArticleOpensItsDetailScreen() {
        row(2).itemView.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChapterDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("item_id"));
        ChapterDetailActivity detail = Robolectric.buildActivity(ChapterDetailActivity.class, intent).setup().get();
        assertEquals("የግዛት ወሰን\n\n• የአባል ክልሎችን ወሰን ያጠቃልላል።",
                ((TextView) detail.findViewById(android.R.id.content).findViewById(R.id.chapter_detail)).getText().toString());
        assertEquals(activity.getString(R.string.app_nameA), detail.getTitle().toString());
    }

    @Test
    @Config(qualifiers = "w900dp-h600dp")
    public void wideScreenShowsTheArticleBesideTheList() {
        row(2).itemView.performClick();

        // Runs pending main-thread work, such as a posted fragment transaction, before the pane is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        TextView detailView = activity.findViewById(R.id.chapter_detail_container).findViewById(R.id.chapter_detail);
        assertEquals("የግዛት ወሰን\n\n• የአባል ክልሎችን ወሰን ያጠቃልላል።", detailView.getText().toString());
    }
}
