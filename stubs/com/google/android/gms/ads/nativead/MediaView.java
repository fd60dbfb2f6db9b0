// Stand-in of the Google Mobile Ads SDK (not served here): serves plain test ads.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds the native ad's media once NativeAdView.setNativeAd puts it in. */
public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
