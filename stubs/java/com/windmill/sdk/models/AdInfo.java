/* Stand-in for the WindMill ad SDK (an ad service that is not rebuilt here): what was shown. */
package com.windmill.sdk.models;

public class AdInfo {
    private final String placementId;
    private final String eCPM;

    public AdInfo(String placementId, String eCPM) {
        this.placementId = placementId;
        this.eCPM = eCPM;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String geteCPM() {
        return eCPM;
    }
}
