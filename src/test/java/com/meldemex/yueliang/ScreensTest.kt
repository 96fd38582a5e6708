package com.meldemex.yueliang

import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.meldemex.duanju.features.home.HomeFragment
import com.meldemex.duanju.features.search.SearchActivity
import com.meldemex.yueliang.newactivity.NewTheaterFragment1
import com.meldemex.yueliang.newactivity.PreferenceActivity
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
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        idleUntil { home.viewModel.tabs.value != null }
        assertEquals(listOf("热播", "都市", "古装", "逆袭"), home.viewModel.tabs.value!!.map { it.title })
        assertEquals(4, home.binding.viewPager.adapter!!.itemCount)
        home.binding.viewSearchBg.performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeFetchFailureLeavesNoPagesAndShowsTheError() {
        TestBackend.stop()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            idleUntil { home.viewModel.tabs.value != null }
            assertEquals(0, home.binding.viewPager.adapter!!.itemCount)
            assertTrue(home.viewModel.errorMessage.value!!.isNotEmpty())
            assertEquals(home.viewModel.errorMessage.value, ShadowToast.getTextOfLatestToast())
        } finally {
            TestBackend.start()
        }
    }

    @Test
    fun theaterTabsFollowTheDataFile() {
        TestBackend.edit { it.replace("逆袭", "悬疑") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val theater = activity.supportFragmentManager.fragments.filterIsInstance<NewTheaterFragment1>().single()
        val tabs = theater.requireView().findViewById<TabLayout>(R.id.tl_theaternew)
        idleUntil { tabs.tabCount == 3 }
        assertEquals(listOf("都市", "古装", "悬疑"), (0 until 3).map { (tabs.getTabAt(it)!!.customView as TextView).text.toString() })
        val pager = theater.requireView().findViewById<ViewPager>(R.id.pager)
        assertEquals(3, pager.adapter!!.count)
        tabs.getTabAt(2)!!.select()
        assertEquals(2, pager.currentItem)
        theater.requireView().findViewById<LinearLayout>(R.id.btn_sousuonew).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun preferenceMarksOneChoiceAndBackLeaves() {
        val activity = Robolectric.buildActivity(PreferenceActivity::class.java).setup().get()
        val male = activity.findViewById<LinearLayout>(R.id.ll_btn_nan)
        val female = activity.findViewById<LinearLayout>(R.id.ll_btn_nv)
        male.performClick()
        assertEquals(1, activity.index)
        female.performClick()
        assertEquals(2, activity.index)
        assertTrue(male.background is ColorDrawable)
        assertTrue(female.background !is ColorDrawable)
        activity.findViewById<LinearLayout>(R.id.allBack).performClick()
        assertTrue(activity.isFinishing)
    }
}
