/*
 * Holds typed references to the views of the premium screen layout, so callers use fields instead
 * of repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an existing view tree to bind. Both paths end in bind, which looks up each
 * required child by id in a fixed order and builds the immutable binding from them. If a child is
 * absent, bind stops at that child and throws, naming its resource id.
 */
package com.ixnevio.voicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevio.voicetranslator.R;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private so callers reach it only through getRoot, which returns
   * this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView freeAd;

  @NonNull
  public final TextView fullAccess;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final ImageView imgSticker;

  @NonNull
  public final TextView premiumBtn;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView rTxt;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found and is non-null.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImg,
      @NonNull TextView freeAd, @NonNull TextView fullAccess, @NonNull TextView headerText,
      @NonNull ImageView image, @NonNull ImageView imageRemove, @NonNull ImageView imgSticker,
      @NonNull TextView premiumBtn, @NonNull ConstraintLayout priceLayout,
      @NonNull TextView priceText, @NonNull TextView rTxt) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.freeAd = freeAd;
    this.fullAccess = fullAccess;
    this.headerText = headerText;
    this.image = image;
    this.imageRemove = imageRemove;
    this.imgSticker = imgSticker;
    this.premiumBtn = premiumBtn;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.rTxt = rTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the inflated root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching, so the inflater returns the layout's own root rather than the
    // parent, while a non-null parent is still used to build layout params; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still holds the one that failed, so
    // if free_ad is absent the error names free_ad.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The return inside
    // runs only when all eleven children are found.
    missingId: {
      id = R.id.closeImg;
      // Searches the root's descendants, not the root itself, and yields null when none has this
      // id.
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.free_ad;
      TextView freeAd = ViewBindings.findChildViewById(rootView, id);
      if (freeAd == null) {
        break missingId;
      }

      id = R.id.full_access;
      TextView fullAccess = ViewBindings.findChildViewById(rootView, id);
      if (fullAccess == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_remove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      id = R.id.img_sticker;
      ImageView imgSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgSticker == null) {
        break missingId;
      }

      id = R.id.premiumBtn;
      TextView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      // A second ConstraintLayout nested inside the root, found like any other child and separate
      // from rootView.
      id = R.id.price_layout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.rTxt;
      TextView rTxt = ViewBindings.findChildViewById(rootView, id);
      if (rTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Binding a tree with another root
      // type throws ClassCastException here.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, closeImg, freeAd, fullAccess,
          headerText, image, imageRemove, imgSticker, premiumBtn, priceLayout, priceText, rTxt);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
