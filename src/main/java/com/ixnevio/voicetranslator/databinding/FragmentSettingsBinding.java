/*
 * Binds the views of the fragment_settings layout to typed final fields. The inflate overloads
 * create the layout and hand its root to bind, which can also bind a root inflated elsewhere. bind
 * looks up each child id in a fixed order and constructs the instance only when all are present;
 * the first missing id stops the lookups and is reported in a NullPointerException. Unlike the
 * other bindings here, this layout has no included layout, so every field is a plain view.
 */
package com.ixnevio.voicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixnevio.voicetranslator.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView appSettingsLayout;

  @NonNull
  public final ImageView pitchImg;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final LinearLayout rateUs;

  @NonNull
  public final SeekBar seekbarPitch;

  @NonNull
  public final SeekBar seekbarSpeed;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final MaterialCardView soundSettingLayout;

  @NonNull
  public final ImageView speedImg;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  /**
   * Private, so every instance comes from bind after each lookup has returned non-null.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView appSettingsLayout, @NonNull ImageView pitchImg,
      @NonNull LinearLayout premium, @NonNull LinearLayout rateUs, @NonNull SeekBar seekbarPitch,
      @NonNull SeekBar seekbarSpeed, @NonNull LinearLayout share,
      @NonNull MaterialCardView soundSettingLayout, @NonNull ImageView speedImg,
      @NonNull TextView view1, @NonNull TextView view2) {
    this.rootView = rootView;
    this.appSettingsLayout = appSettingsLayout;
    this.pitchImg = pitchImg;
    this.premium = premium;
    this.rateUs = rateUs;
    this.seekbarPitch = seekbarPitch;
    this.seekbarSpeed = seekbarSpeed;
    this.share = share;
    this.soundSettingLayout = soundSettingLayout;
    this.speedImg = speedImg;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container LayoutParams are applied and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent supplies only LayoutParams; when attachToParent is true the
    // explicit addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A full pass returns within this block, so the lines after it run only after a break; for
    // example, if seekbar_pitch is absent, id holds R.id.seekbar_pitch and seekbar_speed is never
    // looked up.
    missingId: {
      id = R.id.app_settings_layout;
      MaterialCardView appSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsLayout == null) {
        break missingId;
      }

      id = R.id.pitch_img;
      ImageView pitchImg = ViewBindings.findChildViewById(rootView, id);
      if (pitchImg == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.rate_us;
      LinearLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.seekbar_pitch;
      SeekBar seekbarPitch = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPitch == null) {
        break missingId;
      }

      id = R.id.seekbar_speed;
      SeekBar seekbarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpeed == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sound_setting_layout;
      MaterialCardView soundSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (soundSettingLayout == null) {
        break missingId;
      }

      id = R.id.speed_img;
      ImageView speedImg = ViewBindings.findChildViewById(rootView, id);
      if (speedImg == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, appSettingsLayout, pitchImg,
          premium, rateUs, seekbarPitch, seekbarSpeed, share, soundSettingLayout, speedImg, view1,
          view2);
    }
    // Converts the failed numeric id into its package:type/entry resource name so the exception
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
