/*
 * Serves as the keyboard app's home screen. It applies Helvetica as the default and monospace
 * typeface through FK_FontsOverride, asks for RECORD_AUDIO, and loads an interstitial and a native
 * ad. It also wires six image buttons: the fonts, themes and settings screens, the system
 * input-method settings, the input-method picker, and a help popup. The interstitial in
 * mInterstitialAd is shared: onCreate loads it, and the picker button shows it first when it is
 * ready and reloads it after it closes. Typefaces are set again in onResume and before the popup
 * or exit dialog is built.
 */
package com.welnofen.english.keyboard.arabickeyboard.FK_keyboard;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.welnofen.english.keyboard.arabickeyboard.FK_Adapters.FK_FontsOverride;
import com.welnofen.english.keyboard.arabickeyboard.PK_nativetemplates.PK_TemplateView;
import com.welnofen.english.keyboard.arabickeyboard.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class FK_ArabicKeyBoard_MainActivity extends AppCompatActivity {

    TextView tvMoreAPp;
    private AdView mAdView;
    /**
     * Read only by exit(), which hands it to the dialog's banner; no code shown here assigns it.
     */
    AdRequest adRequest;
    InterstitialAd mInterstitialAd;
    ImageView mfont, mtheme, menable, mSet, setting, guide;

    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both typefaces are set before setContentView, so they are already in place when the
        // layout is inflated below; onResume repeats the same two calls.
        FK_FontsOverride.setDefaultFont(this, "DEFAULT", "font/Helvetica.ttf");
        FK_FontsOverride.setDefaultFont(this, "MONOSPACE", "font/Helvetica.ttf");

        setContentView(R.layout.fk_farhan);

        // Runs on every creation of the activity, so the system permission prompt is requested
        // each time the home screen is built.
        requestPermission();

        tvMoreAPp = findViewById(R.id.more_apps);
        mfont = findViewById(R.id.fourth);
        mtheme = findViewById(R.id.third);
        menable = findViewById(R.id.first);
        mSet = findViewById(R.id.second);
        setting = findViewById(R.id.settings);
        guide = findViewById(R.id.help);

        // The interstitial is loaded here once; afterwards it is reloaded only from the onAdClosed
        // handler attached by the picker button.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        MobileAds.initialize(this, getResources().getString(R.string.adds_app_id));

        // When a native ad arrives, it is bound to the template view my_template and that view is
        // made visible; if no ad loads, the template keeps whatever visibility the layout gives
        // it.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.nativeId));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                PK_TemplateView template = findViewById(R.id.my_template);
                template.setNativeAd(unifiedNativeAd);
                template.setVisibility(View.VISIBLE);
            }
        }).build().loadAd(new AdRequest.Builder().build());

        mfont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FK_ArabicKeyBoard_MainActivity.this, FK_Fonts_Activity.class));
            }
        });

        mtheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FK_ArabicKeyBoard_MainActivity.this, FK_Themes_Activity.class));
            }
        });

        menable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the system list of input methods so the user can enable this keyboard;
                // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
                Intent intent = new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        mSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With an ad ready, the ad is shown and the picker opens later from onAdClosed;
                // with no ad ready, the picker opens at once.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                } else {
                    InputMethodManager imeManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // getSystemService can return null, so the picker is only requested when a
                    // manager was obtained.
                    if (imeManager != null) {
                        imeManager.showInputMethodPicker();
                    }
                }

                // Show the keyboard picker once the interstitial is dismissed
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // Loading a fresh ad here gives the next tap on this button an ad to show.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        InputMethodManager imeManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (imeManager != null) {
                            imeManager.showInputMethodPicker();
                        }
                    }
                });
            }
        });

        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               startActivity(new Intent(FK_ArabicKeyBoard_MainActivity.this,FK_Arabic_Settings.class));
            }
        });

        guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The monospace typeface is set again before the popup is created.
                FK_FontsOverride.setDefaultFont(FK_ArabicKeyBoard_MainActivity.this, "MONOSPACE", "font/Helvetica.ttf");

                PopupMenu popup = new PopupMenu(FK_ArabicKeyBoard_MainActivity.this, guide);
                popup.getMenuInflater().inflate(R.menu.pop_up, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        // Menu entries are told apart by item id; an id that matches none of the
                        // four branches does nothing but is still reported as handled.
                        if (item.getItemId() == R.id.helps) {
                            startActivity(new Intent(FK_ArabicKeyBoard_MainActivity.this, FK_ToturialActivity.class));
                        } else if (item.getItemId() == R.id.more_apps) {
                            // Opens the developer's page on the app store in whatever app handles
                            // the link.
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps")));
                        } else if (item.getItemId() == R.id.rate_us) {
                            // The store link is built from getPackageName(), so it always points
                            // at the installed package's own page.
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        } else if (item.getItemId() == R.id.share_app) {
                            // Any exception while building or launching the share chooser is
                            // caught and ignored, so a failure just leaves the menu closed with no
                            // message.
                            try {
                                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                sharingIntent.setType("text/plain");
                                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                                sharingIntent.putExtra(
                                        Intent.EXTRA_TEXT,
                                        "\nLet me recommend you this application\n\n"
                                                + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
                                startActivity(Intent.createChooser(sharingIntent, "choose one"));

                            } catch (Exception e) {

                            }
                        }
                        // Returning true for every item marks the click as consumed.
                        return true;
                    }
                });
                popup.show();
            }

        });
    }

    /**
     * Both branches request RECORD_AUDIO with request code 1; the rationale branch only adds a
     * short toast first, shown when the system reports that the user declined before.
     */
    private void requestPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {

            // Explain to the user why the permission is needed, then request it again.

            Toast.makeText(FK_ArabicKeyBoard_MainActivity.this, "Requires RECORD_AUDIO permission", Toast.LENGTH_SHORT).show();
            ActivityCompat.requestPermissions(FK_ArabicKeyBoard_MainActivity.this,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    1);

        } else {

            ActivityCompat.requestPermissions(FK_ArabicKeyBoard_MainActivity.this,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    1);

        }


    }

    @Override
    public void onBackPressed() {
        // Back closes the home screen straight away, without the confirmation dialog built in
        // exit().
        finish();
    }

    /**
     * Builds an exit confirmation: Yes finishes the activity, No only dismisses the dialog, and
     * Rate Us opens this package's store page.
     */
    void exit() {

        /**
         *
         * Exit confirmation dialog.
         * */
        FK_FontsOverride.setDefaultFont(FK_ArabicKeyBoard_MainActivity.this, "MONOSPACE", "font/Helvetica.ttf");

        AlertDialog.Builder alertDialog_back = new AlertDialog.Builder(this);
        alertDialog_back.setTitle("Are you Sure you want to Exit?");
        // Inflated with a null parent because the dialog supplies its own container once setView
        // is called.
        View frameView = getLayoutInflater().inflate(R.layout.fk_ar_ad_backpress, null);

        AdView adView_main_back = frameView.findViewById(R.id.adview_main_back);
        adView_main_back.loadAd(adRequest);

        alertDialog_back.setView(frameView);
        alertDialog_back.setPositiveButton("Yes", (dialogInterface, i) -> {
            finish();
        }).setNegativeButton("No", (dialogInterface, i) -> {
        }).setNeutralButton("Rate Us", (dialog, which) -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        });
        alertDialog_back.create();
        alertDialog_back.show();
    }

    /**
     * Sends the given subject and text as plain text through the system chooser, titled "Share".
     */
    public void shareText(String subject, String text) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity comes back to the front, for example after returning from
        // the fonts or themes screen, so both typefaces are set again.
        FK_FontsOverride.setDefaultFont(FK_ArabicKeyBoard_MainActivity.this, "DEFAULT", "font/Helvetica.ttf");
        FK_FontsOverride.setDefaultFont(FK_ArabicKeyBoard_MainActivity.this, "MONOSPACE", "font/Helvetica.ttf");

    }
}
