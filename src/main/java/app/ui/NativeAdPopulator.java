/*
 * Fills the native ad view in the main activity's ad placeholder once an ad has loaded. It reaches
 * the MainActivity through the owner's configHook, shows the placeholder and takes its first child
 * as the NativeAdView. It then registers the headline, body, call-to-action, icon and media views,
 * and installs an AdHierarchyListener on the media view to lay it out. Text assets are copied in,
 * and optional ones are hidden when absent. The icon drawable is loaded through Glide with rounded
 * corners, and the ad is bound to the view last.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zennovia.InterstitialAdManager;
import com.zennovia.MainActivity;
import com.zennovia.R;

import common.NativeAdImpl;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;

import com.bumptech.glide.util.Util;

import java.util.Objects;

public final class NativeAdPopulator implements NativeAd.OnNativeAdLoadedListener {
    public final InterstitialAdManager owner;

    public NativeAdPopulator(InterstitialAdManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // configHook must hold a MainActivity, or this cast throws ClassCastException.
        MainActivity activity = (MainActivity) owner.configHook;
        InterstitialAdManager manager = activity.adManager;
        FrameLayout frameLayout = activity.flAdPlaceHolder;
        // Throws NullPointerException if the activity has no ad manager, before any view is
        // changed.
        Objects.requireNonNull(manager);
        frameLayout.setVisibility(View.VISIBLE);
        // The placeholder's first child must be a NativeAdView that contains every id looked up
        // below.
        NativeAdView adView = (NativeAdView) frameLayout.getChildAt(0);
        ConstraintLayout clAd = adView.findViewById(R.id.cl_ad);
        ConstraintLayout clAdContent = adView.findViewById(R.id.cl_ad_content);
        TextView btnCall = adView.findViewById(R.id.ad_call_to_action);
        MediaView mediaAd = adView.findViewById(R.id.ad_media);
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        TextView tvAttribution = adView.findViewById(R.id.tv_ad_attribution);
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.tv_title_ad));
        adView.setBodyView(adView.findViewById(R.id.tv_body_ad));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.iv_icon_ad));
        // This relies on setMediaView above. The listener relayouts the media view inside cl_ad
        // whenever content is added to it.
        adView.getMediaView().setOnHierarchyChangeListener(
                new AdHierarchyListener(manager, adView, clAd, mediaAd, clAdContent, btnCall));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        tvAttribution.setVisibility(View.VISIBLE);
        // Body and call to action may be missing, so their views are hidden when they are.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            // The whole label is lower-cased and then its first character is upper-cased, for
            // example "INSTALL NOW" becomes "Install now". An empty label makes substring(0, 1)
            // throw StringIndexOutOfBoundsException.
            String str = nativeAd.getCallToAction().toLowerCase();
            ((TextView) adView.getCallToActionView()).setText(str.substring(0, 1).toUpperCase() + str.substring(1));
        }
        // The icon is read from the NativeAdImpl subclass, so any other NativeAd implementation
        // fails this cast.
        if (((NativeAdImpl) nativeAd).icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            // Glide is bound to the application context, so the request follows the application's
            // lifecycle, not the activity's.
            RequestManager requestManager = Glide.with(manager.context.getApplicationContext());
            Drawable drawable = ((NativeAdImpl) nativeAd).icon.drawable;
            Objects.requireNonNull(requestManager);
            // Disk caching is turned off for this drawable, and the corners get a RoundedCorners
            // radius of adSettings.dpToPx(5.0F).
            RequestBuilder loadRequest = requestManager.load(drawable)
                    .apply(
                            RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .apply(
                            new RequestOptions().transform(new RoundedCorners(manager.adSettings.dpToPx(5.0F))));
            ImageView imageView = (ImageView) adView.getIconView();
            Objects.requireNonNull(loadRequest);
            // These are the same checks Glide runs in its own into(ImageView): main thread only,
            // and a non-null image view.
            Util.assertMainThread();
            Objects.requireNonNull(imageView, "Argument must not be null");
            // Without an explicit transformation, scale the icon to match the view's scale type.
            BaseRequestOptions requestOptions = loadRequest;
            // The RoundedCorners transform applied above already counts as a set transformation.
            // So this block is skipped and requestOptions stays loadRequest; it only takes effect
            // if that transform is removed.
            if (!loadRequest.isTransformationSet() && loadRequest.isTransformationAllowed() && imageView.getScaleType() != null) {
                switch (imageView.getScaleType()) {
                    // Each case clones the builder, so the optional transform does not change
                    // loadRequest itself.
                    case CENTER_CROP:
                        RequestBuilder clone = loadRequest.clone();
                        requestOptions = clone.optionalCenterCrop();
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        RequestBuilder clone2 = loadRequest.clone();
                        requestOptions = clone2.optionalFitCenter();
                        break;
                    // FIT_XY and CENTER_INSIDE both map to center-inside.
                    case FIT_XY:
                        RequestBuilder clone3 = loadRequest.clone();
                        requestOptions = clone3.optionalCenterInside();
                        break;
                    case CENTER_INSIDE:
                        RequestBuilder clone4 = loadRequest.clone();
                        requestOptions = clone4.optionalCenterInside();
                        break;
                    default:
                        break;
                }
            }
            // cls is fixed to Drawable, so a DrawableImageViewTarget is always chosen and the
            // exception branch is never reached.
            ImageViewTarget targetViewSetter;
            Class<?> cls = Drawable.class;
            if (Bitmap.class.equals(cls)) {
                targetViewSetter = new BitmapImageViewTarget(imageView);
            } else {
                if (Drawable.class.isAssignableFrom(cls)) {
                    targetViewSetter = new DrawableImageViewTarget(imageView);
                } else {
                    throw new IllegalArgumentException("Unhandled class: " + cls + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
            }
            ((RequestBuilder) requestOptions).into(targetViewSetter);
            // The icon view is shown as soon as the load starts, not when it finishes.
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // setNativeAd runs only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }
}
