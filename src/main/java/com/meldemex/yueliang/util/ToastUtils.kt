/*
 * Shows a long toast, or nothing when the context is null.
 */
package com.meldemex.yueliang.util

import android.content.Context
import android.widget.Toast

object ToastUtils {
    @JvmStatic
    fun showToastLong(context: Context?, msg: String?) {
        if (context != null) Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }
}
