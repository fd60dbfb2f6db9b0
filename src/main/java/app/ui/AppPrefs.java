package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences, one instance for the app.
 */
public final class AppPrefs {
    private static AppPrefs instance;
    public final SharedPreferences prefs;

    private AppPrefs(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static synchronized AppPrefs get(Context context) {
        if (instance == null) {
            instance = new AppPrefs(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Saves at once, so the value is there even if the app is killed right after.
     */
    public final void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * The statue picked in ChangeImageActivity, 0 when none is saved.
     */
    public final int getSelectedPosition() {
        return prefs.getInt("selectedBuddhaPosition", 0);
    }
}
