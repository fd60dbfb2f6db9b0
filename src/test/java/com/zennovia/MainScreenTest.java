/*
 * Tests the main screen: touching instruments, the 100 ms guard against repeated presses, the
 * silent-mode dialog, auto play on its own handler thread, the saved speed, looping music,
 * swapping hands and the menu. Touches are sent to views as raw MotionEvents at (40, 30) in each
 * view's own coordinates. Media and SoundPool state is read through Robolectric shadows, and the
 * ringer is set with setSilent before launch so that the screen sees it from the start.
 */
package com.zennovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;

import app.ui.AppPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

public class MainScreenTest extends AppTest {
    static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Arguments are downTime, eventTime, action, x, y and metaState. x and y are local to the
        // view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 40, 30, 0));
    }

    static ShadowMediaPlayer player(MediaPlayer player) {
        return shadowOf(player);
    }

    static int drawableRes(ImageView view) {
        // Compares icons by the resource id they were loaded from, because the drawable objects
        // differ on each set.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingAnInstrumentShowsTheStickAndPlaysItsOwnSound() {
        MainActivity main = launchMainWithoutInterstitial();
        // Each row is an instrument's view id and the raw sound it must play.
        int[][] instruments = {{R.id.iv_mo, R.raw.mo}, {R.id.iv_khanh, R.raw.khanh}, {R.id.iv_chuong, R.raw.chuong}};
        for (int[] instrument : instruments) {
            // Resets the press guard so that this touch is not dropped as coming within 100 ms of
            // the previous iteration.
            main.lastActionTime = 0;
            View view = main.findViewById(instrument[0]);
            touch(view, MotionEvent.ACTION_DOWN);
            assertEquals(View.VISIBLE, main.ivStick.getVisibility());
            // The stick is expected at the touch point minus stepDistance on each axis, for
            // example x = 40 - stepDistance.
            assertEquals(40 - main.stepDistance, main.ivStick.getX(), 0.01f);
            assertEquals(30 - main.stepDistance, main.ivStick.getY(), 0.01f);
            MediaPlayer played = main.hitEffectHelper.player;
            // rawSource builds the source in the same offset form that AppTest's descriptor
            // transform produces, so each instrument is checked against its own raw file.
            assertEquals(rawSource(instrument[1]), player(played).getDataSource());
            // The player reaches STARTED only after the main looper runs what was posted.
            idle();
            assertEquals(ShadowMediaPlayer.State.STARTED, player(played).getState());

            touch(view, MotionEvent.ACTION_UP);
            assertEquals(View.INVISIBLE, main.ivStick.getVisibility());
        }
    }

    @Test
    public void aSecondPressWithin100msIsIgnored() {
        MainActivity main = launchMainWithoutInterstitial();
        touch(main.ivMo, MotionEvent.ACTION_DOWN);
        MediaPlayer first = main.hitEffectHelper.player;
        // The second press comes right after the first, inside 100 ms, so no new player may
        // replace the first.
        touch(main.ivMo, MotionEvent.ACTION_DOWN);
        assertSame(first, main.hitEffectHelper.player);
    }

    @Test
    public void inSilentModeATapShowsTheDialogInsteadOfTheSound() {
        setSilent(true);
        MainActivity main = launchMainWithoutInterstitial();
        touch(main.ivKhanh, MotionEvent.ACTION_DOWN);
        // In silent mode a tap shows the dialog and creates no player.
        assertNull(main.hitEffectHelper.player);
        tap(shownDialog().findViewById(R.id.tv_never_show_again));
        // The guard is reset so that the second touch counts. After "never show again", no dialog
        // may appear.
        main.lastActionTime = 0;
        touch(main.ivKhanh, MotionEvent.ACTION_DOWN);
        assertNull(shownDialog());
    }

    @Test
    public void autoPlayStrikesTheWoodenFishAtTheChosenSpeedUntilStopped() {
        MainActivity main = launchMainWithoutInterstitial();
        // The asserted pairs fit delay = progress + 150: 50 gives 200 ms here, and 600 gives 750
        // ms in the speed test.
        main.sbAutoSpeed.setProgress(50);
        ShadowLooper auto = shadowOf(main.autoHandler.getLooper());
        // The auto looper is paused so that its strikes run only when the test steps them.
        auto.pause();
        long tappedAt = SystemClock.uptimeMillis();
        tap(main.findViewById(R.id.iv_auto));
        assertEquals(R.drawable.ic_pause, drawableRes(main.ivAuto));
        assertEquals(View.VISIBLE, main.tvSpeed.getVisibility());
        assertEquals(View.VISIBLE, main.sbAutoSpeed.getVisibility());
        // The first strike is scheduled at least 100 ms after the tap, not at once.
        assertTrue(auto.getNextScheduledTaskTime().toMillis() >= tappedAt + 100);
        SoundPool pool = main.autoSoundPool;

        for (int hits = 1; hits <= 2; hits++) {
            auto.runToNextTask();
            // After each strike, the next one is queued one delay later, 200 ms at progress 50.
            assertEquals(SystemClock.uptimeMillis() + 200, auto.getNextScheduledTaskTime().toMillis());
            // The sound is played through the main looper, so it is counted only after idle.
            idle();
            assertEquals(hits, shadowOf(pool).getResourcePlaybacks(R.raw.mo).size());
        }
        assertEquals(View.VISIBLE, main.ivStickRightHand.getVisibility());
        assertTrue(main.rightHandHitAnim.hasStarted());

        tap(main.ivAuto);
        assertEquals(R.drawable.ic_play, drawableRes(main.ivAuto));
        assertEquals(View.INVISIBLE, main.sbAutoSpeed.getVisibility());
        assertEquals(View.INVISIBLE, main.ivStickRightHand.getVisibility());
        // Stopping must cancel the pending strikes: running every remaining task adds no play, and
        // the count stays at 2.
        auto.runToEndOfTasks();
        idle();
        assertEquals(2, shadowOf(pool).getResourcePlaybacks(R.raw.mo).size());
    }

    @Test
    public void closingTheScreenEndsAutoPlayAndItsThread() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.adManager.interstitialAd = null;
        tap(main.ivAuto);
        Thread autoThread = main.autoHandler.getLooper().getThread();
        // Destroy must end auto play and quit its looper. join waits up to 2 s for the thread to
        // finish.
        controller.pause().stop().destroy();
        autoThread.join(2000);
        assertFalse(autoThread.isAlive());
        assertFalse(main.autoRunning);
    }

    @Test
    public void theSpeedIsSavedOnStopAndRestoredAtLaunch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().sbAutoSpeed.setProgress(600);
        // The progress is saved on stop, and a new launch reads it back into both the seek bar and
        // the delay.
        controller.pause().stop();
        MainActivity relaunched = launchMain();
        assertEquals(600, relaunched.sbAutoSpeed.getProgress());
        assertEquals(750, relaunched.autoDelayMs);
    }

    @Test
    public void musicLoopsUntilTappedAgain() {
        MainActivity main = launchMainWithoutInterstitial();
        tap(main.findViewById(R.id.iv_music));
        assertEquals(View.INVISIBLE, main.ivMusicOff.getVisibility());
        idleFor(100);
        MediaPlayer music = main.musicHelper.player;
        assertEquals(rawSource(R.raw.nam_mo_a_di_da_phat), player(music).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player(music).getState());
        assertTrue(music.isLooping());

        tap(main.ivMusic);
        // The second tap releases the player, so its state is END, not merely paused.
        assertEquals(ShadowMediaPlayer.State.END, player(music).getState());
        assertEquals(View.VISIBLE, main.ivMusicOff.getVisibility());
    }

    @Test
    public void swappingHandsMirrorsTheInstrumentsAndIsKeptAcrossLaunches() {
        MainActivity main = launchMainWithoutInterstitial();
        float moX = main.ivMo.getX();
        float chuongX = main.ivChuong.getX();
        // The instruments start at different x, so a swap can be seen in their positions.
        assertNotEquals(moX, chuongX, 1f);
        Drawable[] images = {main.ivMo.getDrawable(), main.ivKhanh.getDrawable(), main.ivChuong.getDrawable(), main.ivStick.getDrawable()};

        tap(main.findViewById(R.id.iv_swap));
        assertEquals(chuongX, main.ivMo.getX(), 0f);
        assertEquals(moX, main.ivChuong.getX(), 0f);
        ImageView[] mirrored = {main.ivMo, main.ivKhanh, main.ivChuong, main.ivStick};
        for (int i = 0; i < mirrored.length; i++) {
            // Each mirrored view gets a new drawable, since flipping makes a new bitmap.
            assertNotSame(images[i], mirrored[i].getDrawable());
        }
        assertFalse(main.usingRightHand);
        assertSame(main.leftHandHitAnim, main.currentHandAnim);
        assertEquals(View.INVISIBLE, main.ivStickRightHand.getVisibility());
        // The default is true, so reading false proves that false was saved.
        assertFalse(AppPrefs.get(main).prefs.getBoolean("usingRightHand", true));

        // A fresh launch must read the saved hand, placing the instruments and the animation as
        // after the swap.
        MainActivity relaunched = launchMain();
        assertFalse(relaunched.usingRightHand);
        assertEquals(chuongX, relaunched.ivMo.getX(), 0f);
        assertSame(relaunched.leftHandHitAnim, relaunched.currentHandAnim);
    }

    @Test
    public void theMenuOpensTheDrawer() {
        MainActivity main = launchMainWithoutInterstitial();
        tap(main.findViewById(R.id.iv_menu));
        settleDrawer(main);
        assertTrue(main.dlMain.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void theSilentModeDialogClosesOnOkAndNeverShowsAgainWhenAsked() {
        setSilent(true);
        MainActivity main = launchMainWithoutInterstitial();
        tap(main.ivAuto);
        // OK closes the dialog without saving the opt-out key.
        tap(shownDialog().findViewById(R.id.tv_ok));
        assertNull(shownDialog());
        assertFalse(AppPrefs.get(main).prefs.contains("neverShowSilentModeAlertAgain"));

        // Each tap toggles auto play, and the dialog comes with each start. The second tap of each
        // pair restarts auto play and brings the dialog back.
        tap(main.ivAuto);
        tap(main.ivAuto);
        tap(shownDialog().findViewById(R.id.tv_never_show_again));
        assertNull(shownDialog());
        assertTrue(AppPrefs.get(main).prefs.getBoolean("neverShowSilentModeAlertAgain", false));

        tap(main.ivAuto);
        tap(main.ivAuto);
        // After the opt-out is saved, a restart runs auto play with no dialog.
        assertTrue(main.autoRunning);
        assertNull(shownDialog());
    }
}
