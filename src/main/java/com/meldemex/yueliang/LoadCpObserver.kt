/*
 * Handles the interstitial ad configuration response. On success it builds request options holding
 * the user id and a new UUID. It then creates a WMInterstitialAd for the returned guanggaoweiid
 * unless the activity already holds one that is ready, attaches a fresh LoadCpAdListener carrying
 * that UUID and starts loading; the listener then dismisses the loading dialog. On a non-success
 * code or a stream error it dismisses yueliangmDialog itself and records the message.
 */
package com.meldemex.yueliang

import com.meldemex.yueliang.bean.ResponseDataBaseBean
import com.meldemex.yueliang.model.MySelfInfo
import com.meldemex.yueliang.newactivity.bean.GuangGaoBean
import com.meldemex.yueliang.util.UtilBox
import com.windmill.sdk.interstitial.WMInterstitialAd
import com.windmill.sdk.interstitial.WMInterstitialAdRequest
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.UUID

//传盟cp广告
class LoadCpObserver(val activity: MainActivity) : Observer<ResponseDataBaseBean<GuangGaoBean>> {
    override fun onNext(value: ResponseDataBaseBean<GuangGaoBean>) {
        if (value.code == 1) {
            // The same UUID goes into the ad_uuid option and the listener, so play reports can be
            // matched to this load.
            val uniqueUUID = UUID.randomUUID()
            val options: MutableMap<String, Any> = HashMap()
            options["user_id"] =
                MySelfInfo.getInstance().uid.toString()
            options["ad_uuid"] =
                uniqueUUID.toString()
            // A ready ad is kept and reloaded, so its earlier request, ad_uuid included, is not
            // replaced; only the listener is swapped.
            if (activity.yueliangwindInterstitialAd == null || !activity.yueliangwindInterstitialAd!!.isReady
            ) {
                //创建插屏广告请求对象
                val adRequest = WMInterstitialAdRequest(
                    value.data.guanggaoweiid,
                    MySelfInfo.getInstance().uid.toString(),
                    options
                )
                //创建插屏广告对象
                activity.yueliangwindInterstitialAd =
                    WMInterstitialAd(activity, adRequest)
            }
            //设置插屏广告监听器
            activity.yueliangwindInterstitialAd!!.setInterstitialAdListener(
                LoadCpAdListener(
                    this,
                    uniqueUUID
                )
            )
            //加载广告
            activity.yueliangwindInterstitialAd!!.loadAd()
        } else {
            if (activity.yueliangmDialog != null && activity.yueliangmDialog!!.isShowing) {
                activity.yueliangmDialog!!.dismiss()
                activity.yueliangmDialog = null
            }
            UtilBox.postRecordError(activity, value.msg)
        }
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onError(e: Throwable) {
        if (activity.yueliangmDialog != null && activity.yueliangmDialog!!.isShowing) {
            activity.yueliangmDialog!!.dismiss()
            activity.yueliangmDialog = null
        }
        UtilBox.postRecordError(activity, e.message.toString())
    }

    override fun onComplete() {

    }
}
