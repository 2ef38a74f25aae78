/*
 * Shows a full-screen splash and starts loading an interstitial, then waits 4000 ms on a Handler.
 * After the wait it opens the main activity and finishes itself, and shows the interstitial only
 * if it has loaded by then. When that ad closes, the handler loads another ad and brings the main
 * activity back with CLEAR_TOP | SINGLE_TOP instead of stacking a new copy. onDestroy clears any
 * pending callback, so closing the splash before the delay ends keeps the main screen from being
 * opened.
 */
package com.welnofen.english.keyboard.arabickeyboard.FK_keyboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.welnofen.english.keyboard.arabickeyboard.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivty extends AppCompatActivity {
    private ProgressBar progressBar;
    private int progressStatus = 0;
    private Handler handler = new Handler();
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window feature and full-screen flag are set before setContentView, which is required
        // for requestWindowFeature to take effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.fk_activity_splash_activty);


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.loadAd(new AdRequest.Builder().addTestDevice("MD").build());

        runTimmer();
    }

    private void runTimmer() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The main activity is started and the splash finished before the ad check, so the
                // main screen opens whether or not an ad is ready.
                startActivity(new Intent(SplashActivty.this, FK_ArabicKeyBoard_MainActivity.class));
                finish();

                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // When the ad is closed, another interstitial is loaded and the main
                            // activity is brought back, not opened again.
                            interstitialAd.loadAd(new AdRequest.Builder().addTestDevice("MD").build());
                            startActivity(new Intent(SplashActivty.this, FK_ArabicKeyBoard_MainActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));

                        }
                    });
                }

            }
        }, 4000);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early cancels the timer, so the main screen does not open.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
