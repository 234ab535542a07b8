/*
 * Binds the fragment_phrase_books layout. inflate builds the view tree and passes its root to
 * bind, which resolves thirteen required children in a fixed order and hands them to the private
 * constructor. One of them, shimmerLarge, is an included layout and is stored as a
 * ShimmerEffectLayoutBinding instead of a view. Every field is final and set once, so the object
 * is a fixed index into one inflated tree, and getRoot exposes the ConstraintLayout root for
 * attaching.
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

/**
 * Only bind creates instances, and it returns one only after all thirteen lookups succeed, so no
 * field is ever null.
 */
public final class FragmentPhraseBooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerP;

  @NonNull
  public final ImageView imgInput;

  @NonNull
  public final ImageView imgOutput;

  @NonNull
  public final MaterialCardView largeCardView;

  @NonNull
  public final FrameLayout largeNativeAds;

  @NonNull
  public final RecyclerView rvPhraseBook;

  @NonNull
  public final ConstraintLayout selectItemLayout;

  /**
   * Holds a nested binding for the included layout rather than its root view.
   */
  @NonNull
  public final ShimmerEffectLayoutBinding shimmerLarge;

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

  private FragmentPhraseBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerP, @NonNull ImageView imgInput, @NonNull ImageView imgOutput,
      @NonNull MaterialCardView largeCardView, @NonNull FrameLayout largeNativeAds,
      @NonNull RecyclerView rvPhraseBook, @NonNull ConstraintLayout selectItemLayout,
      @NonNull ShimmerEffectLayoutBinding shimmerLarge, @NonNull Spinner spinnerFrom,
      @NonNull Spinner spinnerTo, @NonNull ImageView swipeLanguages,
      @NonNull ConstraintLayout txtInput, @NonNull ConstraintLayout txtOutput) {
    this.rootView = rootView;
    this.containerP = containerP;
    this.imgInput = imgInput;
    this.imgOutput = imgOutput;
    this.largeCardView = largeCardView;
    this.largeNativeAds = largeNativeAds;
    this.rvPhraseBook = rvPhraseBook;
    this.selectItemLayout = selectItemLayout;
    this.shimmerLarge = shimmerLarge;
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
  public static FragmentPhraseBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true. Inflating with attach set to false and
   * adding the view afterwards keeps the layout's root, not the parent, as the view passed to
   * bind.
   */
  @NonNull
  public static FragmentPhraseBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phrase_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null, so later ids are not searched. For example, with containerP
   * absent, none of the other twelve ids is looked up and containerP is the id reported.
   */
  @NonNull
  public static FragmentPhraseBooksBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.containerP;
      FrameLayout containerP = ViewBindings.findChildViewById(rootView, id);
      if (containerP == null) {
        break missingId;
      }

      id = R.id.imgInput;
      ImageView imgInput = ViewBindings.findChildViewById(rootView, id);
      if (imgInput == null) {
        break missingId;
      }

      id = R.id.imgOutput;
      ImageView imgOutput = ViewBindings.findChildViewById(rootView, id);
      if (imgOutput == null) {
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

      id = R.id.rv_phraseBook;
      RecyclerView rvPhraseBook = ViewBindings.findChildViewById(rootView, id);
      if (rvPhraseBook == null) {
        break missingId;
      }

      id = R.id.selectItemLayout;
      ConstraintLayout selectItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectItemLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLarge;
      // Looked up as a plain View since it is an included layout's root. It is wrapped only after
      // the null check, so the nested bind is never handed null.
      View shimmerLarge = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLarge == null) {
        break missingId;
      }
      ShimmerEffectLayoutBinding binding_shimmerLarge = ShimmerEffectLayoutBinding.bind(shimmerLarge);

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

      // The cast assumes the view given to bind is the layout's ConstraintLayout root; a different
      // root type fails here with ClassCastException after all lookups have passed.
      return new FragmentPhraseBooksBinding((ConstraintLayout) rootView, containerP, imgInput,
          imgOutput, largeCardView, largeNativeAds, rvPhraseBook, selectItemLayout,
          binding_shimmerLarge, spinnerFrom, spinnerTo, swipeLanguages, txtInput, txtOutput);
    }
    // With spinnerTo missing, the message reads "Missing required view with ID:
    // com.ixnevio.voicetranslator:id/spinnerTo".
    String missingId = rootView.getResources().getResourceName(id);
    // bind and both inflate overloads propagate this unchecked exception, so a layout edit that
    // drops or renames any of these ids fails at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
