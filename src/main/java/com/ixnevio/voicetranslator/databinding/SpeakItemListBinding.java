/*
 * Gives typed access to the views of one speak_item_list row, rooted at a ConstraintLayout. Both
 * inflate overloads end in bind, which looks up seventeen child views by ID. bind stops at the
 * first absent one and throws NullPointerException with that ID's resource name. Construction
 * happens only after every lookup succeeds, so no field of a returned binding is null. The fields
 * cover paired from/to flags, language labels and text fields, the icons in the action row, and a
 * card and frame reserved for native ads.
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

public final class SpeakItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView flagFrom;

  @NonNull
  public final ImageView flagTo;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView langFrom;

  @NonNull
  public final TextView langTo;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final EditText listTextFrom;

  @NonNull
  public final EditText listTextTo;

  @NonNull
  public final MaterialCardView nativeAdsCard;

  @NonNull
  public final FrameLayout nativeAdsList;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView speakIcon;

  @NonNull
  public final ConstraintLayout translateL;

  @NonNull
  public final ConstraintLayout txtLayout;

  /**
   * Several parameters share a type, such as the four ImageView icons, the two flags, the two
   * EditText fields and the ConstraintLayout containers. Reordering arguments in bind therefore
   * still compiles but stores the wrong views, so the call in bind must keep this exact order.
   */
  private SpeakItemListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView copyIcon,
      @NonNull ImageView deleteIcon, @NonNull ImageView flagFrom, @NonNull ImageView flagTo,
      @NonNull LinearLayout iconLayout, @NonNull TextView id, @NonNull TextView langFrom,
      @NonNull TextView langTo, @NonNull ConstraintLayout listLayout,
      @NonNull EditText listTextFrom, @NonNull EditText listTextTo,
      @NonNull MaterialCardView nativeAdsCard, @NonNull FrameLayout nativeAdsList,
      @NonNull ImageView shareIcon, @NonNull ImageView speakIcon,
      @NonNull ConstraintLayout translateL, @NonNull ConstraintLayout txtLayout) {
    this.rootView = rootView;
    this.copyIcon = copyIcon;
    this.deleteIcon = deleteIcon;
    this.flagFrom = flagFrom;
    this.flagTo = flagTo;
    this.iconLayout = iconLayout;
    this.id = id;
    this.langFrom = langFrom;
    this.langTo = langTo;
    this.listLayout = listLayout;
    this.listTextFrom = listTextFrom;
    this.listTextTo = listTextTo;
    this.nativeAdsCard = nativeAdsCard;
    this.nativeAdsList = nativeAdsList;
    this.shareIcon = shareIcon;
    this.speakIcon = speakIcon;
    this.translateL = translateL;
    this.txtLayout = txtLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. This is typical for list rows that a recycler or
    // adapter attaches later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the row root as the returned view. When parent is
    // given, it only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.speak_item_list, parent, false);
    // When this is true, parent must be non-null or addView throws NullPointerException. Adapters
    // usually pass false and let the list attach the row.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakItemListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still set to the missing ID. IDs
    // are checked in alphabetical field order and only the first gap is reported: a row missing
    // both flag_to and lang_to reports flag_to.
    missingId: {
      id = R.id.copyIcon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.flag_from;
      ImageView flagFrom = ViewBindings.findChildViewById(rootView, id);
      if (flagFrom == null) {
        break missingId;
      }

      id = R.id.flag_to;
      ImageView flagTo = ViewBindings.findChildViewById(rootView, id);
      if (flagTo == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      // id switches to the ID of the view named id, so the found view cannot reuse the name id.
      id = R.id.id;
      // Named id_ because the int local id already holds the current resource ID. id_ is passed to
      // the constructor's id parameter below.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.lang_from;
      TextView langFrom = ViewBindings.findChildViewById(rootView, id);
      if (langFrom == null) {
        break missingId;
      }

      id = R.id.lang_to;
      TextView langTo = ViewBindings.findChildViewById(rootView, id);
      if (langTo == null) {
        break missingId;
      }

      id = R.id.list_layout;
      ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.list_text_from;
      EditText listTextFrom = ViewBindings.findChildViewById(rootView, id);
      if (listTextFrom == null) {
        break missingId;
      }

      id = R.id.list_text_to;
      EditText listTextTo = ViewBindings.findChildViewById(rootView, id);
      if (listTextTo == null) {
        break missingId;
      }

      id = R.id.nativeAdsCard;
      MaterialCardView nativeAdsCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsCard == null) {
        break missingId;
      }

      id = R.id.nativeAdsList;
      // nativeAdsList is required like every other child, so a row layout variant without an ad
      // frame fails bind instead of producing a partial binding.
      FrameLayout nativeAdsList = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsList == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.speakIcon;
      ImageView speakIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakIcon == null) {
        break missingId;
      }

      id = R.id.translate_l;
      ConstraintLayout translateL = ViewBindings.findChildViewById(rootView, id);
      if (translateL == null) {
        break missingId;
      }

      id = R.id.txt_layout;
      // txt_layout is the last check. If it is found, all seventeen views exist and construction
      // follows.
      ConstraintLayout txtLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new SpeakItemListBinding((ConstraintLayout) rootView, copyIcon, deleteIcon, flagFrom,
          flagTo, iconLayout, id_, langFrom, langTo, listLayout, listTextFrom, listTextTo,
          nativeAdsCard, nativeAdsList, shareIcon, speakIcon, translateL, txtLayout);
    }
    // Reached only by a break. The message carries the package:type/entry name of the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
