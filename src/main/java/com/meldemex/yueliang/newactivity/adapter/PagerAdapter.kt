/*
 * Count, page and title all come from the same list position, so the list's order is the order of
 * the pages.
 */
package com.meldemex.yueliang.newactivity.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.meldemex.duanju.features.drama_list.DramaListFragment
import com.meldemex.yueliang.newactivity.bean.CateGoryBean

/** One drama-list page per category, titled with the category's title. */
class PagerAdapter(fm: FragmentManager, private val list: ArrayList<CateGoryBean>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = list.size

    /**
     * Builds a new page for each call. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
     * visible page is resumed.
     */
    override fun getItem(position: Int): Fragment = DramaListFragment.newInstance(list[position].id)

    override fun getPageTitle(position: Int): CharSequence = list[position].title
}
