/*
 * Reacts when a child view is added to the ad's media view. An ImageView child only gets adjusted
 * view bounds. Any other child relayouts the ad card: the media view is placed at the card's
 * start, stretched from the top of the content layout to the bottom of the call-to-action view,
 * and given a quarter of the card's width. The constructor captures the views it constrains, and
 * NativeAdPopulator installs it on the media view.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zennovia.InterstitialAdManager;

public final class AdHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final InterstitialAdManager activity;
    public final NativeAdView nativeAdView;
    public final ConstraintLayout cardLayout;
    public final MediaView mediaView;
    public final ConstraintLayout contentLayout;
    public final TextView ctaView;


    @Override
    public final void onChildViewAdded(View view, View view2) {
        // An image child only needs to keep its aspect ratio, so the card constraints are left
        // untouched and the method returns early.
        if (view2 instanceof ImageView) {
            ((ImageView) view2).setAdjustViewBounds(true);
            return;
        }
        // Zero width and height mean match-constraint in ConstraintLayout, so the size comes from
        // the constraints and the percent width set below. Only a start margin is added.
        ViewGroup.MarginLayoutParams lp = new ConstraintLayout.LayoutParams(0, 0);
        lp.setMargins(AppUtils.dpToPx(activity.context, 10.0F), 0, 0, 0);
        this.nativeAdView.getMediaView().setLayoutParams(lp);

        // The constraint set clones the card's current constraints, so rules for other children
        // are kept when it is applied back.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this.cardLayout);
        constraintSet.connect(this.mediaView.getId(), ConstraintSet.START, this.cardLayout.getId(), ConstraintSet.START);
        constraintSet.connect(this.mediaView.getId(), ConstraintSet.TOP, this.contentLayout.getId(), ConstraintSet.TOP);
        constraintSet.connect(this.mediaView.getId(), ConstraintSet.BOTTOM, this.ctaView.getId(), ConstraintSet.BOTTOM);
        // The media view gets 25% of the parent's width, for example 250 px in a 1000 px wide
        // card.
        constraintSet.constrainPercentWidth(this.mediaView.getId(), 0.25f);
        constraintSet.applyTo(this.cardLayout);
    }

    /**
     * Removals need no layout change.
     */
    @Override
    public final void onChildViewRemoved(View view, View view2) {
    }

    public AdHierarchyListener(InterstitialAdManager activity, NativeAdView nativeAdView,
                               ConstraintLayout cl_ad, MediaView mediaView,
                               ConstraintLayout contentLayout, TextView ctaView) {
        this.activity = activity;
        this.nativeAdView = nativeAdView;
        this.cardLayout = cl_ad;
        this.mediaView = mediaView;
        this.contentLayout = contentLayout;
        this.ctaView = ctaView;
    }
}
