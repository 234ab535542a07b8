/*
 * Holds the five required views of the language_list layout under a ConstraintLayout root: a back
 * image, a RecyclerView, an AppCompat SearchView, a Toolbar and a TextView. The inflate overloads
 * inflate the layout and hand the root to bind. bind finds each view by id in a fixed order and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.ixnevio.voicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevio.voicetranslator.R;

public final class LanguageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final SearchView searchLanguages;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt;

  /**
   * Only bind calls this constructor, after all five lookups succeeded.
   */
  private LanguageListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backPress,
      @NonNull RecyclerView rvLanguage, @NonNull SearchView searchLanguages,
      @NonNull Toolbar toolbar, @NonNull TextView txt) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.rvLanguage = rvLanguage;
    this.searchLanguages = searchLanguages;
    this.toolbar = toolbar;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order is backPress, rvLanguage, searchLanguages, toolbar, txt. For example, if
    // the toolbar is missing, id ends as R.id.toolbar and txt is never searched for.
    missingId: {
      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.searchLanguages;
      SearchView searchLanguages = ViewBindings.findChildViewById(rootView, id);
      if (searchLanguages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has passed; a root of another
      // type throws a ClassCastException.
      return new LanguageListBinding((ConstraintLayout) rootView, backPress, rvLanguage,
          searchLanguages, toolbar, txt);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
