/*
 * Shows only a text view with the teen-mode label and has no listeners or data to load;
 * startActivity opens it from any context.
 */
package com.meldemex.yueliang.newactivity.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.meldemex.yueliang.newactivity.BaseActivity

/** The teen-mode screen. */
class TeenagersActivity : BaseActivity() {
    override fun initView(savedInstanceState: Bundle?) {
        val text = TextView(this)
        text.text = "青少年模式"
        setContentView(text)
    }

    override fun setListener() {
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            // A plain explicit intent, with no extras or flags.
            context.startActivity(Intent(context, TeenagersActivity::class.java))
        }
    }
}
