/*
 * Walks the app's screens as a chain, starting from the launcher intent. For each screen it builds
 * the activity, lets 4.9 s pass, draws the window into a bitmap and writes it as a PNG named after
 * the class. It then lets 1.1 s more pass and follows the next activity that screen started. The
 * walk ends when a screen starts nothing or starts an intent without a component.
 */
package com.welnofen.english.keyboard.arabickeyboard.FK_keyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.FileOutputStream;

/**
 * The app's start, with Robolectric as its host: launches the launcher activity, then each of the
 * app's activities that it starts, and saves each screen as target/NAME.png (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Paused, so animations and delays advance only as passTime steps the clock.
        ShadowChoreographer.setPaused(true);
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null && intent.getComponent() != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Screen: " + screen.getName());
            // The capture comes 4.9 s in; the 6 s total per screen outlasts the splash delays
            // checked in AppTest, so their next start is already queued.
            AppTest.passTime(4900);
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream("target/" + screen.getSimpleName() + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            AppTest.passTime(1100);
            // Returns null when the screen started nothing, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
