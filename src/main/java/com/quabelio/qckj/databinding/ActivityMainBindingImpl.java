/*
 * Concrete binding for activity_main. The static table maps each view id to a slot in the array
 * that mapBindings fills from the root view, and the private constructor casts each slot into the
 * superclass fields. No layout variables or observable fields are declared, so setVariable,
 * onFieldChange and executeBindings have nothing to bind. executeBindings only clears mDirtyFlags,
 * which invalidateAll sets before requesting a rebind.
 */
package com.quabelio.qckj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabelio.qckj.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not in this table; the constructor passes bindings[0] as rlRoot.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.layoutTop maps to 1, so the FrameLayout with that id lands in
        // bindings[1] and becomes layoutTop.
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.rlWeb, 2);
        sViewsWithIds.put(R.id.rlKsVideo, 3);
        sViewsWithIds.put(R.id.ksVideoLayout, 4);
        sViewsWithIds.put(R.id.layoutUser, 5);
        sViewsWithIds.put(R.id.imgAvatar, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvCode, 8);
        sViewsWithIds.put(R.id.rlGoldNum, 9);
        sViewsWithIds.put(R.id.tvGoldNum, 10);
        sViewsWithIds.put(R.id.ivGoldNumCash, 11);
        sViewsWithIds.put(R.id.ivGoldNum, 12);
        sViewsWithIds.put(R.id.ivGoldNum2, 13);
        sViewsWithIds.put(R.id.cardAdLayout, 14);
        sViewsWithIds.put(R.id.ivRewardRedFix, 15);
        sViewsWithIds.put(R.id.ivRewardRedRandom, 16);
        sViewsWithIds.put(R.id.ivRewardRedAnimat, 17);
        sViewsWithIds.put(R.id.rlRedEnvelope, 18);
        sViewsWithIds.put(R.id.layoutFragmentRedEnvelope, 19);
        sViewsWithIds.put(R.id.ivRedEnvelopeFix, 20);
        sViewsWithIds.put(R.id.ivRedEnvelopeRandom, 21);
        sViewsWithIds.put(R.id.flAd, 22);
        sViewsWithIds.put(R.id.flAdNative, 23);
        sViewsWithIds.put(R.id.llButton, 24);
        sViewsWithIds.put(R.id.btnToken, 25);
        sViewsWithIds.put(R.id.btnReport, 26);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: slot 0 plus slots 1 through 26 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btnReport comes first
        // and is read from bindings[26]. The 0 is the count of local observable fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[25]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // rlRoot's tag is cleared, and setRootTag then associates this binding with root, so no
        // tag from inflation is left on the view.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, because with no variables there are no other bits
                // to set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass: no expressions are evaluated, and
        // hasPendingBindings reports false afterwards until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
