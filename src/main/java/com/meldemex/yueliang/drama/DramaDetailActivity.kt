/*
 * initData copies the interstitial setting and uid from MySelfInfo and requests the detail for the
 * "drama_id" extra. On code 1, play copies the fields into a DJXDrama and builds the widget params
 * with the play listener and an unlock listener, then adds the widget to the container. A locked
 * episode goes to showUnlock, which keeps the widget's callback in yueliangrvcallback and opens a
 * dialog. yuelianggoGuanggao later answers that callback, using yueliangisRewardArrived to tell
 * credit from failure. goChaPing separately fetches slot type "4" and loads an interstitial.
 */
package com.meldemex.yueliang.drama

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import com.bytedance.sdk.djx.DJXDramaDetailWidget
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.meldemex.yueliang.bean.Const
import com.meldemex.yueliang.bean.ResponseDataBaseBean
import com.meldemex.yueliang.model.MySelfInfo
import com.meldemex.yueliang.netword.RetrofitManager
import com.meldemex.yueliang.newactivity.BaseActivity
import com.meldemex.yueliang.newactivity.bean.ShortPlayDetailBean
import com.meldemex.yueliang.util.AdUtilBox
import com.meldemex.yueliang.util.AppUtils
import com.meldemex.yueliang.util.UtilBox
import com.meldemex.yueliang.utils.LocalDataConfigImpl
import com.windmill.sdk.WindMillError
import com.windmill.sdk.interstitial.WMInterstitialAd
import com.windmill.sdk.interstitial.WMInterstitialAdListener
import com.windmill.sdk.interstitial.WMInterstitialAdRequest
import com.windmill.sdk.models.AdInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID

/**
 * The player of one drama (extra "drama_id"): fetches its detail, then plays it in the DJX widget
 * with DramaDetailListenerProvider's listener; episodes past the free ones unlock by reward ad.
 */
class DramaDetailActivity : BaseActivity() {
    var yueliangdrama: DJXDrama? = null
    var yueliangdpWidget: DJXDramaDetailWidget? = null
    var yueliangdetailConfig: DJXWidgetDramaDetailParams? = null
    var yueliangcustomView: FrameLayout? = null
    var yueliangindex: Int? = null
    var yueliangplayStatus = false
    /**
     * Copied from MySelfInfo once in initData; later changes there are not seen.
     */
    var yueliangchaping_shortplay = 0
    var yueliangchapingStatus = 0
    var yuelianguserUUID = ""
    var yuelianguserUUIDEcpm1 = 0L
    var yuelianguserUUIDEcpm2 = 0L
    /**
     * Cleared by showUnlock for each locked episode and set when the reward is credited; the
     * code-5 path reads it to decide whether to report failure.
     */
    var yueliangisRewardArrived = false
    /**
     * Set by showUnlock; the widget waits on this callback for the unlock result.
     */
    var yueliangrvcallback: IDJXDramaUnlockListener.CustomAdCallback? = null
    var yueliangrvdia: Dialog? = null
    /**
     * Made by initView; play adds the widget to it, so initView must run before a detail response
     * arrives.
     */
    private lateinit var container: FrameLayout

    override fun initView(savedInstanceState: Bundle?) {
        container = FrameLayout(this)
        setContentView(container)
    }

    override fun setListener() {
    }

    override fun initData() {
        yueliangchaping_shortplay = MySelfInfo.getInstance().chaping_shortplay
        // The stored uid may read as null; it becomes empty, which goChaPing then sends as the
        // user id.
        yuelianguserUUID = MySelfInfo.getInstance().uid ?: ""
        // Signed-in users have their ads' eCPMs recorded, so the interstitial rests on them.
        yueliangchapingStatus = if (AppUtils.isLogin()) 1 else 0
        // A missing extra reads as 0 and that id is requested. Because doOnNext runs after
        // observeOn, play builds the widget on the main thread before GetDetailObserver gets the
        // same response. On any other code play is skipped, but the observer still receives it.
        RetrofitManager.getInstance().apiService.getshortplaydetail(intent.getLongExtra("drama_id", 0L))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { resp -> if (resp.code == 1) play(resp) }
            .subscribe(GetDetailObserver())
    }

    private fun play(resp: ResponseDataBaseBean<ShortPlayDetailBean>) {
        val drama = DJXDrama()
        drama.id = resp.data.id
        drama.title = resp.data.title
        drama.desc = resp.data.desc
        drama.total = resp.data.total
        drama.status = resp.data.status
        drama.freeSet = resp.data.free
        drama.icpNumber = resp.data.icp_number
        drama.coverImage = resp.data.cover_image
        yueliangdrama = drama
        // DramaDetailListenerProvider(this).invoke() builds the play listener, and the unlock
        // listener routes each locked episode to showUnlock.
        yueliangdetailConfig = DJXWidgetDramaDetailParams.obtain().drama(drama)
            .listener(DramaDetailListenerProvider(this).invoke())
            .unlockListener(object : IDJXDramaUnlockListener {
                override fun showCustomAd(drama: DJXDrama, callback: IDJXDramaUnlockListener.CustomAdCallback) {
                    showUnlock(callback)
                }
            })
        yueliangdpWidget = DJXDramaDetailWidget(this, yueliangdetailConfig)
        container.addView(yueliangdpWidget)
    }

    /** Offers the reward ad for a locked episode; VIP users ("vi" = "1") unlock without one. */
    private fun showUnlock(callback: IDJXDramaUnlockListener.CustomAdCallback) {
        // Keeping the new callback and clearing the flag for each episode stops a credit from an
        // earlier unlock from counting for this one.
        yueliangrvcallback = callback
        yueliangisRewardArrived = false
        val dialog = Dialog(this)
        val button = Button(this)
        button.text = "看广告解锁"
        button.setOnClickListener {
            showLoading()
            // "vi" is read on each tap, so a change made after the dialog opened still counts;
            // GoIncentiveAdCallback gets 1 or 0 and an empty text.
            val vip = LocalDataConfigImpl.getLocalDataConfigImpl().getString("vi", "") == "1"
            GoIncentiveAdCallback(this).success(if (vip) 1 else 0, "")
        }
        dialog.setContentView(button)
        dialog.show()
        yueliangrvdia = dialog
    }

    /** Plays the reward ad of the slot; the episode unlocks only when the backend credits it. */
    fun yuelianggoGuanggao(
        guanggaoweiid: String, rvcallback: IDJXDramaUnlockListener.CustomAdCallback?, rvdia: Dialog?
    ) {
        // The drama id goes as text; before play has set yueliangdrama it is the string "null".
        AdUtilBox.goADjili(MySelfInfo.getInstance().uid, this, guanggaoweiid, "jiesuo",
            yueliangdrama?.id.toString(), object : AdUtilBox.Companion.Callback {
                override fun success(code: Int, content: String?) {
                    // A null content also passes, since only the text "0" is refused; the widget
                    // hears onShow, then a positive verification.
                    if (code == 100 && content != "0") {
                        yueliangisRewardArrived = true
                        rvcallback?.onShow("")
                        rvcallback?.onRewardVerify(DJXRewardAdResult(true))
                    }
                    // On code 5 the widget gets a negative result only if no credit came before,
                    // and then the dialog closes. For example, code 100 with "1" followed by code
                    // 5 gives one positive result, while code 5 alone gives one negative result.
                    if (code == 5) {
                        if (!yueliangisRewardArrived) rvcallback?.onRewardVerify(DJXRewardAdResult(false))
                        rvdia?.dismiss()
                    }
                }
            })
    }

    /** Fetches the player's interstitial slot, then loads and shows the ad. */
    fun goChaPing() {
        // A non-1 code is recorded, and return@subscribe skips the ad.
        RetrofitManager.getInstance().apiService.getguanggaowei("4", Const.GuanggaoweiC)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                if (resp.code != 1) {
                    UtilBox.postRecordError(this, resp.msg)
                    return@subscribe
                }
                val options = HashMap<String, Any>()
                // A new random ad_uuid is made for each load; the request also carries the slot id
                // and yuelianguserUUID.
                options["ad_uuid"] = UUID.randomUUID().toString()
                val ad = WMInterstitialAd(this, WMInterstitialAdRequest(resp.data.guanggaoweiid, yuelianguserUUID, options))
                ad.setInterstitialAdListener(object : WMInterstitialAdListener {
                    // The ad shows as soon as it loads; load errors are recorded, and the other
                    // events do nothing.
                    override fun onInterstitialAdLoadSuccess(placementId: String?) = ad.show(this@DramaDetailActivity, null)
                    override fun onInterstitialAdPlayStart(adInfo: AdInfo?) {}
                    override fun onInterstitialAdPlayEnd(adInfo: AdInfo?) {}
                    override fun onInterstitialAdClicked(adInfo: AdInfo?) {}
                    override fun onInterstitialAdClosed(adInfo: AdInfo?) {}
                    override fun onInterstitialAdLoadError(error: WindMillError?, placementId: String?) =
                        UtilBox.postRecordError(this@DramaDetailActivity, error?.message)
                    override fun onInterstitialAdPlayError(error: WindMillError?, placementId: String?) {}
                })
                ad.loadAd()
            }, { e -> UtilBox.postRecordError(this, e.message) })
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, dramaId: Long) {
            context.startActivity(Intent(context, DramaDetailActivity::class.java).putExtra("drama_id", dramaId))
        }
    }
}
