/*
 * Turns the activity_battery layout into a typed handle whose root is a ConstraintLayout. Both
 * inflate overloads end in bind, which only casts the root, because no child views are looked up.
 */
package com.dranotor.xlqb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranotor.xlqb.app.R;

public final class ActivityBatteryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * rootView and main receive the same object, because bind passes the root for both.
     */
    private ActivityBatteryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.main = main;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view while parent still supplies its
        // layout parameters; attaching is done by hand below, so attachToParent set to true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_battery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBatteryBinding bind(@NonNull View rootView) {
        // A null root fails with a NullPointerException naming rootView, and a root that is not a
        // ConstraintLayout fails the cast.
        if (rootView != null) {
            ConstraintLayout main = (ConstraintLayout) rootView;
            return new ActivityBatteryBinding((ConstraintLayout) rootView, main);
        }
        throw new NullPointerException("rootView");
    }
}
