/*
 * Signed in means the shared user info holds a non-empty token.
 */
package com.meldemex.yueliang.util

import com.meldemex.yueliang.model.MySelfInfo

object AppUtils {
    @JvmStatic
    fun isLogin(): Boolean = !MySelfInfo.getInstance().token.isNullOrEmpty()
}
