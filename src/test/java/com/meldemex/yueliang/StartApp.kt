/*
 * Starts MainActivity once under Robolectric and waits until the home tabs have a value and some
 * dialog has been shown. It then prints the activity's texts, the latest dialog's texts if that
 * dialog still shows, and any activity it started. Finally it takes the activity down.
 */
package com.meldemex.yueliang

import com.meldemex.duanju.features.home.HomeFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command: launches MainActivity under Robolectric with the backend replacement
 * on this machine and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        TestBackend.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Waiting on both conditions means the printout reflects the tab fetch's outcome and the
        // first dialog.
        idleUntil { home.viewModel.tabs.value != null && ShadowDialog.getLatestDialog() != null }
        println("== activity: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("   $it") }
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog.isShowing) {
            println("== dialog: ${dialog.javaClass.name}")
            texts(dialog.window!!.decorView).forEach { println("   $it") }
        }
        shadowOf(activity).nextStartedActivity?.let { println("== started: ${it.component!!.className}") }
        // Takes the activity through pause, stop and destroy before the test ends.
        controller.pause().stop().destroy()
    }
}
