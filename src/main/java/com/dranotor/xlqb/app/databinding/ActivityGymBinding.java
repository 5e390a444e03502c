/*
 * Turns the activity_gym layout into a typed handle whose root is a ConstraintLayout. Both inflate
 * overloads end in bind, which only casts the root, because no child views are looked up.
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

public final class ActivityGymBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both arguments are the same ConstraintLayout, because bind passes the root for each.
     */
    private ActivityGymBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.main = main;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGymBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGymBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching the view while parent still supplies layout
        // parameters; attaching happens by hand below, so attachToParent set to true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_gym, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGymBinding bind(@NonNull View rootView) {
        // A null root throws a NullPointerException naming rootView; a root that is not a
        // ConstraintLayout fails the cast.
        if (rootView != null) {
            ConstraintLayout main = (ConstraintLayout) rootView;
            return new ActivityGymBinding((ConstraintLayout) rootView, main);
        }
        throw new NullPointerException("rootView");
    }
}
