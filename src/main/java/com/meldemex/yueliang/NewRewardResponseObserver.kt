/*
 * Handles a user-info response without showing an ad. Success with userinfo present calls
 * activity.newDia(true) only when is_new is "0". Success without userinfo, or code 4001, resets
 * the stored user and the Retrofit token and refreshes through activity.setInfo. Any other code
 * shows and records the message.
 */
package com.meldemex.yueliang

import android.util.Log
import com.meldemex.yueliang.bean.ResponseDataBaseBean
import com.meldemex.yueliang.model.MySelfInfo
import com.meldemex.yueliang.netword.RetrofitManager
import com.meldemex.yueliang.newactivity.bean.NewLoginBean
import com.meldemex.yueliang.util.ToastUtils
import com.meldemex.yueliang.util.UtilBox
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

//不弹激励视频广告拉取用户信息
class NewRewardResponseObserver(private val activity: MainActivity) :
    Observer<ResponseDataBaseBean<NewLoginBean>> {
    /**
     * Errors are only recorded; no dialog is shown or dismissed here.
     */
    override fun onError(e: Throwable) {
        UtilBox.postRecordError(activity, e.message.toString())
    }

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(value: ResponseDataBaseBean<NewLoginBean>) {
        if (value.code == 1) {
            // Any is_new value other than "0" does nothing further.
            if (value.data!!.userinfo != null) {
                if (value.data!!.userinfo.is_new == "0") {
                    activity.newDia(true)
                }
            } else {
                MySelfInfo.getInstance().reset(activity)
                RetrofitManager.getInstance().resetToken()
                Log.e("网络请求", value.msg)
                activity.setInfo()
            }
        } else if (value.code == 4001) {
            // Same reset path as the missing-userinfo case above.
            MySelfInfo.getInstance().reset(activity)
            RetrofitManager.getInstance().resetToken()
            Log.e("网络请求", value.msg)
            activity.setInfo()
        } else {
            ToastUtils.showToastLong(
               activity,
                value.msg
            )
            UtilBox.postRecordError(activity, value.msg)
            Log.e("网络请求", value.msg)
        }
    }
}
