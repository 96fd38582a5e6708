/*
 * Shows a static no-network layout, and the BaseActivity listener and data hooks are left empty.
 */
package com.meldemex.yueliang.newactivity

import android.os.Bundle
import com.meldemex.yueliang.R

class NotNetWorkActivity : BaseActivity() {
    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_notnetwork)
    }

    override fun setListener() {
    }

    override fun initData() {
    }

}
