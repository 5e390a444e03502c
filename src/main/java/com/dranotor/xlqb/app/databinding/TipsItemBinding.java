/*
 * Binds one tip page's title and content TextViews to typed fields. inflate builds the tree from
 * R.layout.tips_item and passes the root to bind, which finds content first and then title. It
 * throws on the first one that is missing, so a binding always carries both.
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
 * Binding for one tip page: a title and a content TextView, both required.
 */
public final class TipsItemBinding implements ViewBinding {
    /**
     * getRoot returns this. bind casts its argument to LinearLayout, so a different root type
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView title;

    /**
     * content and title are both TextView, and here content comes first. Swapping the two
     * arguments would compile and silently exchange the fields.
     */
    private TipsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TipsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: no layout params from a container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TipsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent just for layout params. The separate addView needs parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.tips_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TipsItemBinding bind(@NonNull View rootView) {
        // Lookups run in field order; id names the first missing view in the error below.
        int id;
        missingId: {
            // content is looked up before title, so if both are missing, the error names content.
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new TipsItemBinding((LinearLayout) rootView, content, title);
        }
        // For example, if only title is missing, id holds R.id.title and its resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
