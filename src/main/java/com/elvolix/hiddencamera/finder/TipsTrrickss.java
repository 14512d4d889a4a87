package com.elvolix.hiddencamera.finder;

import android.os.Bundle;

import c.b.c.e_2;

public class TipsTrrickss extends e_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the layout only. The screen has no listeners or state.
        setContentView(R.layout.activity_tips_trrickss);
    }
}
