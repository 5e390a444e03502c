/*
 * Binds the main screen's page ViewPager2 and BottomNavigationView to typed fields. inflate builds
 * the tree from R.layout.main and passes the root to bind, which finds the navigation bar first
 * and then the pager. It throws naming the first view that is absent, so a binding always holds
 * both.
 */
package com.dranotor.xlqb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.dranotor.xlqb.app.R;

/**
 * Binding for the main layout: a LinearLayout root with the page ViewPager2 and the BottomNavigationView, both required.
 */
public final class MainBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to LinearLayout, so any other root
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Found by R.id.bottom_nav and typed as BottomNavigationView; a view of another type at that
     * id does not match that type.
     */
    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final ViewPager2 navVp;

    private MainBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bottomNav, @NonNull ViewPager2 navVp) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.navVp = navVp;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params here. The attach is a separate addView that needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        // Lookups run in field order; id names the first missing view in the error below.
        int id;
        missingId: {
            // The navigation bar is looked up before the pager, so if both are missing, the
            // message names bottom_nav.
            id = R.id.bottom_nav;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }

            id = R.id.nav_vp;
            ViewPager2 navVp = ViewBindings.findChildViewById(rootView, id);
            if (navVp == null) {
                break missingId;
            }

            return new MainBinding((LinearLayout) rootView, bottomNav, navVp);
        }
        // id keeps the id of the failed lookup, so the exception names that one view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
