/*
 * Handles touches on the instrument images. A press moves the stick image to the touch point,
 * shows it and plays the sound for the touched instrument; a release hides the stick. A press
 * within 100 ms of the last handled press is consumed but does nothing. Sounds use the activity's
 * hitEffectHelper, whose player field is replaced by a new MediaPlayer on each accepted press.
 */
package app.ui;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.zennovia.MainActivity;
import com.zennovia.R;

import java.util.Objects;

public final class StickTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public StickTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MainActivity gestureHandler = activity;
        Objects.requireNonNull(gestureHandler);
        int action = motionEvent.getAction();
        // Other actions return false and are not consumed.
        if (action == MotionEvent.ACTION_DOWN) {
            // Debounce: if the last handled press was at 1000 ms, a press at 1050 ms is dropped
            // and one at 1101 ms plays. lastActionTime is updated only for accepted presses.
            if (System.currentTimeMillis() - gestureHandler.lastActionTime > 100) {
                // The stick's top-left corner is placed stepDistance up and left of the raw screen
                // touch point.
                float x = motionEvent.getRawX() - gestureHandler.stepDistance;
                float y = motionEvent.getRawY() - gestureHandler.stepDistance;
                gestureHandler.ivStick.setX(x);
                gestureHandler.ivStick.setY(y);
                gestureHandler.ivStick.setVisibility(View.VISIBLE);
                MusicPlayer effectHelper = gestureHandler.hitEffectHelper;
                int id = view.getId();
                // iv_chuong and iv_khanh get their own sounds; any other view falls back to the mo
                // sound.
                int resourceId = id == R.id.iv_chuong ? R.raw.chuong : id == R.id.iv_khanh ? R.raw.khanh : R.raw.mo;

                // In silent mode the dialog is shown instead of the sound, unless the user turned it
                // off.
                if (!AppUtils.isSilentMode(effectHelper.context)) {
                    effectHelper.player = new MediaPlayer();
                    try (AssetFileDescriptor openRawResourceFd = effectHelper.context.getResources().openRawResourceFd(resourceId)) {
                        effectHelper.player.setDataSource(openRawResourceFd.getFileDescriptor(), openRawResourceFd.getStartOffset(), openRawResourceFd.getLength());
                        effectHelper.player.prepareAsync();
                        effectHelper.player.setOnPreparedListener(MediaPlayer::start);
                    } catch (Exception e) {
                    }
                    // The player is released on completion. Looping is not set here, so each hit
                    // plays once.
                    effectHelper.player.setOnCompletionListener(MediaPlayer::release);
                } else if (AppUtils.shouldShowSilentMode(effectHelper.context)) {
                    SilentModeDialog.showSilentModeDialog(effectHelper.context, effectHelper.activity);
                }
                gestureHandler.lastActionTime = System.currentTimeMillis();
            }
        } else if (action == MotionEvent.ACTION_UP) {
            // INVISIBLE hides the stick but keeps its layout space.
            gestureHandler.ivStick.setVisibility(View.INVISIBLE);
        } else {
            return false;
        }
        return true;
    }
}
