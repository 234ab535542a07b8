/*
 * Binds the phrase detail layout: two language text views, copy, share and speak icons, the
 * LinearLayout holding the icons, and a plain View named view1. Callers inflate through inflate or
 * pass an existing tree to bind. bind checks all seven children in a fixed order and builds the
 * binding only when all are present; otherwise it throws with the first missing id. The fields are
 * final and set once, so a binding keeps pointing at the tree it was built from.
 */
package com.ixnevio.voicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevio.voicetranslator.R;

public final class DetialPhraseBinding implements ViewBinding {
  /**
   * The view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyImg;

  @NonNull
  public final TextView currentLanguage;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final ImageView speakImg;

  @NonNull
  public final TextView translateLanguage;

  /**
   * Typed only as View, so any view class carrying the view1 id satisfies the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private DetialPhraseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView copyImg,
      @NonNull TextView currentLanguage, @NonNull LinearLayout iconLayout,
      @NonNull ImageView shareImg, @NonNull ImageView speakImg,
      @NonNull TextView translateLanguage, @NonNull View view1) {
    this.rootView = rootView;
    this.copyImg = copyImg;
    this.currentLanguage = currentLanguage;
    this.iconLayout = iconLayout;
    this.shareImg = shareImg;
    this.speakImg = speakImg;
    this.translateLanguage = translateLanguage;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetialPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetialPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag makes the inflater return the layout root itself; attaching, when requested,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.detial_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetialPhraseBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the exception can name the first absent view.
    int id;
    // A break here skips the return and falls through to the throw, so a partly found tree never
    // produces a binding.
    missingId: {
      id = R.id.copyImg;
      ImageView copyImg = ViewBindings.findChildViewById(rootView, id);
      if (copyImg == null) {
        break missingId;
      }

      id = R.id.current_language;
      TextView currentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (currentLanguage == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.speakImg;
      ImageView speakImg = ViewBindings.findChildViewById(rootView, id);
      if (speakImg == null) {
        break missingId;
      }

      id = R.id.translate_language;
      TextView translateLanguage = ViewBindings.findChildViewById(rootView, id);
      if (translateLanguage == null) {
        break missingId;
      }

      id = R.id.view1;
      // Because the target type is View, no narrower class is required for this child.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; another root type throws
      // ClassCastException.
      return new DetialPhraseBinding((ConstraintLayout) rootView, copyImg, currentLanguage,
          iconLayout, shareImg, speakImg, translateLanguage, view1);
    }
    // Uses the resource name of the failed id so the error identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
