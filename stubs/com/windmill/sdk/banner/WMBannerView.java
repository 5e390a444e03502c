// Stand-in for the WindMill ad SDK (not served by any registry): the banner ad view.
package com.windmill.sdk.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.windmill.sdk.models.AdInfo;

/**
 * A banner view that the caller puts in its container. {@link #loadAd} posts, on the main looper,
 * load success and then shown; the banner itself stays blank.
 */
public class WMBannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WMBannerAdListener adListener;

    public WMBannerView(Context context) {
        super(context);
    }

    public void setAdListener(WMBannerAdListener listener) {
        this.adListener = listener;
    }

    public void loadAd(final WMBannerAdRequest request) {
        handler.post(() -> {
            if (adListener != null) {
                adListener.onAdLoadSuccess(request.getPlacementId());
                adListener.onAdShown(new AdInfo(request.getPlacementId()));
            }
        });
    }

    /** Cancels pending callbacks. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
