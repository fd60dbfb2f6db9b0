/*
 * Starts the main activity's music through its musicHelper, which builds a new MediaPlayer on each
 * run.
 */
package app.ui;

import com.zennovia.MainActivity;

public final class PlayerPrepareRunnable implements Runnable {
    public final MainActivity activity;

    public PlayerPrepareRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.musicHelper.startPlayback();
    }
}
