package app.ui;

import android.content.Context;

/**
 * Sizes for the ads, in the screen's pixels.
 */
public final class v_2 {
    public final Context context;

    public v_2(Context context) {
        this.context = context;
    }

    public final int dpToPx(float dp) {
        return AppUtils.dpToPx(context, dp);
    }
}
