/*
 * Turns the activity_gift layout into a typed handle with its LinearLayout root, an ImageView with
 * id action_back, a DotsIndicator with id dot_indicator and a ViewPager2 with id view_pager. Both
 * inflate overloads end in bind, which finds the three children in that order and throws for the
 * first one missing.
 */
package com.dranotor.xlqb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.dranotor.xlqb.app.R;

public final class ActivityGiftBinding implements ViewBinding {
    @NonNull
    public final ImageView actionBack;
    @NonNull
    public final DotsIndicator dotIndicator;
    @NonNull
    public final LinearLayout main;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ViewPager2 viewPager;

    private ActivityGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionBack, @NonNull DotsIndicator dotIndicator, @NonNull LinearLayout main, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.actionBack = actionBack;
        this.dotIndicator = dotIndicator;
        this.main = main;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent supply only layout parameters;
        // attachToParent set to true then adds the view by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGiftBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so when a view is missing the shared throw reports that
        // view; for example, a layout with no view_pager leaves id at R.id.view_pager.
        int id = R.id.action_back;
        ImageView actionBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (actionBack != null) {
            id = R.id.dot_indicator;
            // The cast throws ClassCastException if the view with this id is not a DotsIndicator,
            // instead of reporting it as missing.
            DotsIndicator dotIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
            if (dotIndicator != null) {
                LinearLayout main = (LinearLayout) rootView;
                id = R.id.view_pager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    return new ActivityGiftBinding((LinearLayout) rootView, actionBack, dotIndicator, main, viewPager);
                }
            }
        }
        // Only reached after a null lookup; getResourceName turns the integer id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
