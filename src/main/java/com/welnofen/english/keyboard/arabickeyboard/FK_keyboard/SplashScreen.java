package com.welnofen.english.keyboard.arabickeyboard.FK_keyboard;

import android.content.Intent;

import com.welnofen.english.keyboard.arabickeyboard.R;
import com.daimajia.androidanimations.library.Techniques;
import com.viksaa.sssplash.lib.activity.AwesomeSplash;
import com.viksaa.sssplash.lib.model.ConfigSplash;

/**
 * Splash screen built on AwesomeSplash. The library calls initSplash to configure it and
 * animationsFinished once its animations end.
 */
public class SplashScreen extends AwesomeSplash {

    @Override
    public void initSplash(ConfigSplash configSplash) {

        configSplash.setBackgroundColor(R.color.splashcolor);
        // Durations are in milliseconds: reveal 2000, logo 3000, path stroke 3000, path fill 3000
        // and title 2000.
        configSplash.setAnimCircularRevealDuration(2000); //int ms
        configSplash.setRevealFlagX(4);
        configSplash.setRevealFlagY(2);

        // Customize Logo
        configSplash.setLogoSplash(R.drawable.icon); //or any other drawable
        configSplash.setAnimLogoSplashDuration(3000);
        configSplash.setAnimLogoSplashTechnique(Techniques.Bounce);


        // customize a Path Svg
        configSplash.setOriginalHeight(4000); //in relation to your svg (path) resource
        configSplash.setOriginalWidth(4000); //in relation to your svg (path) resource
        configSplash.setAnimPathStrokeDrawingDuration(3000);
        configSplash.setPathSplashStrokeSize(3);
        configSplash.setPathSplashStrokeColor(R.color.white); //any color you want form colors.xml
        configSplash.setAnimPathFillingDuration(3000);
        configSplash.setPathSplashFillColor(R.color.colorAccent); //path object filling color



        // customize Title
        configSplash.setTitleSplash("لوحة مفاتيح عربية");
        configSplash.setTitleTextColor(R.color.white);
        configSplash.setTitleTextSize(20f); //float value
        configSplash.setAnimTitleDuration(2000);
        configSplash.setAnimTitleTechnique(Techniques.SlideInUp);
        configSplash.setTitleFont("font/Helvetica.ttf"); //font path inside assets

    }

    @Override
    public void animationsFinished() {
        // finish() keeps the splash out of the back stack, so Back from the main screen leaves the
        // app.
        startActivity(new Intent(SplashScreen.this, FK_ArabicKeyBoard_MainActivity.class));
        finish();

    }

}
