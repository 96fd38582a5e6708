/*
 * Runnable that calls the activity's getJiLiGuanggaonoLogin through SysConfigObserver.
 */
package com.meldemex.yueliang

class JiLiLoginRunnable(private val sysObserver: SysConfigObserver) : Runnable {
    override fun run() {
        sysObserver.activity.getJiLiGuanggaonoLogin()
    }
}
