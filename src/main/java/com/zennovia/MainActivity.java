/*
 * Runs the main screen: the user taps the mo, khanh and chuong views by hand, or starts an auto
 * loop that plays the mo sample at a SeekBar-set pace while a ring image spins and background
 * music can be toggled. Taps on auto, music, menu and swap first check InterstitialAdManager; if
 * an interstitial is ready, the tap's code is stored in pendingAction, the ad is shown, and
 * onAdClosed replays that action and loads the next ad. The auto loop runs on its own
 * HandlerThread and posts each hit back to the UI thread. Hand side, auto speed and the selected
 * image position are read from AppPrefs at start.
 */
package com.zennovia;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import b5.nt;
import b5.u30;
import b5.x90;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;
import java.util.Objects;

import s3.d;
import s3.e_2;

import app.ui.AppPrefs;
import app.ui.AppUtils;
import app.ui.FeedbackClickListener;
import app.ui.LabelCount;
import app.ui.MusicPlayer;
import app.ui.NativeAdPopulator;
import app.ui.PlayerPrepareRunnable;
import app.ui.PlayerStartRunnable;
import app.ui.PlaySoundRunnable;
import app.ui.RateAppClickListener;
import app.ui.RateDialogDismissListener;
import app.ui.SilentModeDialog;
import app.ui.StickTouchListener;
import app.ui.SwapIconsRunnable;

/**
 * Serves as both the config hook and the event listener of its InterstitialAdManager, so ad close
 * events come back here to finish a deferred tap.
 */
public class MainActivity extends AppCompatActivity implements InterstitialAdManager.AdConfigHook, InterstitialAdManager.AdEventListener {

    /**
     * Tags the ChangeImageActivity request so onActivityResult reacts only to that result.
     */
    private static final int CUSTOM_IMAGE_REQUEST_CODE = 1001;

    @BindView(R.id.cl_main)
    public ConstraintLayout clMain;
    @BindView(R.id.dl_main)
    public DrawerLayout dlMain;
    @BindView(R.id.iv_auto)
    public ImageView ivAuto;
    @BindView(R.id.iv_music)
    public ImageView ivMusic;
    @BindView(R.id.iv_music_off)
    public ImageView ivMusicOff;
    @BindView(R.id.iv_buddha)
    public ImageView ivBuddha;
    @BindView(R.id.fl_ad_placeholder)
    public FrameLayout flAdPlaceHolder;
    @BindView(R.id.sb_auto_speed)
    public AppCompatSeekBar sbAutoSpeed;
    @BindView(R.id.tv_speed)
    public TextView tvSpeed;
    @BindView(R.id.iv_circle)
    public ImageView ivCircle;

    @BindView(R.id.iv_stick)
    public ImageView ivStick;
    @BindView(R.id.iv_khanh)
    public ImageView ivKhanh;
    @BindView(R.id.iv_mo)
    public ImageView ivMo;
    @BindView(R.id.iv_chuong)
    public ImageView ivChuong;
    @BindView(R.id.iv_stick_left_hand)
    public ImageView ivStickLeftHand;
    @BindView(R.id.iv_stick_right_hand)
    public ImageView ivStickRightHand;
    @BindView(R.id.view_anchor)
    public View viewAnchor;

    /**
     * Loaded once in onCreate; a swap points currentHandAnim at one of these two to match
     * usingRightHand.
     */
    public Animation rightHandHitAnim;
    public Animation leftHandHitAnim;
    public Animation currentHandAnim;


    /**
     * Tap deferred behind an interstitial: 0 opens the drawer, 1 toggles auto play, 2 toggles
     * music, 3 swaps hands. The initial -1 matches no case in onAdClosed, and the value is
     * overwritten before every ad is shown.
     */
    public int pendingAction = -1;

    public boolean autoRunning = false;
    public boolean musicMuted = false;
    public MusicPlayer musicHelper;
    public Handler autoHandler;
    public Runnable autoRunnable;
    public SoundPool autoSoundPool;
    public MusicPlayer hitEffectHelper;
    public ObjectAnimator circleAnimator;
    /**
     * Pause between auto hits in ms, always SeekBar progress plus 150; written on the UI thread
     * and read by the auto runnable on the handler thread.
     */
    public long autoDelayMs;
    public InterstitialAdManager adManager;
    public long lastActionTime = 0L;
    /**
     * Set in onCreate to 4% of AppUtils.baseUnit.
     */
    public float stepDistance;
    /**
     * True when the right-hand layout is active; flipped by each swap and saved under
     * "usingRightHand".
     */
    public boolean usingRightHand = true;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Clears the first-launch flag so later launches read false.
        if (AppPrefs.get(this).prefs.getBoolean("firstTimeOpenApp", true)) {
            AppPrefs.get(this).putBoolean("firstTimeOpenApp", false);
        }
        // preload animations once
        rightHandHitAnim = AnimationUtils.loadAnimation(this, R.anim.hit_right_hand);
        leftHandHitAnim = AnimationUtils.loadAnimation(this, R.anim.hit_left_hand);

        // compute one‐step movement
        stepDistance = AppUtils.baseUnit * 0.04f;

        // Two separate MusicPlayer instances, so stopping the background music does not touch the
        // hit-effect player.
        hitEffectHelper = new MusicPlayer(this, this);
        // background music helper
        musicHelper = new MusicPlayer(this, this);

        // ad manager
        adManager = new InterstitialAdManager(this, this, this);

        // native ad loading
        String nativeAdId = getString(R.string.native_advanced_id);
        // Native ads load only when AppUtils allows ads and an ad unit id is configured; otherwise
        // nothing is requested.
        if (AppUtils.canLoadAds(adManager.context)) {
            if (!nativeAdId.isEmpty()) {
                d.a_2 loaderBuilder = new d.a_2(adManager.context, nativeAdId);
                NativeAdPopulator populator = new NativeAdPopulator(adManager);
                // A failure to register the populator or the ad options is only logged, so the
                // loader is still built and the request still sent.
                try {
                    loaderBuilder.b.I2(new u30(populator));
                } catch (RemoteException e) {
                    x90.h("Failed to add google native ad listener", e);
                }
                loaderBuilder.b(new InterstitialLoadCallback(adManager));
                try {
                    loaderBuilder.b.B0(new nt(4, false, -1, false, 1, null, false, 0));
                } catch (RemoteException e) {
                    x90.h("Failed to specify native ad options", e);
                }
                d adLoader = loaderBuilder.a();
                e_2.a_2 requestBuilder = new e_2.a_2();
                // Builds a default request and starts the native ad load; the result is handled by
                // the populator and callback registered above.
                adLoader.a(new e_2(requestBuilder));
            }
        } else {
            // With ads disabled this only checks that the manager has a listener, throwing
            // NullPointerException if it has none.
            Objects.requireNonNull(adManager.listener);
        }

        // auto‐tap runner on its own handler thread
        HandlerThread ht = new HandlerThread("auto-handler");
        ht.start();
        autoHandler = new Handler(ht.getLooper());

        usingRightHand = AppPrefs.get(this).prefs.getBoolean("usingRightHand", true);
        // Posted to ivMo so it runs after the view has been laid out.
        ivMo.post(new SwapIconsRunnable(this));


        // --- load saved Buddha image & position ---
        int savedIndex = AppPrefs.get(this).getSelectedPosition();
        // The saved position must be a valid index into this list; the entry's count field is
        // passed on as a drawable resource id.
        List<LabelCount> list = AppUtils.loadBuddhas(this);
        setBuddhaImage(list.get(savedIndex).count);

        // --- load saved auto‐speed & configure SeekBar ---
        int savedSpeed = AppPrefs.get(this).prefs.getInt("autoSpeed", 250);
        // The delay is set here directly because the SeekBar listener is attached only later, so
        // setProgress below does not update it. The default 250 gives 250 + 150 = 400 ms between
        // hits.
        autoDelayMs = savedSpeed + 150L;
        sbAutoSpeed.setProgress(savedSpeed);

        // --- touch listener for the instruments ---
        StickTouchListener touchListener = new StickTouchListener(this);
        ivMo.setOnTouchListener(touchListener);
        ivKhanh.setOnTouchListener(touchListener);
        ivChuong.setOnTouchListener(touchListener);

        sbAutoSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 gives the shortest pause of 150 ms. The running loop reads this field
                // on every reschedule, so a change applies from the next hit without restarting
                // auto play.
                autoDelayMs = progress + 150L;
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // --- kick off circle animation ---
        circleAnimator = ObjectAnimator.ofFloat(ivCircle, "rotation", 359.0f, 0.0f);
        circleAnimator.setDuration(4000);
        circleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        circleAnimator.setInterpolator(new LinearInterpolator());
        circleAnimator.start();
    }
    @OnClick
    public void onClickAuto() {
        d4.a_2 ad = adManager.interstitialAd;
        if (ad != null) {
            pendingAction = 1;
            ad.e(this);
        } else if (!autoRunning) {
            startAuto();
        } else {
            stopAuto();
        }
    }

    /**
     * The auto-play loop, which PlaySoundRunnable reaches the activity through.
     */
    public abstract class HitSoundRunnable implements Runnable {
        public final MainActivity activity = MainActivity.this;
    }

    /**
     * Must be called only while auto play is stopped; it shows the pause icon and the speed
     * controls and schedules the first hit 100 ms later.
     */
    public final void startAuto() {
        autoRunning = true;
        ivAuto.setImageResource(R.drawable.ic_pause);
        tvSpeed.setVisibility(View.VISIBLE);
        sbAutoSpeed.setVisibility(View.VISIBLE);

        // A new single-stream pool is made on each start and released on stop, and the mo sample
        // loads into it.
        SoundPool soundPool = autoSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 5);
        int sampleId = soundPool.load(this, R.raw.mo, 1);

        autoRunnable = new HitSoundRunnable() {
            @Override
            public void run() {
                // Reschedules itself first, using the current autoDelayMs, so the timing does not
                // include the UI work, and the chain ends once autoRunning turns false.
                if (autoRunning) autoHandler.postDelayed(this, autoDelayMs);
                // SoundPool playback and view animation are handed to the UI thread through
                // PlaySoundRunnable.
                runOnUiThread(new PlaySoundRunnable(this, soundPool, sampleId));
            }
        };
        autoHandler.postDelayed(autoRunnable, 100);
        // May show the silent-mode dialog over the screen once auto play has begun.
        if (AppUtils.shouldShowSilentMode(this)) {
            SilentModeDialog.showSilentModeDialog(this, this);
        }
    }

    /**
     * Called only while autoRunning is true (by the toggle and onDestroy), so autoSoundPool has
     * been set by startAuto.
     */
    public final void stopAuto() {
        autoRunning = false;
        ivAuto.setImageResource(R.drawable.ic_play);
        tvSpeed.setVisibility(View.INVISIBLE);
        sbAutoSpeed.setVisibility(View.INVISIBLE);
        ivStickLeftHand.setVisibility(View.INVISIBLE);
        ivStickRightHand.setVisibility(View.INVISIBLE);
        // Removing the pending callback, along with autoRunning being false, stops the chain; the
        // pool is released only after that.
        autoHandler.removeCallbacks(autoRunnable);
        autoRunnable = null;
        autoSoundPool.release();
    }


    @OnClick
    public void changeBuddhaImage() {
        dlMain.closeDrawers();
        Intent intent = new Intent(this, ChangeImageActivity.class);
        startActivityForResult(intent, CUSTOM_IMAGE_REQUEST_CODE);
    }

    @Override
    public final void onAdLoaded() { }

    @Override
    public final void onAdFailed() { }

    @Override
    public final void onAdClosed() {
        // Starts loading the next interstitial first, so a later tap can again be deferred behind
        // an ad.
        adManager.loadInterstitial(getString(R.string.interstitial_ad_id));
        switch (pendingAction) {
            case 0:
                boolean drawerOpen = dlMain.isDrawerOpen(GravityCompat.START);
                if (!drawerOpen) {
                    dlMain.openDrawer(GravityCompat.START);
                }
                break;
            case 1:
                // Same toggle as onClickAuto when no ad is ready.
                if (!autoRunning) {startAuto();}else {stopAuto();}
                break;
            case 2:
                // Mirrors onClickMusic, except this branch posts PlayerPrepareRunnable after 100
                // ms where the direct tap posts PlayerStartRunnable.
                if (!musicMuted) {
                    musicMuted = true;
                    ivMusicOff.setVisibility(View.INVISIBLE);
                    musicHelper.stopPlayback();
                    // A Handler created without a looper binds to the calling UI thread, so the
                    // runnable runs there after 100 ms.
                    new Handler().postDelayed(new PlayerPrepareRunnable(this), 100L);
                }
                else {
                    musicMuted = false;
                    ivMusicOff.setVisibility(View.VISIBLE);
                    musicHelper.stopPlayback();
                }
                break;
            case 3:
                // Same steps as the no-ad branch of onClickSwap, repeated here for a swap that
                // waited for the ad.
                usingRightHand = !usingRightHand;
                // swap positions:
                float currentX =ivMo.getX();
                float targetX = ivChuong.getX();
                ivMo.setX(targetX);
                ivChuong.setX(currentX);

                // hide the stick of the other hand:
                if (!usingRightHand) {

                    currentHandAnim = leftHandHitAnim;
                    ivStickRightHand.setVisibility(View.INVISIBLE);

                } else {

                    currentHandAnim = rightHandHitAnim;
                    ivStickLeftHand.setVisibility(View.INVISIBLE);
                }
                // mirror drawables of mo and khanh
                ivMo.setImageBitmap(
                        AppUtils.flipBitmap(
                                AppUtils.drawableToBitmap(ivMo.getDrawable())
                        )
                );
                ivKhanh.setImageBitmap(
                        AppUtils.flipBitmap(
                                AppUtils.drawableToBitmap(ivKhanh.getDrawable())
                        )
                );
                // flip drawable of chuong
                ivChuong.setImageBitmap(
                        AppUtils.flipBitmap(
                                AppUtils.drawableToBitmap(ivChuong.getDrawable())
                        )
                );
                // flip drawable of stick
                ivStick.setImageBitmap(
                        AppUtils.flipBitmap(
                                AppUtils.drawableToBitmap(ivStick.getDrawable())
                        )
                );
                // Saved so onCreate restores the side on the next launch.
                AppPrefs.get(this).putBoolean("usingRightHand", usingRightHand);

                break;
        }
    }
    @Override

    public final void onAdDismissed() { }
    @OnClick
    public void onClickMusic() {
        d4.a_2 ad = adManager.interstitialAd;
        if (ad != null) {
            pendingAction = 2;
            ad.e(this);
        }
        else if (!musicMuted) {
            musicMuted = true;
            ivMusicOff.setVisibility(View.INVISIBLE);
            musicHelper.stopPlayback();
            // Only this branch schedules the player, 100 ms after stopping it.
            new Handler().postDelayed(new PlayerStartRunnable(this), 100L);
        } else {
            musicMuted = false;
            ivMusicOff.setVisibility(View.VISIBLE);
            musicHelper.stopPlayback();
        }
    }
    @OnClick
    public void onClickMenu() {
        d4.a_2 ad = adManager.interstitialAd;
        if (ad != null) {
            pendingAction = 0;
            ad.e(this);
        } else {
            boolean drawerOpen = dlMain.isDrawerOpen(GravityCompat.START);
            if (!drawerOpen) {
                dlMain.openDrawer(GravityCompat.START);
            }
        }
    }
    @OnClick
    public void onClickInstruction() {
        dlMain.closeDrawers();
        startActivity(new Intent(this, InstructionActivity.class));
    }
    @OnClick
    public void onClickSwap() {
        // switch hands and mirror the instruments
        d4.a_2 ad = adManager.interstitialAd;
        if (ad != null) {
            pendingAction = 3;
            ad.e(this);
        }
        else {
            // Flipping the flag first lets the branch below choose the animation and hide the
            // stick for the new side.
            usingRightHand = !usingRightHand;
            // swap positions:
            float currentX =ivMo.getX();
            float targetX = ivChuong.getX();

            // Example: with mo at x=100 and chuong at x=500, mo moves to 500 and chuong to 100; a
            // second swap puts them back.
            ivMo.setX(targetX);
            ivChuong.setX(currentX);

            // hide the stick of the other hand:
            if (!usingRightHand) {
                currentHandAnim = leftHandHitAnim;
                ivStickRightHand.setVisibility(View.INVISIBLE);
            } else {
                currentHandAnim = rightHandHitAnim;
                ivStickLeftHand.setVisibility(View.INVISIBLE);
            }
            // mirror drawables of mo and khanh
            ivMo.setImageBitmap(
                    AppUtils.flipBitmap(
                            AppUtils.drawableToBitmap(ivMo.getDrawable())
                    )
            );
            ivKhanh.setImageBitmap(
                    AppUtils.flipBitmap(
                            AppUtils.drawableToBitmap(ivKhanh.getDrawable())
                    )
            );
            // flip drawable of chuong
            ivChuong.setImageBitmap(
                    AppUtils.flipBitmap(
                            AppUtils.drawableToBitmap(ivChuong.getDrawable())
                    )
            );
            // flip drawable of stick
            ivStick.setImageBitmap(
                    AppUtils.flipBitmap(
                            AppUtils.drawableToBitmap(ivStick.getDrawable())
                    )
            );
            AppPrefs.get(this).putBoolean("usingRightHand", usingRightHand);
        }
    }
    @OnClick
    public void onClickShare() {
        try {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            // Any failure while building or starting the share chooser is logged, and the drawer
            // still closes.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT,
                    getString(R.string.share_app_content)+ " " + Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {Log.e("ShareApp", e.getMessage());}
        dlMain.closeDrawers();
    }
    @OnClick
    public void onClickFeedback() {
        // Sending is left to AppUtils; the drawer closes in every case.
        AppUtils.sendFeedback(this, getString(R.string.feedback_from));
        dlMain.closeDrawers();
    }
    @OnClick
    public void onClickPrivacyPolicy() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_privacy_policy))));
        } catch (ActivityNotFoundException e) {
            // Toast if no app can open the URL
            Toast.makeText(this, "No application can handle this request. Please install a webbrowser", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
        dlMain.closeDrawers();
    }

    @OnClick
    public void onClickMoreApps() {
        // With no app to open the link, the error is ignored without a message, unlike the
        // privacy-policy action.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
        } catch (ActivityNotFoundException ignored) { }
        dlMain.closeDrawers();
    }
    @OnClick
    public void onClickRate() {
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_rate_app, null);

        // The transparent window background lets the inflated layout's own background form the
        // visible dialog shape.
        AlertDialog dialog = new AlertDialog.Builder(MainActivity.this).create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        TextView tvRate = dialogView.findViewById(R.id.tv_rate);
        TextView tvFeedback = dialogView.findViewById(R.id.tv_feedback);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);

        // Set click listeners
        tvRate.setOnClickListener(new RateAppClickListener(this, dialog));
        tvFeedback.setOnClickListener(new FeedbackClickListener(this, dialog));
        tvCancel.setOnClickListener(new RateDialogDismissListener(dialog));

        dialog.setView(dialogView);

        dialog.show();
        // Resized after show(), so the width change applies to a dialog window that is already
        // displayed.
        SilentModeDialog.resizeDialogWidth(this, dialog, 0.95f);
        dlMain.closeDrawers();
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null intent are checked; a missing "extraImageId" extra
        // yields -1.
        if (requestCode == CUSTOM_IMAGE_REQUEST_CODE && data != null) {
            // Retrieve the selected image resource ID from the extras.
            int selectedImageResId = data.getIntExtra("extraImageId", -1);
            setBuddhaImage(selectedImageResId);
        }
    }

    /**
     * Shows the given drawable and moves the image and viewAnchor vertically to match it. Example:
     * tuong_thienthu gives image bias 0.52 and anchor 0.25, tuong_diatang gives 0.47 and 0.16,
     * tuong_quanam 0.47 and 0.09, any other drawable 0.42 and 0.09.
     */
    public final void setBuddhaImage(int resId) {

        ivBuddha.setImageResource(resId);
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies every current constraint, so applyTo changes only the bias set here.
        constraintSet.clone(clMain);
        // bias of the Buddha image, depending on the statue
        float biasValue;
        if (resId == R.drawable.tuong_thienthu) {
            biasValue = 0.52f;
        } else if (resId == R.drawable.tuong_diatang || resId == R.drawable.tuong_quanam) {
            biasValue = 0.47f;
        } else if (resId == R.drawable.tuong_duocsu || resId == R.drawable.tuong_dilac) {
            biasValue = 0.44f;
        } else {
            biasValue = 0.42f;
        }
        constraintSet.setVerticalBias(R.id.iv_buddha, biasValue);
        constraintSet.applyTo(clMain);

        // bias of the anchor view, depending on the statue
        float newBias =  (resId == R.drawable.tuong_thienthu) ? 0.25f
                : (resId == R.drawable.tuong_diatang) ? 0.16f
                : 0.09f;

        // Changed after applyTo, since applying the cloned set later would restore the anchor's
        // old bias.
        ConstraintLayout.LayoutParams anchorParams = (ConstraintLayout.LayoutParams) viewAnchor.getLayoutParams();

        anchorParams.verticalBias = newBias;

        viewAnchor.setLayoutParams(anchorParams);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // persist current auto‐speed
        SharedPreferences.Editor ed =
                AppPrefs.get(this).prefs.edit();
        // Saves raw progress, not the delay; onCreate adds the 150 ms again on reload.
        ed.putInt("autoSpeed", sbAutoSpeed.getProgress());
        ed.apply();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Auto play and its thread end with the screen, so none is left running behind it.
        if (autoRunning) stopAuto();
        autoHandler.getLooper().quit();
    }
}
