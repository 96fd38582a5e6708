/*
 * Inflates the generated bindings of the home, drama-list, fuli, card-video and user layouts under
 * Robolectric with the app theme, and checks that each bound view is present. A second test binds
 * an empty layout and checks that the error names the first missing id.
 */
package com.meldemex.hongbao.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * Inflation resolves theme attributes from this context, so the app theme is set once here for
     * every test.
     */
    private val context = RuntimeEnvironment.getApplication().also { it.setTheme(com.meldemex.yueliang.R.style.AppTheme) }
    private val inflater = LayoutInflater.from(context)

    @Test
    fun eachLayoutInflatesWithEveryBoundView() {
        val parent = FrameLayout(context)
        val home = FragmentHomeBinding.inflate(inflater, parent, true)
        // Inflating with attach set to true must add the root to the given parent.
        assertSame(parent, home.root.parent)
        listOf(home.indicator, home.ivSearchIcon, home.viewPager, home.viewSearchBg).forEach { assertNotNull(it) }
        val list = FragmentDramaListBinding.inflate(inflater)
        assertNotNull(list.recyclerView)
        // In the drama-list layout, the root view is the refresh layout itself.
        assertSame(list.root, list.refreshLayout)
        val fuli = FragmentFuliBinding.inflate(inflater)
        listOf(fuli.recyclerView, fuli.viewDayJobLayout.root, fuli.viewFuliHasLogin.root, fuli.viewFuliNoLogin.root, fuli.viewNewcomerJobLayout.root).forEach { assertNotNull(it) }
        val card = FragmentCardVideoBinding.inflate(inflater)
        listOf(card.dramaContainer, card.errorLayout, card.loadingLayout, card.tvTitle).forEach { assertNotNull(it) }
        val user = FragmentUserBinding.inflate(inflater)
        listOf(user.btnTeenager, user.historyHost, user.clRecommendLayout, user.recyclerViewHistory).forEach { assertNotNull(it) }
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        // runCatching turns the bind failure into a value, so its message can be compared.
        val error = runCatching { FragmentHomeBinding.bind(FrameLayout(context)) }.exceptionOrNull()
        assertEquals("Missing required view with ID: com.meldemex.yueliang:id/U", error?.message)
    }
}
