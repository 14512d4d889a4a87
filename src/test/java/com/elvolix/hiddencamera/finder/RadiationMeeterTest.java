/*
 * Robolectric tests for RadiationMeeter, which reads the magnetometer and shows each reading as
 * axis values, a band text, a gauge position and a chart point. It alerts by sound and vibration
 * when those are enabled and pauses on its start/stop button. Setup registers a fake magnetometer
 * and media info for the beep so that the activity can use both.
 */
package com.elvolix.hiddencamera.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

@RunWith(RobolectricTestRunner.class)
public class RadiationMeeterTest {
    final SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
    ActivityController<RadiationMeeter> controller;
    RadiationMeeter meter;

    @Before
    public void openWithMagnetometer() {
        // Robolectric's media player needs registered media info for the beep resource; 300 is its
        // duration in ms and 0 its preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.beep),
                new ShadowMediaPlayer.MediaInfo(300, 0));
        // The sensor must exist before setup, so that the activity finds a magnetometer and does
        // not show its no-sensor dialog.
        shadowOf(sensors).addSensor(magnetometer);
        controller = Robolectric.buildActivity(RadiationMeeter.class).setup();
        meter = controller.get();
        assertFalse(meter.dialog.isShowing());
    }

    /**
     * Sends one reading straight to every registered listener, the activity included.
     */
    void read(float x, float y, float z) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(new float[]{x, y, z}).build());
    }

    @Test
    public void eachReadingShowsValuesBandGaugeAndChartPoint() {
        // Each row is x, y, z, the expected band text and the expected gauge value. The values fit
        // half the field magnitude with the fraction dropped: 30 gives 15, and 12.34, 45.67, 0 has
        // a magnitude of about 47.3, which gives 23. A reading of 300 gives 150 on the chart, but
        // the gauge stops at its maximum of 100.
        Object[][] cases = {
                {30f, 0f, 0f, "Low Radiations Detected", 15f},
                {0f, 0f, 100f, "High Radiations Detected", 50f},
                {0f, 150f, 0f, "Extreme Radiation Detected", 75f},
                {300f, 0f, 0f, "Extreme Radiation Detected", 100f},
                {12.34f, 45.67f, 0f, "Normal Radiations Detected", 23f},
        };
        for (Object[] c : cases) {
            read((Float) c[0], (Float) c[1], (Float) c[2]);
            // Two seconds lets the needle animation finish, so currentSpeed equals its target.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(c[3], meter.statusText.getText().toString());
            assertEquals(c[4], meter.speedometer.currentSpeed);
        }
        // The axis texts show one decimal and come from the last reading.
        assertEquals("12.3", meter.xValue.getText().toString());
        assertEquals("45.7", meter.yValue.getText().toString());
        assertEquals("0.0", meter.zValue.getText().toString());
        LineDataSet dataSet = (LineDataSet) meter.chart.data.dataSets.get(0);
        assertEquals(5, dataSet.entries.size());
        Entry last = dataSet.entries.get(4);
        // Entries are indexed from 0 in reading order, so the fifth reading sits at x 4.
        assertEquals(4f, last.x, 0f);
        assertEquals(23f, last.y, 0f);
        assertEquals(150f, dataSet.entries.get(3).y, 0f);
    }

    @Test
    public void togglesAreSavedRestoredAndGateTheAlert() {
        read(300f, 0f, 0f);
        // Both toggles start off, so even a strong reading neither plays nor vibrates.
        assertFalse(meter.player.isPlaying());
        assertFalse(shadowOf(meter.vibrator).isVibrating());
        meter.soundToggle.performClick();
        meter.vibrateToggle.performClick();
        read(90f, 0f, 0f);
        // A reading of 90 does not trigger the alert even with sound on, while 300 does.
        assertFalse(meter.player.isPlaying());
        read(300f, 0f, 0f);
        assertTrue(meter.player.isPlaying());
        assertTrue(shadowOf(meter.vibrator).isVibrating());
        // The sound toggle is stored under SOUND, and a new activity restores both toggles from
        // the settings.
        assertTrue(meter.settings.prefs.getBoolean("SOUND", false));
        RadiationMeeter reopened = Robolectric.buildActivity(RadiationMeeter.class).setup().get();
        assertTrue(reopened.soundToggle.isChecked());
        assertTrue(reopened.vibrateToggle.isChecked());
    }

    @Test
    public void startStopPausesTheReadoutAndSwapsItsLook() {
        meter.startStopButton.performClick();
        assertEquals(R.drawable.offbutton, shadowOf(meter.startStopButton.getBackground()).getCreatedFromResId());
        read(30f, 0f, 0f);
        // While stopped, readings are ignored and the status text stays empty.
        assertEquals("", meter.statusText.getText().toString());
        meter.startStopButton.performClick();
        assertEquals(R.drawable.onbutton, shadowOf(meter.startStopButton.getBackground()).getCreatedFromResId());
        read(30f, 0f, 0f);
        assertEquals("Low Radiations Detected", meter.statusText.getText().toString());
    }

    @Test
    public void pauseAndResumeUnregisterAndRegister() {
        controller.pause();
        // Pausing unregisters the activity as a sensor listener, and resuming registers it again.
        assertFalse(shadowOf(sensors).hasListener(meter));
        controller.resume();
        assertTrue(shadowOf(sensors).hasListener(meter));
    }

    @Test
    public void backShowsLoadingThenLeavesThroughTheAd() {
        meter.onBackPressed();
        assertTrue(RadiationMeeter.progressDialog.isShowing());
        // After 700 ms the loading dialog has closed and the activity is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertFalse(RadiationMeeter.progressDialog.isShowing());
        assertTrue(meter.isFinishing());
    }

    @Test
    public void withoutMagnetometerTheDialogShowsUntilOk() {
        shadowOf(sensors).removeSensor(magnetometer);
        // Robolectric's registerListener accepts a null sensor; Android's refuses it
        shadowOf(sensors).setForceListenersToFail(true);
        RadiationMeeter noSensor = Robolectric.buildActivity(RadiationMeeter.class).setup().get();
        assertTrue(noSensor.dialog.isShowing());
        // The dialog's OK button only dismisses it.
        noSensor.dialog.findViewById(R.id.ok).performClick();
        assertFalse(noSensor.dialog.isShowing());
    }
}
