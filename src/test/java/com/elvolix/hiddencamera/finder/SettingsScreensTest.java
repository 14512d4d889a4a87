/*
 * Robolectric tests that build each settings-related activity through its whole lifecycle and
 * check what it shows or starts. Navigation is checked by clicking a view and reading the next
 * intent that the shadow activity recorded, because Robolectric records started activities instead
 * of launching them. PrivacyPolicy is expected to open its dialog during setup. The tests reach
 * that dialog through ShadowDialog.getLatestDialog, so each check reads it right after building
 * its own activity.
 */
package com.elvolix.hiddencamera.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /**
     * Clicks the view with this id and returns the intent that the click started, or null if it
     * started none. Each call takes that intent off the shadow's queue, so every click needs its
     * own call.
     */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsRowsOpenTheirTargets() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(settings.getSupportActionBar().isShowing());
        assertEquals("Settings", settings.getSupportActionBar().getTitle());
        assertEquals(Aboutus.class.getName(), click(settings, R.id.about).getComponent().getClassName());
        Intent share = click(settings, R.id.Share_App);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the end of the text is checked, so any wording may come before the store link, but
        // the link must end with this package's id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + settings.getPackageName()));
        Intent rate = click(settings, R.id.Rate_us_app);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Unlike the share check, this compares the whole link against a fixed package id, so it
        // fails if the test package name differs.
        assertEquals("https://play.google.com/store/apps/details?id=com.elvolix.hiddencamera.finder", rate.getDataString());
        assertEquals(PrivacyPolicy.class.getName(), click(settings, R.id.Privacy_App).getComponent().getClassName());
    }

    @Test
    public void aboutAndTipsOpenWithTheirLayouts() {
        Aboutus about = Robolectric.buildActivity(Aboutus.class).setup().get();
        assertEquals(ContextCompat.getColor(about, R.color.colorPrimaryDark), about.getWindow().getStatusBarColor());
        for (Activity screen : new Activity[]{about, Robolectric.buildActivity(TipsTrrickss.class).setup().get()}) {
            // One child under the content frame shows only that a layout was set; what that layout
            // holds is not checked.
            assertEquals(1, screen.<android.view.ViewGroup>findViewById(android.R.id.content).getChildCount());
        }
    }

    @Test
    public void privacyPolicyShowsTheAssetAndClosesWithTheDialog() {
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        // The latest dialog is the one PrivacyPolicy showed during setup, because nothing else in
        // this test opens a dialog before this line.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(policy.getString(R.string.app_name), shadowOf(dialog).getTitle());
        assertTrue(((TextView) dialog.findViewById(R.id.policytxt)).getText().toString().startsWith("Privacy Policy"));
        // The button is expected to finish the activity directly from the click, so no looper idle
        // is needed before the check.
        dialog.findViewById(R.id.btn_remind).performClick();
        assertTrue(policy.isFinishing());

        // A second activity is built because the first one is already finishing.
        PrivacyPolicy cancelled = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        ShadowDialog.getLatestDialog().cancel();
        // Dialog.cancel hands its cancel listener to the main looper, so the looper must be idled
        // before the finish can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void privacyPolicyBackOpensHome() {
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        // Back is expected to start MainActivity, not just close the screen.
        policy.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
    }
}
