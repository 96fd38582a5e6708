/* Stand-in for the WindMill ad SDK (an ad service that is not rebuilt here): rewarded ad events. */
package com.windmill.sdk.reward;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public interface WMRewardAdListener {
    void onVideoAdLoadSuccess(String placementId);

    void onVideoAdLoadError(WindMillError error, String placementId);

    void onVideoRewarded(AdInfo adInfo);

    void onVideoAdClosed(AdInfo adInfo);
}
