/*
 * Drives the search tab's own filter into the select-area screen and checks that a painted area
 * reaches the filter's count request. The filter is taken from the tab's container, the area
 * screen is found as a dialog over it, and the points go to the presenter directly instead of
 * being drawn by touch.
 */
package com.veltario.client.jobs.search

import com.veltario.client.R
import com.veltario.client.features.bottomtabs.BottomTabs
import com.veltario.client.features.bottomtabs.BottomTabsFragment
import com.veltario.client.featuresold.searchfilter.SearchFilterFragment
import com.veltario.client.navigation.BottomTabsScreen
import com.veltario.client.testing.AppJobTest
import com.veltario.selectarea.SearchSelectAreaFilterFragment
import com.yandex.mapkit.geometry.Point
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 31 from the search tab: the tab's filter opens the select-area screen (shown over the tabs) on its own filter. */
class SearchTabAreaJobTest : AppJobTest() {

    @Test
    fun searchTabFilterOpensTheAreaScreen() {
        answer("v2/objects?count=1", """{"count":"2"}""")
        val tabs = open<BottomTabsFragment>(BottomTabsScreen(BottomTabs.SEARCH, true))
        val filter = tabs.currentTabFragment!!.childFragmentManager.findFragmentById(R.id.container) as SearchFilterFragment
        filter.searchFilterPresenter.onSelectAreaClick()
        settle()
        val area = filter.dialog<SearchSelectAreaFilterFragment>()!!
        // Three points make a triangle, and 57.19 appears only in the second point. Finding it in
        // the last filter shows that the painted points reached the filter.
        area.presenter.onPaintingEnded(listOf(Point(57.11, 65.51), Point(57.19, 65.52), Point(57.15, 65.61)))
        area.presenter.onDoneClick()
        settle()
        val last = sent("v2/objects?count=1").last().requestUrl!!.queryParameter("filter")!!
        assertTrue(last, last.contains("57.19"))
    }
}
