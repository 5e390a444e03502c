// Stand-in for the WindMill ad SDK (not served by any registry): banner ad callbacks.
package com.windmill.sdk.banner;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

/** Banner events, fired on the main thread. */
public interface WMBannerAdListener {
    void onAdLoadSuccess(String placementId);

    void onAdLoadError(WindMillError error, String placementId);

    void onAdShown(AdInfo adInfo);

    void onAdClosed(AdInfo adInfo);
}
