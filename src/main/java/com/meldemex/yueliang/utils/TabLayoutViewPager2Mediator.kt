package com.meldemex.yueliang.utils

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.meldemex.yueliang.newactivity.bean.CateGoryBean

/**
 * Fills the TabLayout with one TextView tab per category and keeps tab and page in step; attach
 * then hands both views and the list to the caller's setup.
 */
class TabLayoutViewPager2Mediator(
    private val context: Context,
    private val tabLayout: TabLayout,
    private val viewPager: ViewPager,
    private val list: ArrayList<CateGoryBean>,
    private val setup: (TabLayout, ViewPager, ArrayList<CateGoryBean>) -> Unit
) {
    fun attach() {
        tabLayout.removeAllTabs()
        for (item in list) {
            val tv = TextView(context)
            tv.text = item.title
            tv.textSize = 18f
            tv.setTextColor(Color.parseColor("#FF333333"))
            tv.gravity = Gravity.CENTER
            tabLayout.addTab(tabLayout.newTab().setCustomView(tv), false)
        }
        setup(tabLayout, viewPager, list)
        tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.getTabAt(viewPager.currentItem)?.select()
    }
}
