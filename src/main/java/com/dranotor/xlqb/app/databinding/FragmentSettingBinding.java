/*
 * Binds the settings page's privacy policy and user agreement rows to typed fields. inflate builds
 * the tree from R.layout.fragment_setting and hands the root to bind, which looks up both rows by
 * id. It throws on the first row that is missing, so a binding always holds both.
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

/**
 * Binding for the settings page: the privacy policy and user agreement rows, both required.
 */
public final class FragmentSettingBinding implements ViewBinding {
    /**
     * The root that getRoot returns. bind casts its argument to LinearLayout, so a layout with
     * another root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView privacy;
    @NonNull
    public final TextView userAgreement;

    /**
     * privacy and userAgreement are both TextView, so the order of the arguments is not checked by
     * the compiler and must match the order in bind.
     */
    private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView privacy, @NonNull TextView userAgreement) {
        this.rootView = rootView;
        this.privacy = privacy;
        this.userAgreement = userAgreement;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation only borrows parent's layout params. The later addView needs parent to be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // Lookups run in field order; id names the first missing view in the error below.
        int id;
        missingId: {
            id = R.id.privacy;
            TextView privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.user_agreement;
            TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }

            // Only reached when both rows were found.
            return new FragmentSettingBinding((LinearLayout) rootView, privacy, userAgreement);
        }
        // For example, with the user agreement row missing, id still holds R.id.user_agreement,
        // and its resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
