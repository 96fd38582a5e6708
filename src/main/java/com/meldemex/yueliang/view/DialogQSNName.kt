/*
 * Builds the teen-mode notice in code and shows it from the constructor, so creating one is enough
 * to display it.
 */
package com.meldemex.yueliang.view

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** The teen-mode notice, shown at once; either button closes it and tells the listener. */
class DialogQSNName(activity: Activity, name: String, listener: setOnDialogClickListener) : Dialog(activity) {
    interface setOnDialogClickListener {
        fun onClick(view: View?)
        fun goTeenagers(view: View?)
    }

    init {
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        val text = TextView(activity)
        // The given name is put in front of the fixed notice text.
        text.text = "${name}青少年模式：为呵护未成年人健康成长，可开启青少年模式"
        val ok = Button(activity)
        ok.text = "我知道了"
        // Each button dismisses the notice before calling the listener, so the listener can open
        // another screen or dialog after the notice has closed.
        ok.setOnClickListener { v ->
            dismiss()
            listener.onClick(v)
        }
        val teen = Button(activity)
        teen.text = "进入青少年模式"
        teen.setOnClickListener { v ->
            dismiss()
            listener.goTeenagers(v)
        }
        layout.addView(text)
        layout.addView(ok)
        layout.addView(teen)
        setContentView(layout)
        // Back presses and outside taps can't close it; only the two buttons can.
        setCancelable(false)
        show()
    }
}
