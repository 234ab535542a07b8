/*
 * Wraps the fragment_dictionary layout in an object whose final fields point at its required child
 * views, so callers reach them directly instead of searching the tree. Either inflate overload
 * builds the tree and passes its root to bind. bind resolves every id in a fixed order, stops at
 * the first one not found, and otherwise hands all the views to the private constructor. Two
 * entries, shimmerLarge and smallShimmerEffect, are included layouts and are stored as nested
 * binding objects rather than views. Nothing changes after construction, and getRoot returns the
 * ConstraintLayout root for attaching.
 */
package com.ixnevio.voicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixnevio.voicetranslator.R;

/**
 * Instances come only from bind, so every field is non-null once a caller holds one, and none is
 * ever reassigned.
 */
public final class FragmentDictionaryBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to ConstraintLayout, so a layout whose top
   * element is another type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final ImageView copyicon;

  @NonNull
  public final TextView definition;

  @NonNull
  public final TextView definitionResult;

  @NonNull
  public final ImageView deleteicon;

  @NonNull
  public final TextView example;

  @NonNull
  public final TextView exampleResult;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final MaterialCardView largeCardView;

  @NonNull
  public final FrameLayout largeNativeAds;

  @NonNull
  public final MaterialCardView resultLayout;

  @NonNull
  public final ImageView searchB;

  @NonNull
  public final MaterialCardView searchText;

  @NonNull
  public final TextView searchTextResult;

  @NonNull
  public final ImageView shareicon;

  /**
   * Not a View but the binding of an included layout, built by passing the found view to
   * ShimmerEffectLayoutBinding.bind; the included layout's views are reached through this object.
   */
  @NonNull
  public final ShimmerEffectLayoutBinding shimmerLarge;

  @NonNull
  public final FrameLayout smallAdLayout;

  @NonNull
  public final ConstraintLayout smallAdsLayout;

  @NonNull
  public final MaterialCardView smallCardView;

  /**
   * Like shimmerLarge, this holds a nested binding built from the included layout's found root
   * view.
   */
  @NonNull
  public final ShimmerSmallLayoutBinding smallShimmerEffect;

  @NonNull
  public final MaterialCardView speakText;

  @NonNull
  public final ImageView speakicon;

  @NonNull
  public final TextView synonyms;

  @NonNull
  public final TextView synonymsResult;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialCardView topLayout;

  @NonNull
  public final EditText typeSearchText;

  /**
   * Private, so the only path to an instance runs through bind's checks. Arguments arrive in field
   * order, and swapping two arguments of the same type would still compile but wire the wrong
   * views to the fields.
   */
  private FragmentDictionaryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearText,
      @NonNull ImageView copyicon, @NonNull TextView definition,
      @NonNull TextView definitionResult, @NonNull ImageView deleteicon,
      @NonNull TextView example, @NonNull TextView exampleResult,
      @NonNull LinearLayout iconLayout, @NonNull MaterialCardView largeCardView,
      @NonNull FrameLayout largeNativeAds, @NonNull MaterialCardView resultLayout,
      @NonNull ImageView searchB, @NonNull MaterialCardView searchText,
      @NonNull TextView searchTextResult, @NonNull ImageView shareicon,
      @NonNull ShimmerEffectLayoutBinding shimmerLarge, @NonNull FrameLayout smallAdLayout,
      @NonNull ConstraintLayout smallAdsLayout, @NonNull MaterialCardView smallCardView,
      @NonNull ShimmerSmallLayoutBinding smallShimmerEffect, @NonNull MaterialCardView speakText,
      @NonNull ImageView speakicon, @NonNull TextView synonyms, @NonNull TextView synonymsResult,
      @NonNull TextView text, @NonNull MaterialCardView topLayout,
      @NonNull EditText typeSearchText) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.copyicon = copyicon;
    this.definition = definition;
    this.definitionResult = definitionResult;
    this.deleteicon = deleteicon;
    this.example = example;
    this.exampleResult = exampleResult;
    this.iconLayout = iconLayout;
    this.largeCardView = largeCardView;
    this.largeNativeAds = largeNativeAds;
    this.resultLayout = resultLayout;
    this.searchB = searchB;
    this.searchText = searchText;
    this.searchTextResult = searchTextResult;
    this.shareicon = shareicon;
    this.shimmerLarge = shimmerLarge;
    this.smallAdLayout = smallAdLayout;
    this.smallAdsLayout = smallAdsLayout;
    this.smallCardView = smallCardView;
    this.smallShimmerEffect = smallShimmerEffect;
    this.speakText = speakText;
    this.speakicon = speakicon;
    this.synonyms = synonyms;
    this.synonymsResult = synonymsResult;
    this.text = text;
    this.topLayout = topLayout;
    this.typeSearchText = typeSearchText;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is
   * dereferenced for addView.
   */
  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // returned view as the layout's own root; with true the inflater would return parent instead,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only if every required id is found. The first absent id in lookup order is
   * the one reported; for example, with both copyicon and text missing, the error names copyicon.
   */
  @NonNull
  public static FragmentDictionaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clearText;
      // The helper's generic return is typed by the assignment target, so an id found on a view of
      // another class fails here with ClassCastException, not with the missing-view message.
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.copyicon;
      ImageView copyicon = ViewBindings.findChildViewById(rootView, id);
      if (copyicon == null) {
        break missingId;
      }

      id = R.id.definition;
      TextView definition = ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.definition_result;
      TextView definitionResult = ViewBindings.findChildViewById(rootView, id);
      if (definitionResult == null) {
        break missingId;
      }

      id = R.id.deleteicon;
      ImageView deleteicon = ViewBindings.findChildViewById(rootView, id);
      if (deleteicon == null) {
        break missingId;
      }

      id = R.id.example;
      TextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.example_result;
      TextView exampleResult = ViewBindings.findChildViewById(rootView, id);
      if (exampleResult == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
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

      id = R.id.result_layout;
      MaterialCardView resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.search_b;
      ImageView searchB = ViewBindings.findChildViewById(rootView, id);
      if (searchB == null) {
        break missingId;
      }

      id = R.id.search_Text;
      MaterialCardView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.searchTextResult;
      TextView searchTextResult = ViewBindings.findChildViewById(rootView, id);
      if (searchTextResult == null) {
        break missingId;
      }

      id = R.id.shareicon;
      ImageView shareicon = ViewBindings.findChildViewById(rootView, id);
      if (shareicon == null) {
        break missingId;
      }

      id = R.id.shimmerLarge;
      // Kept as a plain View because it is the root of an included layout, which is wrapped below
      // rather than stored directly.
      View shimmerLarge = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLarge == null) {
        break missingId;
      }
      // Wrapping follows the null check, so the nested bind never receives null, and it runs
      // before the ids after it are looked up.
      ShimmerEffectLayoutBinding binding_shimmerLarge = ShimmerEffectLayoutBinding.bind(shimmerLarge);

      id = R.id.smallAdLayout;
      FrameLayout smallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallAdLayout == null) {
        break missingId;
      }

      id = R.id.smallAds_layout;
      ConstraintLayout smallAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallAdsLayout == null) {
        break missingId;
      }

      id = R.id.smallCardView;
      MaterialCardView smallCardView = ViewBindings.findChildViewById(rootView, id);
      if (smallCardView == null) {
        break missingId;
      }

      id = R.id.smallShimmerEffect;
      View smallShimmerEffect = ViewBindings.findChildViewById(rootView, id);
      if (smallShimmerEffect == null) {
        break missingId;
      }
      // Same pattern as shimmerLarge; the constructor receives this binding, not the raw view.
      ShimmerSmallLayoutBinding binding_smallShimmerEffect = ShimmerSmallLayoutBinding.bind(smallShimmerEffect);

      id = R.id.speakText;
      MaterialCardView speakText = ViewBindings.findChildViewById(rootView, id);
      if (speakText == null) {
        break missingId;
      }

      id = R.id.speakicon;
      ImageView speakicon = ViewBindings.findChildViewById(rootView, id);
      if (speakicon == null) {
        break missingId;
      }

      id = R.id.synonyms;
      TextView synonyms = ViewBindings.findChildViewById(rootView, id);
      if (synonyms == null) {
        break missingId;
      }

      id = R.id.synonyms_result;
      TextView synonymsResult = ViewBindings.findChildViewById(rootView, id);
      if (synonymsResult == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.top_layout;
      MaterialCardView topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.typeSearchText;
      EditText typeSearchText = ViewBindings.findChildViewById(rootView, id);
      if (typeSearchText == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. The cast assumes the view passed to
      // bind is the layout's ConstraintLayout root.
      return new FragmentDictionaryBinding((ConstraintLayout) rootView, clearText, copyicon,
          definition, definitionResult, deleteicon, example, exampleResult, iconLayout,
          largeCardView, largeNativeAds, resultLayout, searchB, searchText, searchTextResult,
          shareicon, binding_shimmerLarge, smallAdLayout, smallAdsLayout, smallCardView,
          binding_smallShimmerEffect, speakText, speakicon, synonyms, synonymsResult, text,
          topLayout, typeSearchText);
    }
    // Reached only by break, with id holding the first missing view. getResourceName yields
    // "package:type/entry", so a missing clearText reports "Missing required view with ID:
    // com.ixnevio.voicetranslator:id/clearText".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException from bind and from both inflate
    // overloads, since each of them ends by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
