// Stand-in for the WindMill ad SDK (not served by any registry): a splash ad request.
package com.windmill.sdk.splash;

import java.util.Map;

/** Placement id, user id and options of a splash request. */
public class WMSplashAdRequest {
    private final String placementId;

    public WMSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
