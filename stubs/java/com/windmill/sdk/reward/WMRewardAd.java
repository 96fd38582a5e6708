/*
 * Stand-in for the WindMill ad SDK (an ad service that is not rebuilt here). loadAd reports the
 * load on the main thread, or a load error without a placement id; show grants the reward and
 * then closes. No ad is fetched or played.
 */
package com.windmill.sdk.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMRewardAd {
    private final String placementId;
    private WMRewardAdListener listener;

    public WMRewardAd(Activity activity, String placementId, String userId) {
        this.placementId = placementId;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onVideoAdLoadError(new WindMillError("no placement"), placementId);
            } else {
                listener.onVideoAdLoadSuccess(placementId);
            }
        });
    }

    public void show(Activity activity) {
        AdInfo info = new AdInfo(placementId, "0");
        listener.onVideoRewarded(info);
        listener.onVideoAdClosed(info);
    }
}
