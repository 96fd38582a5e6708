/*
 * Shows a home screen with a tab strip above swipeable pages, built from the tab list the view
 * model publishes. observeData subscribes to that list and then asks for it, and each list that
 * arrives goes through setupTabs, which rebuilds both the indicator and the pager. Each tab
 * becomes a page factory for a DramaListFragment keyed by that tab's id. Tapping a tab title moves
 * the pager through the fragment's binding, and tapping the search background opens
 * SearchActivity.
 */
package com.meldemex.duanju.features.home

import util.DimensionUtils
import model.TabItem

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.meldemex.duanju.features.drama_list.DramaListFragment
import com.meldemex.duanju.features.search.SearchActivity
import com.meldemex.duanju.utils.ViewPager2IndicatorHelper
import com.meldemex.duanju.widget.CommonPageAdapter
import com.meldemex.hongbao.R
import com.meldemex.hongbao.databinding.FragmentHomeBinding
import com.meldemex.m_base.BaseFragment

import me.jessyan.autosize.utils.AutoSizeUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {


    override fun observeData() {
        // The observer is registered before loadTabs, so the fetched list reaches setupTabs;
        // LiveData also replays its latest list when a new view lifecycle starts observing.
        viewModel.tabs.observe(viewLifecycleOwner) { tabList ->
            setupTabs(tabList)
        }
        viewModel.loadTabs()
    }

    override fun initListeners() {
        binding.viewSearchBg.setOnClickListener { view ->
            startActivity(Intent(requireContext(), SearchActivity::class.java))
        }
    }

    fun setupTabs(tabList: List<TabItem>) {
        val navigator = CommonNavigator(requireContext())
        // Adjust mode is on only for five or fewer tabs, so a list of 6 tabs leaves it off.
        navigator.isAdjustMode = tabList.size <= 5
        navigator.adapter = TabAdapter(tabList,this)
        binding.indicator.navigator = navigator
        
        // 使用通用工具类绑定 ViewPager2 和 MagicIndicator
        val pageFactories = tabList.map { tabItem ->
            { DramaListFragment.newInstance(tabItem.id) }
        }
        
        // Each factory captures one tab's id, so page i shows the DramaListFragment for
        // tabList[i].id; childFragmentManager ties these pages to this fragment.
        val adapter = CommonPageAdapter(pageFactories, childFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter
        // The helper is tied to viewLifecycleOwner and attached only after the pager has its
        // adapter and the indicator has its navigator.
        val helper = ViewPager2IndicatorHelper(binding.viewPager, binding.indicator, viewLifecycleOwner)
        helper.attach()
    }
    
    /**
     * Keeps the HomeFragment so title clicks can reach its pager and the indicator can use its
     * context.
     */
    private class TabAdapter(
        private val items: List<TabItem>,
        private val fragment: HomeFragment
    ) : CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return items.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = TabTitleView(context)

            simplePagerTitleView.normalColor = Color.parseColor("#666666")
            simplePagerTitleView.selectedColor = Color.WHITE
            simplePagerTitleView.text = items[index].title
            simplePagerTitleView.textSize = 14f
            simplePagerTitleView.gravity = Gravity.CENTER
            // Passing false jumps straight to the tapped page without a scroll animation.
            simplePagerTitleView.setOnClickListener {
                fragment.binding.viewPager.setCurrentItem(index, false)
            }

            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // 指示线模式 2
            indicator.mode = 2
            // Converts 2dp to pixels, since lineHeight is set in pixels.
            indicator.lineHeight = AutoSizeUtils.dp2px(fragment.requireContext(), 2f).toFloat()
            indicator.setColors(Color.RED)
            return indicator
        }

        // 自定义 TabTitleView
        private class TabTitleView(context: Context) : SimplePagerTitleView(context) {
            /**
             * The selected title gets drawable b and a deselected one gets drawable a, so exactly
             * one title shows b at a time.
             */
            override fun onSelected(index: Int, totalCount: Int) {
                super.onSelected(index, totalCount)
                background = ContextCompat.getDrawable(context, R.drawable.b)
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                super.onDeselected(index, totalCount)
                background = ContextCompat.getDrawable(context, R.drawable.a)
            }

            /**
             * The parent assigns layoutParams by the time the view is attached; reassigning them
             * applies the 5dp side margins on the next layout.
             */
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                // 设置左右 margin
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = DimensionUtils.dp(5, context)
                params.rightMargin = DimensionUtils.dp(5, context)
                layoutParams = params
            }
        }
    }
}
