/*
 * Runs the constitution reader: a toolbar with an options menu, a chapter list, a search form with
 * its results, and a list of other apps, each held in its own FrameLayout, with the code keeping
 * one of them visible at a time. onCreate binds the views, restores languageMode, labels the
 * search form and fills the chapter RecyclerView from ConstitutionArticles.articles.
 * onCreateOptionsMenu then binds the menu items that setLanguage later retitles, so setLanguage
 * depends on the menu having been created first. Menu choices call showSearchForm,
 * showPersonalAdd, setLanguage or finish, and the search button runs performSearch, which scans
 * ConstitutionArticles.titles and articleContents and fills an ExpandableListView. A tap on a
 * chapter opens its detail either as a fragment on the same screen or as a new
 * ChapterDetailActivity, depending on the layout in use.
 */
package com.apps.mesfin.ethiopianconstitution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.apps.mesfin.ethiopianconstitution.data.ConstitutionArticles;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps languageMode across recreation through onSaveInstanceState and publishes the most recently
 * created instance through a static field.
 */
public class EthiopianConstitutionActivity extends AppCompatActivity {
    /**
     * Language mode: 0 and 1 select the A-suffixed or the plain string resources, and 2 keeps the
     * current texts while loading the articles in both languages.
     */
    int languageMode = 0;
    /**
     * Installed as the support action bar in onCreate; onCreateOptionsMenu and setLanguage change
     * its title.
     */
    private Toolbar toolbar;
    /**
     * True only when the inflated layout contains chapter_detail_container. ChapterAdapter reads
     * it on every tap to choose between a fragment and a new activity, and nothing sets it back to
     * false.
     */
    private boolean twoPane;
    private EditText searchEditText;
    /**
     * The four screens. Each handler sets exactly one of them VISIBLE and the other three GONE, so
     * a new screen must follow the same pattern or two screens would show at once.
     */
    private FrameLayout searchLayout,searchResultLayout,personalAddLayout,mainLayout;
    private Button searchButton,closeButton;
    private TextView noteText,searchTextLabel,searchFromLabel,resultHeadingText;
    private RadioButton articleRadio,contentRadio;
    ImageButton adCloseButton;
    ImageButton searchCloseButton;
    /**
     * Bound in onCreateOptionsMenu and null before that. setLanguage dereferences them, which
     * works because it is only reached from onOptionsItemSelected, after the menu exists.
     */
    private MenuItem optionItem,searchItem,byMeItem,exitItem,personalAdItem,amharicItem,englishItem,bothItem,languageSelectItem;
    private AdView adView;

    /**
     * Results of the last search. resultTitles and resultContents are filled side by side, so
     * entry i of both belongs to the same article. resultGroups maps each title to a one-element
     * list holding its formatted body.
     */
    List<String> resultTitles;
    Map<String, List<String>> resultGroups;
    SearchResultAdapter searchAdapter;
    ExpandableListView searchResultList;
    /**
     * Scratch list that setGroupChildren replaces on each call; addResultGroup stores that fresh
     * list in resultGroups.
     */
    List<String> groupChildren;
    List<String> resultContents;
    /**
     * Number of the chapter tapped last, parsed from Article.number after the detail has been
     * opened.
     */
    private int selectedChapterId;


    /**
     * Set to this in onCreate, so getInstance returns null until the first onCreate and the most
     * recently created activity afterwards.
     */
    private static EthiopianConstitutionActivity instance;


        /**
         * The other-apps rows: itemTitles, itemLinks, itemDescriptions and itemIcons each hold 26
         * entries and line up by index. Adding or removing an app means changing all four arrays
         * at the same position. The trailing commas inside the initializers add no element.
         */
        String []

                    itemTitles = {"ET-Calendar","Cooking Ethiopian Dish","Ethiopian Traffic Symbols","Ethiopian Unit Converter","Amharic Alphabets"
         ,"Amharic Numbers","Kuraz Flush Light","Hotels and Restaurants","Learn Amharic Language","Addis Ababa Metro","Ethio Easy Call","Amharic Sliding Puzzle","Ethiopian Constitution","Flags and Capitals Of All Nations","Facts about Ethiopia"
        ,"Metsehafe Teslot","Mestewat Mirror","Map of Ethiopia Offline","Map of Eritrea Offline","Map of Kenya Offline","Map of South Sudan Offline",
            "Map of Djibouti Offline","Diplomatic Missions In Ethiopia","Ethiopian Missions In The World","Visitor Information Addis Ababa"
                        ,"Scan And Refill (Ethio)"};


        String []
                    itemLinks = {
                "https://play.google.com/store/apps/details?id=com.cm.Et_calender_prg_new&hl=en",
                "https://play.google.com/store/apps/details?id=com.prog.example.CookingEthiopianDishes&hl=en",
                "https://play.google.com/store/apps/details?id=com.myPro.ethio_trafic_new&hl=en",
                "https://play.google.com/store/apps/details?id=com.prog.example.ethio_unit_converter&hl=en",
                "https://play.google.com/store/apps/details?id=com.prog.example.amharicalphabets&hl=en",
                "https://play.google.com/store/apps/details?id=com.app.ye_kutir_gebeta_new&hl=en",
                "https://play.google.com/store/apps/details?id=com.apps.example.kurazflashlight&hl=en",
                "https://play.google.com/store/apps/details?id=com.apps.example.hotlesandrestorants&hl=en",
                "https://play.google.com/store/apps/details?id=com.prog.example.learnamhariclanguage&hl=en",
                "https://play.google.com/store/apps/details?id=com.prog.example.addisababametro&hl=en",
                "https://play.google.com/store/apps/details?id=com.apps.example.ethioeasycall&hl=en",
                "https://play.google.com/store/apps/details?id=com.prog.example.ethioslidingpuzzle&hl=en",
                "https://play.google.com/store/apps/details?id=com.apps.example.ethiopianconstitution&hl=en",
                "https://play.google.com/store/apps/details?id=com.apps.example.flagscapitalsofallnations",
                "https://play.google.com/store/apps/details?id=com.apps.example.factsaboutethiopia",
                "https://play.google.com/store/apps/details?id=com.apps.example.metsehafetselot",
                "https://play.google.com/store/apps/details?id=com.apps.example.mestewatmirror",
                "https://play.google.com/store/apps/details?id=com.apps.example.mapofethiopiaoffline",
                "https://play.google.com/store/apps/details?id=com.apps.example.mapoferitreaoffline",
                "https://play.google.com/store/apps/details?id=com.apps.example.mapofkenyaoffline",
                "https://play.google.com/store/apps/details?id=com.apps.example.mapofsouthsudanoffline",
                "https://play.google.com/store/apps/details?id=com.apps.example.mapofdjiboutioffline",
                "https://play.google.com/store/apps/details?id=com.apps.example.diplomaticmissionsinethiopia",
                "https://play.google.com/store/apps/details?id=com.apps.example.ethiopianmissionsintheworld",
                "https://play.google.com/store/apps/details?id=com.apps.example.visitorinfoaddisababa",
                "https://play.google.com/store/apps/details?id=com.apps.example.scanandrefillcard",

                };

        String []
                    itemDescriptions = {
                "This is an ET-Calendar",
                "This is a Cooking Ethiopian Dish",
                "This is an Ethiopian Traffic Symbols",
                "This is an Ethiopian Unit Converter",
                "This is an Amharic Alphabets",
                "This is Ethiopian Numbers",
                "This is Kuraz Flush Light",
                "This is for a Hotels and Restaurants",
                "This is to Learn Amharic Language",
                "This is for Addis Ababa Metro",
                "This is for Ethio Easy Call",
                "This is for Amharic Sliding Puzzle",
                "This is to see the Ethiopian Constitution",
                "Is used to see the flags & capitals of all Counties",
                "To see the PM, Presidents and Emperors of Ethiopian",
                "To have ዘወትር ጸሎት (daily pray) text and sound",
                "To use your mobile as a Mirror/መስተዋት",
                "To access the Ethiopian Map Offline",
                "To access the Eritrea Map Offline",
                "To access the Kenya Map Offline",
                "To access the South Sudan Map Offline",
                "To access the Djibouti Map Offline",
                "To get information about each missions in Ethiopia",
                "To get information about Ethiopian missions in the world",
                "To locate major location of institutions in and around Addis",
                "To easily access (using camera) and read numbers from scratch cards",

        };

        Integer []
                    itemIcons = {
                R.drawable.clendar,
                R.drawable.coock,
                R.drawable.trafic,
                R.drawable.converter_logo,
                R.drawable.fidel,
                R.drawable.kutir,
                R.drawable.kuraz,
                R.drawable.hotel,
                R.drawable.amharic,
                R.drawable.train_logo,
                R.drawable.easy_call,
                R.drawable.puzzle,
                R.drawable.ethiopia,
                R.drawable.flags,
                R.drawable.facts_about_et,
                R.drawable.metsehafe_tselot,
                R.drawable.mestewat_mirror,
                R.drawable.logo_ethiopia,
                R.drawable.logo_eritrea,
                R.drawable.logo_kenya,
                R.drawable.logo_south_sudan,
                R.drawable.logo_djibouti,
                R.drawable.logo_missions,
                R.drawable.logo_ethio_mission,
                R.drawable.ethio_pin,
                R.drawable.scan_icon,

        };

        /**
         * Bound in showPersonalAdd rather than in onCreate, so it stays null until that screen is
         * first shown.
         */
        ListView personalAddList;

        /**
         * Held as a plain View and cast to RecyclerView each time an adapter is set, so
         * chapter_list in the layout must be a RecyclerView or the cast throws ClassCastException.
         */
        View chapterList;
        TextView titleText;
        /**
         * Builds a new ChapterAdapter over ConstitutionArticles.articles. The adapter keeps that
         * list reference, so this method runs again after every reload to pick up the list as it
         * stands at that moment.
         */
        private void populateChapterList(RecyclerView recyclerView) {
            recyclerView.setAdapter(new ChapterAdapter(ConstitutionArticles.articles));
        }

        /**
         * Appends without checking for duplicates; performSearch calls it in the same order it
         * fills resultContents.
         */
        private void addResultTitle(String title) {
            resultTitles.add(title);
        }

        /**
         * Wraps one body text as the single child under the given title. Because setGroupChildren
         * creates a new list on every call, each group keeps its own list. If two results had
         * equal titles, put would replace the earlier entry while resultTitles would still hold
         * both.
         */
        private void addResultGroup(String head,String contentInput) {
            setGroupChildren(new String[]{contentInput});
            resultGroups.put(head, groupChildren);
        }
        /**
         * Copies the items into a newly created list instead of clearing the old one, so lists
         * already stored in resultGroups are left untouched.
         */
        private void setGroupChildren(String[] items) {
            groupChildren = new ArrayList<String>();
            for (String item : items) {
                groupChildren.add(item);
            }
        }

        /**
         * Switches labels and article data to the chosen mode. Modes 0 and 1 retitle the menu
         * items, the search form and the toolbar, disable the menu entry for the mode now active,
         * and reload the matching texts. Any other value, such as 2 from the menu, only changes
         * which entries are enabled, loads both texts and returns early, leaving the labels in the
         * previous mode's texts.
         */
        private void setLanguage(int languageCode){
            languageMode=languageCode;
            if (languageCode==0){
                optionItem.setTitle(getString(R.string.option_butnA));
                searchItem.setTitle(getString(R.string.search_buttonA));
                byMeItem.setTitle(getString(R.string.by_meA));
                exitItem.setTitle(getString(R.string.exit_appA));
                personalAdItem.setTitle(getString(R.string.app_ad_A));
                languageSelectItem.setTitle(getString(R.string.language_selectA));
                bothItem.setTitle(getString(R.string.language_bothA));
                englishItem.setEnabled(true);
                amharicItem.setEnabled(false);
                bothItem.setEnabled(true);
                searchButton.setText(getString(R.string.search_it_Am));
                closeButton.setText(getString(R.string.search_exit_A));
                noteText.setText(getString(R.string.enter_value_noteA));
                searchTextLabel.setText(getString(R.string.enter_search_textA));
                searchFromLabel.setText(getString(R.string.search_from_whereA));
                articleRadio.setText(getString(R.string.radio_articleA));
                contentRadio.setText(getString(R.string.radio_bodyA));
                toolbar.setTitle(getString(R.string.app_nameA));

                // The reload runs before populateChapterList below, so the rebuilt adapter reads
                // the freshly loaded article list.
                ConstitutionArticles.reload();
            }
            else if (languageCode==1){
                optionItem.setTitle(getString(R.string.option_butn));
                searchItem.setTitle(getString(R.string.search_button));
                byMeItem.setTitle(getString(R.string.by_me));
                exitItem.setTitle(getString(R.string.exit_app));
                personalAdItem.setTitle(getString(R.string.app_ad_E));
                languageSelectItem.setTitle(getString(R.string.language_select));
                bothItem.setTitle(getString(R.string.language_both));
                englishItem.setEnabled(false);
                amharicItem.setEnabled(true);
                bothItem.setEnabled(true);
                searchButton.setText(getString(R.string.search_button));
                closeButton.setText(getString(R.string.exit_app));
                noteText.setText(getString(R.string.enter_value_note));
                searchTextLabel.setText(getString(R.string.enter_search_text));
                searchFromLabel.setText(getString(R.string.search_from_where));
                articleRadio.setText(getString(R.string.radio_article));
                contentRadio.setText(getString(R.string.radio_body));
                toolbar.setTitle(getString(R.string.app_name));


                ConstitutionArticles.reloadEnglish();
            }else {
                // Enables both single-language entries and disables the combined one, so the entry
                // for the active mode is always the greyed one.
                englishItem.setEnabled(true);
                amharicItem.setEnabled(true);
                bothItem.setEnabled(false);
                ConstitutionArticles.reloadBoth();
                // The return skips the toolbar update at the end, so the toolbar keeps whatever
                // title it already had.
                populateChapterList((RecyclerView) chapterList);
                return;
            }

            populateChapterList((RecyclerView) chapterList);
            toolbar.setTitle(getString(languageCode==0 ? R.string.app_nameA : R.string.app_name));
        }

        public static EthiopianConstitutionActivity getInstance(){
            return instance;
        }

        /**
         * Read by performSearch, the option handlers and onSaveInstanceState; within this class
         * only setLanguage and onCreate assign it.
         */
        public int getLanguageMode(){
            return languageMode;
        }

        /**
         * Shows the search form and hides the other three screens. It leaves the query text as it
         * is, so a search can be edited and run again; searchCloseButton clears the text before
         * calling it.
         */
        public void showSearchForm() {

                mainLayout.setVisibility(View.GONE);
                personalAddLayout.setVisibility(View.GONE);
                searchResultLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);

        }

        /**
         * Shows the other-apps screen and builds a new ItemListAdapter from the four item arrays
         * each time it is opened, binding personalAddList on the way.
         */
        public void showPersonalAdd(){


            mainLayout.setVisibility(View.GONE);
            searchLayout.setVisibility(View.GONE);
            searchResultLayout.setVisibility(View.GONE);
            personalAddLayout.setVisibility(View.VISIBLE);

            ItemListAdapter itemListAdapter=new ItemListAdapter(EthiopianConstitutionActivity.this,itemTitles,itemLinks,itemDescriptions,itemIcons);
            personalAddList=findViewById(R.id.list);
            personalAddList.setAdapter(itemListAdapter);
            personalAddList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    }

            });

        }

        /**
         * Perform the search and show the results. Data for the result listing
         * comes from the ConstitutionArticles class.
         */
        public void performSearch() {
            // Only the exact empty string is rejected. A query of spaces passes and then matches
            // every title that contains a space.
            if (searchEditText.getText().toString().equals("")){
                if (languageMode==0)
                    Toast.makeText(getApplicationContext(), getString(R.string.no_inputA),Toast.LENGTH_SHORT).show();
                else Toast.makeText(getApplicationContext(), getString(R.string.no_input), Toast.LENGTH_SHORT).show();
            }else {
                // One of the two radio buttons must be checked. With neither checked, a toast asks
                // for a category and the visible screen stays as it was.
                if (articleRadio.isChecked()||contentRadio.isChecked()){

                    mainLayout.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.GONE);
                    searchResultLayout.setVisibility(View.VISIBLE);
                    personalAddLayout.setVisibility(View.GONE);

                    int resultCounter=0;

                    // Article mode matches the query against titles only, comparing lower-cased
                    // copies so case is ignored: a query of RIGHTS matches a title containing
                    // rights.
                    if (articleRadio.isChecked()){
                        resultTitles = new ArrayList<String>();
                        resultContents=new ArrayList<String>();

                        // titles and articleContents are read at the same index i, so both arrays
                        // must keep the same length and order.
                        for (int i = 0; i < ConstitutionArticles.titles.length; i++ ) {
                            if ((ConstitutionArticles.titles[i].toLowerCase().contains(searchEditText.getText().toString().toLowerCase()))) {
                                addResultTitle(ConstitutionArticles.titles[i]);
                                // The stored body goes through formatListMarkup, while matching
                                // works on the raw text, so markup added by the formatter never
                                // affects which articles are found.
                                resultContents.add(ConstitutionArticles.formatListMarkup(ConstitutionArticles.articleContents[i]));
                                resultCounter++;
                            }
                        }
                        // A LinkedHashMap keeps the groups in the order the titles were added,
                        // matching the order of the resultTitles list handed to the adapter.
                        resultGroups = new LinkedHashMap<String, List<String>>();
                        for (int i = 0; i < resultTitles.size(); i++) {

                            addResultGroup(resultTitles.get(i), resultContents.get(i));

                        }
                    }else {

                        resultTitles = new ArrayList<String>();
                        resultContents=new ArrayList<String>();
                        for (int i = 0; i < ConstitutionArticles.titles.length; i++ ) {
                            // Content mode matches when the query occurs in the title or in the
                            // body, so its results include every article-mode result for the same
                            // query.
                            if ((ConstitutionArticles.titles[i].toLowerCase().contains(searchEditText.getText().toString().toLowerCase()))||
                                    (ConstitutionArticles.articleContents[i].toLowerCase().contains(searchEditText.getText().toString().toLowerCase()))){
                                addResultTitle(ConstitutionArticles.titles[i]);
                                        resultContents.add(ConstitutionArticles.formatListMarkup(ConstitutionArticles.articleContents[i]));
                                resultCounter++;
                            }

                        }
                        resultGroups = new LinkedHashMap<String, List<String>>();
                        for (int i = 0; i < resultTitles.size(); i++) {

                            addResultGroup(resultTitles.get(i),resultContents.get(i));

                        }
                    }
                    // Here we are setting our data adapter
                    searchAdapter = new SearchResultAdapter(this, resultTitles, resultGroups);
                    searchResultList.setAdapter(searchAdapter);

                    // Mode 0 has the Amharic heading texts, and every other mode the English ones.
                    if (resultCounter==0){
                       // In mode 0 the heading uses the A-suffixed string; modes 1 and 2 both take
                       // the else branch.
                       if (languageMode==0){
                           resultHeadingText.setText(getString(R.string.no_resultA));

                       }else {
                           resultHeadingText.setText(getString(R.string.no_result));

                       }
                    }else {
                        if (languageMode==0){
                            // Worked example: with three matches in mode 0 the heading is the be
                            // string, then " 3 ", then results_foundA. In any other mode it is "3
                            // " followed by results_found.
                            resultHeadingText.setText(getString(R.string.be)+" "+resultCounter+" "+ getString(R.string.results_foundA));

                        }else {
                            resultHeadingText.setText(resultCounter+" "+getString(R.string.results_found));

                        }
                    }
                }else {
                    // Same split as for empty input: mode 0 uses the A-suffixed toast text and
                    // every other mode the plain one.
                    if (languageMode==0)
                        Toast.makeText(getApplicationContext(), getString(R.string.select_catagoryA),Toast.LENGTH_SHORT).show();
                    else Toast.makeText(getApplicationContext(), getString(R.string.select_catagory),Toast.LENGTH_SHORT).show();
                }
            }

    }


        /**
         * The order matters here: setSupportActionBar must run before getSupportActionBar, which
         * would otherwise return null. The views must be bound before the labelling and visibility
         * steps below. The chapter list is filled with whatever ConstitutionArticles holds at this
         * point, without reloading it.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.ethiopian_constitution_activity);


            toolbar = findViewById(R.id.toolbar);


            setSupportActionBar(toolbar);
            toolbar.setTitle(getString(R.string.app_name));
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setLogo(R.mipmap.ic_launcher);
            getSupportActionBar().setDisplayUseLogoEnabled(true);

            instance=this;



            // Initialises the Mobile Ads SDK with the app id from resources, then loads one banner
            // request into adView.
            MobileAds.initialize(this, getString(R.string.ad_unit_app_id));
            adView = findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);


            mainLayout=findViewById(R.id.frameLayout_main);
            searchLayout=findViewById(R.id.frameLayout_search);
            searchResultLayout=findViewById(R.id.frameLayout_search_result);
            personalAddLayout = findViewById(R.id.frameLayout_personal_add);

            searchButton=findViewById(R.id.button_search);
            closeButton=findViewById(R.id.button_close);
            adCloseButton=findViewById(R.id.app_adCloseButton);
            searchEditText=findViewById(R.id.editTextWhatSearch);
            searchCloseButton =findViewById(R.id.searchCloseButton);
            resultHeadingText =findViewById(R.id.searchTextHeadinView);

            noteText=findViewById(R.id.textViewNote);

            searchTextLabel =findViewById(R.id.textViewWhatSerch);
            searchFromLabel =findViewById(R.id.textViewWhichSearch);
            articleRadio=findViewById(R.id.radioButtonArticle);
            contentRadio=findViewById(R.id.radioButtonContent);

            // languageMode is 0 on a fresh start and comes back from the saved state when the
            // activity is recreated, so the labels keep the chosen language.
            if (savedInstanceState != null) languageMode = savedInstanceState.getInt("languageMode");
            // Mode 2 also takes the else branch, so after a recreation in mode 2 the search form
            // shows the plain, non-A texts.
            if (languageMode==0) {

                searchEditText.setHint(getString(R.string.enter_valueA));
                searchTextLabel.setText(getString(R.string.enter_search_textA));
                searchFromLabel.setText(getString(R.string.search_from_whereA));
                searchButton.setText(getString(R.string.search_buttonA));
                closeButton.setText(getString(R.string.exit_appA));
                articleRadio.setText(getString(R.string.radio_articleA));
                contentRadio.setText(getString(R.string.radio_bodyA));
                noteText.setText(getString(R.string.enter_value_noteA));
            }
            else {
                searchEditText.setHint(getString(R.string.enter_value));
                searchTextLabel.setText(getString(R.string.enter_search_text));
                searchFromLabel.setText(getString(R.string.search_from_where));
                searchButton.setText(getString(R.string.search_button));
                closeButton.setText(getString(R.string.exit_app));
                articleRadio.setText(getString(R.string.radio_article));
                contentRadio.setText(getString(R.string.radio_body));
                noteText.setText(getString(R.string.enter_value_note));
            }

            // Every start and recreation opens on the chapter list, whichever screen was showing
            // before.
            mainLayout.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
            searchResultLayout.setVisibility(View.GONE);
            personalAddLayout.setVisibility(View.GONE);

            chapterList = findViewById(R.id.chapter_list);
            populateChapterList((RecyclerView) chapterList);

            titleText = findViewById(R.id.textViewTitle);

            searchResultList = findViewById(R.id.search_output_list);

            // twoPane follows only from whether the current layout contains the detail container.
            if (findViewById(R.id.chapter_detail_container) != null){
                twoPane = true;
            }


            // Returns from the other-apps screen to the chapter list.
            adCloseButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mainLayout.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.GONE);
                    searchResultLayout.setVisibility(View.GONE);
                    personalAddLayout.setVisibility(View.GONE);

                }
            });

            // Clears the query and restores the hint for the current mode before going back to the
            // chapter list, so the next search starts empty.
            closeButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    searchEditText.setText("");
                    searchEditText.setHint(getString(languageMode==0 ? R.string.enter_valueA : R.string.enter_value));

                    mainLayout.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.GONE);
                    searchResultLayout.setVisibility(View.GONE);
                    personalAddLayout.setVisibility(View.GONE);

                }
            });

            // Same clearing as closeButton, but it stays on the search form so a new query can be
            // typed.
            searchCloseButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    searchEditText.setText("");
                    searchEditText.setHint(getString(languageMode==0 ? R.string.enter_valueA : R.string.enter_value));

                    showSearchForm();

                }
            });

            searchButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    performSearch();

                }
            });

            // Returning true marks child clicks as handled, so the list does nothing further with
            // them.
            searchResultList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {

                    return true;
                }
            });
        }


        /**
         * Stores languageMode under the key that onCreate reads back; the two keys must stay
         * identical, and a missing key reads as 0.
         */
        @Override
        protected void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putInt("languageMode", languageMode);
        }


        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            // Binds the menu items into fields and labels them for the current mode, mirroring the
            // mode 0 and 1 branches of setLanguage. In mode 2 only the enabled states change and
            // the titles keep their menu resource texts; for example, mode 1 disables
            // language_English and enables the other two.
            getMenuInflater().inflate(R.menu.main_menu, menu);

             optionItem=menu.findItem(R.id.option_butn);
             searchItem=menu.findItem(R.id.search_button);
             byMeItem=menu.findItem(R.id.by_me);
             exitItem=menu.findItem(R.id.exit_app);
            personalAdItem = menu.findItem(R.id.personal_ad);
             amharicItem=menu.findItem(R.id.language_Amharic);
             englishItem=menu.findItem(R.id.language_English);
            bothItem = menu.findItem(R.id.language_Both);
            languageSelectItem = menu.findItem(R.id.language_select);

           if (languageMode==0){

                optionItem.setTitle(getString(R.string.option_butnA));
                searchItem.setTitle(getString(R.string.search_buttonA));
                byMeItem.setTitle(getString(R.string.by_meA));
                exitItem.setTitle(getString(R.string.exit_appA));
                personalAdItem.setTitle(getString(R.string.app_ad_A));
                toolbar.setTitle(getString(R.string.app_nameA));
                languageSelectItem.setTitle(getString(R.string.language_selectA));
                bothItem.setTitle(getString(R.string.language_bothA));
                englishItem.setEnabled(true);
                amharicItem.setEnabled(false);
                bothItem.setEnabled(true);
            }
            else if (languageMode==1){
                optionItem.setTitle(getString(R.string.option_butn));
                searchItem.setTitle(getString(R.string.search_button));
                byMeItem.setTitle(getString(R.string.by_me));
                exitItem.setTitle(getString(R.string.exit_app));
                personalAdItem.setTitle(getString(R.string.app_ad_E));
                toolbar.setTitle(getString(R.string.app_name));
                languageSelectItem.setTitle(getString(R.string.language_select));
                bothItem.setTitle(getString(R.string.language_both));
                englishItem.setEnabled(false);
                amharicItem.setEnabled(true);
                bothItem.setEnabled(true);
            }else {
               englishItem.setEnabled(true);
               amharicItem.setEnabled(true);
               bothItem.setEnabled(false);

           }
            // Runs on every menu creation, including after recreation, so the restored
            // languageMode is applied to the menu here.
            return super.onCreateOptionsMenu(menu);

        }


        @Override
        public boolean onOptionsItemSelected(MenuItem item) {

            // by_me and exit_app return true at once; the other handled ids break and still pass
            // the item to super.onOptionsItemSelected.
            switch (item.getItemId()) {
                case R.id.search_button:
                     showSearchForm();
                    break;

                case R.id.by_me:
                    if (languageMode==0){
                        Toast.makeText(getBaseContext(),getString(R.string.byMeA), Toast.LENGTH_SHORT).show();
                    }
                    else
                        Toast.makeText(getBaseContext(),getString(R.string.byMe), Toast.LENGTH_SHORT).show();

                    return true;

                case R.id.exit_app:
                    finish();
                    return true;

                case R.id.language_Amharic:
                    setLanguage(0);
                    break;

                case R.id.personal_ad:
                    showPersonalAdd();
                    break;

                case R.id.language_Both:
                    setLanguage(2);
                    break;

                case R.id.language_English:
                    setLanguage(1);
                    break;
            }

            return super.onOptionsItemSelected(item);
        }

        /**
         * Shows one row per ConstitutionArticles.Article from the list given at construction. The
         * list is stored, not copied, and this adapter is never notified of changes, so
         * setLanguage builds a new adapter after each reload.
         */
        public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder> {

            private final List<ConstitutionArticles.Article> items;

            public ChapterAdapter(List<ConstitutionArticles.Article> items) {
                this.items = items;
            }

            @Override
            public ChapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.chapter_list_content, viewGroup, false);
                return new ChapterViewHolder(view);
            }

            @Override
            public void onBindViewHolder(final ChapterViewHolder holder, int position) {
                // holder.item is saved so that the click listener reads the article this row is
                // bound to now, not whatever sits at the position when the tap happens.
                holder.item = items.get(position);

                // The article's category appears as a heading only at these fifteen fixed
                // positions; every other row gets an empty title, which also clears a heading left
                // on a recycled view. Changing the article order means updating these positions.
                if (position==1||position==8||position==13||position==14||position==29||position==45||position==50||position==53||position==54||position==61||
                        position==69||position==72||position==78||position==85||position==93){
                holder.titleView.setText(items.get(position).category);}
                else holder.titleView.setText("");

                holder.descriptionView.setText(items.get(position).plainText);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // In two-pane mode the fragment in the detail container is replaced;
                        // otherwise ChapterDetailActivity is started. Both paths pass
                        // Article.number under the key item_id.
                        if (twoPane) {
                            Bundle arguments = new Bundle();
                            arguments.putString("item_id", holder.item.number);
                            Fragment fragment = new ChapterDetailFragment();
                            fragment.setArguments(arguments);
                            FragmentTransaction transaction = EthiopianConstitutionActivity.this.getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.chapter_detail_container, fragment);
                            transaction.commit();
                        } else {
                            Context context = view.getContext();
                            Intent intent = new Intent(context, ChapterDetailActivity.class);
                            intent.putExtra("item_id", holder.item.number);

                            context.startActivity(intent);
                        }
                        // Runs after the detail has been opened, and a number that is not a plain
                        // integer would throw NumberFormatException here.
                        selectedChapterId = Integer.parseInt(holder.item.number);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            /**
             * Looks up its four text views once, when the row is inflated; onBindViewHolder fills
             * only titleView and descriptionView.
             */
            public class ChapterViewHolder extends RecyclerView.ViewHolder {
                public final View itemView;
                public final TextView titleView;
                public final TextView idView;
                public final TextView contentView;
                public final TextView descriptionView;
                public ConstitutionArticles.Article item;

                public ChapterViewHolder(View view) {
                    super(view);
                    itemView = view;
                    titleView = view.findViewById(R.id.textViewTitle);
                    idView = view.findViewById(R.id.id);
                    contentView = view.findViewById(R.id.content);
                    descriptionView = view.findViewById(R.id.content1);
                }

                @Override
                public String toString() {
                    // Appends the current description text in quotes to the default holder
                    // description.
                    return super.toString() + " '" + descriptionView.getText() + "'";
                }
            }
        }



}
