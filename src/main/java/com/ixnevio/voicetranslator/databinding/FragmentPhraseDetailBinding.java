/*
 * Binds the views of the fragment_phrase_detail layout to typed final fields. The inflate
 * overloads create the layout and forward to bind, which can also be called on an existing root.
 * bind looks up each child id in declaration order, wraps the included smallShimmerEffect layout
 * in its own ShimmerSmallLayoutBinding, and builds the instance only when every lookup succeeds,
 * otherwise throwing with the first missing id.
 */
package com.ixnevio.voicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixnevio.voicetranslator.R;

public final class FragmentPhraseDetailBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flagInput;

  @NonNull
  public final ImageView flagOutput;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FrameLayout smallAdLayout;

  @NonNull
  public final MaterialCardView smallCardView;

  /**
   * Nested binding of the included shimmer layout rather than its root View.
   */
  @NonNull
  public final ShimmerSmallLayoutBinding smallShimmerEffect;

  @NonNull
  public final Spinner spinnerFrom;

  @NonNull
  public final Spinner spinnerTo;

  @NonNull
  public final ImageView swipeLanguages;

  @NonNull
  public final ConstraintLayout txtInput;

  @NonNull
  public final ConstraintLayout txtOutput;

  /**
   * Private, so instances are made only by bind once every view has been found.
   */
  private FragmentPhraseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flagInput, @NonNull ImageView flagOutput, @NonNull RecyclerView rv,
      @NonNull FrameLayout smallAdLayout, @NonNull MaterialCardView smallCardView,
      @NonNull ShimmerSmallLayoutBinding smallShimmerEffect, @NonNull Spinner spinnerFrom,
      @NonNull Spinner spinnerTo, @NonNull ImageView swipeLanguages,
      @NonNull ConstraintLayout txtInput, @NonNull ConstraintLayout txtOutput) {
    this.rootView = rootView;
    this.flagInput = flagInput;
    this.flagOutput = flagOutput;
    this.rv = rv;
    this.smallAdLayout = smallAdLayout;
    this.smallCardView = smallCardView;
    this.smallShimmerEffect = smallShimmerEffect;
    this.spinnerFrom = spinnerFrom;
    this.spinnerTo = spinnerTo;
    this.swipeLanguages = swipeLanguages;
    this.txtInput = txtInput;
    this.txtOutput = txtOutput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhraseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhraseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only for LayoutParams; the attach is done
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_phrase_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPhraseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A successful pass returns inside this block; the code after it is reached only through a
    // break, with id left on the failed lookup.
    missingId: {
      id = R.id.flagInput;
      ImageView flagInput = ViewBindings.findChildViewById(rootView, id);
      if (flagInput == null) {
        break missingId;
      }

      id = R.id.flagOutput;
      ImageView flagOutput = ViewBindings.findChildViewById(rootView, id);
      if (flagOutput == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.smallAdLayout;
      FrameLayout smallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallAdLayout == null) {
        break missingId;
      }

      id = R.id.smallCardView;
      MaterialCardView smallCardView = ViewBindings.findChildViewById(rootView, id);
      if (smallCardView == null) {
        break missingId;
      }

      id = R.id.smallShimmerEffect;
      // Found as a plain View and wrapped by ShimmerSmallLayoutBinding.bind before spinnerFrom is
      // looked up.
      View smallShimmerEffect = ViewBindings.findChildViewById(rootView, id);
      if (smallShimmerEffect == null) {
        break missingId;
      }
      ShimmerSmallLayoutBinding binding_smallShimmerEffect = ShimmerSmallLayoutBinding.bind(smallShimmerEffect);

      id = R.id.spinnerFrom;
      Spinner spinnerFrom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFrom == null) {
        break missingId;
      }

      id = R.id.spinnerTo;
      Spinner spinnerTo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTo == null) {
        break missingId;
      }

      id = R.id.swipeLanguages;
      ImageView swipeLanguages = ViewBindings.findChildViewById(rootView, id);
      if (swipeLanguages == null) {
        break missingId;
      }

      id = R.id.txtInput;
      ConstraintLayout txtInput = ViewBindings.findChildViewById(rootView, id);
      if (txtInput == null) {
        break missingId;
      }

      id = R.id.txtOutput;
      ConstraintLayout txtOutput = ViewBindings.findChildViewById(rootView, id);
      if (txtOutput == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException after all lookups have passed.
      return new FragmentPhraseDetailBinding((ConstraintLayout) rootView, flagInput, flagOutput, rv,
          smallAdLayout, smallCardView, binding_smallShimmerEffect, spinnerFrom, spinnerTo,
          swipeLanguages, txtInput, txtOutput);
    }
    // Converts the failed numeric id to its package:type/entry resource name for a readable
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
