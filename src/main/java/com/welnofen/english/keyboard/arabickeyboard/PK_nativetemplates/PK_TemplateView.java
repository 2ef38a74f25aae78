/*
 * Inflates pk_template into this vertical LinearLayout and keeps its three text views. setNativeAd
 * copies an ad's headline, body and call to action into them, and a later call replaces them.
 */
package com.welnofen.english.keyboard.arabickeyboard.PK_nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.welnofen.english.keyboard.arabickeyboard.R;

/**
 * Shows a native ad's headline, body and call to action.
 */
public class PK_TemplateView extends LinearLayout {
    private final TextView headline, body, callToAction;

    public PK_TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating with this as root attaches the layout's views here, so the findViewById calls
        // below find them.
        inflate(context, R.layout.pk_template, this);
        headline = findViewById(R.id.headline);
        body = findViewById(R.id.body);
        callToAction = findViewById(R.id.call_to_action);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
    }
}
