/*
 * Handles AdUtilBox's success callback for DramaDetailActivity. It first closes the activity's
 * progress dialog if that dialog is showing. Type 0 fetches an ad slot from the API on an IO
 * thread and, back on the main thread, passes the slot ID to yuelianggoGuanggao along with the
 * activity's reward callback and dialog. Type 1 reports a shown and verified reward to the stored
 * callback and closes the reward dialog. Any other type only closes the progress dialog, and num
 * is never used.
 */
package com.meldemex.yueliang.drama

import com.bytedance.sdk.djx.DJXRewardAdResult
import com.meldemex.yueliang.bean.Const
import com.meldemex.yueliang.bean.ResponseDataBaseBean
import com.meldemex.yueliang.netword.RetrofitManager
import com.meldemex.yueliang.newactivity.bean.GuangGaoBean
import com.meldemex.yueliang.util.AdUtilBox
import com.meldemex.yueliang.util.ToastUtils
import com.meldemex.yueliang.util.UtilBox
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class GoIncentiveAdCallback(private val activity: DramaDetailActivity) : AdUtilBox.Companion.Callback{
    // 激励视频广告观看
    override fun success(type: Int, num: String?) {
        // The field is cleared only when the dialog was showing, so a dialog that is not showing
        // stays referenced.
        activity.yueliangmDialog?.let {
            if (it.isShowing){
                it.dismiss()
                activity.yueliangmDialog=null
            }

        }
        if (type == 0) {
            RetrofitManager.getInstance().apiService.getguanggaowei("9", Const.GuanggaoweiC)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                    Observer<ResponseDataBaseBean<GuangGaoBean>> {
                    override fun onSubscribe(d: Disposable) {


                    }

                    override fun onNext(t: ResponseDataBaseBean<GuangGaoBean>) {
                        // On code 1 the slot ID is passed on. On any other code the dialog is
                        // closed again, msg is shown as a long toast, and msg is also sent to the
                        // error recorder.
                        if (t.code == 1) {
                            activity.yuelianggoGuanggao(t.data.guanggaoweiid,activity.yueliangrvcallback,activity.yueliangrvdia)
                        } else {
                            activity.yueliangmDialog?.let {
                                if (it.isShowing){
                                    it.dismiss()
                                    activity.yueliangmDialog=null
                                }

                            }
                            ToastUtils.showToastLong(activity, t.msg)
                            UtilBox.postRecordError(activity, t.msg)

                        }

                    }

                    // A stream error closes the dialog and records the message, but shows no
                    // toast.
                    override fun onError(e: Throwable) {
                        activity.yueliangmDialog?.let {
                            if (it.isShowing){
                                it.dismiss()
                                activity.yueliangmDialog=null
                            }

                        }
                        UtilBox.postRecordError(activity, e.message.toString())
                    }

                    override fun onComplete() {

                    }

                })
        }else if (type == 1){
            activity.yueliangrvcallback?.onShow("")
            // The flag is set before onRewardVerify runs, so the activity already sees the reward
            // as arrived when that callback executes.
            activity.yueliangisRewardArrived =true
            activity.yueliangrvcallback?.onRewardVerify(DJXRewardAdResult(true))
            //弹出页面消失
            activity.yueliangrvdia?.dismiss()
        }
    }
}
