/*
 * Wraps one interstitial ad slot for an activity. A constructor passes the context to n.a_2.c,
 * registers a single test device id through n.a_2.k, and starts a request for the id in the
 * interstitial_ad_id string. The request callback stores the returned object in interstitialAd and
 * reports to the AdEventListener. FullScreenAdCallback, attached on success, reports later events
 * and clears interstitialAd when its c fires.
 */
package com.zennovia;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import s3.e_2;
import s3.j_2;
import s3.n_2;

import app.ui.AdSettings;

public final class InterstitialAdManager {
    public d4.a_2 interstitialAd;
    public Context context;
    public AdEventListener listener;
    public AdConfigHook configHook;
    public AdSettings adSettings;

    public InterstitialAdManager(Context context, AdEventListener listener) {
        n.a_2.c(context);
        this.context = context;
        this.listener = listener;
        this.adSettings = new AdSettings(context);
        loadInterstitial(context.getString(R.string.interstitial_ad_id));

        // The list handed to n_2 holds exactly one entry, the test_device_id string; this
        // constructor requests the ad before registering it, the three-argument one after.
        List<String> deviceIds = new ArrayList<>();
        deviceIds.add(context.getString(R.string.test_device_id));
        ArrayList<String> testDeviceList = new ArrayList<>();
        testDeviceList.clear();
        testDeviceList.addAll(deviceIds);
        n.a_2.k(new n_2(testDeviceList));
    }

    public InterstitialAdManager(Context context, AdConfigHook configHook, AdEventListener listener) {
        n.a_2.c(context);
        this.context = context;
        this.configHook = configHook;
        this.listener = listener;
        this.adSettings = new AdSettings(context);

        List<String> deviceIds = new ArrayList<>();
        deviceIds.add(context.getString(R.string.test_device_id));
        ArrayList<String> testDeviceList = new ArrayList<>();
        testDeviceList.clear();
        testDeviceList.addAll(deviceIds);
        n.a_2.k(new n_2(testDeviceList));

        loadInterstitial(context.getString(R.string.interstitial_ad_id));
        adSettings.dpToPx(200f);
        adSettings.dpToPx(12f);
    }

    /**
     * An empty id returns before any request, so neither onAdLoaded nor onAdFailed ever fires for
     * it.
     */
    public void loadInterstitial(String adId) {
        if (adId.isEmpty()) {
            return;
        }
        e_2.a_2 builder = new e_2.a_2();
        e_2 adRequest = new e_2(builder);
        d4.a_2.b(context, adId, adRequest, new d4.b_2() {
            @Override
            public void g(Object obj) {
                interstitialAd = (d4.a_2) obj;
                listener.onAdLoaded();
                // onAdLoaded runs before FullScreenAdCallback is attached, so a listener reacting
                // to it sees interstitialAd set but that callback not yet in place.
                interstitialAd.c(new FullScreenAdCallback(InterstitialAdManager.this));
            }

            @Override
            public void f(j_2 adError) {
                interstitialAd = null;
                listener.onAdFailed();
            }
        });
    }

    /**
     * Declares no methods; InterstitialLoadCallback only checks that one was supplied.
     */
    public interface AdConfigHook {
    }

    public interface AdEventListener {
        void onAdLoaded();

        void onAdFailed();

        void onAdClosed();

        void onAdDismissed();
    }
}
