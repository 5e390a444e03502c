// Stand-in for the WindMill ad SDK (not served by any registry): a rewarded video request.
package com.windmill.sdk.reward;

import java.util.Map;

/** Placement id, user id and options of a rewarded video request. */
public class WMRewardAdRequest {
    private final String placementId;

    public WMRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
