/*
 * Gives typed access to the views of the activity_list layout, a screen with a toolbar, a back
 * button, a search field and a RecyclerView. Callers either inflate the layout through this class
 * or pass an already inflated view to bind; both paths end in bind, which resolves every child by
 * id and fails with NullPointerException if one is absent. The root ConstraintLayout is kept
 * privately and returned by getRoot.
 */
package com.ixnevio.voicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevio.voicetranslator.R;

public final class ActivityListBinding implements ViewBinding
{
    public final ImageView backPress;
    public final FrameLayout framlayout;
    public final RecyclerView rvLanguage;
    /**
     * Kept private; callers obtain it through getRoot.
     */
    private final ConstraintLayout rootView;
    public final SearchView searchLanguages;
    public final Toolbar toolbar;
    public final TextView txt;
    
    private ActivityListBinding(final ConstraintLayout rootView, final ImageView backPress, final FrameLayout framlayout, final RecyclerView rvLanguage, final SearchView searchLanguages, final Toolbar toolbar, final TextView txt) {
        this.rootView = rootView;
        this.backPress = backPress;
        this.framlayout = framlayout;
        this.rvLanguage = rvLanguage;
        this.searchLanguages = searchLanguages;
        this.toolbar = toolbar;
        this.txt = txt;
    }
    
    /**
     * Children are resolved in declaration order, and the first missing one ends the search.
     * Casting view to ConstraintLayout fails with ClassCastException if the layout root is of
     * another type.
     */
    public static ActivityListBinding bind(final View view) {
        // id holds the view looked up last, so the error names the first missing one
        int id = R.id.backPress;
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.backPress);
        if (imageView != null) {
            id = R.id.framlayout;
            final FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, R.id.framlayout);
            if (frameLayout != null) {
                id = R.id.rvLanguage;
                final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rvLanguage);
                if (recyclerView != null) {
                    id = R.id.searchLanguages;
                    final SearchView searchView = (SearchView)ViewBindings.findChildViewById(view, R.id.searchLanguages);
                    if (searchView != null) {
                        id = R.id.toolbar;
                        final Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            id = R.id.txt;
                            final TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.txt);
                            if (textView != null) {
                                // Only reached when all six children were found, so no field of
                                // the binding is ever null.
                                return new ActivityListBinding((ConstraintLayout)view, imageView, frameLayout, recyclerView, searchView, toolbar, textView);
                            }
                        }
                    }
                }
            }
        }
        // The exception names the resource of the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static ActivityListBinding inflate(final LayoutInflater layoutInflater) {
        // Creates a detached view with no parent layout params.
        return inflate(layoutInflater, null, false);
    }
    
    public static ActivityListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // The inflater gets the parent for layout params but does not attach; addView does that
        // only when b is true, and then viewGroup has to be non-null.
        final View inflate = layoutInflater.inflate(R.layout.activity_list, viewGroup, false);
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
