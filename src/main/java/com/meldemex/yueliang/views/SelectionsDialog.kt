package com.meldemex.yueliang.views

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/**
 * The episode picker: the drama's title and desc over one row per episode, the playing one
 * marked; a tap passes the row's position to the listener and closes the dialog.
 */
class SelectionsDialog(
    activity: Activity, list: ArrayList<Int>, title: String, desc: String, index: Int, cover: String
) : Dialog(activity) {
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    private var listener: OnItemClickListener? = null

    init {
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        val head = TextView(activity)
        head.text = "$title\n$desc"
        layout.addView(head)
        for ((position, episode) in list.withIndex()) {
            val row = TextView(activity)
            row.text = "第${episode}集"
            row.setTextColor(if (episode == index) Color.RED else Color.BLACK)
            row.setOnClickListener { v ->
                listener?.onItemClick(v, position)
                dismiss()
            }
            layout.addView(row)
        }
        val scroll = ScrollView(activity)
        scroll.addView(layout)
        setContentView(scroll)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
