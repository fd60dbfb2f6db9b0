/*
 * Forwards taps on the back view to ChangeImageActivity.onClickBack, while the debouncing base
 * class ignores repeat taps that arrive in quick succession.
 */
package com.zennovia;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackClickListener extends DebouncingOnClickListener {
  public final ChangeImageActivity activity;

  public BackClickListener(ChangeImageActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View v) {
    activity.onClickBack();
  }
}
