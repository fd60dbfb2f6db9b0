// Stand-in of the Google Mobile Ads SDK (not served here): serves plain test ads.
package b5;

import com.google.android.gms.ads.nativead.NativeAd;

/** Wraps the app's native-ad listener for the loader. */
public final class u30 {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public u30(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
