package com.meldemex.yueliang.newactivity.util

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The red-pack dialog, shown at once. Without an amount it offers to open the red pack and leaves
 * closing to the listener; with one it shows the credited amount and closes on its button.
 */
class DialogRedPack(activity: Activity, goldNum: String, listener: setOnDialogClickListener) : Dialog(activity) {
    interface setOnDialogClickListener {
        fun onClick(view: View?) {}
    }

    init {
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        val text = TextView(activity)
        text.text = if (goldNum == "") "新人红包" else "恭喜获得${goldNum}金币"
        val button = Button(activity)
        button.text = if (goldNum == "") "开红包" else "知道了"
        button.setOnClickListener { v ->
            listener.onClick(v)
            if (goldNum != "") dismiss()
        }
        layout.addView(text)
        layout.addView(button)
        setContentView(layout)
        show()
    }
}
