// Stand-in of the Google Mobile Ads SDK (not served here): serves plain test ads.
package b5;

import android.util.Log;

/** The SDK's log. */
public final class x90 {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
