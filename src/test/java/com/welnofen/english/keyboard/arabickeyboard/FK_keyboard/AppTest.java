/*
 * Robolectric tests that drive the app's screens through their views and check what each screen
 * starts, saves or shows. The static serve fields of InterstitialAd and AdLoader decide whether
 * ads load, and Picker counts picker calls. Because these are static, serveNoAds resets them after
 * each test. The helpers idle the main looper so that posted work has run before the assertions.
 */
package com.welnofen.english.keyboard.arabickeyboard.FK_keyboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.welnofen.english.keyboard.arabickeyboard.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

/**
 * Installs Picker in place of the default InputMethodManager shadow for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.Picker.class)
public class AppTest {
    /**
     * The class name that started() returns when a screen launches the home activity.
     */
    private static final String HOME = FK_ArabicKeyBoard_MainActivity.class.getName();

    /** Counts the input-method pickers shown, which Robolectric does not record. */
    @Implements(InputMethodManager.class)
    public static class Picker extends ShadowInputMethodManager {
        /**
         * Static because Robolectric creates the shadow instance itself; reset to 0 after each
         * test.
         */
        static int shown;

        @Implementation
        protected void showInputMethodPicker() {
            shown++;
        }
    }

    @After
    public void serveNoAds() {
        InterstitialAd.serve = false;
        AdLoader.serve = null;
        Picker.shown = 0;
    }

    /** Lets the time pass a frame at a time. */
    static void passTime(int ms) {
        // Steps the main looper 20 ms at a time, so animation frames and delayed posts fire in
        // order. For example, passTime(4500) idles 225 times. A value that is not a multiple of 20
        // rounds up: passTime(30) idles 40 ms.
        for (int frame = 0; frame < ms; frame += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static void click(View view) {
        view.performClick();
        // Idles after the click so work the click posted to the main looper has run before the
        // test checks state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Each call takes the next intent off Robolectric's queue, so consecutive calls see
     * consecutive starts. An explicit intent yields its class name; one without a component yields
     * its data URI.
     */
    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void animatedSplashStartsHomeWhenAnimationsEnd() {
        // Frames follow the clock, as on a device, rather than running at once.
        ShadowChoreographer.setPaused(true);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The home screen must not have started by 4.5 s but must have started by 5.5 s, which
        // brackets the length of the splash animations.
        passTime(4500);
        assertNull(shadowOf(splash).getNextStartedActivity());
        passTime(1000);
        assertEquals(HOME, started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void timedSplashStartsHomeAfterFourSeconds() {
        SplashActivty splash = Robolectric.buildActivity(SplashActivty.class).setup().get();
        // Checks the four-second delay from both sides: the splash is not finishing at 3.9 s, and
        // home is started by 4.1 s.
        passTime(3900);
        assertFalse(splash.isFinishing());
        passTime(200);
        assertEquals(HOME, started(splash));
        assertTrue(splash.isFinishing());
        // With no ad served, no interstitial was ever shown.
        assertNull(InterstitialAd.shown);
    }

    @Test
    public void timedSplashShowsLoadedAdAndStartsHomeOnClose() {
        InterstitialAd.serve = true;
        SplashActivty splash = Robolectric.buildActivity(SplashActivty.class).setup().get();
        passTime(4000);
        // With an ad loaded, home is started when the ad is shown. It is started again when the ad
        // closes, this time with CLEAR_TOP and SINGLE_TOP, so an existing home instance is reused
        // rather than stacked.
        assertEquals(HOME, started(splash));
        InterstitialAd.shown.close();
        // peekNextStartedActivity leaves the intent queued, so started() below still takes the
        // same intent.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                shadowOf(splash).peekNextStartedActivity().getFlags());
        assertEquals(HOME, started(splash));
    }

    @Test
    public void homeShowsButtonsAsksRecordAudioAndOverridesFont() {
        FK_ArabicKeyBoard_MainActivity home = open(FK_ArabicKeyBoard_MainActivity.class);
        for (int id : new int[]{R.id.first, R.id.second, R.id.third, R.id.fourth, R.id.settings, R.id.help}) {
            assertTrue(home.findViewById(id).hasOnClickListeners());
        }
        // Home asks for its permission with request code 1.
        assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
        // Passes only if home has put the Helvetica asset in place of Typeface.MONOSPACE.
        assertEquals(Typeface.createFromAsset(home.getAssets(), "font/Helvetica.ttf"), Typeface.MONOSPACE);
        // With no native ad served, the template stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.my_template).getVisibility());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void nativeAdShowsInTemplate() {
        // AdLoader hands this ad to its listener inside loadAd, so the template is already visible
        // when open returns.
        AdLoader.serve = new UnifiedNativeAd("Headline", "Body", "Install");
        View template = open(FK_ArabicKeyBoard_MainActivity.class).findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals("Headline", ((TextView) template.findViewById(R.id.headline)).getText().toString());
    }

    @Test
    public void enableOpensInputMethodSettings() {
        FK_ArabicKeyBoard_MainActivity home = open(FK_ArabicKeyBoard_MainActivity.class);
        home.findViewById(R.id.first).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, intent.getAction());
        // The intent must carry exactly FLAG_ACTIVITY_NEW_TASK and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
    }

    @Test
    public void selectShowsPickerAtOnceWithoutAd() {
        // No idling is needed: with no interstitial loaded, the picker is shown inside the click.
        open(FK_ArabicKeyBoard_MainActivity.class).findViewById(R.id.second).performClick();
        assertEquals(1, Picker.shown);
    }

    @Test
    public void selectShowsAdThenReloadsAndShowsPickerOnClose() {
        InterstitialAd.serve = true;
        FK_ArabicKeyBoard_MainActivity home = open(FK_ArabicKeyBoard_MainActivity.class);
        home.findViewById(R.id.second).performClick();
        // The shown ad must be home's own interstitial, and the picker must wait until that ad
        // closes.
        assertSame(home.mInterstitialAd, InterstitialAd.shown);
        assertEquals(0, Picker.shown);
        InterstitialAd.shown.close();
        assertEquals(1, Picker.shown);
        // Closing the ad loads a new one; with serve still true, it reports as loaded.
        assertTrue(home.mInterstitialAd.isLoaded());
    }

    @Test
    public void helpMenuOpensEachItem() {
        FK_ArabicKeyBoard_MainActivity home = open(FK_ArabicKeyBoard_MainActivity.class);
        home.findViewById(R.id.help).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener menu = shadowOf(popup).getOnMenuItemClickListener();
        String store = "https://play.google.com/store/apps/";
        // Each menu click starts one intent, and started() consumes it, so the checks must follow
        // the click order.
        menu.onMenuItemClick(popup.getMenu().findItem(R.id.helps));
        assertEquals(FK_ToturialActivity.class.getName(), started(home));
        menu.onMenuItemClick(popup.getMenu().findItem(R.id.more_apps));
        assertTrue(started(home).startsWith(store + "developer?id="));
        menu.onMenuItemClick(popup.getMenu().findItem(R.id.rate_us));
        assertEquals(store + "details?id=" + home.getPackageName(), started(home));
        menu.onMenuItemClick(popup.getMenu().findItem(R.id.share_app));
        // Sharing goes through a chooser whose EXTRA_INTENT carries the ACTION_SEND intent.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(home.getPackageName()));
    }

    @Test
    public void exitDialogButtons() {
        FK_ArabicKeyBoard_MainActivity home = open(FK_ArabicKeyBoard_MainActivity.class);
        home.exit();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The exit dialog's custom view holds an ad view.
        assertNotNull(dialog.findViewById(R.id.adview_main_back));
        click(dialog.getButton(AlertDialog.BUTTON_NEUTRAL));
        assertTrue(started(home).endsWith("?id=" + home.getPackageName()));
        // The negative button dismisses the dialog without finishing home, so exit() is called
        // again before the positive button can be tested.
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        home.exit();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(home.isFinishing());
    }

    @Test
    public void shareTextWrapsBothExtrasInChooser() {
        FK_ArabicKeyBoard_MainActivity home = open(FK_ArabicKeyBoard_MainActivity.class);
        home.shareText("Subject", "Text");
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("Subject", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Text", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView only has holders for attached rows, so the row is scrolled into view and
        // laid out before its holder is looked up.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView list(Class<? extends Activity> screen) {
        return open(screen).findViewById(R.id.skin_list);
    }

    private static SharedPreferences prefs() {
        // Every context of the app reaches the same default SharedPreferences, so a bare activity
        // is enough to read what the screens saved.
        return PreferenceManager.getDefaultSharedPreferences(Robolectric.buildActivity(Activity.class).get());
    }

    @Test
    public void themesGridSavesAndMarksPreviewIndex() {
        RecyclerView list = list(FK_Themes_Activity.class);
        assertEquals(56, list.getAdapter().getItemCount());
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup();
        for (int position = 0; position < 56; position++) {
            // An ad slot, with type and span 2, sits at every ninth position from 0 to 45 (0, 9,
            // 18, 27, 36, 45), so the 56 rows hold 6 ads and 50 previews.
            int type = position % 9 == 0 && position <= 45 ? 2 : 1;
            assertEquals(type, spans.getSpanSize(position));
            assertEquals(type, list.getAdapter().getItemViewType(position));
        }
        // Preview index 0 sits at position 1, after the first ad slot, and is marked when nothing
        // has been saved.
        assertTrue(row(list, 1).isSelected());
        // Position 3 has previews at 1 and 2 before it, so it saves index 2.
        click(row(list, 3));
        assertEquals(2, prefs().getInt("theme", -1));
        assertFalse(row(list, 1).isSelected());
        click(row(list, 10));
        assertEquals(8, prefs().getInt("theme", -1));
        // A freshly opened screen marks position 10, which shows that the saved index is read
        // back.
        assertTrue(row(list(FK_Themes_Activity.class), 10).isSelected());
    }

    @Test
    public void fontsListSavesAndMarksFont() {
        RecyclerView list = list(FK_Fonts_Activity.class);
        assertEquals(4, list.getAdapter().getItemCount());
        click(row(list, 2));
        click(row(list, 3));
        assertEquals(3, prefs().getInt("font", -1));
        // After two taps only the last one stays marked; the earlier row loses its mark.
        assertFalse(row(list, 2).isSelected());
        assertTrue(row(list(FK_Fonts_Activity.class), 3).isSelected());
    }

    @Test
    public void settingTurnedOnIsKept() {
        // Clicking the first row toggles the first preference, which must be "sound"; "vibrate"
        // must stay unset.
        open(FK_Arabic_Settings.class).getListView().performItemClick(null, 0, 0);
        assertTrue(prefs().getBoolean("sound", false));
        assertFalse(prefs().getBoolean("vibrate", false));
    }
}
