/*
 * Full-screen camera-permission prompt shown as its own screen. The done button requests the
 * camera under code 3434, and the skip button hands off to OpenMainOnClick. When the answer comes
 * back the live permission state is checked: granted opens MainActivity and finishes this screen.
 * A denial shows one of two dialogs, depending on whether Android will still show the system
 * prompt.
 */
package com.elvolix.hiddencamera.finder;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.listeners.CloseDialogOnClick;
import app.ui.listeners.DismissDialogOnClick;
import app.ui.listeners.OpenMainOnClick;
import app.ui.listeners.OpenSettingsOnClick;
import app.ui.listeners.RequestCameraPermissionOnClick;

public class PermissionActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreate and used as the Activity for the rationale check.
     */
    public PermissionActivity activity;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 3434 matches the request made by the done button; other codes are ignored.
        if (requestCode == 3434) {
            // The live permission state is read instead of grantResults, so an empty result array
            // does no harm.
            int result3 = ContextCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.CAMERA);
            if (result3 != PackageManager.PERMISSION_GRANTED) {

                // True after an ordinary denial, when the request can be shown again; false once
                // the user chose not to be asked again, when only the system settings can grant
                // it.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                    new AlertDialog.Builder(PermissionActivity.this)
                            .setMessage("You have denied permission. Camera permission needed for this app to show hidden devices for detection")
                            .setPositiveButton("Allow", new RequestCameraPermissionOnClick(this))
                            .setNegativeButton("Cancel", new DismissDialogOnClick(this))
                            .create()
                            .show();

                } else {
                    new AlertDialog.Builder(PermissionActivity.this)
                            .setMessage("You have selected never ask permission. Allow permission manually from settings.")
                            .setPositiveButton("Settings", new OpenSettingsOnClick(this))
                            .setNegativeButton("Cancel", new CloseDialogOnClick(this))
                            .create()
                            .show();
                }
            } else {
                startActivity(new Intent(PermissionActivity.this, MainActivity.class));
                // finish removes this screen, so back from MainActivity does not return here.
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_permission);
        activity = this;

        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityCompat.requestPermissions(PermissionActivity.this, new String[]{Manifest.permission.CAMERA}, 3434);
            }
        });

        findViewById(R.id.skip).setOnClickListener(new OpenMainOnClick(this));
    }
}
