/*
 * Shows the keyboard themes as a two-column grid of preview images. The 50 drawables in imgid
 * become view-type-1 FK_ThemeModel rows. One shared view-type-2 model is then inserted at
 * positions 0, 9, 18, 27, 36 and 45, and the grid's span lookup widens exactly those positions to
 * both columns. The adapter is given the list and the position saved in default preferences under
 * "theme".
 */
package com.welnofen.english.keyboard.arabickeyboard.FK_keyboard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welnofen.english.keyboard.arabickeyboard.FK_Adapters.FK_ThemeAdapters;
import com.welnofen.english.keyboard.arabickeyboard.FK_Adapters.FK_ThemeModel;
import com.welnofen.english.keyboard.arabickeyboard.R;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class FK_Themes_Activity extends AppCompatActivity {
    FK_ThemeModel m;
    /**
     * The value stored under "theme", or 0 when nothing has been stored yet; it is passed to the
     * adapter unchanged.
     */
    int savedPosition;
    InterstitialAd mInterstitialAd;
    /**
     * The grid shows the themes in this order, so adding or removing entries moves the themes
     * relative to the wide rows at the fixed positions below.
     */
    int[] imgid = {
            R.drawable.te1,
            R.drawable.te2,
            R.drawable.te3,
            R.drawable.te4,
            R.drawable.te5,
            R.drawable.te6,
            R.drawable.te7,
            R.drawable.te8,
            R.drawable.te9,
            R.drawable.te10,
            R.drawable.te11,
            R.drawable.te12,
            R.drawable.te13,
            R.drawable.te14,
            R.drawable.te15,
            R.drawable.te16,
            R.drawable.te17,
            R.drawable.te18,
            R.drawable.te19,
            R.drawable.te20,
            R.drawable.te21,
            R.drawable.te22,
            R.drawable.te23,
            R.drawable.te24,
            R.drawable.te25,
            R.drawable.te26,
            R.drawable.te27,
            R.drawable.te28,
            R.drawable.te29,
            R.drawable.te30,
            R.drawable.te31,
            R.drawable.te32,
            R.drawable.te33,
            R.drawable.te34,
            R.drawable.te35,
            R.drawable.te36,
            R.drawable.te37,
            R.drawable.te38,
            R.drawable.te39,
            R.drawable.te40,
            R.drawable.te41,
            R.drawable.te42,
            R.drawable.te43,
            R.drawable.te44,
            R.drawable.te45,
            R.drawable.te46,
            R.drawable.te47,
            R.drawable.te48,
            R.drawable.te49,
            R.drawable.te50,

    };
    int adapterPosition = 0;
    FK_ThemeAdapters adapter;
    ArrayList<FK_ThemeModel> themes;
    RecyclerView list;

    private SharedPreferences mSharedPreferences;
    public SharedPreferences.Editor editor;
    Snackbar snackbar1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_layout_arabickeyboard);

        themes = new ArrayList<>();

        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(FK_Themes_Activity.this);
        savedPosition = mSharedPreferences.getInt("theme", 0);
        // The adapter is built while themes is still empty; the list is filled below before
        // setAdapter attaches the adapter to the grid.
        adapter = new FK_ThemeAdapters(themes, savedPosition, FK_Themes_Activity.this);

        list = findViewById(R.id.skin_list);

        for (int i = 0; i < imgid.length; i++) {
            m = new FK_ThemeModel(imgid[i]);
            m.setViewtype(1);
            themes.add(m);
        }
        // A single model instance is added at all six wide positions.
        m = new FK_ThemeModel();
        m.setViewtype(2);

        // Full-width rows inserted between the theme previews
        themes.add(0, m);
        // Each insert shifts later items by one, so the indexes count the rows already inserted.
        // Position 0 is a wide row, 1–8 hold eight themes, 9 is wide, and so on; after 45 the last
        // ten themes fill 46–55, for 56 rows in all.
        themes.add(9, m);
        themes.add(18, m);
        themes.add(27, m);

        themes.add(36, m);
        themes.add(45, m);

        list.setAdapter(adapter);

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // These cases must match the insert indexes above; a wide row not listed here
                // would take one column, and a listed theme would take both.
                switch (position) {
                    case 0:
                    case 9:
                    case 18:
                    case 27:
                    case 36:
                    case 45:
                        return 2;
                }
                return 1;

            }
        });
        list.setLayoutManager(manager);

    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
