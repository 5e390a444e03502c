// Stand-in for the WindMill ad SDK (not served by any registry): the splash ad.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.models.AdInfo;

/**
 * A splash ad. {@link #loadAdAndShow} posts, on the main looper: load success, a blank view put
 * into the container, present; then {@link WindMillAd#SHOW_MILLIS} later the view is removed and
 * the ad closes.
 */
public class WMSplashAd {
    private final Activity activity;
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View adView;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void loadAdAndShow(final ViewGroup container) {
        final String placementId = request.getPlacementId();
        final AdInfo adInfo = new AdInfo(placementId);
        handler.post(() -> {
            listener.onSplashAdSuccessLoad(placementId);
            adView = new View(activity);
            container.addView(adView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onSplashAdSuccessPresent(adInfo);
            handler.postDelayed(() -> {
                removeAdView();
                listener.onSplashClosed(adInfo, null);
            }, WindMillAd.SHOW_MILLIS);
        });
    }

    /** Cancels pending callbacks and removes the ad view. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        removeAdView();
    }

    private void removeAdView() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }
}
