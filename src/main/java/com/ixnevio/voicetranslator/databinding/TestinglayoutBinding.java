/*
 * Binds the testinglayout resource, whose root is a ConstraintLayout. No child views are bound, so
 * getRoot is the only view a caller can reach. bind checks for null and casts the root, and both
 * inflate overloads end in bind. When attachToParent is true, a non-null parent is needed.
 */
package com.ixnevio.voicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevio.voicetranslator.R;

public final class TestinglayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TestinglayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestinglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestinglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root. Any attaching
    // happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.testinglayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestinglayoutBinding bind(@NonNull View rootView) {
    // Without this check, the cast below would pass null through and getRoot would later return
    // null despite its NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new TestinglayoutBinding((ConstraintLayout) rootView);
  }
}
