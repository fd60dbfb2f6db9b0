package app.ui;

import com.zennovia.SplashActivity;

/**
 * Start-up helper of the splash screen: it only keeps the activity.
 */
public final class StartupHelper {
    public final SplashActivity activity;

    public StartupHelper(SplashActivity activity) {
        this.activity = activity;
    }
}
