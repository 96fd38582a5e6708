/*
 * Listens to a WindMill interstitial ad created by LoadCpObserver. Every callback closes and
 * clears the activity's loading dialog yueliangmDialog if it is showing, so whichever event
 * arrives first removes it. Play start also passes adInfo to the activity, using printShowInfo or
 * unPrintShowInfo depending on login state. Load errors are recorded through UtilBox. The
 * uniqueUUID is the one LoadCpObserver generated in the same onNext call.
 */
package com.meldemex.yueliang

import android.util.Log
import com.meldemex.yueliang.util.AppUtils
import com.meldemex.yueliang.util.UtilBox
import com.windmill.sdk.WindMillError
import com.windmill.sdk.interstitial.WMInterstitialAdListener
import com.windmill.sdk.models.AdInfo
import java.util.UUID

//传盟cp广告监听
class LoadCpAdListener(private val loadCp: LoadCpObserver, private val uniqueUUID: UUID) :
    WMInterstitialAdListener {
    override fun onInterstitialAdLoadSuccess(placementId: String?) {
        Log.d("lance", "------onInterstitialAdLoadSuccess------" + placementId)
        if (loadCp.activity.yueliangmDialog != null && loadCp.activity.yueliangmDialog!!.isShowing) {
            loadCp.activity.yueliangmDialog!!.dismiss()
            loadCp.activity.yueliangmDialog = null
        }
    }


    /**
     * Logged-in users get printShowInfo with a tag built from the UUID, such as chaping_ followed
     * by the UUID text, plus the "3" argument. Other users get unPrintShowInfo with an empty first
     * string.
     */
    override fun onInterstitialAdPlayStart(adInfo: AdInfo?) {
        if (loadCp.activity.yueliangmDialog != null && loadCp.activity.yueliangmDialog!!.isShowing) {
            loadCp.activity.yueliangmDialog!!.dismiss()
            loadCp.activity.yueliangmDialog = null
        }
        if (AppUtils.isLogin()) {
            loadCp.activity.printShowInfo(
                adInfo!!, "chaping_$uniqueUUID", "chaping",
                "", "", true, "3", uniqueUUID
            )
        } else {
            loadCp.activity.unPrintShowInfo(adInfo!!, "", "chaping", "", true, uniqueUUID)
        }
    }

    override fun onInterstitialAdPlayEnd(adInfo: AdInfo?) {
        // adInfo is forced non-null here and in the click, close and play-start handlers, so a
        // null from the SDK throws.
        Log.d("lance", "------onInterstitialAdPlayEnd------" + adInfo!!.placementId)
        if (loadCp.activity.yueliangmDialog != null && loadCp.activity.yueliangmDialog!!.isShowing) {
            loadCp.activity.yueliangmDialog!!.dismiss()
            loadCp.activity.yueliangmDialog = null
        }
    }

    override fun onInterstitialAdClicked(adInfo: AdInfo?) {
        Log.d("lance", "------onInterstitialAdClicked------" + adInfo!!.placementId)
        if (loadCp.activity.yueliangmDialog != null && loadCp.activity.yueliangmDialog!!.isShowing) {
            loadCp.activity.yueliangmDialog!!.dismiss()
            loadCp.activity.yueliangmDialog = null
        }
    }

    override fun onInterstitialAdClosed(adInfo: AdInfo?) {
        Log.d("lance", "------onInterstitialAdClosed------" + adInfo!!.placementId)
        if (loadCp.activity.yueliangmDialog != null && loadCp.activity.yueliangmDialog!!.isShowing) {
            loadCp.activity.yueliangmDialog!!.dismiss()
            loadCp.activity.yueliangmDialog = null
        }

    }

    override fun onInterstitialAdLoadError(windMillError: WindMillError?, placementId: String?) {
        Log.d(
            "lance",
            "------onInterstitialAdLoadError------" + windMillError.toString() + ":" + placementId
        )
        if (loadCp.activity.yueliangmDialog != null && loadCp.activity.yueliangmDialog!!.isShowing) {
            loadCp.activity.yueliangmDialog!!.dismiss()
            loadCp.activity.yueliangmDialog = null
        }
        // The error's message is what gets recorded; the placementId only goes to the log.
        UtilBox.postRecordError(loadCp.activity, windMillError!!.message)
    }

    /**
     * Play errors only clear the dialog; unlike load errors, nothing is logged or recorded.
     */
    override fun onInterstitialAdPlayError(windMillError: WindMillError?, placementId: String?) {
        if (loadCp.activity.yueliangmDialog != null && loadCp.activity.yueliangmDialog!!.isShowing) {
            loadCp.activity.yueliangmDialog!!.dismiss()
            loadCp.activity.yueliangmDialog = null
        }
    }
}
