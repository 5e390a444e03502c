/*
 * Declares the data binding type for the activity_main layout: one final reference per bound view,
 * filled by the constructor, plus static factories that inflate or bind that layout. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_main. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Instances come from ActivityMainBindingImpl, which finds
 * the views and passes them to the protected constructor.
 */
package com.quabelio.qckj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quabelio.qckj.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final Button btnReport;

    @NonNull
    public final Button btnToken;

    @NonNull
    public final FrameLayout cardAdLayout;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final FrameLayout flAdNative;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final ImageView ivGoldNum;

    @NonNull
    public final ImageView ivGoldNum2;

    @NonNull
    public final ImageView ivGoldNumCash;

    @NonNull
    public final ImageView ivRedEnvelopeFix;

    @NonNull
    public final ImageView ivRedEnvelopeRandom;

    @NonNull
    public final ImageView ivRewardRedAnimat;

    @NonNull
    public final ImageView ivRewardRedFix;

    @NonNull
    public final ImageView ivRewardRedRandom;

    /**
     * Both pager fields are plain ViewPager references; the binding only exposes them and attaches
     * no adapter.
     */
    @NonNull
    public final ViewPager ksVideoLayout;

    @NonNull
    public final ViewPager layoutFragmentRedEnvelope;

    @NonNull
    public final FrameLayout layoutTop;

    @NonNull
    public final RelativeLayout layoutUser;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final RelativeLayout rlGoldNum;

    @NonNull
    public final RelativeLayout rlKsVideo;

    @NonNull
    public final RelativeLayout rlRedEnvelope;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout rlWeb;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvGoldNum;

    @NonNull
    public final TextView tvName;

    /**
     * _bindingComponent, _root and _localFieldCount go to ViewDataBinding. The remaining arguments
     * are stored in the matching fields without checks, so callers must pass them in exactly this
     * parameter order.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnReport, Button btnToken, FrameLayout cardAdLayout, FrameLayout flAd,
            FrameLayout flAdNative, ImageView imgAvatar, ImageView ivGoldNum,
            ImageView ivGoldNum2, ImageView ivGoldNumCash, ImageView ivRedEnvelopeFix,
            ImageView ivRedEnvelopeRandom, ImageView ivRewardRedAnimat, ImageView ivRewardRedFix,
            ImageView ivRewardRedRandom, ViewPager ksVideoLayout, ViewPager layoutFragmentRedEnvelope,
            FrameLayout layoutTop, RelativeLayout layoutUser, LinearLayout llButton,
            RelativeLayout rlGoldNum, RelativeLayout rlKsVideo, RelativeLayout rlRedEnvelope,
            RelativeLayout rlRoot, RelativeLayout rlWeb, TextView tvCode, TextView tvGoldNum,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReport = btnReport;
        this.btnToken = btnToken;
        this.cardAdLayout = cardAdLayout;
        this.flAd = flAd;
        this.flAdNative = flAdNative;
        this.imgAvatar = imgAvatar;
        this.ivGoldNum = ivGoldNum;
        this.ivGoldNum2 = ivGoldNum2;
        this.ivGoldNumCash = ivGoldNumCash;
        this.ivRedEnvelopeFix = ivRedEnvelopeFix;
        this.ivRedEnvelopeRandom = ivRedEnvelopeRandom;
        this.ivRewardRedAnimat = ivRewardRedAnimat;
        this.ivRewardRedFix = ivRewardRedFix;
        this.ivRewardRedRandom = ivRewardRedRandom;
        this.ksVideoLayout = ksVideoLayout;
        this.layoutFragmentRedEnvelope = layoutFragmentRedEnvelope;
        this.layoutTop = layoutTop;
        this.layoutUser = layoutUser;
        this.llButton = llButton;
        this.rlGoldNum = rlGoldNum;
        this.rlKsVideo = rlKsVideo;
        this.rlRedEnvelope = rlRedEnvelope;
        this.rlRoot = rlRoot;
        this.rlWeb = rlWeb;
        this.tvCode = tvCode;
        this.tvGoldNum = tvGoldNum;
        this.tvName = tvName;
    }

    /**
     * attachToRoot has the usual LayoutInflater meaning: when it is true, the inflated layout is
     * added to root.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument makes inflateInternal return this binding type, so no cast is needed;
        // the fixed layout id decides which layout is inflated, whatever the caller passes.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is attached nowhere and the caller must add
        // binding.getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated, for example by setContentView, instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_main; the layout id is passed so
        // the data binding runtime can resolve the matching binding class.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
