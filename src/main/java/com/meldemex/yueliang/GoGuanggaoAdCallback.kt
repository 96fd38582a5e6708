/*
 * Receives ad results from AdUtilBox.goADjili. Code 100 stores the content string into the shared
 * goldNum holder. A later code 5 dismisses yueliangredpack and shows DialogRedPack with that
 * stored value.
 */
package com.meldemex.yueliang

import com.meldemex.yueliang.newactivity.util.DialogRedPack
import com.meldemex.yueliang.util.AdUtilBox
import kotlin.jvm.internal.Ref

//弹激励视频广告
class GoGuanggaoAdCallback(
    private val observer: GoGuanggaoObserver,
    private val goldNum: Ref.ObjectRef<String>
) : AdUtilBox.Companion.Callback {
    override fun success(code: Int, content: String?) {
        //弹步骤
        if (code == 100) {
            goldNum.element = content!!
        }
        if (code == 5) {
            observer.activity.yueliangredpack!!.dismiss()
            if (goldNum.element == "0") return
            DialogRedPack(observer.activity, goldNum.element, RedPackDialogListener())
        }
    }
}
