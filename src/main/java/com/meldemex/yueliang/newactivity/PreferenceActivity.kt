/*
 * Offers a choice between two rows on a preferences screen and marks which one was tapped.
 * initView sets the layout and title, and setListener wires the back row and the two choice rows.
 * Each tap records its choice in index, gives its own row a drawable background and resets the
 * other row to white. The companion helper starts the screen with a plain Intent.
 */
package com.meldemex.yueliang.newactivity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.meldemex.yueliang.R

class PreferenceActivity : BaseActivity() {
    /**
     * This starts at 0 until a row is tapped, then becomes 1 for ll_btn_nan or 2 for ll_btn_nv.
     */
    var index = 0
    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_preference)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = "浏览偏好"
    }

    override fun setListener() {
        val allBack = findViewById<LinearLayout>(R.id.allBack)
        allBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Finishing returns to the previous screen.
                finish()
            }
        })

        findViewById<LinearLayout>(R.id.ll_btn_nan).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                index = 1
                findViewById<LinearLayout>(R.id.ll_btn_nan).setBackgroundResource(R.drawable.btn_bg_nan)
                // Clearing the other row here means exactly one row looks selected after any tap.
                findViewById<LinearLayout>(R.id.ll_btn_nv).setBackgroundColor(Color.WHITE)
            }
        })

        findViewById<LinearLayout>(R.id.ll_btn_nv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                index = 2
                findViewById<LinearLayout>(R.id.ll_btn_nv).setBackgroundResource(R.drawable.btn_bg_nv)
                findViewById<LinearLayout>(R.id.ll_btn_nan).setBackgroundColor(Color.WHITE)
            }
        })
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PreferenceActivity::class.java))
        }
    }
}
