/*
 * Forwards taps on the finish button to ChangeImageActivity.onClickBack, the same action as the
 * back view, while the debouncing base ignores quick repeat taps.
 */
package com.zennovia;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FinishClickListener extends DebouncingOnClickListener {
  public final ChangeImageActivity activity;

  public FinishClickListener(ChangeImageActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View v) {
    activity.onClickBack();
  }
}
