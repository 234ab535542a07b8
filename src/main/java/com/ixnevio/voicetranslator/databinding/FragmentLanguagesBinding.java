/*
 * Wraps the fragment_languages layout in an object holding final references to its five required
 * child views. inflate creates the tree and delegates to bind. bind looks up each id in order and
 * stops at the first missing one with a NullPointerException naming it; otherwise it passes every
 * view to the private constructor. getRoot then hands back the ConstraintLayout root.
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

public final class FragmentLanguagesBinding implements ViewBinding {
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

  private FragmentLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backPress, @NonNull RecyclerView rvLanguage,
      @NonNull SearchView searchLanguages, @NonNull Toolbar toolbar, @NonNull TextView txt) {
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
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Inflation itself never attaches, so the
   * returned binding's root is always the layout's own root view.
   */
  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order backPress, rvLanguage, searchLanguages, toolbar, txt decides which id is
   * reported when several are absent.
   */
  @NonNull
  public static FragmentLanguagesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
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

      // The cast requires the given view to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown after all five lookups have passed.
      return new FragmentLanguagesBinding((ConstraintLayout) rootView, backPress, rvLanguage,
          searchLanguages, toolbar, txt);
    }
    // With toolbar absent this yields com.ixnevio.voicetranslator:id/toolbar, which is appended to
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
