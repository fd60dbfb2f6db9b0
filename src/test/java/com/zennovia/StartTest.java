/*
 * Tests the launch flow from splash through the interstitial and the instructions to the main
 * screen, using the helpers inherited from AppTest. Each test checks the dialog shown and the next
 * activity started. The firstTimeOpenApp preference decides whether instructions opened from the
 * splash stay open or forward straight to MainActivity.
 */
package com.zennovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.ui.AppPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {
    @Test
    public void splashShowsTheInterstitialThenTheInstructions() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The interstitial appears within the 100 ms between 1900 and 2000 ms after setup, and
        // nothing is started while it shows.
        idleFor(1900);
        assertNull(shownDialog());
        idleFor(100);
        assertNotNull(shownDialog());
        assertNull(nextStarted());

        // Instructions start only once the ad is closed, flagged as opened from the splash.
        closeInterstitial();
        Intent next = nextStarted();
        assertEquals(InstructionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("extraOpenFromSplash", false));
    }

    @Test
    public void splashWithoutAnInterstitialOpensTheInstructionsAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idle() first runs the tasks posted during setup, so clearing the field afterwards leaves
        // the splash with no interstitial when its 2000 ms timer fires.
        idle();
        splash.adManager.interstitialAd = null;
        idleFor(2000);
        assertNull(shownDialog());
        assertEquals(InstructionActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void gotItOnTheFirstLaunchOpensTheMainScreen() {
        // With this extra on a first launch the instructions stay open until Got it is pressed.
        Intent fromSplash = new Intent().putExtra("extraOpenFromSplash", true);
        InstructionActivity instructions = start(InstructionActivity.class, fromSplash);
        assertFalse(instructions.isFinishing());

        tap(instructions.findViewById(R.id.bt_got_it));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(instructions.isFinishing());
    }

    @Test
    public void laterLaunchesSkipTheInstructions() {
        MainActivity main = launchMain();
        // Launching the main screen stores false for firstTimeOpenApp; the default true would mean
        // the key is still missing.
        assertFalse(AppPrefs.get(main).prefs.getBoolean("firstTimeOpenApp", true));

        InstructionActivity instructions = start(InstructionActivity.class, new Intent().putExtra("extraOpenFromSplash", true));
        // Once firstTimeOpenApp is false, instructions opened from the splash finish during setup
        // and forward to MainActivity.
        assertTrue(instructions.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void gotItFromTheDrawerGoesBack() {
        MainActivity main = launchMain();
        // Opened from the drawer entry, Got it only finishes the instructions, returning to the
        // main screen without starting anything.
        tap(main.findViewById(R.id.cl_instruction));
        Intent intent = nextStarted();
        InstructionActivity instructions = start(InstructionActivity.class, intent);
        assertFalse(instructions.isFinishing());

        tap(instructions.findViewById(R.id.bt_got_it));
        assertTrue(instructions.isFinishing());
        assertNull(nextStarted());
    }
}
