package app.ui;

import com.zennovia.SplashActivity;

/**
 * Runs when the splash time is over: shows the loaded interstitial, whose close opens the
 * instruction screen, or opens it at once when none is loaded.
 */
public final class NavigateRunnable implements Runnable {
    public final SplashActivity activity;

    public NavigateRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        d4.a_2 ad = activity.adManager.interstitialAd;
        if (ad != null) {
            ad.e(activity);
        } else {
            activity.openInstructionScreen();
        }
    }
}
