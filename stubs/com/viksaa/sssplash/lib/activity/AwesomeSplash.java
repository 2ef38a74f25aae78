// Small working replacement for the AwesomeSplash library, not served here (see README): a full-screen
// splash that animates its logo, then its title, with daimajia's animations, then calls animationsFinished().
package com.viksaa.sssplash.lib.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.YoYo;
import com.viksaa.sssplash.lib.model.ConfigSplash;

public abstract class AwesomeSplash extends AppCompatActivity {

    public abstract void initSplash(ConfigSplash configSplash);

    public abstract void animationsFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ConfigSplash config = new ConfigSplash();
        initSplash(config);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(ContextCompat.getColor(this, config.backgroundColor));
        ImageView logo = new ImageView(this);
        logo.setImageResource(config.logoSplash);
        TextView title = new TextView(this);
        title.setText(config.titleSplash);
        title.setTextColor(ContextCompat.getColor(this, config.titleTextColor));
        title.setTextSize(config.titleTextSize);
        title.setTypeface(Typeface.createFromAsset(getAssets(), config.titleFont));
        title.setVisibility(View.INVISIBLE);
        root.addView(logo);
        title.setGravity(Gravity.CENTER);
        root.addView(title, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(root);

        // The logo animation starts straight away, without the circular reveal of the background
        // that the library plays first. The title stays invisible until the logo's animation ends.
        YoYo.with(config.animLogoSplashTechnique).duration(config.animLogoSplashDuration)
                .onEnd(logoEnd -> {
                    title.setVisibility(View.VISIBLE);
                    YoYo.with(config.animTitleTechnique).duration(config.animTitleDuration)
                            .onEnd(titleEnd -> animationsFinished()).playOn(title);
                }).playOn(logo);
    }
}
