/*
 * Binds the phrase_book_adapter layout: a ConstraintLayout root with the phraseImg image and the
 * phraseText text view. inflate and bind work the same way as in the other bindings here.
 * Inflating goes through bind, and bind throws a NullPointerException carrying the resource name
 * of the first required id it cannot find.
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

public final class PhraseBookAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView phraseImg;

  @NonNull
  public final TextView phraseText;

  /**
   * Only bind calls this constructor, once both children have been found.
   */
  private PhraseBookAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView phraseImg, @NonNull TextView phraseText) {
    this.rootView = rootView;
    this.phraseImg = phraseImg;
    this.phraseText = phraseText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhraseBookAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhraseBookAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.phrase_book_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhraseBookAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // phraseImg is looked up first. If it is missing, id stays R.id.phraseImg, and phraseText is
    // not searched for.
    missingId: {
      id = R.id.phraseImg;
      ImageView phraseImg = ViewBindings.findChildViewById(rootView, id);
      if (phraseImg == null) {
        break missingId;
      }

      id = R.id.phraseText;
      TextView phraseText = ViewBindings.findChildViewById(rootView, id);
      if (phraseText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups have passed; another root
      // type throws a ClassCastException.
      return new PhraseBookAdapterBinding((ConstraintLayout) rootView, phraseImg, phraseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
