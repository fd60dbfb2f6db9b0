/*
 * Checks how the native ad fills the main screen's placeholder: its texts, the attribution badge,
 * the media view's size and anchors, the icon loaded through Glide, and the hiding of missing
 * fields. The first test reads the ad loaded at launch. The second builds a NativeAdImpl, changes
 * its fields and passes it straight to a NativeAdPopulator bound to the same AdManager, so the
 * same views are filled again.
 */
package com.zennovia;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.NativeAdPopulator;

import com.google.android.gms.ads.nativead.MediaView;

import common.NativeAdImpl;

import org.junit.Test;

public class NativeAdTest extends AppTest {
    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void theNativeAdFillsThePlaceholder() throws Exception {
        MainActivity main = launchMain();
        assertEquals(View.VISIBLE, main.flAdPlaceHolder.getVisibility());
        // The title, body and call to action are the texts of the ad that loads at launch.
        assertEquals("Test ad: test-native-advanced", text(main, R.id.tv_title_ad));
        assertEquals("A plain test ad for the ad unit test-native-advanced.", text(main, R.id.tv_body_ad));
        assertEquals("Learn more", text(main, R.id.ad_call_to_action));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_ad_attribution).getVisibility());

        MediaView media = main.findViewById(R.id.ad_media);
        assertEquals(1, media.getChildCount());
        ConstraintLayout.LayoutParams mediaParams = (ConstraintLayout.LayoutParams) media.getLayoutParams();
        // The media view takes a quarter of the ad's width. It is anchored to the ad's start, the
        // top of the content and the bottom of the call-to-action button.
        assertEquals(0.25f, mediaParams.matchConstraintPercentWidth, 0f);
        assertEquals(R.id.cl_ad, mediaParams.startToStart);
        assertEquals(R.id.cl_ad_content, mediaParams.topToTop);
        assertEquals(R.id.ad_call_to_action, mediaParams.bottomToBottom);

        ImageView icon = main.findViewById(R.id.iv_icon_ad);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // The icon loads off the main thread, so the loop polls up to 100 × 50 ms = 5 s and runs
        // the main looper each time so that the result can be applied.
        for (int wait = 0; wait < 100 && icon.getDrawable() == null; wait++) {
            Thread.sleep(50);
            idle();
        }
        // Glide shows the ad's 40 px icon.
        Bitmap shown = ((BitmapDrawable) icon.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
    }

    @Test
    public void aMissingBodyCallToActionOrIconHidesItsViewAndTheCallToActionIsInSentenceCase() {
        MainActivity main = launchMain();
        NativeAdImpl ad = new NativeAdImpl(main, "unit");
        ad.body = null;
        ad.callToAction = "SHOP NOW";
        ad.icon = null;
        // A fresh populator on the same AdManager writes into the views already on screen.
        new NativeAdPopulator(main.adManager).onNativeAdLoaded(ad);
        assertEquals(View.GONE, main.findViewById(R.id.tv_body_ad).getVisibility());
        // A missing body or icon hides its view with GONE. The call to action is shown in sentence
        // case, so "SHOP NOW" becomes "Shop now".
        assertEquals("Shop now", text(main, R.id.ad_call_to_action));
        assertEquals(View.GONE, main.findViewById(R.id.iv_icon_ad).getVisibility());

        ad.body = "Body";
        ad.callToAction = null;
        // Filling again with a body brings its view back to VISIBLE, while a null call to action
        // hides the button.
        new NativeAdPopulator(main.adManager).onNativeAdLoaded(ad);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_body_ad).getVisibility());
        assertEquals("Body", text(main, R.id.tv_body_ad));
        assertEquals(View.GONE, main.findViewById(R.id.ad_call_to_action).getVisibility());
    }
}
