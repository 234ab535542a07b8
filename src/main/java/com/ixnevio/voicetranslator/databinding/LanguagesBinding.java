/*
 * Binds the languages layout, a ConstraintLayout root holding the flag1 image and a language name
 * TextView. This gives code that uses the layout direct typed access to both. As in the other
 * bindings, inflate delegates to bind, which fails with a NullPointerException naming the first
 * required id it cannot find.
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

public final class LanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flag1;

  @NonNull
  public final TextView languageName;

  /**
   * Only bind calls this constructor, with both children already found.
   */
  private LanguagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flag1,
      @NonNull TextView languageName) {
    this.rootView = rootView;
    this.flag1 = flag1;
    this.languageName = languageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // flag1 is checked first. If both views are missing, the message names only flag1, because the
    // second lookup never runs.
    missingId: {
      id = R.id.flag1;
      ImageView flag1 = ViewBindings.findChildViewById(rootView, id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.language_name;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only here, after both lookups have
      // passed.
      return new LanguagesBinding((ConstraintLayout) rootView, flag1, languageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
