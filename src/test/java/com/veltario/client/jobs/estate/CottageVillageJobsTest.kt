package com.veltario.client.jobs.estate

import androidx.fragment.app.Fragment
import com.core.models.data.estate.list.CottageVillagesByObjectParameters
import com.veltario.client.R
import com.veltario.client.buisness.onboarding.OnboardingRepository
import com.veltario.client.features.bottomtabs.BottomTabs
import com.veltario.client.features.bottomtabs.BottomTabsFragment
import com.veltario.client.features.cottagevillage.CottageVillageFragment
import com.veltario.client.features.estatelist.EstateListFragment
import com.veltario.client.jobs.search.ESTATE
import com.veltario.client.jobs.search.VILLAGE
import com.veltario.client.jobs.search.texts
import com.veltario.client.navigation.BottomTabsScreen
import com.veltario.client.navigation.EstateListScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.testing.AppJobTest
import org.junit.Assert.assertTrue
import org.junit.Test

/** Area 6, cottage villages: job 65 of shared/jobs.md (66 has no queues: no response fills a village's schemas). */
class CottageVillageJobsTest : AppJobTest() {

    /** Job 65: a village of the cottage offers near an object, opened from that list in the search tab, shows its card with the village's description. */
    @Test
    fun opensCottageVillageCard() {
        answer("v2/newcottages?count=1", """{"count":"1"}""")
        answer("v2/newcottages", "[$VILLAGE]")
        answer("v2/objects", "[$ESTATE]")
        scope.getInstance(OnboardingRepository::class.java).saveStatusShowed()
        val tabs = open<BottomTabsFragment>(BottomTabsScreen(BottomTabs.SEARCH, false))
        fun shown(): Fragment = tabs.currentTabFragment!!.childFragmentManager.findFragmentById(R.id.container)!!
        scope.getInstance(FragmentRouter::class.java)
            .forward(EstateListScreen(CottageVillagesByObjectParameters(objectId = 1001, count = 1, cityId = 1)))
        settle()
        (shown() as EstateListFragment).presenter.onCottageVillageClick(401)
        settle()
        val card = shown() as CottageVillageFragment
        val texts = texts(card.requireView())
        assertTrue(texts.toString() + requests.map { it.path }, texts.any { it.contains("Участки у соснового бора.") })
    }
}
