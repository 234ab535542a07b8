/*
 * The root of shimmer_effect_layout is itself a ShimmerFrameLayout, so this binding does no child
 * lookups. bind casts the root and stores it twice, as rootView and as shimmeref.
 * FragmentTranslationTextBinding creates it through bind on the view found under its shimmerLarge
 * id.
 */
package com.ixnevio.voicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixnevio.voicetranslator.R;

import java.util.Objects;

public final class ShimmerEffectLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmeref;

  private ShimmerEffectLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmeref) {
    this.rootView = rootView;
    this.shimmeref = shimmeref;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerEffectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerEffectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_effect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerEffectLayoutBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is "rootView", before any
    // cast.
    Objects.requireNonNull(rootView, "rootView");

    // A view that is not a ShimmerFrameLayout throws a ClassCastException. Both fields then hold
    // the same object, so getRoot() and shimmeref are one view.
    ShimmerFrameLayout shimmeref = (ShimmerFrameLayout) rootView;
    return new ShimmerEffectLayoutBinding((ShimmerFrameLayout) rootView, shimmeref);
  }
}
