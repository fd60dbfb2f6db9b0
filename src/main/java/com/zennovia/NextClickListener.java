/*
 * Forwards taps on the got-it button to InstructionActivity.onClickNext, with the debouncing base
 * class ignoring quick repeat taps.
 */
package com.zennovia;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NextClickListener extends DebouncingOnClickListener {
  public final InstructionActivity activity;

  public NextClickListener(InstructionActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View v) {
    activity.onClickNext();
  }
}
