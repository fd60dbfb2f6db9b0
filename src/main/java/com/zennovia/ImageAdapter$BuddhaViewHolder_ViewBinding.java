/*
 * Fills the four view fields of an ImageAdapter.BuddhaViewHolder from its item view and sets them
 * to null again on unbind, and ButterKnife.bind in the holder's constructor is what creates it.
 */
package com.zennovia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageAdapter$BuddhaViewHolder_ViewBinding implements Unbinder {
  public ImageAdapter.BuddhaViewHolder target;

  public ImageAdapter$BuddhaViewHolder_ViewBinding(ImageAdapter.BuddhaViewHolder holder, View view) {
    target = holder;
    // Each lookup throws if the ID is missing from the item layout or the view has a different
    // type, so a layout mismatch fails when the holder is created rather than when it is bound.
    holder.clBuddha = Utils.castView(Utils.findRequiredView(view, R.id.cl_buddha, "field 'clBuddha'"), R.id.cl_buddha, "field 'clBuddha'", ConstraintLayout.class);
    holder.ivBuddha = Utils.castView(Utils.findRequiredView(view, R.id.iv_buddha, "field 'ivBuddha'"), R.id.iv_buddha, "field 'ivBuddha'", ImageView.class);
    holder.tvName = Utils.castView(Utils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    holder.ivChecked = Utils.castView(Utils.findRequiredView(view, R.id.iv_checked, "field 'ivChecked'"), R.id.iv_checked, "field 'ivChecked'", ImageView.class);
  }

  @Override
  public void unbind() {
    target.clBuddha = null;
    target.ivBuddha = target.ivChecked = null;
    target.tvName = null;
    target = null;
  }
}
