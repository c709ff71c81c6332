/*
 * Plain JUnit checks on the static article data. Both language files hold 107 entries numbered by
 * position, with a category exactly on the heading rows. The shared titles and articleContents
 * arrays follow the last load. formatListMarkup turns each list item into a bulleted line.
 */
package com.apps.mesfin.ethiopianconstitution.data;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ConstitutionArticlesTest {
    /** The rows at which EthiopianConstitutionActivity.ChapterAdapter shows a heading. */
    private static final List<Integer> HEADING_ROWS = Arrays.asList(1, 8, 13, 14, 29, 45, 50, 53, 54, 61, 69, 72, 78, 85, 93);

    @Test
    public void bothLanguageFilesHoldThePreambleAndArticlesInStep() {
        ConstitutionArticles.reloadEnglish();
        List<ConstitutionArticles.Article> english = ConstitutionArticles.articles;
        // Amharic is loaded last so that the parallel arrays checked below hold Amharic values.
        ConstitutionArticles.reload();
        List<ConstitutionArticles.Article> amharic = ConstitutionArticles.articles;

        assertEquals(107, amharic.size());
        assertEquals(107, english.size());
        for (int i = 0; i < amharic.size(); i++) {
            for (ConstitutionArticles.Article article : new ConstitutionArticles.Article[] {amharic.get(i), english.get(i)}) {
                assertEquals(String.valueOf(i), article.number);
                assertEquals(article.plainText, HEADING_ROWS.contains(i), !article.category.isEmpty());
            }
            assertEquals(amharic.get(i).plainText, ConstitutionArticles.titles[i]);
            assertEquals(amharic.get(i).body, ConstitutionArticles.articleContents[i]);
        }
    }

    @Test
    public void formatListMarkupPutsEachItemOnABulletedLine() {
        assertEquals("• One.\n• Two.", ConstitutionArticles.formatListMarkup("<li>One.<li>Two."));
        // A newline already in the markup before "<li>" stays, so that item gets a blank line
        // above it; trim removes only the leading newline.
        assertEquals("• One.\n\n• Two.", ConstitutionArticles.formatListMarkup("<li>One.\n<li>Two."));
        assertEquals("Plain text", ConstitutionArticles.formatListMarkup("Plain text"));
    }
}
