package com.meldemex.yueliang.newactivity

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.meldemex.yueliang.utils.LocalDataConfigImpl

/**
 * Activity base: sets up local storage, then calls initView, setListener and initData in turn;
 * showLoading puts up the "加载中..." dialog in yueliangmDialog.
 */
abstract class BaseActivity : AppCompatActivity() {
    var yueliangmDialog: Dialog? = null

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

    fun showLoading() {
        yueliangmDialog?.dismiss()
        val dialog = Dialog(this)
        val text = TextView(this)
        text.text = "加载中..."
        dialog.setContentView(text)
        dialog.show()
        yueliangmDialog = dialog
    }
}
