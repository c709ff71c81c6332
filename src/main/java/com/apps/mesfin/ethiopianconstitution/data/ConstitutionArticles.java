package com.apps.mesfin.ethiopianconstitution.data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The Preamble and the articles in the language last loaded. Each file beside this class holds
 * one entry a line: number, category (only on the first article of a chapter or part), title and
 * body in list markup, separated by tabs. The Amharic file is loaded first.
 */
public class ConstitutionArticles {
    private static final String AMHARIC = "articles_am.txt";
    private static final String ENGLISH = "articles_en.txt";

    public static List<Article> articles;
    /** Parallel to articles: each entry's title and its body in list markup. */
    public static String[] titles;
    public static String[] articleContents;

    static {
        reload();
    }

    /** Loads the Amharic entries. */
    public static void reload() {
        show(read(AMHARIC));
    }

    /** Loads the English entries. */
    public static void reloadEnglish() {
        show(read(ENGLISH));
    }

    /** Loads each entry in Amharic followed by English, in the same order. */
    public static void reloadBoth() {
        List<Article> amharic = read(AMHARIC);
        List<Article> english = read(ENGLISH);
        List<Article> both = new ArrayList<Article>();
        for (int i = 0; i < amharic.size(); i++) {
            Article a = amharic.get(i);
            Article e = english.get(i);
            both.add(new Article(a.number, (a.category + "\n" + e.category).trim(),
                    a.plainText + "\n" + e.plainText, a.body + "\n" + e.body));
        }
        show(both);
    }

    /** Turns each "<li>" item of the markup into a bulleted line of its own. */
    public static String formatListMarkup(String markup) {
        return markup.replace("<li>", "\n• ").trim();
    }

    private static List<Article> read(String file) {
        List<Article> list = new ArrayList<Article>();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    ConstitutionArticles.class.getResourceAsStream(file), "UTF-8"));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String[] fields = line.split("\t");
                list.add(new Article(fields[0], fields[1], fields[2], fields[3]));
            }
            reader.close();
        } catch (IOException e) {
            throw new IllegalStateException(file, e);
        }
        return list;
    }

    private static void show(List<Article> list) {
        articles = list;
        titles = new String[list.size()];
        articleContents = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            titles[i] = list.get(i).plainText;
            articleContents[i] = list.get(i).body;
        }
    }

    public static class Article {
        public final String number;
        public final String category;
        public final String plainText;
        public final String body;

        public Article(String number, String category, String plainText, String body) {
            this.number = number;
            this.category = category;
            this.plainText = plainText;
            this.body = body;
        }
    }
}
