/*
 * Opens the detail screen for one article. It sets the window title from the main activity's
 * language mode. On first creation only, it hosts a ChapterDetailFragment in the content view and
 * passes the "item_id" extra on as that fragment's argument.
 */
package com.apps.mesfin.ethiopianconstitution;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows one article, whose number comes in the extra "item_id", through ChapterDetailFragment.
 */
public class ChapterDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(EthiopianConstitutionActivity.getInstance().getLanguageMode() == 0 ? R.string.app_nameA : R.string.app_name);
        // On recreation the fragment manager restores the existing fragment, so adding one here as
        // well would stack a second copy.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putString("item_id", getIntent().getStringExtra("item_id"));
            Fragment fragment = new ChapterDetailFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
