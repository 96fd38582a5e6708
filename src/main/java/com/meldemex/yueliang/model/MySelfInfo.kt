/*
 * Reads of uid and token go to LocalDataConfigImpl under "uid" and "token", with an empty default,
 * and writes go there too, so both outlive the process. chaping_shortplay lives only in this
 * object.
 */
package com.meldemex.yueliang.model

import android.content.Context
import com.meldemex.yueliang.utils.LocalDataConfigImpl

/**
 * The signed-in user, kept in memory and in local storage.
 */
class MySelfInfo private constructor() {
    var uid: String?
        get() = LocalDataConfigImpl.getLocalDataConfigImpl().getString("uid", "")
        set(value) = LocalDataConfigImpl.getLocalDataConfigImpl().setString("uid", value)
    var token: String?
        get() = LocalDataConfigImpl.getLocalDataConfigImpl().getString("token", "")
        set(value) = LocalDataConfigImpl.getLocalDataConfigImpl().setString("token", value)
    var chaping_shortplay = 0

    /**
     * Clears uid, token and the "vi" flag; chaping_shortplay keeps its value.
     */
    fun reset(context: Context) {
        uid = ""
        token = ""
        LocalDataConfigImpl.getLocalDataConfigImpl().setString("vi", "")
    }

    companion object {
        private val sInstance by lazy { MySelfInfo() }

        @JvmStatic
        fun getInstance(): MySelfInfo = sInstance
    }
}
