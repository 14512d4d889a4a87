/*
 * Robolectric tests for MainActivity's navigation. Detection and settings go through a loading
 * dialog and an interstitial ad before starting their screen, while tips opens at once. Back and
 * up finish the activity, and the native ad view shows the loaded ad's texts. The two buttons of
 * StartDetection are checked here too.
 */
package com.elvolix.hiddencamera.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvolix.hiddencamera.finder.fbAds.FBNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Class name of the next activity the given activity started, taken from Robolectric's queue.
     */
    static String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    void assertLoadingThenAdThen(int button, Class<?> screen) {
        main.findViewById(button).performClick();
        assertTrue(MainActivity.progressDialog.isShowing());
        assertEquals("Loading Ad ....", shadowOf(MainActivity.progressDialog).getMessage());
        // Nothing starts while the loading dialog shows; after 700 ms of main-looper time the
        // dialog is gone and the target screen has started.
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertFalse(MainActivity.progressDialog.isShowing());
        assertEquals(screen.getName(), nextScreen(main));
        // the shown ad was dismissed, and the next one is loaded
        assertTrue(main.interstitialAd.isAdLoaded());
    }

    @Test
    public void startDetectionGoesThroughTheAd() {
        assertLoadingThenAdThen(R.id.startdetection, StartDetection.class);
    }

    @Test
    public void settingsGoesThroughTheAd() {
        assertLoadingThenAdThen(R.id.settings, SettingsActivity.class);
    }

    @Test
    public void tipsOpensAtOnce() {
        main.findViewById(R.id.tiptricks).performClick();
        assertEquals(TipsTrrickss.class.getName(), nextScreen(main));
    }

    @Test
    public void withoutLoadedAdShowAdGoesStraightOn() {
        main.interstitialAd.destroy();
        // With the ad destroyed, showAd skips it and starts the screen named by pendingAction.
        main.pendingAction = "StartDetection";
        main.showAd();
        assertEquals(StartDetection.class.getName(), nextScreen(main));
    }

    @Test
    public void backAndUpLeave() {
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // A second activity is needed, because the first is already finishing after back.
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(other.onSupportNavigateUp());
        assertTrue(other.isFinishing());
    }

    @Test
    public void nativeAdViewShowsTheLoadedAd() {
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // The ad view is taken as the last child of the layout's root.
        FBNativeAd adView = (FBNativeAd) root.getChildAt(root.getChildCount() - 1);
        TextView title = adView.findViewById(R.id.native_ad_title);
        // These are the same ids that NativeAdLoadListener fills with the advertiser name and body
        // text.
        assertEquals(adView.nativeAd.getAdvertiserName(), title.getText().toString());
        assertEquals(adView.nativeAd.getAdBodyText(), ((TextView) adView.findViewById(R.id.native_ad_body)).getText().toString());
    }

    @Test
    public void startDetectionButtonsOpenTheirScreens() {
        StartDetection detection = Robolectric.buildActivity(StartDetection.class).setup().get();
        // Each click queues a start, and nextScreen takes the starts in order.
        detection.findViewById(R.id.infrared).performClick();
        assertEquals(InfraredActivity.class.getName(), nextScreen(detection));
        detection.findViewById(R.id.radiationmeter).performClick();
        assertEquals(RadiationMeeter.class.getName(), nextScreen(detection));
    }
}
