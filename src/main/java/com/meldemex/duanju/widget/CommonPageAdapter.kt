package com.meldemex.duanju.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** A ViewPager2 adapter whose page i is made by the i-th factory. */
class CommonPageAdapter(
    private val pageFactories: List<() -> Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = pageFactories.size

    override fun createFragment(position: Int): Fragment = pageFactories[position]()
}
