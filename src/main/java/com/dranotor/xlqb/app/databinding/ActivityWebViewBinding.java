/*
 * Binds the web page layout's views to typed fields. inflate builds the tree from
 * R.layout.activity_web_view and hands the root to bind, which finds the back button, the title
 * and the WebView by id. The private constructor means a binding only comes out of bind, and only
 * when all three views exist.
 */
package com.dranotor.xlqb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotor.xlqb.app.R;

/**
 * Binding for the web page layout: a back ImageView, a title TextView and the WebView, all required.
 */
public final class ActivityWebViewBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind casts the passed view to LinearLayout, so a
     * differently rooted layout throws ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView actionBack;
    @NonNull
    public final TextView title;
    /**
     * Looked up by R.id.web_view and typed as WebView, so the view at that id must be a WebView or
     * a subclass of it.
     */
    @NonNull
    public final WebView webView;

    private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionBack, @NonNull TextView title, @NonNull WebView webView) {
        this.rootView = rootView;
        this.actionBack = actionBack;
        this.title = title;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no container layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only for layout params. Attaching is a separate addView call,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        // Lookups run in field order; id names the first missing view in the error below.
        int id;
        missingId: {
            id = R.id.action_back;
            ImageView actionBack = ViewBindings.findChildViewById(rootView, id);
            if (actionBack == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Only reached after all three lookups returned a view.
            return new ActivityWebViewBinding((LinearLayout) rootView, actionBack, title, webView);
        }
        // For example, if the title is missing, the back lookup has already succeeded and id holds
        // R.id.title, so its resource name appears in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
