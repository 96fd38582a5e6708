/*
 * Drives MainActivity under Robolectric against the local test backend, which each test starts
 * first. The tests cover sign-in, the interstitial interval from the system config, the teen
 * notice, the new-user red pack, signing out on a stale token, and the no-network screen. signedIn
 * waits for the user label to show an id, and click finds a dialog's button by its text.
 */
package com.meldemex.yueliang

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import com.meldemex.yueliang.model.MySelfInfo
import com.meldemex.yueliang.netword.RetrofitManager
import com.meldemex.yueliang.newactivity.NotNetWorkActivity
import com.meldemex.yueliang.newactivity.activity.TeenagersActivity
import com.meldemex.yueliang.newactivity.util.DialogRedPack
import com.meldemex.yueliang.utils.LocalDataConfigImpl
import com.meldemex.yueliang.view.DialogQSNName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun backend() = TestBackend.start()

    private fun signedIn(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A user label starting with "ID: " marks a finished sign-in.
        idleUntil { activity.findViewById<TextView>(R.id.tv_user).text.startsWith("ID: ") }
        return activity
    }

    /**
     * Fails with a null-pointer error when the dialog has no view with that text.
     */
    private fun click(dialog: Dialog, text: String) = findText(dialog.window!!.decorView, text)!!.performClick()

    @Test
    fun startSignsInShowsInterstitialAndTeenNoticeOpensTeenMode() {
        val activity = signedIn()
        idleUntil { activity.yueliangwindInterstitialAd?.isReady == true }
        // The config's index_chaping_time of "30" seconds becomes 30000 ms.
        assertEquals(30000L, activity.yueliangCP_TIME)
        idleUntil { ShadowDialog.getShownDialogs().any { it is DialogQSNName } }
        click(ShadowDialog.getShownDialogs().first { it is DialogQSNName }, "进入青少年模式")
        assertTrue(ShadowLog.getLogsForTag("ShowInfo").any { it.msg.startsWith("chaping_") })
        assertEquals(TeenagersActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A non-empty firstTimeBox must be stored by the time the notice has been handled.
        assertTrue(LocalDataConfigImpl.getLocalDataConfigImpl().getString("firstTimeBox", "")!!.isNotEmpty())
        // The new user's reward is still due, so the new-user red pack follows.
        idleUntil { activity.yueliangredpack != null }
    }

    @Test
    fun redPackCreditsTheBackendRewardOnce() {
        val activity = signedIn()
        // newDia(true) opens the new-user red pack; the first opening is credited 100 by the
        // backend.
        activity.newDia(true)
        click(activity.yueliangredpack!!, "开红包")
        idleUntil { (ShadowDialog.getLatestDialog() as? DialogRedPack)?.let { findText(it.window!!.decorView, "恭喜获得100金币") } != null }
        assertFalse(activity.yueliangredpack!!.isShowing)

        // Second try: the backend now refuses, so only its toast appears and no red pack with an
        // amount follows.
        activity.newDia(true)
        val second = activity.yueliangredpack!!
        // Dialogs shown before the second click are left out of the final check.
        val shown = ShadowDialog.getShownDialogs().size
        click(second, "开红包")
        idleUntil { !second.isShowing }
        assertEquals("新人福利已领取", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getShownDialogs().drop(shown).none { it is DialogRedPack })
    }

    @Test
    fun shortIntervalFallsBackToTwentySecondsAndWithoutRewardAdsTheTimerRuns() {
        // Sets the interval to "5" and turns reward ads off in the backend's config text. The test
        // expects the 20-second fallback and the timer flag set to 1.
        TestBackend.edit { it.replace("\"index_chaping_time\": \"30\", \"index_rv_ad\": 1", "\"index_chaping_time\": \"5\", \"index_rv_ad\": 0") }
        val activity = signedIn()
        idleUntil { activity.yueliangisDingshi == 1 }
        assertEquals(20000L, activity.yueliangCP_TIME)
    }

    @Test
    fun staleTokenSignsOut() {
        val activity = signedIn()
        // Sets both the stored user token and the client's override to a value the backend won't
        // accept, so the next reward request fails its token check.
        MySelfInfo.getInstance().token = "stale"
        RetrofitManager.getInstance().setToken("stale")
        activity.newReward()
        // Signing out shows as the 未登录 label and an empty stored token.
        idleUntil { activity.findViewById<TextView>(R.id.tv_user).text == "未登录" }
        assertTrue(MySelfInfo.getInstance().token.isNullOrEmpty())
    }

    @Test
    fun withoutNetworkTheNoNetworkScreenOpens() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device look offline before the activity starts.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(NotNetWorkActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val screen = Robolectric.buildActivity(NotNetWorkActivity::class.java).setup().get()
        assertTrue(texts(screen.window.decorView).isNotEmpty())
    }
}
