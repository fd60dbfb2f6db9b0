/*
 * A callback tied to an InterstitialAdManager; e does nothing and c only requires a configHook.
 */
package com.zennovia;

import java.util.Objects;

import s3.j_2;

public final class InterstitialLoadCallback extends s3.c_2 {
  public final InterstitialAdManager manager;

  public InterstitialLoadCallback(InterstitialAdManager manager) {
    this.manager = manager;
  }

  @Override
  public void e() {
  }

  @Override
  public void c(j_2 adError) {
    // Throws NullPointerException for managers built with the two-argument constructor, which
    // never sets configHook.
    Objects.requireNonNull(manager.configHook);
  }
}
