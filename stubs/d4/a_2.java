// Stand-in of the Google Mobile Ads SDK (not served here): serves plain test ads.
package d4;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import k.c_2;
import s3.e_2;
import s3.j_2;

/** An interstitial: a full-screen test ad with a close button, shown once. */
public final class a_2 {
    public final String adUnitId;
    public c_2 callback;
    public boolean shown;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an interstitial later on the main thread, as the SDK answers later. */
    public static void b(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                loadCallback.f(new j_2("No interstitial without an ad unit id"));
            } else {
                loadCallback.g(new a_2(adUnitId));
            }
        });
    }

    public void c(c_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        if (shown || activity.isFinishing()) {
            if (callback != null) {
                callback.b();
            }
            return;
        }
        shown = true;
        // In this stub the ad is a Dialog on the caller's activity, unlike the Google Mobile Ads
        // SDK, which shows interstitials in its own activity.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.rgb(38, 50, 56));
        TextView text = new TextView(activity);
        text.setText("Test interstitial ad: " + adUnitId);
        text.setTextColor(Color.WHITE);
        layout.addView(text);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.a();
            }
        });
        dialog.show();
        if (callback != null) {
            callback.c();
        }
    }
}
