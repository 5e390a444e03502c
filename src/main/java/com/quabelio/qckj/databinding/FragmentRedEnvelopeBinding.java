package com.quabelio.qckj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabelio.qckj.R;

/**
 * View binding for fragment_red_envelope. The root itself is the public rootView field (its id is rootView); every child with an id is required.
 */
public final class FragmentRedEnvelopeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView ivGoldNum;
    @NonNull
    public final ImageView ivGoldNum2;
    @NonNull
    public final ImageView ivGoldNumCash;
    @NonNull
    public final LinearLayout llNotice;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlGoldNum;
    @NonNull
    public final TextView tvGoldNum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNotice;

    private FragmentRedEnvelopeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoldNum, @NonNull ImageView ivGoldNum2, @NonNull ImageView ivGoldNumCash, @NonNull LinearLayout llNotice, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlGoldNum, @NonNull TextView tvGoldNum, @NonNull TextView tvName, @NonNull TextView tvNotice) {
        this.rootView = rootView;
        this.ivGoldNum = ivGoldNum;
        this.ivGoldNum2 = ivGoldNum2;
        this.ivGoldNumCash = ivGoldNumCash;
        this.llNotice = llNotice;
        this.recyclerView = recyclerView;
        this.rlGoldNum = rlGoldNum;
        this.tvGoldNum = tvGoldNum;
        this.tvName = tvName;
        this.tvNotice = tvNotice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_red_envelope, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRedEnvelopeBinding bind(@NonNull View rootView) {
        // Lookups run in field order; id names the first missing view in the error below.
        int id;
        missingId: {
            id = R.id.ivGoldNum;
            ImageView ivGoldNum = ViewBindings.findChildViewById(rootView, id);
            if (ivGoldNum == null) {
                break missingId;
            }

            id = R.id.ivGoldNum2;
            ImageView ivGoldNum2 = ViewBindings.findChildViewById(rootView, id);
            if (ivGoldNum2 == null) {
                break missingId;
            }

            id = R.id.ivGoldNumCash;
            ImageView ivGoldNumCash = ViewBindings.findChildViewById(rootView, id);
            if (ivGoldNumCash == null) {
                break missingId;
            }

            id = R.id.llNotice;
            LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
            if (llNotice == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlGoldNum;
            RelativeLayout rlGoldNum = ViewBindings.findChildViewById(rootView, id);
            if (rlGoldNum == null) {
                break missingId;
            }

            id = R.id.tvGoldNum;
            TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldNum == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNotice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            return new FragmentRedEnvelopeBinding((RelativeLayout) rootView, ivGoldNum, ivGoldNum2, ivGoldNumCash, llNotice, recyclerView, rlGoldNum, tvGoldNum, tvName, tvNotice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
