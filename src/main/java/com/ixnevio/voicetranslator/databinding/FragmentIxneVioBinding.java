/*
 * Binds the views of the fragment_speak_translate layout to typed final fields so callers can use
 * them without repeated id lookups. A caller either inflates through one of the inflate overloads,
 * which forward to bind, or passes an already inflated root to bind directly. bind resolves each
 * child id in a fixed order and builds an instance only when every one is found; otherwise it
 * throws, naming the first id it could not find. The included shimmerEffect layout is exposed as
 * its own nested ShimmerEffectLayoutBinding instead of a raw View.
 */
package com.ixnevio.voicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixnevio.voicetranslator.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentIxneVioBinding implements ViewBinding {
  /**
   * The inflated root, kept private and handed out only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout arrangeLanguages;

  @NonNull
  public final MaterialCardView cardsSpeakNativeCard;

  @NonNull
  public final ImageView emptyListImg;

  @NonNull
  public final TextView inputBtn;

  @NonNull
  public final CircleImageView inputFlag;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ConstraintLayout inputSpeak;

  @NonNull
  public final TextView inputTxt;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final LinearLayout layoutSpeak;

  @NonNull
  public final TextView outputBtn;

  @NonNull
  public final CircleImageView outputFlag;

  @NonNull
  public final LinearLayout outputLayout;

  @NonNull
  public final ConstraintLayout outputSpeak;

  @NonNull
  public final TextView outputTxt;

  @NonNull
  public final RecyclerView rvSpeakRecyclerView;

  @NonNull
  public final ImageView shape;

  /**
   * Holds the nested binding of the included shimmer layout, so its children are reached through
   * this object rather than through a View field here.
   */
  @NonNull
  public final ShimmerEffectLayoutBinding shimmerEffect;

  @NonNull
  public final ImageView speakImg;

  @NonNull
  public final ImageView speakImg2;

  @NonNull
  public final FrameLayout speakNativeAds;

  @NonNull
  public final ConstraintLayout txtLayout;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null; the fields are final and set once here.
   */
  private FragmentIxneVioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout arrangeLanguages,
      @NonNull MaterialCardView cardsSpeakNativeCard, @NonNull ImageView emptyListImg,
      @NonNull TextView inputBtn, @NonNull CircleImageView inputFlag,
      @NonNull LinearLayout inputLayout, @NonNull ConstraintLayout inputSpeak,
      @NonNull TextView inputTxt, @NonNull ConstraintLayout layout2,
      @NonNull LinearLayout layoutSpeak, @NonNull TextView outputBtn,
      @NonNull CircleImageView outputFlag, @NonNull LinearLayout outputLayout,
      @NonNull ConstraintLayout outputSpeak, @NonNull TextView outputTxt,
      @NonNull RecyclerView rvSpeakRecyclerView, @NonNull ImageView shape,
      @NonNull ShimmerEffectLayoutBinding shimmerEffect, @NonNull ImageView speakImg,
      @NonNull ImageView speakImg2, @NonNull FrameLayout speakNativeAds,
      @NonNull ConstraintLayout txtLayout) {
    this.rootView = rootView;
    this.arrangeLanguages = arrangeLanguages;
    this.cardsSpeakNativeCard = cardsSpeakNativeCard;
    this.emptyListImg = emptyListImg;
    this.inputBtn = inputBtn;
    this.inputFlag = inputFlag;
    this.inputLayout = inputLayout;
    this.inputSpeak = inputSpeak;
    this.inputTxt = inputTxt;
    this.layout2 = layout2;
    this.layoutSpeak = layoutSpeak;
    this.outputBtn = outputBtn;
    this.outputFlag = outputFlag;
    this.outputLayout = outputLayout;
    this.outputSpeak = outputSpeak;
    this.outputTxt = outputTxt;
    this.rvSpeakRecyclerView = rvSpeakRecyclerView;
    this.shape = shape;
    this.shimmerEffect = shimmerEffect;
    this.speakImg = speakImg;
    this.speakImg2 = speakImg2;
    this.speakNativeAds = speakNativeAds;
    this.txtLayout = txtLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIxneVioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from a container and is attached
    // nowhere, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIxneVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while leaving the actual add to the step below; parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_speak_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentIxneVioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Success returns from inside this block, so the statements after it run only when a lookup
    // hits break.
    missingId: {
      id = R.id.arrangeLanguages;
      // Lookups run in this fixed order and stop at the first null: with arrangeLanguages present
      // but cardsSpeakNativeCard absent, the block exits holding R.id.cardsSpeakNativeCard in id,
      // and no later view is looked up.
      ConstraintLayout arrangeLanguages = ViewBindings.findChildViewById(rootView, id);
      if (arrangeLanguages == null) {
        break missingId;
      }

      id = R.id.cardsSpeakNativeCard;
      MaterialCardView cardsSpeakNativeCard = ViewBindings.findChildViewById(rootView, id);
      if (cardsSpeakNativeCard == null) {
        break missingId;
      }

      id = R.id.emptyListImg;
      ImageView emptyListImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyListImg == null) {
        break missingId;
      }

      id = R.id.inputBtn;
      TextView inputBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputBtn == null) {
        break missingId;
      }

      id = R.id.inputFlag;
      CircleImageView inputFlag = ViewBindings.findChildViewById(rootView, id);
      if (inputFlag == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputSpeak;
      ConstraintLayout inputSpeak = ViewBindings.findChildViewById(rootView, id);
      if (inputSpeak == null) {
        break missingId;
      }

      id = R.id.inputTxt;
      TextView inputTxt = ViewBindings.findChildViewById(rootView, id);
      if (inputTxt == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_speak;
      LinearLayout layoutSpeak = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeak == null) {
        break missingId;
      }

      id = R.id.outputBtn;
      TextView outputBtn = ViewBindings.findChildViewById(rootView, id);
      if (outputBtn == null) {
        break missingId;
      }

      id = R.id.outputFlag;
      CircleImageView outputFlag = ViewBindings.findChildViewById(rootView, id);
      if (outputFlag == null) {
        break missingId;
      }

      id = R.id.outputLayout;
      LinearLayout outputLayout = ViewBindings.findChildViewById(rootView, id);
      if (outputLayout == null) {
        break missingId;
      }

      id = R.id.outputSpeak;
      ConstraintLayout outputSpeak = ViewBindings.findChildViewById(rootView, id);
      if (outputSpeak == null) {
        break missingId;
      }

      id = R.id.outputTxt;
      TextView outputTxt = ViewBindings.findChildViewById(rootView, id);
      if (outputTxt == null) {
        break missingId;
      }

      id = R.id.rv_speakRecyclerView;
      RecyclerView rvSpeakRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeakRecyclerView == null) {
        break missingId;
      }

      id = R.id.shape;
      ImageView shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.shimmerEffect;
      // The include is found as a plain View and then wrapped by ShimmerEffectLayoutBinding.bind
      // before the remaining lookups run, so the field receives the nested binding.
      View shimmerEffect = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffect == null) {
        break missingId;
      }
      ShimmerEffectLayoutBinding binding_shimmerEffect = ShimmerEffectLayoutBinding.bind(shimmerEffect);

      id = R.id.speakImg;
      ImageView speakImg = ViewBindings.findChildViewById(rootView, id);
      if (speakImg == null) {
        break missingId;
      }

      id = R.id.speakImg2;
      ImageView speakImg2 = ViewBindings.findChildViewById(rootView, id);
      if (speakImg2 == null) {
        break missingId;
      }

      id = R.id.speakNativeAds;
      FrameLayout speakNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (speakNativeAds == null) {
        break missingId;
      }

      id = R.id.txtLayout;
      ConstraintLayout txtLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type makes this
      // throw ClassCastException, and only after every child lookup has succeeded.
      return new FragmentIxneVioBinding((ConstraintLayout) rootView, arrangeLanguages,
          cardsSpeakNativeCard, emptyListImg, inputBtn, inputFlag, inputLayout, inputSpeak, inputTxt,
          layout2, layoutSpeak, outputBtn, outputFlag, outputLayout, outputSpeak, outputTxt,
          rvSpeakRecyclerView, shape, binding_shimmerEffect, speakImg, speakImg2, speakNativeAds,
          txtLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
