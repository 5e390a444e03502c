/*
 * Turns the activity_fish layout into a typed handle with its LinearLayout root and three required
 * children: ImageViews with ids action_back and btn_fish and a TextView with id tv_plus. Both
 * inflate overloads end in bind, which looks the children up in that order and throws for the
 * first one not found.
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

public final class ActivityFishBinding implements ViewBinding {
    @NonNull
    public final ImageView actionBack;
    @NonNull
    public final ImageView btnFish;
    @NonNull
    public final LinearLayout main;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvPlus;

    private ActivityFishBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionBack, @NonNull ImageView btnFish, @NonNull LinearLayout main, @NonNull TextView tvPlus) {
        this.rootView = rootView;
        this.actionBack = actionBack;
        this.btnFish = btnFish;
        this.main = main;
        this.tvPlus = tvPlus;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, parent only supplies layout parameters; attachToParent set to
        // true then adds the view by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_fish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFishBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so at the shared throw it holds the id that came
        // back null. For example, if action_back is found but btn_fish is not, the deeper checks
        // are skipped and the message names btn_fish.
        int id = R.id.action_back;
        ImageView actionBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (actionBack != null) {
            id = R.id.btn_fish;
            ImageView btnFish = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnFish != null) {
                // main is the root itself cast to LinearLayout, so it needs no lookup and cannot
                // be missing.
                LinearLayout main = (LinearLayout) rootView;
                id = R.id.tv_plus;
                TextView tvPlus = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvPlus != null) {
                    return new ActivityFishBinding((LinearLayout) rootView, actionBack, btnFish, main, tvPlus);
                }
            }
        }
        // Reached only after a lookup returns null, because every successful path returns inside
        // the nested checks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
