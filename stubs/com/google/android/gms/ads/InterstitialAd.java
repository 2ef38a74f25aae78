// Stand-in for the Google Mobile Ads SDK (an ad service): no ad server, see README.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    /** Set by a test alone: loads bring an interstitial while it is true. */
    public static boolean serve;
    /** The interstitial on screen, if any. */
    public static InterstitialAd shown;
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = serve;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Stands for the full-screen ad, until close(); an ad is shown once. */
    public void show() {
        if (loaded) {
            loaded = false;
            shown = this;
        }
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The user's close of the shown ad, made by a test. */
    public void close() {
        shown = null;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
