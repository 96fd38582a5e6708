package com.meldemex.yueliang

import com.meldemex.yueliang.view.DialogQSNName
import kotlin.jvm.internal.Ref

/**
 * today is a shared reference, so the value read on click is whatever it holds at that time.
 */
class ShowQsnDialogRunnable(val activity: MainActivity,val today:Ref.ObjectRef<String>) : Runnable {
    override fun run() {
        DialogQSNName(activity, "", QsnDialogClickListener(this))
    }
}
