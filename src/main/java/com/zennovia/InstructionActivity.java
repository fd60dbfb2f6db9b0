/*
 * Shows the instructions, then moves on to MainActivity or back to the caller, depending on
 * whether the intent carries extraOpenFromSplash.
 */
package com.zennovia;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.AppPrefs;

public class InstructionActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction);
        ButterKnife.bind(this);

        // skip the instructions when coming from the splash screen on a later launch
        boolean isFromSplash = (getIntent() != null) && getIntent().getBooleanExtra("extraOpenFromSplash", false);
        // firstTimeOpenApp defaults to true when it is absent, so the screen is skipped only once
        // that preference has been stored as false.
        if (isFromSplash && !AppPrefs.get(this).prefs.getBoolean("firstTimeOpenApp", true)) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @OnClick
    public void onClickNext() {
        boolean isFromSplash = (getIntent() != null) && getIntent().getBooleanExtra("extraOpenFromSplash", false);
        if (isFromSplash) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // Finishing removes the instructions from the back stack, so pressing back from
            // MainActivity does not return here.
            finish();
        } else {
            onBackPressed();
        }
    }
}
