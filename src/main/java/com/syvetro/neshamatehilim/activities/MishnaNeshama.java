package com.syvetro.neshamatehilim.activities;

import android.os.Bundle;
import android.view.View;

import com.syvetro.neshamatehilim.R;

// The Mishna screen for the letters of the word נשמה, without the button that leads here.
public class MishnaNeshama extends Mishna {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("NAME", "נשמה");
        super.onCreate(savedInstanceState);
        findViewById(R.id.mishnaNeshama).setVisibility(View.GONE);
    }
}
