/*
 * goADjili creates the rewarded ad. The ad's listener shows it as soon as it loads, asks the
 * backend for the reward when it rewards, and reports through Callback. Two locals shared by the
 * listener callbacks, the amount and whether the ad has closed, hold back the final code 5 until
 * both are set, in either order. getCP only hands off to the activity's interstitial loader.
 */
package com.meldemex.yueliang.util

import android.app.Activity
import com.meldemex.yueliang.MainActivity
import com.meldemex.yueliang.netword.RetrofitManager
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.reward.WMRewardAd
import com.windmill.sdk.reward.WMRewardAdListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AdUtilBox {
    companion object {
        interface Callback {
            fun success(code: Int, content: String?)
        }

        /** Shows the home interstitial, loading it first when none is ready. */
        fun getCP(activity: MainActivity) {
            activity.LoadCP()
        }

        /**
         * Plays a rewarded ad; when it rewards, the backend credits the reward of the given type
         * and callback gets code 100 with the amount ("0" without a reward), then code 5 once the
         * ad is closed and the amount is known.
         */
        fun goADjili(
            userId: String?, activity: Activity, guanggaoweiid: String?, type: String, extra: String,
            callback: Callback
        ) {
            val ad = WMRewardAd(activity, guanggaoweiid, userId)
            // Stays null until the backend answers or loading fails. A close with no reward reply
            // so far leaves it null, so no code 5 is sent.
            var amount: String? = null
            var closed = false
            // Called after each event. If the reward reply comes before the close, or the close
            // before the reply, whichever comes second sends the single code 5.
            val finish = {
                if (closed && amount != null) callback.success(5, "")
            }
            ad.setRewardedAdListener(object : WMRewardAdListener {
                override fun onVideoAdLoadSuccess(placementId: String?) {
                    ad.show(activity)
                }

                override fun onVideoAdLoadError(error: WindMillError?, placementId: String?) {
                    UtilBox.postRecordError(activity, error?.message)
                    // A load failure counts as closed with no reward, so the caller still gets 100
                    // with "0" and then 5.
                    amount = "0"
                    callback.success(100, "0")
                    closed = true
                    finish()
                }

                override fun onVideoRewarded(adInfo: AdInfo?) {
                    RetrofitManager.getInstance().apiService.getreward(type, extra)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ resp ->
                            amount = if (resp.code == 1) resp.data else "0"
                            // Only a failing code shows the server's message; the amount is then
                            // reported as "0".
                            if (resp.code != 1) ToastUtils.showToastLong(activity, resp.msg)
                            callback.success(100, amount)
                            finish()
                        }, { e ->
                            UtilBox.postRecordError(activity, e.message)
                            amount = "0"
                            callback.success(100, "0")
                            finish()
                        })
                }

                override fun onVideoAdClosed(adInfo: AdInfo?) {
                    closed = true
                    finish()
                }
            })
            ad.loadAd()
        }
    }
}
