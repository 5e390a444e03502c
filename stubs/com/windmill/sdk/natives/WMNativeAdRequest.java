// Stand-in for the WindMill ad SDK (not served by any registry): a native (feed) ad request.
package com.windmill.sdk.natives;

import java.util.Map;

/**
 * Placement id, user id, ad count and options of a native request. Options read by the stand-in:
 * "ad_key_width" and "ad_key_height" (px; 0 or absent means wrap content).
 */
public class WMNativeAdRequest {
    private final String placementId;
    private final Map<String, Object> options;

    public WMNativeAdRequest(String placementId, String userId, int adCount, Map<String, Object> options) {
        this.placementId = placementId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }

    int sizeOption(String key) {
        Object value = options == null ? null : options.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
