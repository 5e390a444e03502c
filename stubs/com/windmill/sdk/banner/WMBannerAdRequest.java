// Stand-in for the WindMill ad SDK (not served by any registry): a banner ad request.
package com.windmill.sdk.banner;

import java.util.Map;

/** Placement id, user id and options of a banner request. */
public class WMBannerAdRequest {
    private final String placementId;

    public WMBannerAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
