/*
 * Gives typed access to the views of the shimmer_small_layout resource, whose root is a
 * ShimmerFrameLayout. Both inflate overloads end in bind. bind looks up six child views by ID in a
 * fixed order and throws NullPointerException naming the first ID it cannot find. The root view
 * also fills the smallShimmer field, so rootView and smallShimmer are the same object. Instances
 * come only from bind, and each field is final and set once.
 */
package com.ixnevio.voicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.formats.MediaView;
import com.ixnevio.voicetranslator.R;

public final class ShimmerSmallLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView adAdvertiser2;

  @NonNull
  public final ImageView adAppIcon2;

  @NonNull
  public final View adCallToAction2;

  @NonNull
  public final TextView adHeadline2;

  @NonNull
  public final MediaView adMedia2;

  @NonNull
  public final RatingBar adStars2;

  /**
   * Same object as rootView, because bind casts the root and passes it for both constructor
   * parameters.
   */
  @NonNull
  public final ShimmerFrameLayout smallShimmer;

  private ShimmerSmallLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView adAdvertiser2, @NonNull ImageView adAppIcon2,
      @NonNull View adCallToAction2, @NonNull TextView adHeadline2, @NonNull MediaView adMedia2,
      @NonNull RatingBar adStars2, @NonNull ShimmerFrameLayout smallShimmer) {
    this.rootView = rootView;
    this.adAdvertiser2 = adAdvertiser2;
    this.adAppIcon2 = adAppIcon2;
    this.adCallToAction2 = adCallToAction2;
    this.adHeadline2 = adHeadline2;
    this.adMedia2 = adMedia2;
    this.adStars2 = adStars2;
    this.smallShimmer = smallShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, so the caller must supply them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams and the returned
    // view is the layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.shimmer_small_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSmallLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing ID.
    // Lookups run in this order and the first absent view wins: if ad_app_icon2 is missing,
    // ad_headline2 and later IDs are never checked.
    missingId: {
      id = R.id.ad_advertiser2;
      TextView adAdvertiser2 = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser2 == null) {
        break missingId;
      }

      id = R.id.ad_app_icon2;
      ImageView adAppIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon2 == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action2;
      View adCallToAction2 = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction2 == null) {
        break missingId;
      }

      id = R.id.ad_headline2;
      TextView adHeadline2 = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline2 == null) {
        break missingId;
      }

      id = R.id.ad_media2;
      MediaView adMedia2 = ViewBindings.findChildViewById(rootView, id);
      if (adMedia2 == null) {
        break missingId;
      }

      id = R.id.ad_stars2;
      RatingBar adStars2 = ViewBindings.findChildViewById(rootView, id);
      if (adStars2 == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is the shimmer container, and a root of any
      // other type makes this cast throw ClassCastException.
      ShimmerFrameLayout smallShimmer = (ShimmerFrameLayout) rootView;

      return new ShimmerSmallLayoutBinding((ShimmerFrameLayout) rootView, adAdvertiser2,
          adAppIcon2, adCallToAction2, adHeadline2, adMedia2, adStars2, smallShimmer);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so the
    // message names the exact view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
