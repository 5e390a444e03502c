/*
 * Turns a layout id and its inflated root view into the matching binding, and turns a root's tag
 * string back into its layout id. getDataBinder constructs a binding only when the root's tag
 * matches the tag string for the requested layout. A mismatched tag throws, and an unknown layout
 * id gives null. getLayoutId uses the same tag strings, so the two must change together. Only BR
 * id 0 has a name, and no other mappers are chained.
 */
package com.quabelio.qckj;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabelio.qckj.databinding.ActivityCommonWebBinding;
import com.quabelio.qckj.databinding.ActivityMainBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * Maps the web shell's two data-binding layouts to their bindings. A layout's root carries the tag
 * "layout/NAME_0", which is checked before binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read before the layout id is checked, so an untagged view throws even for a
        // layout id this mapper does not handle.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Example: R.layout.activity_main with tag "layout/activity_main_0" gives an
        // ActivityMainBindingImpl, while the same id with tag "layout/activity_common_web_0"
        // throws IllegalArgumentException.
        if (layoutId == R.layout.activity_main) {
            if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_common_web) {
            if ("layout/activity_common_web_0".equals(tag)) {
                return new ActivityCommonWebBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        }
        // A tagged view with an unknown layout id returns null instead of throwing.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Neither layout has a merge root.
        return null;
    }

    /**
     * This is the reverse of getDataBinder's tag check; an unknown or null tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_main_0".equals(tag)) {
            return R.layout.activity_main;
        }
        if ("layout/activity_common_web_0".equals(tag)) {
            return R.layout.activity_common_web;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 maps to "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
