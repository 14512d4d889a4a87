/*
 * Settings screen whose four entries share one click handler that branches on view id. Two entries
 * open in-app pages, one shares a store link as plain text, and one opens the app's store page.
 * onCreate inflates the layout and then binds the handler to all four views.
 */
package com.elvolix.hiddencamera.finder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.about: {
                startActivity(new Intent(this, Aboutus.class));
                break;
            }
            case R.id.Share_App: {
                // The share link is built from the running package name, so it follows the
                // installed package, while the rate link below uses a fixed id.
                final String appPackageName = getPackageName();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                final String txt = "Detect hidden cameras around you through your phone: https://play.google.com/store/apps/details?id=" + appPackageName;
                sendIntent.putExtra(Intent.EXTRA_TEXT, txt);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;
            }
            case R.id.Rate_us_app: {
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elvolix.hiddencamera.finder"));
                startActivity(myIntent);
                break;
            }
            case R.id.Privacy_App: {
                startActivity(new Intent(this, PrivacyPolicy.class));
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ActionBar ab = getSupportActionBar();
        // The action bar is hidden, so the title set next is not visible while it stays hidden.
        ab.hide();
        ab.setTitle("Settings");
        findViewById(R.id.about).setOnClickListener(this);
        findViewById(R.id.Share_App).setOnClickListener(this);
        findViewById(R.id.Rate_us_app).setOnClickListener(this);
        findViewById(R.id.Privacy_App).setOnClickListener(this);
    }
}
