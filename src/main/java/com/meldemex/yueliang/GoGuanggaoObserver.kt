/*
 * Handles a user-info response. On success it saves the user's vi value locally and starts an ad
 * through AdUtilBox.goADjili, passing a GoGuanggaoAdCallback that shares a fresh goldNum holder
 * with this observer. On a failure code or a stream error it dismisses and clears the activity's
 * loading dialog yueliangmDialog and records the message. The callback reaches the activity
 * through this observer's public activity field.
 */
package com.meldemex.yueliang

import com.meldemex.yueliang.bean.ResponseDataBaseBean
import com.meldemex.yueliang.newactivity.bean.NewLoginBean
import com.meldemex.yueliang.util.AdUtilBox
import com.meldemex.yueliang.util.ToastUtils
import com.meldemex.yueliang.util.UtilBox
import com.meldemex.yueliang.utils.LocalDataConfigImpl
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

//拉取用户信息
class GoGuanggaoObserver(val activity: MainActivity, private val guanggaoweiid: String?) :
    Observer<ResponseDataBaseBean<NewLoginBean>> {
    /**
     * Closes and clears the loading dialog before reporting, so a failed request does not leave it
     * on screen.
     */
    override fun onError(e: Throwable) {
        if (activity.yueliangmDialog != null && activity.yueliangmDialog!!.isShowing) {
            activity.yueliangmDialog!!.dismiss()
            activity.yueliangmDialog = null
        }
        UtilBox.postRecordError(activity, e.message.toString())
    }

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(value: ResponseDataBaseBean<NewLoginBean>) {
        if (activity.yueliangmDialog != null && activity.yueliangmDialog!!.isShowing) {
            activity.yueliangmDialog!!.dismiss()
            activity.yueliangmDialog = null
        }
        if (value.code == 1) {
            // A new holder per response, so each ad run writes its goldNum value into its own
            // slot.
            val goldNum = Ref.ObjectRef<String>()
            goldNum.element = ""
            LocalDataConfigImpl.getLocalDataConfigImpl().setString("vi", value.data!!.userinfo.vi)
            AdUtilBox.goADjili(
                value.data!!.userinfo.id,
                activity,
                guanggaoweiid,
                "xinrenfuli",
                "",
                GoGuanggaoAdCallback(this, goldNum)
            )
        } else {
            if (activity.yueliangmDialog != null && activity.yueliangmDialog!!.isShowing) {
                activity.yueliangmDialog!!.dismiss()
                activity.yueliangmDialog = null
            }
            ToastUtils.showToastLong(activity, value.msg)
            UtilBox.postRecordError(activity, value.msg)
        }
    }
}
