/*
 * One shared-preferences file, opened by the first init, backs typed getters and setters. Writes
 * go through apply.
 */
package com.meldemex.yueliang.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Local key/value storage of the app, backed by SharedPreferences; init is called by BaseActivity.
 */
class LocalDataConfigImpl private constructor(private val prefs: SharedPreferences) {
    fun setString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun getString(key: String, def: String?): String? = prefs.getString(key, def)

    fun setLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun getLong(key: String, def: Long): Long = prefs.getLong(key, def)

    companion object {
        private var instance: LocalDataConfigImpl? = null

        @JvmStatic
        fun init(context: Context) {
            // Later calls keep the first instance, so calling init from every activity costs
            // nothing.
            if (instance == null) {
                // Uses the application context, so the instance keeps no activity alive.
                instance = LocalDataConfigImpl(
                    context.applicationContext.getSharedPreferences("yueliang", Context.MODE_PRIVATE)
                )
            }
        }

        // Throws if no init has run yet.
        @JvmStatic
        fun getLocalDataConfigImpl(): LocalDataConfigImpl = instance!!
    }
}
