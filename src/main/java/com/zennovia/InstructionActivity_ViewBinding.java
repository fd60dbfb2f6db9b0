/*
 * Routes taps on the got-it button to InstructionActivity.onClickNext through a debounced
 * listener, and unbind detaches that listener.
 */
package com.zennovia;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InstructionActivity_ViewBinding implements Unbinder {
  public View gotItView;

  public InstructionActivity_ViewBinding(InstructionActivity activity, View view) {
    // Throws if the layout lacks bt_got_it.
    gotItView = Utils.findRequiredView(view, R.id.bt_got_it, "method 'onClickNext'");
    gotItView.setOnClickListener(new NextClickListener(activity));
  }

  @Override
  public void unbind() {
    gotItView.setOnClickListener(null);
  }
}
