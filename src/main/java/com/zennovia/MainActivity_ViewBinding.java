/*
 * Connects MainActivity's views to its fields and click handlers on construction, and undoes both
 * in unbind. The constructor looks up each id in the source view, casts it to the field's declared
 * type and stores it on target. Clickable views also get a debouncing listener that calls the
 * matching target method, and they are kept in the view* fields so unbind can detach them. Two
 * ids, iv_buddha and cl_change_image, both lead to changeBuddhaImage.
 */
package com.zennovia;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Each view* field remembers a view that received a click listener, so unbind can clear exactly
   * those listeners; views bound only as fields are not kept here.
   */
  public View viewIvBuddha;

  public View viewIvAuto;

  public View viewIvMusic;

  public View viewIvMenu;

  public View viewClInstruction;

  public View viewClRate;

  public View viewClFeedback;

  public View viewClShare;

  public View viewClMoreApps;

  public View viewClPrivacyPolicy;

  public View viewIvSwap;

  public View viewClChangeImage;

  /**
   * The activity whose fields are filled; unbind sets it to null at the end.
   */
  public MainActivity target;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws IllegalStateException naming the description string when the id is
    // absent from source, so a layout missing any of these ids fails at bind time rather than
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_buddha, "field 'ivBuddha' and method 'changeBuddhaImage'");
    // castView throws IllegalStateException when the found view is not an ImageView, again using
    // the description in the message.
    target.ivBuddha = Utils.castView(view, R.id.iv_buddha, "field 'ivBuddha'", ImageView.class);
    viewIvBuddha = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs; the
    // flag is shared by every such listener, so one tap briefly blocks taps on all the other bound
    // views too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeBuddhaImage();
      }
    });
    // Fields with no click handler are looked up and cast in one expression, and no view*
    // reference is kept for them.
    target.ivMo = Utils.castView(Utils.findRequiredView(source, R.id.iv_mo, "field 'ivMo'"), R.id.iv_mo, "field 'ivMo'", ImageView.class);
    target.ivKhanh = Utils.castView(Utils.findRequiredView(source, R.id.iv_khanh, "field 'ivKhanh'"), R.id.iv_khanh, "field 'ivKhanh'", ImageView.class);
    target.ivChuong = Utils.castView(Utils.findRequiredView(source, R.id.iv_chuong, "field 'ivChuong'"), R.id.iv_chuong, "field 'ivChuong'", ImageView.class);
    target.ivStickRightHand = Utils.castView(Utils.findRequiredView(source, R.id.iv_stick_right_hand, "field 'ivStickRightHand'"), R.id.iv_stick_right_hand, "field 'ivStickRightHand'", ImageView.class);
    target.ivStickLeftHand = Utils.castView(Utils.findRequiredView(source, R.id.iv_stick_left_hand, "field 'ivStickLeftHand'"), R.id.iv_stick_left_hand, "field 'ivStickLeftHand'", ImageView.class);
    target.ivStick = Utils.castView(Utils.findRequiredView(source, R.id.iv_stick, "field 'ivStick'"), R.id.iv_stick, "field 'ivStick'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_auto, "field 'ivAuto' and method 'onClickAuto'");
    target.ivAuto = Utils.castView(view, R.id.iv_auto, "field 'ivAuto'", ImageView.class);
    viewIvAuto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAuto();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_music, "field 'ivMusic' and method 'onClickMusic'");
    target.ivMusic = Utils.castView(view, R.id.iv_music, "field 'ivMusic'", ImageView.class);
    viewIvMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMusic();
      }
    });
    target.ivMusicOff = Utils.castView(Utils.findRequiredView(source, R.id.iv_music_off, "field 'ivMusicOff'"), R.id.iv_music_off, "field 'ivMusicOff'", ImageView.class);
    target.ivCircle = Utils.castView(Utils.findRequiredView(source, R.id.iv_circle, "field 'ivCircle'"), R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    target.sbAutoSpeed = Utils.castView(Utils.findRequiredView(source, R.id.sb_auto_speed, "field 'sbAutoSpeed'"), R.id.sb_auto_speed, "field 'sbAutoSpeed'", AppCompatSeekBar.class);
    target.tvSpeed = Utils.castView(Utils.findRequiredView(source, R.id.tv_speed, "field 'tvSpeed'"), R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.dlMain = Utils.castView(Utils.findRequiredView(source, R.id.dl_main, "field 'dlMain'"), R.id.dl_main, "field 'dlMain'", DrawerLayout.class);
    target.flAdPlaceHolder = Utils.castView(Utils.findRequiredView(source, R.id.fl_ad_placeholder, "field 'flAdPlaceHolder'"), R.id.fl_ad_placeholder, "field 'flAdPlaceHolder'", FrameLayout.class);
    // viewAnchor is declared as a plain View, so no cast or type check happens.
    target.viewAnchor = Utils.findRequiredView(source, R.id.view_anchor, "field 'viewAnchor'");
    target.clMain = Utils.castView(Utils.findRequiredView(source, R.id.cl_main, "field 'clMain'"), R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
    // From here on, views only get a click handler; no field on target receives them.
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onClickMenu'");
    viewIvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_instruction, "method 'onClickInstruction'");
    viewClInstruction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickInstruction();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_rate, "method 'onClickRate'");
    viewClRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRate();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_feedback, "method 'onClickFeedback'");
    viewClFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_share, "method 'onClickShare'");
    viewClShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_more_apps, "method 'onClickMoreApps'");
    viewClMoreApps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMoreApps();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_privacy_policy, "method 'onClickPrivacyPolicy'");
    viewClPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_swap, "method 'onClickSwap'");
    viewIvSwap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSwap();
      }
    });
    // This second view routes to changeBuddhaImage, so tapping either the image or this container
    // runs the same method.
    view = Utils.findRequiredView(source, R.id.cl_change_image, "method 'changeBuddhaImage'");
    viewClChangeImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeBuddhaImage();
      }
    });
  }

  /**
   * Clears the fields this binding set on the activity and the click listeners it set.
   */
  @Override
  public void unbind() {
    // Chained assignments set every listed field to null, releasing the activity's references to
    // views from this layout.
    target.ivBuddha = target.ivMo = target.ivKhanh = target.ivChuong = target.ivStickRightHand = null;
    target.ivStickLeftHand = target.ivStick = target.ivAuto = target.ivMusic = target.ivMusicOff = target.ivCircle = null;
    target.sbAutoSpeed = null;
    target.tvSpeed = null;
    target.dlMain = null;
    target.flAdPlaceHolder = null;
    target.viewAnchor = null;
    target.clMain = null;
    // After this, the binding holds no link to the activity.
    target = null;
    // Removing the listeners matters because each anonymous listener captures target, which would
    // otherwise keep the activity reachable from these views.
    for (View view : new View[] {viewIvBuddha, viewIvAuto, viewIvMusic, viewIvMenu, viewClInstruction, viewClRate,
        viewClFeedback, viewClShare, viewClMoreApps, viewClPrivacyPolicy, viewIvSwap, viewClChangeImage}) {
      view.setOnClickListener(null);
    }
  }
}
