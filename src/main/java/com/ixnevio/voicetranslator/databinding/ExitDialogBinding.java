/*
 * Binds the exit dialog layout: an exit text, a rate text, and a MaterialCardView that wraps a
 * frame for native ads. Both inflate methods end in bind, which finds the four children in order
 * and throws, naming the first missing id, if any is absent. Its constructor is private, so every
 * instance comes from bind with all fields already found.
 */
package com.ixnevio.voicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixnevio.voicetranslator.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exit;

  @NonNull
  public final MaterialCardView largeCardView;

  /**
   * Empty container in the layout; the binding only exposes it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout largeNativeAds;

  @NonNull
  public final TextView rateIt;

  private ExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exit,
      @NonNull MaterialCardView largeCardView, @NonNull FrameLayout largeNativeAds,
      @NonNull TextView rateIt) {
    this.rootView = rootView;
    this.exit = exit;
    this.largeCardView = largeCardView;
    this.largeNativeAds = largeNativeAds;
    this.rateIt = rateIt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the dialog root itself is returned; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing child this block is left by break, and id then names that child for the
    // error below.
    missingId: {
      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.largeCardView;
      MaterialCardView largeCardView = ViewBindings.findChildViewById(rootView, id);
      if (largeCardView == null) {
        break missingId;
      }

      id = R.id.largeNativeAds;
      FrameLayout largeNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (largeNativeAds == null) {
        break missingId;
      }

      id = R.id.rateIt;
      TextView rateIt = ViewBindings.findChildViewById(rootView, id);
      if (rateIt == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; a different root type throws ClassCastException.
      return new ExitDialogBinding((ConstraintLayout) rootView, exit, largeCardView, largeNativeAds,
          rateIt);
    }
    // Reports the failed id by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
