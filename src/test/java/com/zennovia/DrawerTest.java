/*
 * Tests the entries of the main screen's drawer (rate dialog, feedback, share, more apps, privacy
 * policy) by tapping them and checking the intent each one starts. Each test launches the main
 * screen with the interstitial removed, so a tap acts at once. nextStarted reads the starts
 * recorded by the shadow application one at a time and gives null when nothing was started.
 */
package com.zennovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class DrawerTest extends AppTest {
    /**
     * The feedback intent is a chooser that wraps a mail intent. The address must match the
     * feedback_email resource, and the subject must match feedback_from.
     */
    static void assertFeedbackMail(MainActivity main, Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + main.getString(R.string.feedback_email), mail.getDataString());
        assertEquals(main.getString(R.string.feedback_from), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /**
     * Gives null when no dialog is showing, so a failed open makes the caller's findViewById throw
     * instead of passing.
     */
    static Dialog openRateDialog(MainActivity main) {
        tap(main.findViewById(R.id.cl_rate));
        return shownDialog();
    }

    @Test
    public void theRateDialogRatesSendsFeedbackOrCancelsAndCloses() {
        MainActivity main = launchMainWithoutInterstitial();
        Dialog dialog = openRateDialog(main);
        tap(dialog.findViewById(R.id.tv_cancel));
        assertFalse(dialog.isShowing());
        // Cancel only dismisses the dialog and starts nothing.
        assertNull(nextStarted());

        dialog = openRateDialog(main);
        tap(dialog.findViewById(R.id.tv_rate));
        assertFalse(dialog.isShowing());
        // No app is registered yet for the market link, so rating closes the dialog without
        // starting anything.
        assertNull(nextStarted());

        // Registering a resolver for this exact intent makes the store link resolvable, so the
        // next tap on rate is expected to start it. Only the data URI is compared.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zennovia"));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "store.app";
        storeApp.activityInfo.name = "StoreActivity";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(store, storeApp);
        dialog = openRateDialog(main);
        tap(dialog.findViewById(R.id.tv_rate));
        assertFalse(dialog.isShowing());
        assertEquals(store.getData(), nextStarted().getData());

        dialog = openRateDialog(main);
        tap(dialog.findViewById(R.id.tv_feedback));
        assertFalse(dialog.isShowing());
        // The dialog's feedback button sends the same mail as the drawer's feedback entry.
        assertFeedbackMail(main, nextStarted());
    }

    @Test
    public void feedbackSendsAnEmailTaggedWithFeedbackFrom() {
        MainActivity main = launchMainWithoutInterstitial();
        tap(main.findViewById(R.id.cl_feedback));
        assertFeedbackMail(main, nextStarted());
    }

    @Test
    public void shareSendsTheTextWithTheStoreLink() {
        MainActivity main = launchMainWithoutInterstitial();
        tap(main.findViewById(R.id.cl_share));
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the share_app_content string, one space, then the store link for the
        // package.
        assertEquals(main.getString(R.string.share_app_content) + " https://play.google.com/store/apps/details?id=com.zennovia",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsAndThePrivacyPolicyOpenTheirLinksOrToast() {
        MainActivity main = launchMainWithoutInterstitial();
        tap(main.findViewById(R.id.cl_more_apps));
        Intent moreApps = nextStarted();
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        // Only the developer-page prefix is fixed; the id after it is not checked.
        assertTrue(moreApps.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        tap(main.findViewById(R.id.cl_privacy_policy));
        Intent policy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(main.getString(R.string.link_privacy_policy), policy.getDataString());

        // With activity checking on, the shadow application rejects intents that no activity
        // resolves. The third privacy-policy tap therefore has no handler, and the screen is
        // expected to show a toast instead of starting anything.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(main.findViewById(R.id.cl_privacy_policy));
        assertNull(nextStarted());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No application can handle this request"));
    }
}
