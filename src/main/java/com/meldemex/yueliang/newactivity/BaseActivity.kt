package com.meldemex.yueliang.newactivity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meldemex.yueliang.utils.LocalDataConfigImpl

/**
 * Activity base: sets up local storage, then calls initView, setListener and initData in turn.
 */
abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalDataConfigImpl.init(this)
        initView(savedInstanceState)
        setListener()
        initData()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun setListener()

    abstract fun initData()
}
