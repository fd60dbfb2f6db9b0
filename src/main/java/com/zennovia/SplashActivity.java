/*
 * Shows the splash layout, starts an interstitial request with itself as listener, and schedules
 * navigateRunnable after two seconds. onDestroy cancels that run, and a closed ad opens
 * InstructionActivity.
 */
package com.zennovia;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.NavigateRunnable;
import app.ui.StartupHelper;

public class SplashActivity extends AppCompatActivity implements InterstitialAdManager.AdEventListener {
    /**
     * The delay in milliseconds before navigateRunnable runs.
     */
    private static final long SPLASH_DURATION = 2000L;
    public InterstitialAdManager adManager;
    public Handler splashHandler;
    public NavigateRunnable navigateRunnable;
    public StartupHelper startupHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Passing this as the listener means the ad callbacks below are invoked on this activity.
        adManager = new InterstitialAdManager(this, this);
        splashHandler = new Handler();
        navigateRunnable = new NavigateRunnable(this);
        startupHelper = new StartupHelper(this);

        splashHandler.postDelayed(navigateRunnable, SPLASH_DURATION);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A splash left within the splash time opens no screen.
        splashHandler.removeCallbacks(navigateRunnable);
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed() {
    }

    /**
     * Only onAdClosed opens a screen; the other three callbacks ignore their events.
     */
    @Override
    public void onAdClosed() {
        openInstructionScreen();
    }

    @Override
    public void onAdDismissed() {
    }

    public final void openInstructionScreen() {
        Intent intent = new Intent(this, InstructionActivity.class);
        // Marks that InstructionActivity was opened from the splash.
        intent.putExtra("extraOpenFromSplash", true);
        startActivity(intent);
    }
}
