/*
 * Binds the activity_main layout, which holds a toolbar with a title and a premium image, a
 * clear-history area with its image, a fragment container, a speak card and a bottom navigation
 * bar. inflate produces the view tree and hands it to bind; bind may also be called directly on a
 * tree inflated elsewhere. bind looks up eight children by id and builds the binding only if all
 * are present, throwing otherwise. Every field is final and set once, and getRoot exposes the root
 * ConstraintLayout for the caller to show.
 */
package com.ixnevio.voicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.ixnevio.voicetranslator.R;

public final class ActivityMainBinding implements ViewBinding
{
    public final BottomNavigationView bottomNavigationView;
    public final ConstraintLayout clearHistory;
    public final ImageView clearImg;
    public final FrameLayout fragmentLayoutContainer;
    public final ImageView premiumImage;
    /**
     * The root layout itself, not one of the looked-up children; it is returned by getRoot.
     */
    private final ConstraintLayout rootView;
    public final MaterialCardView speak;
    public final TextView title;
    public final Toolbar toolbar;
    
    private ActivityMainBinding(final ConstraintLayout rootView, final BottomNavigationView bottomNavigationView, final ConstraintLayout clearHistory, final ImageView clearImg, final FrameLayout fragmentLayoutContainer, final ImageView premiumImage, final MaterialCardView speak, final TextView title, final Toolbar toolbar) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.clearHistory = clearHistory;
        this.clearImg = clearImg;
        this.fragmentLayoutContainer = fragmentLayoutContainer;
        this.premiumImage = premiumImage;
        this.speak = speak;
        this.title = title;
        this.toolbar = toolbar;
    }
    
    /**
     * The eight lookups are nested so each runs only after the previous one succeeded; the first
     * failure skips the rest and falls through to the throw. The root is cast to ConstraintLayout,
     * so a different root type raises ClassCastException.
     */
    public static ActivityMainBinding bind(final View view) {
        // id holds the view looked up last, so the error names the first missing one
        int id = R.id.bottomNavigationView;
        final BottomNavigationView bottomNavigationView = (BottomNavigationView)ViewBindings.findChildViewById(view, R.id.bottomNavigationView);
        if (bottomNavigationView != null) {
            id = R.id.clearHistory;
            final ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.clearHistory);
            if (constraintLayout != null) {
                id = R.id.clearImg;
                final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.clearImg);
                if (imageView != null) {
                    // The resource ids use snake case here while the fields use camel case, so the
                    // field name does not show the id it was found under.
                    id = R.id.fragment_layout_container;
                    final FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, R.id.fragment_layout_container);
                    if (frameLayout != null) {
                        id = R.id.premium_image;
                        final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, R.id.premium_image);
                        if (imageView2 != null) {
                            id = R.id.speak;
                            final MaterialCardView materialCardView = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.speak);
                            if (materialCardView != null) {
                                id = R.id.title;
                                final TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                                if (textView != null) {
                                    id = R.id.toolbar;
                                    final Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        // Reached only when all eight children were found, so
                                        // every public field is non-null.
                                        return new ActivityMainBinding((ConstraintLayout)view, bottomNavigationView, constraintLayout, imageView, frameLayout, imageView2, materialCardView, textView, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the resource of the lookup that returned null, taken from id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static ActivityMainBinding inflate(final LayoutInflater layoutInflater) {
        // Inflates without a parent: nothing is attached and no parent layout params are applied.
        return inflate(layoutInflater, null, false);
    }
    
    public static ActivityMainBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Inflation never attaches; the parent only supplies layout params. When b is true the
        // view is added explicitly, which requires a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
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
