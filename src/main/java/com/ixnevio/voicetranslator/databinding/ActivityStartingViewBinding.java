/*
 * Binds the views of the starting screen layout: a start text, a card, a SpinKit spinner, an
 * included shimmer layout, a frame for native ads and an image. Both inflate methods route through
 * bind. bind looks up the six required children in order and throws on the first one that is
 * absent, naming its id. The included layout is wrapped in its own ShimmerEffectLayoutBinding, so
 * its inner views are reached through shimmedLayoutId1.
 */
package com.ixnevio.voicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.card.MaterialCardView;
import com.ixnevio.voicetranslator.R;

public final class ActivityStartingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Capitalised name kept as it stands, since it matches the StartBtn id used in bind.
   */
  @NonNull
  public final TextView StartBtn;

  @NonNull
  public final MaterialCardView cardSplash;

  @NonNull
  public final SpinKitView loading;

  /**
   * A binding for an included layout rather than a plain view; its root is the child found under
   * the shimmedLayoutId1 id.
   */
  @NonNull
  public final ShimmerEffectLayoutBinding shimmedLayoutId1;

  @NonNull
  public final FrameLayout splashNativeAds;

  @NonNull
  public final ImageView viewImg;

  private ActivityStartingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView StartBtn, @NonNull MaterialCardView cardSplash,
      @NonNull SpinKitView loading, @NonNull ShimmerEffectLayoutBinding shimmedLayoutId1,
      @NonNull FrameLayout splashNativeAds, @NonNull ImageView viewImg) {
    this.rootView = rootView;
    this.StartBtn = StartBtn;
    this.cardSplash = cardSplash;
    this.loading = loading;
    this.shimmedLayoutId1 = shimmedLayoutId1;
    this.splashNativeAds = splashNativeAds;
    this.viewImg = viewImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_starting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartingViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing child jumps to the throw after this block, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.StartBtn;
      TextView StartBtn = ViewBindings.findChildViewById(rootView, id);
      if (StartBtn == null) {
        break missingId;
      }

      id = R.id.cardSplash;
      MaterialCardView cardSplash = ViewBindings.findChildViewById(rootView, id);
      if (cardSplash == null) {
        break missingId;
      }

      id = R.id.loading;
      SpinKitView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.shimmedLayoutId1;
      // Found as a plain View because only the included layout's root is needed here; the nested
      // bind does the typed lookups.
      View shimmedLayoutId1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmedLayoutId1 == null) {
        break missingId;
      }
      // Built right after the null check and before the remaining lookups, so it is ready when the
      // constructor runs.
      ShimmerEffectLayoutBinding binding_shimmedLayoutId1 = ShimmerEffectLayoutBinding.bind(shimmedLayoutId1);

      id = R.id.splashNativeAds;
      FrameLayout splashNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (splashNativeAds == null) {
        break missingId;
      }

      id = R.id.viewImg;
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a tree with another root type throws
      // ClassCastException here.
      return new ActivityStartingViewBinding((ConstraintLayout) rootView, StartBtn, cardSplash,
          loading, binding_shimmedLayoutId1, splashNativeAds, viewImg);
    }
    // The resource name of the failed id makes the exception point at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
