/*
 * Drives the drama detail screen under Robolectric against the local backend. Each test restarts
 * the backend from the shipped data with a newly logged-in user, opens the activity for a drama
 * id, and uses idleUntil to wait while the backend's answers arrive off the main thread. The tests
 * then move the stub player between episodes and check what the activity records. Where a test
 * needs an ad slot to be missing or empty, it edits the data file first.
 */
package com.meldemex.yueliang.drama

import android.app.Dialog
import android.content.Intent
import com.meldemex.yueliang.TestBackend
import com.meldemex.yueliang.findText
import com.meldemex.yueliang.idleUntil
import com.meldemex.yueliang.model.MySelfInfo
import com.meldemex.yueliang.netword.RetrofitManager
import com.meldemex.yueliang.texts
import com.meldemex.yueliang.views.SelectionsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DramaDetailActivityTest {
    @Before
    fun signIn() {
        TestBackend.start()
        // This must come after start, which signs the user out and clears the token. Each login
        // makes a new backend user with a fresh token, and later reward calls that lack that token
        // get code 4001.
        val login = RetrofitManager.getInstance().apiService.login("device").blockingFirst().data
        MySelfInfo.getInstance().uid = login.userinfo.id
        MySelfInfo.getInstance().token = login.token
    }

    private fun open(id: Long): DramaDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DramaDetailActivity::class.java).putExtra("drama_id", id)
        return Robolectric.buildActivity(DramaDetailActivity::class.java, intent).setup().get()
    }

    private fun unlockOffer(): Dialog {
        idleUntil { ShadowDialog.getLatestDialog() != null }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun detailPlaysAndARewardUnlocksTheLockedEpisode() {
        val activity = open(1001)
        idleUntil { activity.yueliangdpWidget != null }
        assertTrue(texts(activity.yueliangdpWidget!!).containsAll(listOf("重生之我是富豪 第1集", "一夜之间回到十年前")))
        assertEquals(1, activity.yueliangindex)
        activity.yueliangdpWidget!!.pause()
        assertFalse(activity.yueliangplayStatus)
        findText(activity.yueliangdpWidget!!, "选集 · 共20集 · 连载中 >")!!.performClick()
        findText((ShadowDialog.getLatestDialog() as SelectionsDialog).window!!.decorView, "第3集")!!.performClick()
        assertEquals(3, activity.yueliangindex)
        // Episode 6 is expected to be locked, so the stub widget calls the unlock listener instead
        // of playing, and the activity offers its dialog.
        activity.yueliangdpWidget!!.setCurrentDramaIndex(6)
        findText(unlockOffer().window!!.decorView, "看广告解锁")!!.performClick()
        idleUntil { activity.yueliangdpWidget!!.currentDramaIndex == 6 }
        assertTrue(activity.yueliangisRewardArrived)
        assertTrue(activity.yueliangplayStatus)
    }

    @Test
    fun noRewardLeavesTheEpisodeLocked() {
        // The unlock slot still exists but now has an empty id, so the stub reward ad reports a
        // load error. No reward is verified, and the widget's current episode stays at 1.
        TestBackend.edit { it.replace("\"9\": \"slot-unlock\"", "\"9\": \"\"") }
        val activity = open(1001)
        idleUntil { activity.yueliangdpWidget != null }
        activity.yueliangdpWidget!!.setCurrentDramaIndex(6)
        val offer = unlockOffer()
        findText(offer.window!!.decorView, "看广告解锁")!!.performClick()
        idleUntil { !offer.isShowing }
        assertFalse(activity.yueliangisRewardArrived)
        assertEquals(1, activity.yueliangdpWidget!!.currentDramaIndex)
    }

    @Test
    fun everyFourthEpisodeAsksForTheInterstitial() {
        // With slot 4 gone, the backend answers code 0 with that message, which the app logs under
        // RecordError, so slotRequests counts the interstitial slot requests.
        TestBackend.edit { it.replace("\"4\": \"slot-drama-interstitial\", ", "") }
        MySelfInfo.getInstance().chaping_shortplay = 3
        val activity = open(1001)
        idleUntil { activity.yueliangdpWidget != null }
        fun slotRequests() = ShadowLog.getLogsForTag("RecordError").count { it.msg.contains("没有该广告位") }
        activity.yueliangdpWidget!!.setCurrentDramaIndex(3)
        // Gives any request started by episode 3 time to return off the main thread; idleUntil {
        // true } then runs the looper once.
        Thread.sleep(300)
        idleUntil { true }
        assertEquals(0, slotRequests())
        activity.yueliangdpWidget!!.setCurrentDramaIndex(4)
        idleUntil { slotRequests() == 1 }
    }

    @Test
    fun unknownDramaShowsTheBackendMessage() {
        // No drama has id 42, so the backend answers code 0 with that message and the widget is
        // never built.
        val activity = open(42)
        idleUntil { ShadowLog.getLogsForTag("请求剧详情").any { it.msg == "短剧不存在" } }
        assertEquals(null, activity.yueliangdpWidget)
    }
}
