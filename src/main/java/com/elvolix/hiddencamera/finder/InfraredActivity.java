/*
 * Runs a portrait camera preview on a SurfaceView, driven by the detect button and the surface
 * callbacks. A tap with camera permission opens the camera, tints the preview and swaps the button
 * and prompt for the status text and zoom bar; without permission it asks for it under request
 * code 200. The camera and previewActive are shared state: startCamera sets them, and
 * surfaceDestroyed stops and releases the camera and clears both. surfaceChanged acts only while
 * previewActive is set, and setZoom only while camera is non-null. The zoom bar's visibility is
 * what tells surfaceCreated that detection had begun.
 */
package com.elvolix.hiddencamera.finder;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import java.io.IOException;

/**
 * Camera preview with a tinted overlay and a zoom bar. The camera opens from the detect button,
 * once camera permission is held, and opens again when the surface comes back after detection.
 */
public class InfraredActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    public static final int DEFAULT_VALUE = 0;
    public Camera camera;
    public boolean previewActive = false;
    public RelativeLayout detectButton;
    public TextView statusText;
    public TextView pushText;

    public LinearLayout zoomView;
    public VerticalSeekBar zoomSeekBar;

    public SurfaceView cameraPreview;
    public SurfaceHolder previewHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infrared);
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        zoomSeekBar = findViewById(R.id.mySeekBar);
        zoomSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            public void onStartTrackingTouch(SeekBar arg0) {
            }

            // Progress maps inversely to zoom: progress 0 asks for zoom 30 and progress 12 for
            // zoom 18 (30 - 12), before setZoom caps the value at the camera's maximum.
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                setZoom( 30-seekBar.getProgress());
            }
        });
        // Portrait is locked to match the fixed 90-degree display rotation set in startCamera.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFormat(PixelFormat.UNKNOWN);
        cameraPreview = findViewById(R.id.camerapreview);
        previewHolder = cameraPreview.getHolder();
        // Registering this activity as callback is what makes surfaceCreated, surfaceChanged and
        // surfaceDestroyed run for the preview.
        previewHolder.addCallback(this);
        previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        detectButton = findViewById(R.id.button2);
        zoomView = findViewById( R.id.zoom_view );
        statusText = findViewById(R.id.txt);
        pushText = findViewById(R.id.txtpush);
        detectButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Permission is checked on each tap, and onRequestPermissionsResult never opens
                // the camera itself, so after granting it the user must tap again.
                if (checkPermission()) {
                    startCamera();
                    detectButton.setVisibility(View.GONE);
                    pushText.setVisibility(View.GONE);
                    cameraPreview.setBackgroundColor(Color.parseColor("#801ed87b"));
                    statusText.setVisibility(View.VISIBLE);
                    // Showing zoomView also marks detection as started, which surfaceCreated reads
                    // to reopen the camera.
                    zoomView.setVisibility(View.VISIBLE);
                } else {
                    requestPermission();
                }
            }
        } );
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 200 is the one requestPermission and the retry dialog use; any other code falls
        // through untouched.
        switch (requestCode) {
            case 200:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                    // Re-checked after a denial; the dialog's OK asks again with the same code, so
                    // each denial can bring this dialog back until permission is granted or Cancel
                    // is chosen.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        showMessageOKCancel("You need to allow access permissions",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ActivityCompat.requestPermissions(InfraredActivity.this, new String[]{Manifest.permission.CAMERA}, 200);
                                    }
                                });
                    }
                }
                break;
        }
    }

    /**
     * Cancel has a null listener, so it only closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(InfraredActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
        // Restarts the preview on any surface change. The camera stays open.
        if (previewActive) {
            camera.stopPreview();
            camera.startPreview();
        }


    }

    public void surfaceCreated(SurfaceHolder holder) {
        // The zoom bar shows once detection has started; the camera was released with the old
        // surface.
        if (zoomView.getVisibility() == View.VISIBLE) startCamera();
    }

    /**
     * Only a running preview is torn down; clearing camera makes setZoom a no-op and clearing
     * previewActive stops surfaceChanged from touching the released camera.
     */
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (previewActive) {
            camera.stopPreview();
            camera.release();
            camera = null;
            previewActive = false;
        }

    }
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(InfraredActivity.this, Manifest.permission.CAMERA);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }
    private void requestPermission() {
        int PERMISSION_REQUEST_CODE = 200;
        ActivityCompat.requestPermissions(InfraredActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Camera.open() takes the first back-facing camera and returns null when the device has none,
     * in which case nothing else happens. An IOException from attaching the holder is only logged
     * and previewActive is not set.
     */
    private void startCamera() {
        camera = Camera.open();
        if (camera != null) {
            try {
                camera.setPreviewDisplay(previewHolder);
                camera.startPreview();
                camera.setDisplayOrientation(90);
                previewActive = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * value is capped at getMaxZoom(), as Parameters.setZoom accepts only 0 to that maximum. The log
     * prints that maximum, not value. Does nothing without an open camera.
     */
    private void setZoom(int value) {
        if (camera == null) return;
        Camera.Parameters params = camera.getParameters();

        // For example, a request of 18 on a camera whose maximum is 10 is set to 10.
        params.setZoom(Math.min(value, params.getMaxZoom()));
        Log.i("TAG","zoom : " + params.getMaxZoom());
        // Changes to the Parameters copy take effect only once passed back through setParameters.
        camera.setParameters(params);
    }
}
