package com.zennovia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;

import app.ui.AppPrefs;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** What the tests share: a fresh app, registered media, and the user's taps. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void freshApp() throws Exception {
        // AppPrefs keeps one instance for the app; each test has an app of its own.
        Field instance = AppPrefs.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        DataSource.setFileDescriptorTransform((fd, offset) -> "offset " + offset);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A click, then the main looper runs what it posted. */
    static void tap(View view) {
        view.performClick();
        idle();
    }

    /** The main screen once the ads have loaded. */
    static MainActivity launchMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The main screen with no interstitial in the way of a tap. */
    static MainActivity launchMainWithoutInterstitial() {
        MainActivity activity = launchMain();
        activity.adManager.interstitialAd = null;
        return activity;
    }

    /** Runs the drawer's slide frame by frame, as the screen's frames would. */
    static void settleDrawer(MainActivity main) {
        for (int frame = 0; frame < 40; frame++) {
            idleFor(16);
            main.dlMain.computeScroll();
        }
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void setSilent(boolean silent) {
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        audio.setRingerMode(silent ? AudioManager.RINGER_MODE_SILENT : AudioManager.RINGER_MODE_NORMAL);
    }

    static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Closes the interstitial on screen with its close button. */
    static void closeInterstitial() {
        StartApp.clickButton(shownDialog().getWindow().getDecorView());
        idle();
    }

    static DataSource rawSource(int rawId) {
        return DataSource.toDataSource("offset " + RuntimeEnvironment.getApplication().getResources()
                .openRawResourceFd(rawId).getStartOffset());
    }
}
