/*
 * Plays raw audio resources through a MediaPlayer kept in the public player field. Each
 * startPlayback call replaces that player, and stopPlayback releases it. StickTouchListener reuses
 * the context, activity and player fields for short hit sounds.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.zennovia.R;

public final class MusicPlayer {
    public Activity activity;
    public Context context;
    public MediaPlayer player;

    public MusicPlayer(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public final void startPlayback() {
        player = new MediaPlayer();
        // The track is set to loop. In silent mode the dialog is shown, unless the user turned it
        // off, but playback is still prepared.
        try (AssetFileDescriptor descriptor = context.getResources().openRawResourceFd(R.raw.nam_mo_a_di_da_phat)) {
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            // Preparation runs asynchronously. Playback starts from the prepared callback, not
            // right after this call.
            player.prepareAsync();
            player.setOnPreparedListener(MediaPlayer::start);
        } catch (Exception e) {
        }
        player.setOnCompletionListener(MediaPlayer::release);
        player.setLooping(true);
        if (AppUtils.shouldShowSilentMode(context)) {
            SilentModeDialog.showSilentModeDialog(context, activity);
        }
    }

    public final void stopPlayback() {
        MediaPlayer player = this.player;
        // The player is null until the first startPlayback, so stopping before any start does
        // nothing.
        if (player != null) {
            player.release();
        }

    }
}
