// Stand-in for the WindMill ad SDK (not served by any registry): the native (feed) ad loader.
package com.windmill.sdk.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads native ads. {@link #loadAd} posts, on the main looper, a fresh list of one express ad
 * (sized from the request's width/height options) and then {@code onFeedAdLoad}.
 */
public class WMNativeAd {
    private final Context context;
    private final WMNativeAdRequest request;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<WMNativeAdData> nativeADDataList = Collections.emptyList();

    public WMNativeAd(Context context, WMNativeAdRequest request) {
        this.context = context;
        this.request = request;
    }

    public void loadAd(final NativeAdLoadListener listener) {
        handler.post(() -> {
            List<WMNativeAdData> list = new ArrayList<>();
            list.add(new WMNativeAdData(context, new AdInfo(request.getPlacementId()),
                    request.sizeOption("ad_key_width"), request.sizeOption("ad_key_height")));
            nativeADDataList = list;
            listener.onFeedAdLoad(request.getPlacementId());
        });
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return nativeADDataList;
    }

    /** Cancels a pending load. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    /** Native load results, on the main thread. */
    public interface NativeAdLoadListener {
        void onError(WindMillError error, String placementId);

        void onFeedAdLoad(String placementId);
    }
}
