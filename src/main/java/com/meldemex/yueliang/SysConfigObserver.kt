/*
 * Applies the system config response to MainActivity. It stores chaping_shortplay, loads the
 * interstitial when index_chaping_ad is 1, and sets yueliangCP_TIME in milliseconds. When
 * index_rv_ad is 1 it then schedules JiLiLoginRunnable after five seconds. Otherwise it sets
 * yueliangisDingshi and posts the activity's runnable after yueliangCP_TIME.
 */
package com.meldemex.yueliang

import android.os.Handler
import com.meldemex.yueliang.bean.ResponseDataBaseBean
import com.meldemex.yueliang.model.MySelfInfo
import com.meldemex.yueliang.newactivity.bean.SysConfigBean
import com.meldemex.yueliang.util.ToastUtils
import com.meldemex.yueliang.util.UtilBox
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

//拉取系统配置
class SysConfigObserver(val activity: MainActivity) :
    Observer<ResponseDataBaseBean<SysConfigBean>> {
    override fun onError(e: Throwable) {
        UtilBox.postRecordError(activity, e.message.toString())
    }

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(value: ResponseDataBaseBean<SysConfigBean>) {
        if (value.code == 1) {
            MySelfInfo.getInstance().chaping_shortplay = value.data!!.chaping_shortplay
            if (value.data.index_chaping_ad == 1) {
                activity.LoadCP()
            }
            // An empty value or one under 20 seconds gives 20000 ms, so "45" gives 45000 and "5"
            // gives 20000. A non-numeric string makes toLong throw.
            if (value.data.index_chaping_time.equals("")) {
                activity.yueliangCP_TIME = 20000
            } else {
                val seconds = value.data.index_chaping_time.toLong()
                if (seconds < 20) {
                    activity.yueliangCP_TIME = 20000
                } else {
                    activity.yueliangCP_TIME = seconds * 1000
                }
            }
            if (value.data.index_rv_ad == 1) {
                // Creates a new Handler on the current thread's looper. The runnable holds this
                // observer and reaches the activity through it.
                Handler().postDelayed(JiLiLoginRunnable(this), 5000)
            } else {
                activity.yueliangisDingshi = 1
                activity.handler.postDelayed(activity.runnable, activity.yueliangCP_TIME)
            }
        } else {
            ToastUtils.showToastLong(activity, value.msg)
            UtilBox.postRecordError(activity, value.msg)
        }
    }
}
