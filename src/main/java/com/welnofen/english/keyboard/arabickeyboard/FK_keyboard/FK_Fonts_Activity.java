package com.welnofen.english.keyboard.arabickeyboard.FK_keyboard;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welnofen.english.keyboard.arabickeyboard.FK_Adapters.FK_FontAdapters;
import com.welnofen.english.keyboard.arabickeyboard.R;

import java.util.ArrayList;

/**
 * Lists the fonts the keyboard offers, each in its typeface, and marks the saved one.
 */
public class FK_Fonts_Activity extends AppCompatActivity {
    int[] titles = {R.string.font_default, R.string.font_sans, R.string.font_serif, R.string.font_mono};
    ArrayList<FK_FontModel> fonts;
    RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_layout_arabickeyboard);

        fonts = new ArrayList<>();
        for (int title : titles) {
            fonts.add(new FK_FontModel(title));
        }
        // The saved font index is stored under "font" and is 0 when nothing has been saved yet.
        int savedPosition = PreferenceManager.getDefaultSharedPreferences(this).getInt("font", 0);

        list = findViewById(R.id.skin_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new FK_FontAdapters(fonts, savedPosition, this));
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
