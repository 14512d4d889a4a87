/*
 * Shows the tips layout, with no logic beyond inflating it.
 */
package com.elvolix.hiddencamera.finder;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TipsTrrickss extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips_trrickss);
    }
}
