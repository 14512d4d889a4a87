/*
 * Main menu with three buttons. Tips opens its screen directly, while detection and settings first
 * record their target in pendingAction, show a blocking loading dialog and post a delayed task.
 * onAdDismissed later reads pendingAction to start the matching screen. The loading dialog lives
 * in a static field, so it can be reached without this instance.
 */
package com.elvolix.hiddencamera.finder;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.ui.listeners.DismissProgressAction;
import app.ui.listeners.DismissProgressRunnable;
import app.ui.listeners.InterstitialAdActivity;

public class MainActivity extends InterstitialAdActivity implements View.OnClickListener {

    /**
     * Replaced on every showLoadingDialog call, so only the latest dialog stays referenced.
     */
    public static ProgressDialog progressDialog;
    public String pendingAction;

    public static void showLoadingDialog(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading Ad ....");
        // Neither back nor an outside touch closes it; only code that dismisses it can.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void setUpViews() {
        findViewById(R.id.startdetection).setOnClickListener(MainActivity.this);
        findViewById(R.id.tiptricks).setOnClickListener(MainActivity.this);
        findViewById(R.id.settings).setOnClickListener(MainActivity.this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void onAdDismissed() {

        // Case labels must be compile-time constants, which the two private static final strings
        // below are; a String switch matches with equals.
        switch (pendingAction) {
            case StartDetection:
                startActivity(new Intent(this, StartDetection.class));
                break;
            case Settings:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.startdetection:
                // Set before the delay so onAdDismissed knows which screen to open.
                pendingAction = StartDetection;
                try {
                    showLoadingDialog(MainActivity.this);
                    // The posted object runs 700 ms after the dialog appears, on the looper of the
                    // thread that handled the click.
                    new Handler().postDelayed(new DismissProgressRunnable(this), 700);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tiptricks:
                startActivity(new Intent(MainActivity.this, TipsTrrickss.class));
                break;
            case R.id.settings:
                pendingAction = Settings;
                try {
                    showLoadingDialog(MainActivity.this);
                    new Handler().postDelayed(new DismissProgressAction(this), 700);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private static final String StartDetection = "StartDetection";
    private static final String Settings = "Settings";
}
