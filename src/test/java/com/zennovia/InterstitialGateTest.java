/*
 * Checks that while an interstitial is loaded, tapping each gated control (menu, auto play, music,
 * hand swap) shows the ad and holds the action back until the ad is closed. Each close must
 * request and load the next interstitial. All the steps share one main screen, so each gate starts
 * from the state the previous step left: drawer closed, auto play on, music on.
 */
package com.zennovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.core.view.GravityCompat;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class InterstitialGateTest extends AppTest {
    /** Taps the view: the interstitial shows and the action waits until it is closed. */
    static void tapBehindInterstitial(MainActivity main, int viewId) {
        // The tap must consume the loaded ad, so the field is cleared and its dialog is on screen.
        assertNotNull(main.adManager.interstitialAd);
        tap(main.findViewById(viewId));
        assertNull(main.adManager.interstitialAd);
        assertNotNull(shownDialog());
    }

    /** Closes it: the next interstitial is requested and loads. */
    static void close(MainActivity main) {
        // Closing runs the held-back action and requests the next ad, which is expected to be
        // loaded again.
        closeInterstitial();
        assertNull(shownDialog());
        assertNotNull(main.adManager.interstitialAd);
    }

    @Test
    public void eachGatedActionRunsOnceTheInterstitialCloses() {
        MainActivity main = launchMain();

        tapBehindInterstitial(main, R.id.iv_menu);
        // The drawer moves only as frames run, so settleDrawer has to run before isDrawerOpen can
        // show that the drawer did not open.
        settleDrawer(main);
        assertFalse(main.dlMain.isDrawerOpen(GravityCompat.START));
        close(main);
        settleDrawer(main);
        assertTrue(main.dlMain.isDrawerOpen(GravityCompat.START));
        // The drawer is closed again so that the next gate's tap reaches the screen.
        main.dlMain.closeDrawers();

        tapBehindInterstitial(main, R.id.iv_auto);
        assertFalse(main.autoRunning);
        close(main);
        assertTrue(main.autoRunning);
        assertEquals(View.VISIBLE, main.sbAutoSpeed.getVisibility());

        tapBehindInterstitial(main, R.id.iv_music);
        assertEquals(View.VISIBLE, main.ivMusicOff.getVisibility());
        close(main);
        assertEquals(View.INVISIBLE, main.ivMusicOff.getVisibility());
        // Music playback starts through the main looper, so it is run for 100 ms before the player
        // state is read.
        idleFor(100);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(main.musicHelper.player).getState());

        float moX = main.ivMo.getX();
        tapBehindInterstitial(main, R.id.iv_swap);
        // The screen starts right-handed, and the swap waits behind the ad. After the close, the
        // wooden fish takes the x the bell had before.
        assertTrue(main.usingRightHand);
        close(main);
        assertFalse(main.usingRightHand);
        assertEquals(moX, main.ivChuong.getX(), 0f);
    }
}
