// Stand-in for the Google Mobile Ads SDK (an ad service): no ad server, see README.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
