/*
 * Routes at launch without a layout of its own: it opens PermissionActivity when the camera
 * permission is not granted and MainActivity otherwise.
 */
package com.elvolix.hiddencamera.finder;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class Splash extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent i;
        int permstatus = ContextCompat.checkSelfPermission(Splash.this, Manifest.permission.CAMERA);

        if (permstatus != PackageManager.PERMISSION_GRANTED) {
            i = new Intent(this, PermissionActivity.class);
        } else {
            i = new Intent(this, MainActivity.class);
        }
        startActivity(i);
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }
}
