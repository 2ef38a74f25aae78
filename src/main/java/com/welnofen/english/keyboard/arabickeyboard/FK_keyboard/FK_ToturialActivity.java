package com.welnofen.english.keyboard.arabickeyboard.FK_keyboard;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.welnofen.english.keyboard.arabickeyboard.R;

/**
 * Help: how to enable and select the keyboard, and pick a theme and a font.
 */
public class FK_ToturialActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView steps = new TextView(this);
        steps.setText(R.string.tutorial);
        steps.setPadding(32, 32, 32, 32);
        setContentView(steps);
    }
}
