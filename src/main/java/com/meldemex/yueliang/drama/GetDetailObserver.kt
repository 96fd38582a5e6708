/*
 * Observes a drama-detail request only to log it: a response code other than 1 logs its msg and a
 * stream error logs its message. The returned detail data is never read, and subscribe and
 * complete do nothing.
 */
package com.meldemex.yueliang.drama

import android.util.Log
import com.meldemex.yueliang.bean.ResponseDataBaseBean
import com.meldemex.yueliang.newactivity.bean.ShortPlayDetailBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class GetDetailObserver : Observer<ResponseDataBaseBean<ShortPlayDetailBean>> {
    override fun onSubscribe(d: Disposable) {


    }

    override fun onNext(t: ResponseDataBaseBean<ShortPlayDetailBean>) {
        if (t.code != 1) {
            Log.e("请求剧详情",t.msg)
        }

    }

    override fun onError(e: Throwable) {
        Log.e("请求剧详情",e.message.toString())

    }

    override fun onComplete() {

    }
}
