// Stand-in of the Google Mobile Ads SDK (not served here): serves plain test ads.
package com.google.android.gms.ads.nativead;

/** A loaded native ad's assets. */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
