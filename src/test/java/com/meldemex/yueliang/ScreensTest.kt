/*
 * Starts the app's screens under Robolectric against the test backend and checks what they show:
 * the home tabs and search, the drama pages and the player, the theater tabs, and the preference
 * choice. It also checks how the home and drama pages behave when the backend is stopped. Tests
 * that stop the backend start it again in finally, so later tests find it running. One test swaps
 * RxJava's io scheduler so that a reply arrives only after its page has gone.
 */
package com.meldemex.yueliang

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.meldemex.duanju.features.drama_list.DramaListFragment
import com.meldemex.duanju.features.home.HomeFragment
import com.meldemex.duanju.features.search.SearchActivity
import com.meldemex.yueliang.drama.DramaDetailActivity
import com.meldemex.yueliang.newactivity.NewTheaterFragment1
import com.meldemex.yueliang.newactivity.PreferenceActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @Before
    fun backend() = TestBackend.start()

    @Test
    fun homeShowsTheFixedTabAndTheBackendTabsAndSearchOpens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() fails unless exactly one HomeFragment is attached.
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        idleUntil { home.viewModel.tabs.value != null }
        // 热播 comes first as the fixed tab, ahead of the three backend categories, which is why the
        // pager has four pages.
        assertEquals(listOf("热播", "都市", "古装", "逆袭"), home.viewModel.tabs.value!!.map { it.title })
        assertEquals(4, home.binding.viewPager.adapter!!.itemCount)
        home.binding.viewSearchBg.performClick()
        // Robolectric doesn't start the recorded intent by itself, so it is passed to a new
        // SearchActivity here.
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(listOf("搜索"), texts(search.window.decorView))
    }

    @Test
    fun homeFetchFailureLeavesNoPagesAndShowsTheError() {
        // With the backend stopped, the category request fails.
        TestBackend.stop()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            idleUntil { home.viewModel.tabs.value != null }
            // Even after the failed fetch the tabs get a value, but the pager stays empty and the
            // error reaches both the view model and a toast.
            assertEquals(0, home.binding.viewPager.adapter!!.itemCount)
            assertTrue(home.viewModel.errorMessage.value!!.isNotEmpty())
            assertEquals(home.viewModel.errorMessage.value, ShadowToast.getTextOfLatestToast())
        } finally {
            TestBackend.start()
        }
    }

    @Test
    fun dramaPagesListTheirCategoryAndATapOpensThePlayer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The view of the first attached drama-list page, or null while there is none or its view
        // hasn't been made yet.
        fun page(fragments: List<Fragment>) = fragments.filterIsInstance<DramaListFragment>().firstOrNull()?.view
        fun homePage() = page(home.childFragmentManager.fragments)
        fun theaterPage() = page(activity.supportFragmentManager.fragments)
        // Waits for both lists: two titles on the home page and at least one on the theater page.
        idleUntil { homePage()?.let { texts(it).size == 2 } == true && theaterPage()?.let { texts(it).isNotEmpty() } == true }
        assertEquals(listOf("重生之我是富豪"), texts(theaterPage()!!))
        // Tapping a title opens the player for that drama.
        findText(homePage()!!, "凤归长安")!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DramaDetailActivity::class.java.name, intent.component!!.className)
        val player = Robolectric.buildActivity(DramaDetailActivity::class.java, intent).setup().get()
        // Waits until the player has built its widget, then checks that it loaded the tapped
        // drama.
        idleUntil { player.yueliangdpWidget != null }
        assertEquals("凤归长安", player.yueliangdrama!!.title)
    }

    @Test
    fun dramaPageFetchFailureShowsTheErrorAndStaysEmpty() {
        TestBackend.stop()
        try {
            val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
            // Hosts a single drama page for category "1" in SearchActivity's content view.
            val page = DramaListFragment.newInstance("1")
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
            // After a failed fetch, the list gets no adapter.
            assertEquals(null, page.requireView().findViewById<RecyclerView>(R.id.W0).adapter)
        } finally {
            TestBackend.start()
        }
    }

    @Test
    fun theaterTabsFollowTheDataFile() {
        // Renames a category in the backend's data, so the expected tab titles can only come from
        // the response.
        TestBackend.edit { it.replace("逆袭", "悬疑") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val theater = activity.supportFragmentManager.fragments.filterIsInstance<NewTheaterFragment1>().single()
        val tabs = theater.requireView().findViewById<TabLayout>(R.id.tl_theaternew)
        idleUntil { tabs.tabCount == 3 }
        // Each tab is a TextView custom view, one per backend category, in the response's order.
        assertEquals(listOf("都市", "古装", "悬疑"), (0 until 3).map { (tabs.getTabAt(it)!!.customView as TextView).text.toString() })
        val pager = theater.requireView().findViewById<ViewPager>(R.id.pager)
        assertEquals(3, pager.adapter!!.count)
        // Selecting the third tab moves the pager to page 2.
        tabs.getTabAt(2)!!.select()
        assertEquals(2, pager.currentItem)
        theater.requireView().findViewById<LinearLayout>(R.id.btn_sousuonew).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theaterLeftBeforeItsTabsArriveIgnoresThem() {
        val errors = ArrayList<Throwable>()
        // Errors that RxJava sends to its global handler are collected here instead of being
        // thrown.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        // The request runs at once; its answer waits on the main looper until the page has gone.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
            val theater = NewTheaterFragment1()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, theater).commitNow()
            // The fragment is removed right after being added, before the main looper runs the
            // queued reply.
            activity.supportFragmentManager.beginTransaction().remove(theater).commitNow()
            // Idling now delivers the reply to a fragment that is gone; no error may reach the
            // handler.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf<Throwable>(), errors)
        } finally {
            // Restores RxJava's default handlers for the tests that follow.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun preferenceMarksOneChoiceAndBackLeaves() {
        val activity = Robolectric.buildActivity(PreferenceActivity::class.java).setup().get()
        val male = activity.findViewById<LinearLayout>(R.id.ll_btn_nan)
        val female = activity.findViewById<LinearLayout>(R.id.ll_btn_nv)
        male.performClick()
        // Each click stores its own index: 1 for ll_btn_nan, 2 for ll_btn_nv.
        assertEquals(1, activity.index)
        female.performClick()
        assertEquals(2, activity.index)
        // The last choice has a background other than a plain color, and the other one goes back
        // to a ColorDrawable.
        assertTrue(male.background is ColorDrawable)
        assertTrue(female.background !is ColorDrawable)
        activity.findViewById<LinearLayout>(R.id.allBack).performClick()
        // The back view finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
