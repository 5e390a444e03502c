/*
 * Turns the activity_clock layout into a typed handle holding its LinearLayout root and the
 * TextView with id clock. Both inflate overloads end in bind, which finds that TextView under the
 * root before building the binding.
 */
package com.dranotor.xlqb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotor.xlqb.app.R;

public final class ActivityClockBinding implements ViewBinding {
    @NonNull
    public final TextView clock;
    @NonNull
    public final LinearLayout main;
    @NonNull
    private final LinearLayout rootView;

    private ActivityClockBinding(@NonNull LinearLayout rootView, @NonNull TextView clock, @NonNull LinearLayout main) {
        this.rootView = rootView;
        this.clock = clock;
        this.main = main;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent supply only layout parameters; the manual
        // addView below means attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_clock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClockBinding bind(@NonNull View rootView) {
        // The id is kept in a local so the failure path can name the exact resource that was not
        // found.
        int id = R.id.clock;
        TextView clock = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (clock == null) {
            // getResourceName turns the integer id into its full resource name, so the exception
            // text names the missing view rather than showing a number.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // main is the same object as rootView, and the cast fails if the layout's root is not a
        // LinearLayout.
        LinearLayout main = (LinearLayout) rootView;
        return new ActivityClockBinding((LinearLayout) rootView, clock, main);
    }
}
