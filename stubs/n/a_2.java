// Stand-in of the Google Mobile Ads SDK (not served here): serves plain test ads.
package n;

import android.content.Context;

import s3.n_2;

/** Entry point of the ads SDK. */
public final class a_2 {
    public static n_2 requestConfiguration;

    /** Initialises the SDK: the stand-in has nothing to start. */
    public static void c(Context context) {
    }

    /** Sets the request configuration that later requests use. */
    public static void k(n_2 configuration) {
        requestConfiguration = configuration;
    }
}
