/*
 * Holds typed references to the views of the activity_large_text layout so callers reach them as
 * fields instead of looking them up. inflate builds the layout from a LayoutInflater and passes it
 * to bind, which finds each required child by id, throws if any is missing, and wraps them with
 * the root ConstraintLayout. getRoot returns that root, which an activity or parent then displays.
 * The fields are set once in the private constructor and never change.
 */
package com.ixnevio.voicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixnevio.voicetranslator.R;

public final class ActivityLargeTextBinding implements ViewBinding
{
    public final ImageView dropdown;
    public final AppCompatEditText enterText;
    public final MaterialCardView inputList;
    /**
     * The layout's top view; it is private and reachable only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final MaterialCardView stt;
    public final MaterialCardView translateB;
    public final MaterialCardView tts;
    public final TextView txtFrom;
    
    private ActivityLargeTextBinding(final ConstraintLayout rootView, final ImageView dropdown, final AppCompatEditText enterText, final MaterialCardView inputList, final MaterialCardView stt, final MaterialCardView translateB, final MaterialCardView tts, final TextView txtFrom) {
        this.rootView = rootView;
        this.dropdown = dropdown;
        this.enterText = enterText;
        this.inputList = inputList;
        this.stt = stt;
        this.translateB = translateB;
        this.tts = tts;
        this.txtFrom = txtFrom;
    }
    
    /**
     * Lookups run in a fixed order and stop at the first null, so only that view is reported even
     * when several are missing. The root is cast to ConstraintLayout, so a layout with another
     * root type fails with ClassCastException.
     */
    public static ActivityLargeTextBinding bind(final View view) {
        // id holds the view looked up last, so the error names the first missing one
        int id = R.id.dropdown;
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.dropdown);
        if (imageView != null) {
            id = R.id.enter_text;
            final AppCompatEditText appCompatEditText = (AppCompatEditText)ViewBindings.findChildViewById(view, R.id.enter_text);
            if (appCompatEditText != null) {
                id = R.id.input_list;
                final MaterialCardView materialCardView = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.input_list);
                if (materialCardView != null) {
                    id = R.id.stt;
                    final MaterialCardView materialCardView2 = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.stt);
                    if (materialCardView2 != null) {
                        id = R.id.translateB;
                        final MaterialCardView materialCardView3 = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.translateB);
                        if (materialCardView3 != null) {
                            id = R.id.tts;
                            final MaterialCardView materialCardView4 = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.tts);
                            if (materialCardView4 != null) {
                                id = R.id.txtFrom;
                                final TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.txtFrom);
                                if (textView != null) {
                                    return new ActivityLargeTextBinding((ConstraintLayout)view, imageView, appCompatEditText, materialCardView, materialCardView2, materialCardView3, materialCardView4, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static ActivityLargeTextBinding inflate(final LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params by a
        // parent.
        return inflate(layoutInflater, null, false);
    }
    
    public static ActivityLargeTextBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // The parent is passed only so the inflater can build matching layout params; attaching
        // happens separately below. If b is true, viewGroup must not be null or addView throws
        // NullPointerException.
        final View inflate = layoutInflater.inflate(R.layout.activity_large_text, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
