/*
 * Binds an inflated activity_common_web root. mapBindings collects the views whose ids are listed
 * in sViewsWithIds into a two-entry array, and the private constructor reads rlWeb from it. The
 * constructor then swaps the root's layout tag for this binding and marks everything dirty.
 * executeBindings only clears the flags.
 */
package com.quabelio.qckj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabelio.qckj.R;

/**
 * Data binding for activity_common_web: the root and the web view's parent, rlWeb. The layout
 * declares no variables, so a rebind only clears the dirty flag.
 */
public class ActivityCommonWebBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The value 1 is rlWeb's index in the array the private constructor reads.
        sViewsWithIds.put(R.id.rlWeb, 1);
    }

    @NonNull
    public final RelativeLayout rlWeb;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCommonWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityCommonWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rlWeb = (RelativeLayout) bindings[1];
        // Removes the "layout/activity_common_web_0" tag checked by the mapper; setRootTag then
        // links the root to this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and ignores its value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
