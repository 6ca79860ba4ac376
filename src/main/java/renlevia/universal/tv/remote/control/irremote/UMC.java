/*
 * Runs a remote-control screen that turns hard-coded hex IR codes into transmit strings and sends
 * them through the device's ConsumerIrManager when a button is clicked. onCreate inflates the
 * layout and records whether the device reports consumer IR hardware. It then sets up the ad and
 * view-flipper controls and fills irCodes once, passing each hex string through buildIrPattern and
 * keying the result by its button's view id. irSend later looks up the clicked view's id in
 * irCodes, splits the stored comma-joined string into a carrier frequency and a pattern, and
 * transmits it. irSend depends on onCreate having set irCodes, hasIrEmitter and irManager first.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.HexUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ClickFeedback;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;
import unnamed.UmcClickListener;

/**
 * Extends BaseNativeAdActivity; loadAd, called in onCreate, is not declared in this class and is
 * inherited through it.
 */
public class UMC extends BaseNativeAdActivity {

  public static final int DEFAULT_FLAGS = 0;

  /**
   * Obtained at the end of onCreate; irSend calls transmit on it only when hasIrEmitter is true.
   */
  public ConsumerIrManager irManager;
  /**
   * Gets a UmcClickListener built with byte 1 in onCreate, next to the flipper it sits beside in
   * the layout.
   */
  public Button viewFlipperButton;
  public ViewFlipper viewFlipper;
  /**
   * Loaded from the platform fade_in and fade_out resources and set as the flipper's in and out
   * animations, so switching children fades rather than cuts.
   */
  public Animation fadeInAnimation;
  public Animation fadeOutAnimation;

  /**
   * Raw SparseArray from button view id to the comma-joined string buildIrPattern returns; it is
   * filled only in onCreate, so an id that was never put has no code and irSend ignores it.
   */
  public SparseArray irCodes;
  /**
   * Boxed Boolean set in onCreate; irSend unboxes it, so it must be set before any click reaches
   * irSend or the unboxing throws.
   */
  public Boolean hasIrEmitter;

  @Override
  public final void onBackPressed() {
    // Runs the interstitial helper with a DispatchRunnable first, then the default back handling,
    // then finishes the activity.
    AdsController.runWithInterstitial(this, new DispatchRunnable((byte) 0));
    super.onBackPressed();
    finish();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Applied before super.onCreate and setContentView, so it is in place when the layout is
    // inflated.
    ThemeHelper.applyTheme(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.full_remote_viewflipper);
    final View root = findViewById(R.id.ir_activity);
    SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 18);
    // The listener is attached to the root view found by id ir_activity, so system bar insets are
    // delivered to that view.
    ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);

    // Checks the standard consumer IR feature flag; when it is false, irSend skips transmitting
    // but still gives click feedback.
    this.hasIrEmitter = getApplicationContext()
        .getPackageManager()
        .hasSystemFeature("android.hardware.consumerir");

    // The stored value is read but not used here
    SharedPreferences preferences = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
    preferences.getInt("noAds_KEY", 0);

    LinearLayout adContainer = (LinearLayout) findViewById(R.id.adsContainer_single_remote);
    // When ads can be served the inherited loadAd runs; otherwise the container is set to GONE so
    // it takes no layout space.
    if (AdsController.canServeAds()) {
      loadAd();
    } else {
      adContainer.setVisibility(View.GONE);
    }

    Button buttonTriggerAd = (Button) findViewById(R.id.trigger_ad);
    // When AdConfig.adsRemoved is set the button is hidden with 4, the value of View.INVISIBLE,
    // which keeps its layout space unlike GONE; otherwise it gets a UmcClickListener built with
    // byte 0.
    if (!AdConfig.adsRemoved) {
        buttonTriggerAd.setOnClickListener(new UmcClickListener(this, (byte) 0));
    } else {
        buttonTriggerAd.setVisibility(4);
    }

    // Both views are looked up after setContentView, since findViewById returns null before a
    // layout is set.
    viewFlipperButton = (Button) findViewById(R.id.view_flipper_button);
    viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);

    fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
    fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

    viewFlipper.setInAnimation(fadeInAnimation);
    viewFlipper.setOutAnimation(fadeOutAnimation);

    // Both UmcClickListener instances take this activity; they differ only in the byte passed, 0
    // for the ad button and 1 here.
    viewFlipperButton.setOnClickListener(new UmcClickListener(this, (byte) 1));

    irCodes = new SparseArray();

    // Every code is converted once here at startup, so a click only has to split and parse the
    // stored string; a button's view id must match one of these keys for irSend to find its code.
    irCodes.put(R.id.powerOnOff, buildIrPattern(
        "0000 006D 0022 0002 0157 00AC 0015 0015 0016 0015 0016 0016 0015"
            + " 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015"
            + " 0040 0015 0041 0015 0041 0015 0015 0016 0040 0016 0015 0016 0015 0015 0041 0015"
            + " 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0040 0016 003F 0016 0015 0015"
            + " 0040 0015 0040 0015 0040 0015 0040 0015 0041 0015 05FC 0157 0055 0015 0E4B"));

    irCodes.put(R.id.mute, buildIrPattern(
        "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016"
            + " 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016"
            + " 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016"
            + " 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015"
            + " 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0015 0E48"));

    irCodes.put(R.id.buttonAV, buildIrPattern(
        "0000 006D 0022 0002 0158 00AC 0016 0015 0015 0016 0016 0016 0016"
            + " 0016 0016 0015 0015 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016"
            + " 0040 0016 0040 0016 0040 0016 0015 0015 0041 0015 0041 0015 0016 0016 0040 0016"
            + " 0015 0016 0016 0015 0015 0016 0040 0016 0015 0016 0016 0015 0041 0015 0016 0015"
            + " 0041 0015 0040 0016 0040 0016 0016 0016 0040 0016 05FC 0157 0056 0016 0E4F"));

    irCodes.put(R.id.button1, buildIrPattern(
        "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0016 0015"
            + " 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016"
            + " 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015"
            + " 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016"
            + " 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 05FB 0156 0055 0015 0E48"));

    irCodes.put(R.id.button2, buildIrPattern(
        "0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016"
            + " 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016"
            + " 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0040 0015 0040 0015 0015 0016"
            + " 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015"
            + " 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E44"));

    irCodes.put(R.id.button3, buildIrPattern(
        "0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015"
            + " 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016"
            + " 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015"
            + " 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015"
            + " 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 05FB 0156 0055 0015 0E47"));

    irCodes.put(R.id.button4, buildIrPattern(
        "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016"
            + " 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016"
            + " 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016"
            + " 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015"
            + " 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0016 0E45"));

    irCodes.put(R.id.button5, buildIrPattern(
        "0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016"
            + " 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015"
            + " 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015"
            + " 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016"
            + " 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F8 0156 0055 0015 0E45"));

    irCodes.put(R.id.button6, buildIrPattern(
        "0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015"
            + " 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015"
            + " 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016"
            + " 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016"
            + " 003F 0016 003F 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0015 0E46"));

    irCodes.put(R.id.button7, buildIrPattern(
        "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016"
            + " 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016"
            + " 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015"
            + " 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015"
            + " 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0015 0E47"));

    irCodes.put(R.id.button8, buildIrPattern(
        "0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015"
            + " 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016"
            + " 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015"
            + " 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0015 0016 0015 0015 0016"
            + " 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0055 0015 0E47"));

    irCodes.put(R.id.button9, buildIrPattern(
        "0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016"
            + " 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016"
            + " 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016"
            + " 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015"
            + " 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E45"));

    irCodes.put(R.id.button0, buildIrPattern(
        "0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016"
            + " 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015"
            + " 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016"
            + " 003F 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015"
            + " 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E45"));

    irCodes.put(R.id.index, buildIrPattern(
        "0000 006D 0022 0002 0157 00AC 0015 0017 0015 0016 0016 0016 0016"
            + " 0016 0015 0016 0016 0016 0016 0040 0016 0016 0015 0041 0015 0041 0015 0041 0015"
            + " 0041 0015 0041 0015 0041 0015 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016"
            + " 0016 0015 0016 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0015 0016 0016"
            + " 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 05FC 0157 0056 0015 0E4F"));

    irCodes.put(R.id.Ch_list, buildIrPattern(
        "0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015"
            + " 0016 0015 0015 0016 0016 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015"
            + " 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016"
            + " 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016"
            + " 0015 0016 0040 0016 003F 0016 0040 0016 003F 0015 05FB 0156 0055 0015 0E49"));

    irCodes.put(R.id.volume_UP, buildIrPattern(
        "0000 006D 0022 0002 0157 00AC 0015 0015 0016 0015 0016 0015 0015"
            + " 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 003F 0016"
            + " 003F 0016 003F 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 003F 0016"
            + " 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0040 0016 0015 0015"
            + " 0041 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FC 0156 0055 0015 0E4A"));

    irCodes.put(R.id.volume_DOWN, buildIrPattern(
        "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016"
            + " 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016"
            + " 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016"
            + " 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015"
            + " 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05FA 0156 0055 0015 0E49"));

    irCodes.put(R.id.channel_UP, buildIrPattern(
        "0000 006D 0022 0002 0157 00AC 0016 0015 0015 0016 0016 0015 0016"
            + " 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0041 0015 0040 0015"
            + " 0040 0015 0040 0015 0041 0015 0015 0016 003F 0016 0040 0016 003F 0016 0040 0016"
            + " 0015 0016 0040 0016 0016 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016"
            + " 003F 0016 0015 0016 0040 0016 003F 0016 0040 0016 05FA 0156 0055 0015 0E4A"));

    irCodes.put(R.id.channel_DOWN, buildIrPattern(
        "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0016 0015"
            + " 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016"
            + " 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0040 0016 003F 0016 0015 0015"
            + " 0041 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016"
            + " 0015 0015 0040 0015 0040 0015 0040 0015 0041 0015 05FA 0156 0055 0015 0E4A"));

    irCodes.put(R.id.menu_full, buildIrPattern(
        "0000 006D 0022 0002 0157 00AC 0016 0015 0015 0015 0016 0015 0016"
            + " 0016 0015 0015 0016 0016 0016 0040 0016 0016 0015 0041 0015 0040 0015 0041 0015"
            + " 0041 0015 0041 0015 0041 0015 0015 0016 0040 0016 0040 0016 0015 0016 0016 0015"
            + " 0017 0015 0041 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0016 003F 0016"
            + " 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05FB 0156 0055 0015 0E4B"));

    irCodes.put(R.id.Ok_left, buildIrPattern(
        "0000 006D 0022 0002 0157 00AC 0015 0015 0016 0015 0016 0015 0016"
            + " 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015"
            + " 0040 0015 0040 0015 0040 0015 0015 0016 0040 0016 0015 0016 003F 0016 0015 0015"
            + " 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0040 0016"
            + " 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05FA 0156 0055 0015 0E49"));

    irCodes.put(R.id.Ok_right, buildIrPattern(
        "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016"
            + " 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016"
            + " 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0015 0015 0040 0015"
            + " 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0016 0015 0040 0015 0015 0016"
            + " 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0016 0E48"));

    irCodes.put(R.id.Ok_Up, buildIrPattern(
        "0000 006D 0022 0002 0157 00AB 0015 0016 0016 0015 0016 0015 0015"
            + " 0016 0015 0016 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015"
            + " 0041 0015 0041 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016"
            + " 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016"
            + " 003F 0016 0015 0015 0041 0015 0040 0015 0040 0015 05FC 0156 0055 0015 0E49"));

    // Adding a button means adding a put like these, with its view id and a hex string in the same
    // form of four-digit groups separated by single spaces, which buildIrPattern splits on.
    irCodes.put(R.id.OK_Down, buildIrPattern(
        "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016"
            + " 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016"
            + " 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016"
            + " 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0016 0015 0040 0015"
            + " 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0015 0E48"));

    // Fetched after irCodes is filled; irSend reaches it only when hasIrEmitter is true.
    irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
  }

  /**
   * Handles a click on any remote button: feedback first, then a lookup by view id, then a
   * transmit when a code exists and the device has an emitter.
   */
  public void irSend(View v) {
    // Runs before the lookup, so feedback happens even for views with no code or on devices
    // without an emitter.
    ClickFeedback.perform(this, v);

    // The id of the clicked view selects the IR code from the SparseArray.
    int id = v.getId();

    // SparseArray.get returns null for an id that was never put, and the next check turns that
    // case into a no-op.
    String hexString = (String) this.irCodes.get(id);
    if (hexString != null) {
      if (hasIrEmitter) {
        // Split the comma-separated values; the first one is the frequency, the rest the pattern.
        String[] splittedHexValues = hexString.split(",");

        // One slot for each value after the frequency. Example: "38000,100,200," splits into three
        // values, because String.split drops the trailing empty string left by buildIrPattern's
        // final comma, so pattern has length 2.
        int[] pattern = new int[splittedHexValues.length - 1];

        for (int i = 0; i < pattern.length; i++) {
          // parseInt reads base 10, so buildIrPattern must store decimal text; these calls sit
          // outside the try, so a non-numeric entry throws out of irSend.
          pattern[i] = Integer.parseInt(splittedHexValues[i + 1]);
          Log.d("PATTERN", Integer.toString(pattern[i]));
        }

        // And finally we are able to send the IR pattern which is in pattern!
        try {
          // ConsumerIrManager.transmit takes the carrier frequency in hertz and alternating on/off
          // durations in microseconds; because the frequency is parsed inside the try, a
          // NumberFormatException, a subclass of IllegalArgumentException, is also caught here.
          irManager.transmit(Integer.parseInt(splittedHexValues[0]), pattern);
          Log.d("FREQ", splittedHexValues[0]);
        } catch (IllegalArgumentException e) {
          // A rejected transmit is printed rather than rethrown, so the activity keeps running and
          // the click simply sends nothing.
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Converts one space-separated hex code into the comma-joined string irSend expects. The first
   * token is removed and discarded, and the second is removed and passed to HexUtils.parseHex to
   * give freq. The loop then walks the remaining tokens through HexUtils.convertEntry, whose
   * return value becomes the next index, so the loop ends only when that index reaches the list
   * size. The value handed to insertFrequency is 1E06 / (freq * 0.241246), truncated toward zero
   * by the cast: freq 100 gives 24.1246, then about 41451.3, stored as 41451. A freq of 0 yields
   * Infinity, which the cast turns into Integer.MAX_VALUE.
   */
  public final String buildIrPattern(String hexPattern) {
    // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to allow the
    // remove calls below; splitting on a single space means a double space would produce an empty
    // token.
    ArrayList<String> pulsesAndSpaces = new ArrayList<String>(Arrays.asList(hexPattern.split(" ")));
    // Position of the next entry to join, compared against count rather than the list size.
    int index = 0;
    // First value not needed
    pulsesAndSpaces.remove(0);
    // Frequency
    int freq = HexUtils.parseHex(pulsesAndSpaces.remove(0), 16, pulsesAndSpaces, 0, 0);
    // Convert
    for (int i = 0; i < pulsesAndSpaces.size();
        i = HexUtils.convertEntry(pulsesAndSpaces.get(i), 16, 26, pulsesAndSpaces, i, i, 1)) {
    }
    // Carrier frequency
    int count = HexUtils.insertFrequency(pulsesAndSpaces, (int) (1E06 / (freq * 0.241246)), 0);

    // Calculate IR-pattern
    String irPattern = "";

    // Only the first count entries are joined. The count comes from insertFrequency, not from size(),
    // so the two must agree, or entries are dropped or the read goes past the end.
    while (index < count) {
      // Each entry is appended with a trailing comma; entries 38000, 100 and 200 with count 3 give
      // "38000,100,200,", and irSend's split discards the empty piece after the last comma.
      Object pulsesAndSpace = pulsesAndSpaces.get(index);
      index++;
      irPattern = (irPattern + (String) pulsesAndSpace + ",");
    }

    // Returns an empty string when count is zero or less, since the loop body never runs.
    return irPattern;
  }
}
