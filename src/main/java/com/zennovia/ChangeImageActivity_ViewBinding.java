/*
 * Wires up ChangeImageActivity's views: it fills rvBuddha and routes both the back arrow and the
 * finish button to onClickBack, and unbind clears the field and both listeners.
 */
package com.zennovia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChangeImageActivity_ViewBinding implements Unbinder {
  public View backView;
  public View finishView;
  public ChangeImageActivity target;

  public ChangeImageActivity_ViewBinding(ChangeImageActivity activity, View view) {
    target = activity;
    // findRequiredView throws if the ID is absent from the layout, and castView checks that the
    // view has the expected type.
    activity.rvBuddha = Utils.castView(Utils.findRequiredView(view, R.id.rv_buddha, "field 'rvBuddha'"), R.id.rv_buddha, "field 'rvBuddha'", RecyclerView.class);
    backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onClickBack'");
    backView.setOnClickListener(new BackClickListener(activity));
    finishView = Utils.findRequiredView(view, R.id.bt_finish, "method 'onClickBack'");
    finishView.setOnClickListener(new FinishClickListener(activity));
  }

  @Override
  public void unbind() {
    target.rvBuddha = null;
    target = null;
    // Detaching the listeners stops them from holding the activity after unbinding.
    backView.setOnClickListener(null);
    finishView.setOnClickListener(null);
  }
}
