/*
 * Shows the stick on the hand currently in use, starts that hand's current animation and plays a
 * loaded SoundPool sample. The MainActivity is reached through the HitSoundRunnable this runnable
 * was built from.
 */
package app.ui;

import android.media.SoundPool;
import android.view.View;

import com.zennovia.MainActivity;

public final class PlaySoundRunnable implements Runnable {
    public final MainActivity.HitSoundRunnable activityRef;
    public final SoundPool soundPool;
    public final int soundId;

    public PlaySoundRunnable(MainActivity.HitSoundRunnable hitRunnable, SoundPool soundPool, int soundId) {
        this.activityRef = hitRunnable;
        this.soundPool = soundPool;
        this.soundId = soundId;
    }

    @Override
    public final void run() {
        MainActivity.HitSoundRunnable hitRunnable = this.activityRef;
        SoundPool soundPool = this.soundPool;
        int soundId = this.soundId;
        MainActivity handler = hitRunnable.activity;
        // usingRightHand picks which stick view to show. Both branches use currentHandAnim, which
        // SwapIconsRunnable sets.
        if (handler.usingRightHand) {
            handler.ivStickRightHand.setVisibility(View.VISIBLE);
            handler.ivStickRightHand.startAnimation(handler.currentHandAnim);
        } else {
            handler.ivStickLeftHand.setVisibility(View.VISIBLE);
            handler.ivStickLeftHand.startAnimation(handler.currentHandAnim);
        }
        // Plays at full volume on both channels, with priority 1, no loop (0) and normal rate 1.0.
        soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
    }
}
