/*
 * Mirrors a ViewPager2's paging onto a MagicIndicator. Nothing is forwarded until attach registers
 * the callback. After that, each of the three page events goes to the indicator with its arguments
 * unchanged, and the lifecycle observer added in the same call unregisters the callback on
 * ON_DESTROY.
 */
package com.meldemex.duanju.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/** Passes the pager's page events to the indicator until the owner is destroyed. */
class ViewPager2IndicatorHelper(
    private val viewPager: ViewPager2,
    private val indicator: MagicIndicator,
    private val owner: LifecycleOwner
) {
    /**
     * Held in a field, so the very object that was registered is the one unregistered.
     */
    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            indicator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            indicator.onPageScrollStateChanged(state)
        }
    }

    fun attach() {
        viewPager.registerOnPageChangeCallback(callback)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) viewPager.unregisterOnPageChangeCallback(callback)
        })
    }
}
