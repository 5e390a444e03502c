/*
 * Binds the pomodoro layout's views to typed fields. inflate builds the view tree from
 * R.layout.activity_pomo and passes its root to bind, which looks up each required child by id and
 * either builds the binding or throws. The constructor is private, so a binding exists only after
 * bind has found all three views.
 */
package com.dranotor.xlqb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotor.xlqb.app.R;

/**
 * Binding for the pomodoro layout: a back ImageView, the countdown TextView and the exit hint, all required.
 */
public final class ActivityPomoBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot. bind casts the given view to LinearLayout, so a
     * layout with any other root type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView actionBack;
    @NonNull
    public final TextView finish;
    @NonNull
    public final TextView time;

    /**
     * Takes the views in field order. finish and time are both TextView, so swapping those two
     * arguments would still compile.
     */
    private ActivityPomoBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionBack, @NonNull TextView finish, @NonNull TextView time) {
        this.rootView = rootView;
        this.actionBack = actionBack;
        this.finish = finish;
        this.time = time;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPomoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPomoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent's layout params apply to the
        // root. The attach happens separately below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pomo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPomoBinding bind(@NonNull View rootView) {
        // Lookups run in field order; id names the first missing view in the error below.
        int id;
        missingId: {
            id = R.id.action_back;
            ImageView actionBack = ViewBindings.findChildViewById(rootView, id);
            if (actionBack == null) {
                break missingId;
            }

            id = R.id.finish;
            TextView finish = ViewBindings.findChildViewById(rootView, id);
            if (finish == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // Reached only when every lookup found a view of the expected type at its id.
            return new ActivityPomoBinding((LinearLayout) rootView, actionBack, finish, time);
        }
        // For example, if R.id.finish is absent, id still holds it when the block breaks, so the
        // message ends in the resource name of finish.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
