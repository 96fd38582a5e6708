/* Stand-in for the WindMill ad SDK (an ad service that is not rebuilt here): an interstitial request. */
package com.windmill.sdk.interstitial;

import java.util.Map;

public class WMInterstitialAdRequest {
    final String placementId;
    final String userId;
    final Map<String, Object> options;

    public WMInterstitialAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }
}
