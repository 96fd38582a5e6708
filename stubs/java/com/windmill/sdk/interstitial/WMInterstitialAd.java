/*
 * Stand-in for the WindMill ad SDK (an ad service that is not rebuilt here). loadAd reports the
 * load on the main thread, or a load error when the request has no placement id; show plays the
 * ad at once: play start, play end and close. No ad is fetched or drawn.
 */
package com.windmill.sdk.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

public class WMInterstitialAd {
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;
    private boolean ready;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (request.placementId == null || request.placementId.isEmpty()) {
                listener.onInterstitialAdLoadError(new WindMillError("no placement"), request.placementId);
                return;
            }
            ready = true;
            listener.onInterstitialAdLoadSuccess(request.placementId);
        });
    }

    public void show(Activity activity, HashMap<String, String> options) {
        if (!ready) {
            listener.onInterstitialAdPlayError(new WindMillError("not ready"), request.placementId);
            return;
        }
        ready = false;
        AdInfo info = new AdInfo(request.placementId, "0");
        listener.onInterstitialAdPlayStart(info);
        listener.onInterstitialAdPlayEnd(info);
        listener.onInterstitialAdClosed(info);
    }
}
