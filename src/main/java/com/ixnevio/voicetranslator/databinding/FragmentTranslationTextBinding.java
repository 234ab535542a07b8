/*
 * Holds typed references to every required view of the fragment_translation_text layout, whose
 * root is a ConstraintLayout. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both paths end in bind, which looks up each id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. Two
 * fields, shimmerLarge and smallShimmerEffect, are nested bindings made by passing the found view
 * to that binding's own bind method. The object has no state beyond the references set once in the
 * constructor.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.card.MaterialCardView;
import com.ixnevio.voicetranslator.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentTranslationTextBinding implements ViewBinding {
  /**
   * The same view that was passed to bind. bind casts it to ConstraintLayout only after every
   * lookup has passed, so a root of another type fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyicon;

  @NonNull
  public final ImageView deleteicon;

  @NonNull
  public final ImageView dropdown;

  @NonNull
  public final ImageView dropdown1;

  @NonNull
  public final ImageView flagFrom;

  @NonNull
  public final CircleImageView flagTo;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final ImageView imgInput;

  @NonNull
  public final ImageView imgOutput;

  @NonNull
  public final TextView languageFrom;

  @NonNull
  public final TextView languageTo;

  @NonNull
  public final MaterialCardView largeCardView;

  @NonNull
  public final FrameLayout largeNativeAds;

  @NonNull
  public final SpinKitView loadingTranslate;

  @NonNull
  public final MaterialCardView selectLanguageLayout;

  @NonNull
  public final ImageView shareicon;

  /**
   * This is a binding, not a view: its root is the view found under R.id.shimmerLarge, and the
   * shimmer frame is reached through its fields.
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
   * A nested binding built from the view found under R.id.smallShimmerEffect; its inner views are
   * reached through it.
   */
  @NonNull
  public final ShimmerSmallLayoutBinding smallShimmerEffect;

  @NonNull
  public final MaterialCardView speakText;

  @NonNull
  public final ImageView speakicon;

  @NonNull
  public final ImageView swipeLanguages;

  @NonNull
  public final EditText textFrom;

  @NonNull
  public final MaterialCardView textSpeak;

  @NonNull
  public final MaterialCardView topLayout;

  @NonNull
  public final EditText trTxt;

  @NonNull
  public final MaterialCardView translateB;

  @NonNull
  public final MaterialCardView translateLayout;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final ConstraintLayout txtInput;

  @NonNull
  public final ConstraintLayout txtOutput;

  @NonNull
  public final TextView txtTo;

  /**
   * Only bind calls this constructor, and only after every lookup returned a view, so none of the
   * arguments is null.
   */
  private FragmentTranslationTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView copyicon, @NonNull ImageView deleteicon, @NonNull ImageView dropdown,
      @NonNull ImageView dropdown1, @NonNull ImageView flagFrom, @NonNull CircleImageView flagTo,
      @NonNull LinearLayout iconLayout, @NonNull ImageView imgInput,
      @NonNull ImageView imgOutput, @NonNull TextView languageFrom,
      @NonNull TextView languageTo, @NonNull MaterialCardView largeCardView,
      @NonNull FrameLayout largeNativeAds, @NonNull SpinKitView loadingTranslate,
      @NonNull MaterialCardView selectLanguageLayout, @NonNull ImageView shareicon,
      @NonNull ShimmerEffectLayoutBinding shimmerLarge, @NonNull FrameLayout smallAdLayout,
      @NonNull ConstraintLayout smallAdsLayout, @NonNull MaterialCardView smallCardView,
      @NonNull ShimmerSmallLayoutBinding smallShimmerEffect,
      @NonNull MaterialCardView speakText, @NonNull ImageView speakicon,
      @NonNull ImageView swipeLanguages, @NonNull EditText textFrom,
      @NonNull MaterialCardView textSpeak, @NonNull MaterialCardView topLayout,
      @NonNull EditText trTxt, @NonNull MaterialCardView translateB,
      @NonNull MaterialCardView translateLayout, @NonNull TextView txtFrom,
      @NonNull ConstraintLayout txtInput, @NonNull ConstraintLayout txtOutput,
      @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.copyicon = copyicon;
    this.deleteicon = deleteicon;
    this.dropdown = dropdown;
    this.dropdown1 = dropdown1;
    this.flagFrom = flagFrom;
    this.flagTo = flagTo;
    this.iconLayout = iconLayout;
    this.imgInput = imgInput;
    this.imgOutput = imgOutput;
    this.languageFrom = languageFrom;
    this.languageTo = languageTo;
    this.largeCardView = largeCardView;
    this.largeNativeAds = largeNativeAds;
    this.loadingTranslate = loadingTranslate;
    this.selectLanguageLayout = selectLanguageLayout;
    this.shareicon = shareicon;
    this.shimmerLarge = shimmerLarge;
    this.smallAdLayout = smallAdLayout;
    this.smallAdsLayout = smallAdsLayout;
    this.smallCardView = smallCardView;
    this.smallShimmerEffect = smallShimmerEffect;
    this.speakText = speakText;
    this.speakicon = speakicon;
    this.swipeLanguages = swipeLanguages;
    this.textFrom = textFrom;
    this.textSpeak = textSpeak;
    this.topLayout = topLayout;
    this.trTxt = trTxt;
    this.translateB = translateB;
    this.translateLayout = translateLayout;
    this.txtFrom = txtFrom;
    this.txtInput = txtInput;
    this.txtOutput = txtOutput;
    this.txtTo = txtTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind; on the inflate paths, that is the freshly inflated layout
    // root.
    return rootView;
  }

  @NonNull
  public static FragmentTranslationTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes from the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true, and is then added by hand.
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_translation_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so if a lookup fails, the exception comes after the
    // view is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTranslationTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if copyicon and deleteicon are found but dropdown is not, id is R.id.dropdown, and
    // no later lookup runs. The return at the end of the block is the only way out without a
    // break.
    missingId: {
      id = R.id.copyicon;
      ImageView copyicon = ViewBindings.findChildViewById(rootView, id);
      if (copyicon == null) {
        break missingId;
      }

      id = R.id.deleteicon;
      ImageView deleteicon = ViewBindings.findChildViewById(rootView, id);
      if (deleteicon == null) {
        break missingId;
      }

      id = R.id.dropdown;
      ImageView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.dropdown1;
      ImageView dropdown1 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown1 == null) {
        break missingId;
      }

      id = R.id.flagFrom;
      ImageView flagFrom = ViewBindings.findChildViewById(rootView, id);
      if (flagFrom == null) {
        break missingId;
      }

      id = R.id.flagTo;
      CircleImageView flagTo = ViewBindings.findChildViewById(rootView, id);
      if (flagTo == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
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

      id = R.id.language_from;
      TextView languageFrom = ViewBindings.findChildViewById(rootView, id);
      if (languageFrom == null) {
        break missingId;
      }

      id = R.id.language_to;
      TextView languageTo = ViewBindings.findChildViewById(rootView, id);
      if (languageTo == null) {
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

      id = R.id.loadingTranslate;
      SpinKitView loadingTranslate = ViewBindings.findChildViewById(rootView, id);
      if (loadingTranslate == null) {
        break missingId;
      }

      id = R.id.selectLanguageLayout;
      MaterialCardView selectLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageLayout == null) {
        break missingId;
      }

      id = R.id.shareicon;
      ImageView shareicon = ViewBindings.findChildViewById(rootView, id);
      if (shareicon == null) {
        break missingId;
      }

      id = R.id.shimmerLarge;
      // This view is looked up as a plain View, because the nested binding's bind decides its
      // type. ShimmerEffectLayoutBinding.bind casts it to ShimmerFrameLayout, so a view of another
      // type throws a ClassCastException here rather than the missing-view exception.
      View shimmerLarge = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLarge == null) {
        break missingId;
      }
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
      // The nested binding is built before the remaining lookups run. Any exception its bind
      // raises therefore surfaces ahead of a missing id later in the order, such as speakText.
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

      id = R.id.swipeLanguages;
      ImageView swipeLanguages = ViewBindings.findChildViewById(rootView, id);
      if (swipeLanguages == null) {
        break missingId;
      }

      id = R.id.text_from;
      EditText textFrom = ViewBindings.findChildViewById(rootView, id);
      if (textFrom == null) {
        break missingId;
      }

      id = R.id.textSpeak;
      MaterialCardView textSpeak = ViewBindings.findChildViewById(rootView, id);
      if (textSpeak == null) {
        break missingId;
      }

      id = R.id.top_layout;
      MaterialCardView topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tr_txt;
      EditText trTxt = ViewBindings.findChildViewById(rootView, id);
      if (trTxt == null) {
        break missingId;
      }

      id = R.id.translate_b;
      MaterialCardView translateB = ViewBindings.findChildViewById(rootView, id);
      if (translateB == null) {
        break missingId;
      }

      id = R.id.translate_layout;
      MaterialCardView translateLayout = ViewBindings.findChildViewById(rootView, id);
      if (translateLayout == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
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

      id = R.id.txtTo;
      TextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameter list. Both nested bindings
      // are passed in place of the raw views found for them.
      return new FragmentTranslationTextBinding((ConstraintLayout) rootView, copyicon, deleteicon,
          dropdown, dropdown1, flagFrom, flagTo, iconLayout, imgInput, imgOutput, languageFrom,
          languageTo, largeCardView, largeNativeAds, loadingTranslate, selectLanguageLayout,
          shareicon, binding_shimmerLarge, smallAdLayout, smallAdsLayout, smallCardView,
          binding_smallShimmerEffect, speakText, speakicon, swipeLanguages, textFrom, textSpeak,
          topLayout, trTxt, translateB, translateLayout, txtFrom, txtInput, txtOutput, txtTo);
    }
    // getResourceName turns the numeric id into its full resource name, giving a message such as
    // "Missing required view with ID: …:id/dropdown". It throws Resources.NotFoundException if the
    // id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
