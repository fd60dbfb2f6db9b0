/*
 * Switches the instrument layout between hands. When usingRightHand is false, it swaps the x
 * positions of the mo and chuong images, mirrors the mo, khanh, chuong and stick images, and picks
 * the left-hand animation. Otherwise it only picks the right-hand animation. In both cases the
 * chosen animation becomes currentHandAnim and the left-hand stick image is mirrored.
 */
package app.ui;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.zennovia.MainActivity;

 public final class SwapIconsRunnable implements Runnable {
    public final MainActivity activity;

    public SwapIconsRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Animation animation;
        MainActivity handler = activity;
        if (!handler.usingRightHand) {
            // The old x of ivMo is saved so the two positions trade places, for example 40 and 300
            // become 300 and 40.
            float x = handler.ivMo.getX();
            handler.ivMo.setX(handler.ivChuong.getX());
            handler.ivChuong.setX(x);
            ImageView imageView = handler.ivMo;
            imageView.setImageBitmap(AppUtils.flipBitmap(AppUtils.drawableToBitmap(imageView.getDrawable())));
            ImageView ivKhanh = handler.ivKhanh;
            ivKhanh.setImageBitmap(AppUtils.flipBitmap(AppUtils.drawableToBitmap(ivKhanh.getDrawable())));
            ImageView ivChuong = handler.ivChuong;
            ivChuong.setImageBitmap(AppUtils.flipBitmap(AppUtils.drawableToBitmap(ivChuong.getDrawable())));

            ImageView ivStick = handler.ivStick;
            ivStick.setImageBitmap(AppUtils.flipBitmap(AppUtils.drawableToBitmap(ivStick.getDrawable())));
            animation = handler.leftHandHitAnim;
        } else {
            animation = handler.rightHandHitAnim;
        }
        handler.currentHandAnim = animation;
        ImageView imageView2 = handler.ivStickLeftHand;
        // This runs on both branches, so each call mirrors the left-hand stick image again.
        imageView2.setImageBitmap(AppUtils.flipBitmap(AppUtils.drawableToBitmap(imageView2.getDrawable())));
    }
}
