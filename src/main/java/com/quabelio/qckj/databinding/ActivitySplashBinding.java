package com.quabelio.qckj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabelio.qckj.R;

/**
 * View binding for activity_splash: the two logos and the splash ad container, all required.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivLogoLarge;
    @NonNull
    public final FrameLayout rlSplash;

    private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo, @NonNull ImageView ivLogoLarge, @NonNull FrameLayout rlSplash) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.ivLogoLarge = ivLogoLarge;
        this.rlSplash = rlSplash;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Lookups run in field order; id names the first missing view in the error below.
        int id;
        missingId: {
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivLogoLarge;
            ImageView ivLogoLarge = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoLarge == null) {
                break missingId;
            }

            id = R.id.rlSplash;
            FrameLayout rlSplash = ViewBindings.findChildViewById(rootView, id);
            if (rlSplash == null) {
                break missingId;
            }

            return new ActivitySplashBinding((RelativeLayout) rootView, ivLogo, ivLogoLarge, rlSplash);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
