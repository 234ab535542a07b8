/*
 * Binds the phrases_list layout: a ConstraintLayout root holding the phrase_icon image and the
 * phrases_text text view. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up both ids in order and throws a NullPointerException naming the first missing one.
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

public final class PhrasesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView phraseIcon;

  @NonNull
  public final TextView phrasesText;

  /**
   * Only bind calls this constructor, with both children already found.
   */
  private PhrasesListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView phraseIcon,
      @NonNull TextView phrasesText) {
    this.rootView = rootView;
    this.phraseIcon = phraseIcon;
    this.phrasesText = phrasesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhrasesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhrasesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.phrases_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhrasesListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // phrase_icon is checked before phrases_text. If both are missing, the message names
    // phrase_icon.
    missingId: {
      id = R.id.phrase_icon;
      ImageView phraseIcon = ViewBindings.findChildViewById(rootView, id);
      if (phraseIcon == null) {
        break missingId;
      }

      id = R.id.phrases_text;
      TextView phrasesText = ViewBindings.findChildViewById(rootView, id);
      if (phrasesText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once both lookups have passed; a root of another
      // type throws a ClassCastException.
      return new PhrasesListBinding((ConstraintLayout) rootView, phraseIcon, phrasesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
