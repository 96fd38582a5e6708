/*
 * initData checks connectivity. It then goes straight to afterLogin, or first signs in with a
 * random device value, storing the returned uid and token. afterLogin sends the config request to
 * SysConfigObserver and posts the daily notice on the main-thread handler. The same handler
 * carries the repeating runnable that calls LoadCP, and onDestroy clears it. LoadCP and newDia
 * each fetch an ad slot before handing off to an observer, and printShowInfo keeps each user's
 * last two eCPMs in local storage.
 */
package com.meldemex.yueliang

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import com.meldemex.duanju.features.home.HomeFragment
import com.meldemex.yueliang.bean.Const
import com.meldemex.yueliang.model.MySelfInfo
import com.meldemex.yueliang.netword.RetrofitManager
import com.meldemex.yueliang.newactivity.BaseActivity
import com.meldemex.yueliang.newactivity.NewTheaterFragment1
import com.meldemex.yueliang.newactivity.NotNetWorkActivity
import com.meldemex.yueliang.newactivity.util.DialogRedPack
import com.meldemex.yueliang.util.AppUtils
import com.meldemex.yueliang.util.ToastUtils
import com.meldemex.yueliang.util.UtilBox
import com.meldemex.yueliang.utils.LocalDataConfigImpl
import com.windmill.sdk.interstitial.WMInterstitialAd
import com.windmill.sdk.models.AdInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * The main screen: the theater and the home tabs. On start it signs the device in, fetches the
 * system config, and shows the teen-mode notice once a day.
 */
class MainActivity : BaseActivity() {
    /**
     * Shared by the interstitial timer and the daily notice, so onDestroy clears both with one
     * call.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Delay between timer runs in milliseconds, as postDelayed takes it: 20000 means 20 seconds.
     */
    var yueliangCP_TIME: Long = 20000
    /**
     * The timer reposts itself only while this equals 1; it starts at 0.
     */
    var yueliangisDingshi = 0
    var yueliangwindInterstitialAd: WMInterstitialAd? = null
    var yueliangredpack: DialogRedPack? = null

    // Repeating interstitial timer, started by SysConfigObserver.
    val runnable: Runnable = object : Runnable {
        override fun run() {
            LoadCP()
            // Reposting after LoadCP makes each run schedule the next; any value but 1 ends the
            // chain after the current run.
            if (yueliangisDingshi == 1) handler.postDelayed(this, yueliangCP_TIME)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_main)
        // On recreation the fragment manager restores both fragments itself, so adding them again
        // would put a second copy in each container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.theater_container, NewTheaterFragment1())
                .add(R.id.home_container, HomeFragment())
                .commit()
        }
    }

    override fun setListener() {
    }

    override fun initData() {
        val network = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // activeNetworkInfo is null when no network is active; NotNetWorkActivity then opens, and
        // neither sign-in nor the config request runs.
        if (network == null || !network.isConnected) {
            startActivity(Intent(this, NotNetWorkActivity::class.java))
            return
        }
        // Fills the label from the stored state before any sign-in, so it is set even when sign-in
        // fails.
        setInfo()
        if (AppUtils.isLogin()) {
            afterLogin()
            return
        }
        // Each sign-in sends a new random UUID as the device value; nothing here keeps it.
        RetrofitManager.getInstance().apiService.login(UUID.randomUUID().toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                if (resp.code == 1) {
                    MySelfInfo.getInstance().uid = resp.data.userinfo.id
                    MySelfInfo.getInstance().token = resp.data.token
                    // The token reaches RetrofitManager before afterLogin makes its first request.
                    RetrofitManager.getInstance().setToken(resp.data.token)
                    setInfo()
                    afterLogin()
                } else {
                    // A refused sign-in or a failure stops here: afterLogin does not run, so
                    // neither the config request nor the notice follows.
                    ToastUtils.showToastLong(this, resp.msg)
                }
            }, { e -> UtilBox.postRecordError(this, e.message) })
    }

    private fun afterLogin() {
        RetrofitManager.getInstance().apiService.getsysconfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SysConfigObserver(this))
        val today = Ref.ObjectRef<String>()
        // The yyyy-MM-dd pattern gives fixed-width fields, so plain string equality with the
        // stored value tells whether it is the same day, taken in the device's time zone.
        today.element = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        // The empty default cannot equal a formatted date, so a first run shows the notice.
        if (LocalDataConfigImpl.getLocalDataConfigImpl().getString("firstTimeBox", "") != today.element) {
            // Posting defers the dialog to a later main-thread turn, after initData has returned.
            handler.post(ShowQsnDialogRunnable(this, today))
        }
    }

    /** Shows the interstitial when one is ready, else fetches its slot and loads it. */
    fun LoadCP() {
        // A ready ad is shown and no request is made; otherwise the slot is fetched with type "3"
        // and LoadCpObserver takes over.
        if (yueliangwindInterstitialAd != null && yueliangwindInterstitialAd!!.isReady) {
            yueliangwindInterstitialAd!!.show(this, null)
            return
        }
        showLoading()
        RetrofitManager.getInstance().apiService.getguanggaowei("3", Const.GuanggaoweiC)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoadCpObserver(this))
    }

    /** The rewarded red pack offered by the config: the same red-pack dialog as for new users. */
    fun getJiLiGuanggaonoLogin() {
        newDia(false)
    }

    /**
     * Opens the red-pack dialog; its button fetches the reward slot (the new-user one when isNew)
     * and the user's info, and GoGuanggaoObserver plays the ad.
     */
    fun newDia(isNew: Boolean) {
        yueliangredpack = DialogRedPack(this, "", object : DialogRedPack.setOnDialogClickListener {
            override fun onClick(view: View?) {
                showLoading()
                val api = RetrofitManager.getInstance().apiService
                // Type "1" when isNew, else "2"; getJiLiGuanggaonoLogin passes false and so asks
                // for "2".
                api.getguanggaowei(if (isNew) "1" else "2", Const.GuanggaoweiC)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ resp ->
                        if (resp.code == 1) {
                            // The user's info is fetched only after the slot request succeeds, and
                            // GoGuanggaoObserver gets the slot id along with that response.
                            api.getuserinfo().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(GoGuanggaoObserver(this@MainActivity, resp.data.guanggaoweiid))
                        } else {
                            // yueliangmDialog comes from BaseActivity; here only the failure paths
                            // dismiss it.
                            yueliangmDialog?.dismiss()
                            ToastUtils.showToastLong(this@MainActivity, resp.msg)
                        }
                    }, { e ->
                        yueliangmDialog?.dismiss()
                        UtilBox.postRecordError(this@MainActivity, e.message)
                    })
            }
        })
    }

    /** Asks the backend whether the new-user reward is due. */
    fun newReward() {
        RetrofitManager.getInstance().apiService.getnewuserreward()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NewRewardResponseObserver(this))
    }

    /** Shows who is signed in. */
    fun setInfo() {
        // Needs activity_main as the content view, since tv_user belongs to it; a user with uid 42
        // sees "ID: 42".
        findViewById<TextView>(R.id.tv_user).text =
            if (AppUtils.isLogin()) "ID: ${MySelfInfo.getInstance().uid}" else "未登录"
    }

    /** Records a shown ad for a signed-in user and keeps its last two eCPMs for the player. */
    fun printShowInfo(
        adInfo: AdInfo, recordId: String, adType: String, dramaId: String, episode: String,
        isShow: Boolean, platform: String, uuid: UUID
    ) {
        val store = LocalDataConfigImpl.getLocalDataConfigImpl()
        val uid = MySelfInfo.getInstance().uid
        // The newest value moves to ecpm2 before ecpm1 is overwritten; swapping the two lines
        // would lose it. The keys carry the uid, so each user has a separate pair. For example,
        // with ecpm1 at 80 and a shown ad at 120.7, ecpm2 becomes 80 and ecpm1 becomes 120, since
        // toLong drops the fraction.
        store.setLong(uid + "ecpm2", store.getLong(uid + "ecpm1", 0L))
        store.setLong(uid + "ecpm1", adInfo.geteCPM().toDouble().toLong())
        Log.d("ShowInfo", "$recordId $adType ${adInfo.placementId} $platform $uuid")
    }

    /** Records a shown ad for a guest. */
    fun unPrintShowInfo(adInfo: AdInfo, recordId: String, adType: String, dramaId: String, isShow: Boolean, uuid: UUID) {
        Log.d("ShowInfo", "guest $adType ${adInfo.placementId} $uuid")
    }

    override fun onDestroy() {
        // A null token removes every pending runnable and message on this handler, so neither the
        // timer nor the notice runs after destroy.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
