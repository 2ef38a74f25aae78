// Small working replacement for the AwesomeSplash library, not served here (see README):
// the settings of a splash. No path is drawn: its settings, like the reveal's, are kept as given.
package com.viksaa.sssplash.lib.model;

import com.daimajia.androidanimations.library.Techniques;

public class ConfigSplash {
    /**
     * With no constructor, every field starts at zero or null, unlike the library's ConfigSplash,
     * whose constructor fills in defaults; the splash therefore uses only what initSplash sets.
     */
    public int backgroundColor, logoSplash, animLogoSplashDuration, animTitleDuration, titleTextColor;
    public Techniques animLogoSplashTechnique, animTitleTechnique;
    public String titleSplash, titleFont;
    public float titleTextSize;
    private int animCircularRevealDuration, revealFlagX, revealFlagY, originalHeight, originalWidth;
    private int animPathStrokeDrawingDuration, pathSplashStrokeSize, pathSplashStrokeColor;
    private int animPathFillingDuration, pathSplashFillColor;

    public void setBackgroundColor(int colorId) { backgroundColor = colorId; }
    public void setAnimCircularRevealDuration(int ms) { animCircularRevealDuration = ms; }
    public void setRevealFlagX(int flag) { revealFlagX = flag; }
    public void setRevealFlagY(int flag) { revealFlagY = flag; }
    public void setLogoSplash(int drawableId) { logoSplash = drawableId; }
    public void setAnimLogoSplashDuration(int ms) { animLogoSplashDuration = ms; }
    public void setAnimLogoSplashTechnique(Techniques technique) { animLogoSplashTechnique = technique; }
    public void setOriginalHeight(int height) { originalHeight = height; }
    public void setOriginalWidth(int width) { originalWidth = width; }
    public void setAnimPathStrokeDrawingDuration(int ms) { animPathStrokeDrawingDuration = ms; }
    public void setPathSplashStrokeSize(int size) { pathSplashStrokeSize = size; }
    public void setPathSplashStrokeColor(int colorId) { pathSplashStrokeColor = colorId; }
    public void setAnimPathFillingDuration(int ms) { animPathFillingDuration = ms; }
    public void setPathSplashFillColor(int colorId) { pathSplashFillColor = colorId; }
    public void setTitleSplash(String title) { titleSplash = title; }
    public void setTitleTextColor(int colorId) { titleTextColor = colorId; }
    public void setTitleTextSize(float sp) { titleTextSize = sp; }
    public void setAnimTitleDuration(int ms) { animTitleDuration = ms; }
    public void setAnimTitleTechnique(Techniques technique) { animTitleTechnique = technique; }
    public void setTitleFont(String assetPath) { titleFont = assetPath; }
}
