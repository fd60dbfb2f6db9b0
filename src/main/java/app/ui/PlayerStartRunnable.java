/*
 * Calls startPlayback on the main activity's musicHelper, the same call PlayerPrepareRunnable
 * makes.
 */
package app.ui;

import com.zennovia.MainActivity;

public final class PlayerStartRunnable implements Runnable {
    public final MainActivity activity;

    public PlayerStartRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.musicHelper.startPlayback();
    }
}
