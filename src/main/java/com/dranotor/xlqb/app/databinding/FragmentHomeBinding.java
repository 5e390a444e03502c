/*
 * Binds the home page's nine TextViews, the three tool buttons and six tip items, to typed fields.
 * inflate builds the tree from R.layout.fragment_home and passes the root to bind. bind looks up
 * each id in turn and stops at the first one that is missing. The constructor is private, so a
 * binding exists only when all nine views were found under a LinearLayout root.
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
 * Binding for the home page: the three tool buttons and the six tip items, all required.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts the view it is given to LinearLayout, so any other root
     * type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView btnClock;
    @NonNull
    public final TextView btnFish;
    @NonNull
    public final TextView btnPomo;
    @NonNull
    public final TextView itemBattery;
    @NonNull
    public final TextView itemEnvironment;
    @NonNull
    public final TextView itemGift;
    @NonNull
    public final TextView itemGym;
    @NonNull
    public final TextView itemHealth;
    @NonNull
    public final TextView itemMsg;

    /**
     * All nine parameters are TextView, so the compiler cannot catch two arguments passed in the
     * wrong order. They must follow the field order that bind uses when it calls this.
     */
    private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClock, @NonNull TextView btnFish, @NonNull TextView btnPomo, @NonNull TextView itemBattery, @NonNull TextView itemEnvironment, @NonNull TextView itemGift, @NonNull TextView itemGym, @NonNull TextView itemHealth, @NonNull TextView itemMsg) {
        this.rootView = rootView;
        this.btnClock = btnClock;
        this.btnFish = btnFish;
        this.btnPomo = btnPomo;
        this.itemBattery = itemBattery;
        this.itemEnvironment = itemEnvironment;
        this.itemGift = itemGift;
        this.itemGym = itemGym;
        this.itemHealth = itemHealth;
        this.itemMsg = itemMsg;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation, but attaching is a separate addView.
        // That call dereferences parent, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Lookups run in field order; id names the first missing view in the error below.
        int id;
        missingId: {
            // Lookups run from the buttons to the items. For example, if item_gift is missing, the
            // five lookups before it succeed, the block breaks with id set to R.id.item_gift, and
            // item_gym, item_health and item_msg are never looked up.
            id = R.id.btn_clock;
            TextView btnClock = ViewBindings.findChildViewById(rootView, id);
            if (btnClock == null) {
                break missingId;
            }

            id = R.id.btn_fish;
            TextView btnFish = ViewBindings.findChildViewById(rootView, id);
            if (btnFish == null) {
                break missingId;
            }

            id = R.id.btn_pomo;
            TextView btnPomo = ViewBindings.findChildViewById(rootView, id);
            if (btnPomo == null) {
                break missingId;
            }

            id = R.id.item_battery;
            TextView itemBattery = ViewBindings.findChildViewById(rootView, id);
            if (itemBattery == null) {
                break missingId;
            }

            id = R.id.item_environment;
            TextView itemEnvironment = ViewBindings.findChildViewById(rootView, id);
            if (itemEnvironment == null) {
                break missingId;
            }

            id = R.id.item_gift;
            TextView itemGift = ViewBindings.findChildViewById(rootView, id);
            if (itemGift == null) {
                break missingId;
            }

            id = R.id.item_gym;
            TextView itemGym = ViewBindings.findChildViewById(rootView, id);
            if (itemGym == null) {
                break missingId;
            }

            id = R.id.item_health;
            TextView itemHealth = ViewBindings.findChildViewById(rootView, id);
            if (itemHealth == null) {
                break missingId;
            }

            id = R.id.item_msg;
            TextView itemMsg = ViewBindings.findChildViewById(rootView, id);
            if (itemMsg == null) {
                break missingId;
            }

            // Only reached after all nine lookups returned a view, which is why every field can be
            // marked non-null.
            return new FragmentHomeBinding((LinearLayout) rootView, btnClock, btnFish, btnPomo, itemBattery, itemEnvironment, itemGift, itemGym, itemHealth, itemMsg);
        }
        // id holds the first id that failed, so the resource name in the message names exactly one
        // missing view even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
