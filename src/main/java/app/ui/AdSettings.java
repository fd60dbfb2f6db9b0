package app.ui;

import android.content.Context;

/**
 * Sizes for the ads, in the screen's pixels.
 */
public final class AdSettings {
    public final Context context;

    public AdSettings(Context context) {
        this.context = context;
    }

    public final int dpToPx(float dp) {
        return AppUtils.dpToPx(context, dp);
    }
}
