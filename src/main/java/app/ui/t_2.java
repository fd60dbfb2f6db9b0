package app.ui;

import com.zennovia.SplashActivity;

/**
 * Start-up helper of the splash screen: it only keeps the activity.
 */
public final class t_2 {
    public final SplashActivity activity;

    public t_2(SplashActivity activity) {
        this.activity = activity;
    }
}
