package com.zennovia;

/**
 * Forwards full-screen ad events to manager.listener, which must be set before any event arrives.
 */
public final class FullScreenAdCallback extends k.c_2 {
  public final InterstitialAdManager manager;

  public FullScreenAdCallback(InterstitialAdManager manager) {
    this.manager = manager;
  }

  @Override
  public void a() {
    manager.listener.onAdClosed();
  }

  @Override
  public void b() {
    manager.listener.onAdFailed();
  }

  @Override
  public void c() {
    // The shown ad cannot be reused, so drop the reference.
    manager.interstitialAd = null;
    manager.listener.onAdDismissed();
  }
}
