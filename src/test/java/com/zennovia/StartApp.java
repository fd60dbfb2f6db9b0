/*
 * Drives the app from launch until it stops starting activities, one activity per round of the
 * loop. Each round builds the activity named by the current intent, prints its visible texts, and
 * lets three seconds of main-looper time pass. If a dialog is showing after that, the round prints
 * it and presses its first clickable button. It then takes the next intent the app started, read
 * from Robolectric's record of started activities. The intent drives everything: activityClass
 * resolves its component, and the last step replaces it.
 */
package com.zennovia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The app's start, with Robolectric as the host: launches SplashActivity as the launcher does,
 * runs the main looper through the splash, closes an interstitial as a user would, starts each
 * activity the app asks for in turn, and prints every screen shown with its texts.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // setClassName gives the intent an explicit component, which activityClass reads; every
        // later intent is whatever the app itself passed to startActivity.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        // The loop ends on the first round in which the app started nothing, because
        // getNextStartedActivity then returns null.
        while (intent != null) {
            // setup() runs the activity through create, start, resume and visible, so its views
            // exist before they are printed.
            Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            // Runs delayed tasks due within three seconds of fake time, such as the splash timer,
            // which StartTest shows firing at 2000 ms.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            // The latest dialog may be an old, dismissed one, so isShowing keeps it from being
            // printed or clicked twice.
            Dialog ad = ShadowDialog.getLatestDialog();
            if (ad != null && ad.isShowing()) {
                print("Interstitial ad", ad.getWindow().getDecorView());
                // In the interstitial built by d4.a_2 the only Button is Close, and dismissing it
                // runs the callback that lets the app move on.
                clickButton(ad.getWindow().getDecorView());
                // Runs the tasks due now, so work posted by the dismissal happens before the next
                // started intent is read.
                ShadowLooper.idleMainLooper();
            }
            // Each call removes the oldest recorded intent, so several started in one round are
            // handled in later rounds, oldest first.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The cast is unchecked; Class.forName only proves the class exists.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static void print(String title, View root) {
        System.out.println("== " + title);
        printTexts(root);
    }

    static void printTexts(View view) {
        // Returning here also skips every child, so a visible view inside a hidden parent is never
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Button extends TextView, so buttons pass this test and get the prefix; empty texts print
        // nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println((view instanceof Button ? "[button] " : "") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, a parent's text before its children's.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    static boolean clickButton(View view) {
        if (view instanceof Button) {
            // performClick returns true only when a click listener ran, so a button without one
            // lets the search go on to the next button.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickButton(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
