/*
 * Builds its preference screen from the settings XML resource; each preference there saves its own
 * value when the user changes it.
 */
package com.welnofen.english.keyboard.arabickeyboard.FK_keyboard;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.welnofen.english.keyboard.arabickeyboard.R;

/**
 * The keyboard's settings, kept in the default SharedPreferences.
 */
public class FK_Arabic_Settings extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
