// Stand-in of the Google Mobile Ads SDK (not served here): serves plain test ads.
package common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

/** A test native ad made from its ad unit: texts that name it, a solid icon and a media colour. */
public final class NativeAdImpl extends NativeAd {
    public String headline;
    public String body;
    public String callToAction;
    public Image icon;
    public int mediaColor = Color.rgb(128, 203, 196);

    public NativeAdImpl(Context context, String adUnitId) {
        headline = "Test ad: " + adUnitId;
        body = "A plain test ad for the ad unit " + adUnitId + ".";
        callToAction = "LEARN MORE";
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(67, 160, 71));
        icon = new Image(new BitmapDrawable(context.getResources(), bitmap));
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    public static final class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
