// Stand-in for the WindMill ad SDK (not served by any registry): models.AdInfo, what a shown ad reports.
package com.windmill.sdk.models;

/** Facts about a shown ad. {@code eCPM} is a public field, also read through {@link #geteCPM()}. */
public class AdInfo {
    public String eCPM = "0";
    private final String networkPlacementId;

    public AdInfo(String networkPlacementId) {
        this.networkPlacementId = networkPlacementId;
    }

    public String geteCPM() {
        return eCPM;
    }

    /**
     * A fixed name in this stub; the WindMill SDK names the network that served the ad.
     */
    public String getNetworkName() {
        return "windmill-stub";
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }
}
