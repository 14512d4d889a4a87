/*
 * Reads the device's magnetic field sensor and shows each reading as per-axis values, a status
 * label, a gauge needle and a growing line chart, and can beep and vibrate on strong readings.
 * setUpViews binds the views, registers the sensor listener and wires up the toggles and the
 * start/stop button. onSensorChanged then does all per-reading work while running is true. The
 * sound and vibrate toggles write into SettingsStore's prefs. onPause and onResume unregister and
 * re-register the listener. Back presses go through an ad flow before the activity leaves.
 */
package com.elvolix.hiddencamera.finder;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import app.ui.listeners.DismissRadiationDialogRunnable;
import app.ui.listeners.InterstitialAdActivity;
import app.ui.listeners.SettingsStore;
import app.ui.format.Gauge;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RadiationMeeter extends InterstitialAdActivity implements SensorEventListener, CompoundButton.OnCheckedChangeListener {
    public LineChart chart;

    public ToggleButton soundToggle, vibrateToggle;

    public TextView xValue;
    public TextView yValue;
    public TextView zValue;
    public TextView statusText;

    /**
     * Result of the first registerListener call in setUpViews; false means the magnetic field
     * listener could not be registered, which shows the notice dialog.
     */
    public boolean sensorRegistered;
    public SensorManager sensorManager;

    public PointerSpeedometer speedometer;
    public Button startStopButton;
    /**
     * Gates the status, gauge, chart and alert work for each reading, while the axis text views
     * update regardless; it starts true in setUpViews and flips on each start/stop click.
     */
    public Boolean running;

    public Dialog dialog;
    public MediaPlayer player;
    /**
     * Only the first entry is used, both at setup and when the player is recreated after being
     * null.
     */
    public int[] beepSounds = new int[]{R.raw.beep};
    public Vibrator vibrator;
    public SettingsStore settings;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_radiation_meeter;
    }


    /**
     * Goes through Float.toString so BigDecimal starts from the float's short decimal form rather
     * than its exact binary value, then rounds half up; 12.35f with one place gives 12.4, and
     * -3.25f gives -3.3 because half up rounds away from zero.
     */
    public static float roundValue(float value, int decimalPlaces) {
        BigDecimal bd = new BigDecimal(Float.toString(value));
        bd = bd.setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP);
        return bd.floatValue();
    }

    /**
     * cals the need View and binds it to Var.
     */
    @Override
    public void setUpViews() {
        speedometer = findViewById(R.id.speedcalculator);
        xValue = findViewById(R.id.Xvalue);
        yValue = findViewById(R.id.YValue);
        zValue = findViewById(R.id.ZValue);
        settings = new SettingsStore(this);
        soundToggle = findViewById(R.id.soundBtn_id);
        vibrateToggle = findViewById(R.id.vibrate_id);

        chart = findViewById(R.id.linechart);

        chart.getDescription().enabled = true;
        chart.getDescription().textColor = Color.WHITE;
        chart.getDescription().text = "Radation Chart";

        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);

        Legend legend = chart.getLegend();

        legend.form = Legend.LegendForm.LINE;

        legend.textColor = Color.WHITE; // set the text color to white

        YAxis leftAxis = chart.getAxisLeft();

        leftAxis.textColor = Color.WHITE; // set the text color to white

        chart.getXAxis().textColor = Color.WHITE;


        chart.getAxisRight().textColor = Color.WHITE;


        //YAXIS

        leftAxis.drawGridLines = false;

        leftAxis.customAxisMax = true;
        // Fixing the left axis at 0 to 200 keeps the chart from rescaling as points arrive, and
        // 200 is also the divisor used for the gauge percentage.
        leftAxis.axisMaximum = 200;
        leftAxis.axisRange = Math.abs(leftAxis.axisMaximum - leftAxis.axisMinimum);
        leftAxis.customAxisMin = true;
        leftAxis.axisMinimum = 0;
        // Recomputed because the minimum changed on the line above. With 200 and 0, the range is
        // 200.
        leftAxis.axisRange = Math.abs(leftAxis.axisMaximum - leftAxis.axisMinimum);

        chart.setDrawBorders(true);

        running = true;

        statusText = this.findViewById(R.id.status);

        startStopButton = this.findViewById(R.id.btnStopAndStart);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // registerListener returns false when the sensor is missing or cannot be registered, and
        // the stored flag decides below whether the notice dialog is shown.
        sensorRegistered = sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        player = MediaPlayer.create(this, beepSounds[0]);


        // The toggles are seeded from the stored settings before their listener is attached, so
        // this initial setChecked does not write the same values back through onCheckedChanged.
        soundToggle.setChecked(settings.isSoundEnabled());
        vibrateToggle.setChecked(settings.isVibrateEnabled());

        soundToggle.setOnCheckedChangeListener(this);
        vibrateToggle.setOnCheckedChangeListener(this);

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
        // Not cancelable, so the notice can only be closed with its ok button.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialogg);
        dialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if(!sensorRegistered) {
            dialog.show();
        }

        startStopButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Readings keep arriving while stopped and only their processing is skipped; the
                // background swaps between the on and off drawables to show the state.
                if (running.equals(true)) {
                    running = false;
                    startStopButton.setBackgroundResource(R.drawable.offbutton);

                } else {
                    running = true;
                    startStopButton.setBackgroundResource(R.drawable.onbutton);

                }

            }
        });
    }

    /**
     * Records which action to finish once the ad is dismissed; onBackPressed sets it to backPress.
     */
    public String pendingAction;

    @Override
    public void onAdDismissed() {
        // Only the backPress action is handled, and it performs the real back navigation that
        // onBackPressed put off.
        switch (pendingAction) {
            case "backPress":
                super.onBackPressed();
                break;
        }
    }

    public static ProgressDialog progressDialog;

    @Override
    public void onBackPressed() {
        // Does not leave right away: it records the pending action, shows a non-cancelable loading
        // dialog and posts DismissRadiationDialogRunnable to run 700 ms later, while leaving
        // happens in onAdDismissed.
        pendingAction = "backPress";
        try {
            progressDialog =
                    new ProgressDialog(this);

            progressDialog.setMessage("Loading Ad ....");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            Handler handler = new Handler();
            Runnable r = new DismissRadiationDialogRunnable(this);
            handler.postDelayed(r, 700);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.soundBtn_id: {
                // Writes the new state straight to the preferences under SOUND or VIBRATE, and
                // apply saves it asynchronously.
                settings.prefs.edit().putBoolean("SOUND", isChecked).apply();
                break;
            }
            case R.id.vibrate_id: {
                settings.prefs.edit().putBoolean("VIBRATE", isChecked).apply();
                break;
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The three values are the field along the x, y and z axes in microtesla.
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];


            // Axis values are shown rounded to one decimal even when running is false.
            xValue.setText("" + roundValue(x, 1));
            yValue.setText("" + roundValue(y, 1));
            zValue.setText("" + roundValue(z, 1));

            // Magnitude of the field vector, truncated to a whole number; x 30, y 40 and z 0 give
            // 50, which falls in the normal band below.
            long sum = (long) Math.sqrt((x * x) + (y * y) + (z * z));

            if (running.equals(true)) {
                // Since sum is whole, the four bands cover every value without overlap: below 45
                // low, 45 to 80 normal, 81 to 120 high, above 120 extreme.
                if (sum < 45) {


                    statusText.setText("Low Radiations Detected");
                }
                if (sum >= 45 && sum <= 80) {


                    statusText.setText("Normal Radiations Detected");
                }
                if (sum > 80 && sum <= 120) {


                    statusText.setText("High Radiations Detected");
                }
                if (sum > 120) {


                    statusText.setText("Extreme Radiation Detected");
                }
                // Expresses the magnitude as a percentage of 200, matching the chart's axis
                // maximum, and truncates it; 50 gives 25, 100 gives 50 and 250 gives 125.
                long finalValue = (long) ((sum / 200.0 * 100));

                // Move the gauge needle to the new reading, clamped to the gauge's range
                Gauge gauge = speedometer;
                float speed = finalValue;
                float target;
                // Only the needle uses this clamped target, while the chart below records the
                // unclamped value.
                if (speed > gauge.getMaxSpeed()) {
                    target = gauge.getMaxSpeed();
                } else if (speed < gauge.getMinSpeed()) {
                    target = gauge.getMinSpeed();
                } else {
                    target = speed;
                }
                // Skips the animation when the clamped target equals gauge.speed, so a steady
                // reading does not restart the 2-second needle animation.
                if (target != gauge.speed) {
                    gauge.speed = target;
                    gauge.isSpeedIncrease = target > gauge.currentSpeed;
                    gauge.cancelSpeedAnimator();
                    // Animates from the needle's current value to the target over 2 seconds,
                    // slowing toward the end; each frame goes through Gauge.updateCurrentSpeed,
                    // and the animator is kept on the gauge.
                    ValueAnimator animator = ValueAnimator.ofFloat(gauge.currentSpeed, target);
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.setDuration(2000L);
                    animator.addUpdateListener(animation -> Gauge.updateCurrentSpeed(gauge, animation));
                    animator.addListener(gauge.animatorListener);
                    gauge.speedAnimator = animator;
                    animator.start();
                }

                // Appends the reading at x position count, and nothing in this class removes
                // entries, so the plotted history grows for the life of the activity.
                entries.add(new Entry(count, speed));
                // A fresh data set and LineData are built over the whole list on every reading,
                // with white value labels and a 2 dp line in the primary color, and then the chart
                // is redrawn.
                LineDataSet dataSet = new LineDataSet(entries,"Test");

                if (dataSet.valueColors == null)
                    dataSet.valueColors = new ArrayList<>();
                dataSet.valueColors.clear();
                dataSet.valueColors.add(Color.WHITE);

                int color = getResources().getColor(R.color.colorPrimary);
                dataSet.colors.clear();
                dataSet.colors.add(color);

                dataSet.fillAlpha = 200;
                dataSet.lineWidth = Utils.convertDpToPixel(2f);
                List<ILineDataSet> dataSets = new ArrayList<>();
                dataSets.add(dataSet);
                LineData data = new LineData(dataSets);
                chart.setData(data);
                chart.invalidate();

                count++;

                // Alerts start at a percentage of 50, which needs a magnitude of 100 or more; a
                // magnitude of 99 gives 49.5, which truncates to 49 and stays silent.
                if (finalValue >= 50) {
                    // The settings are read again on each qualifying reading, so a toggle change
                    // takes effect on the next one, and the player is created lazily if it is
                    // null.
                    if (settings.isSoundEnabled() && settings.isVibrateEnabled()) {
                        if (player == null) {
                            player = MediaPlayer.create(this, beepSounds[0]);
                        }
                        player.start();

                        vibrateDevice();
                    } else if (settings.isVibrateEnabled()) {
                        // start vibrateDevice
                        vibrateDevice();
                    }
                    if (settings.isSoundEnabled()) {
                        if (player == null) {
                            player = MediaPlayer.create(this, beepSounds[0]);
                        }
                        player.start();
                    }
                }

            }
        }
    }

    public final ArrayList<Entry> entries = new ArrayList<>();
    /**
     * X index for the next chart point, incremented after each plotted reading.
     */
    public int count = 0;

    /**
     * Vibrates once for 500 ms, using VibrationEffect on API 26 and above and the older
     * millisecond overload below that.
     */
    public final void vibrateDevice() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            //deprecated in API 26
            vibrator.vibrate(500);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onDestroy() {
        Log.i("TAG", "digital on destroy");
        // Unregisters before teardown so no reading reaches onSensorChanged after the player is
        // released.
        sensorManager.unregisterListener(this);
        super.onDestroy();
        // Wrapped so that a failure, such as a null player when MediaPlayer.create could not build
        // one, is printed instead of breaking teardown.
        try {
            vibrator.cancel();
            player.release();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        // Unregister the sensor when the activity pauses.
        super.onPause();
        // Stops sensor delivery while the screen is not in the foreground, and onResume registers
        // again.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        // Register the sensor listener when the activity resumes.
        super.onResume();
        // Re-registers on every resume, but its return value is not stored, so sensorRegistered
        // reflects only the setup attempt.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_NORMAL
        );
    }
}
