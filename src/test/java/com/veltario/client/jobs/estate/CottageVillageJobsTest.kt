package com.veltario.client.jobs.estate

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.core.models.data.cottagevillage.SchemasCoordsCottageVillageUi
import com.core.models.data.estate.list.CottageVillagesByObjectParameters
import com.veltario.client.R
import com.veltario.client.buisness.onboarding.OnboardingRepository
import com.veltario.client.features.bottomtabs.BottomTabs
import com.veltario.client.features.bottomtabs.BottomTabsFragment
import com.veltario.client.features.cottagevillage.CottageVillageFragment
import com.veltario.client.features.cottagevillage.queue.detail.CottageVillageQueueFragment
import com.veltario.client.features.estatelist.EstateListFragment
import com.veltario.client.jobs.search.ESTATE
import com.veltario.client.jobs.search.VILLAGE
import com.veltario.client.jobs.search.dialog
import com.veltario.client.jobs.search.texts
import com.veltario.client.navigation.BottomTabsScreen
import com.veltario.client.navigation.EstateListScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.testing.AppJobTest
import com.veltario.coreandroid.sheets.table.BottomSheetTableDialogFragment
import com.veltario.objectsui.cottagevillage.lands.CottageVillageLandFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Area 6, cottage villages: jobs 65 and 66 of shared/jobs.md. */
class CottageVillageJobsTest : AppJobTest() {

    /** Job 65: a village of the cottage offers near an object, opened from that list in the search tab, shows its card with the village's description. */
    @Test
    fun opensCottageVillageCard() {
        val card = openCard(VILLAGE)
        val texts = texts(card.requireView())
        assertTrue(texts.toString() + requests.map { it.path }, texts.any { it.contains("Участки у соснового бора.") })
    }

    /**
     * Job 66: the card lists the village's two queues; the first shows its lots on sale, cheapest first, without the
     * sold and the booked one; the village's scheme, with room for its plan below the
     * queue buttons, gives a lot's details when the lot is picked on it.
     */
    @Test
    fun showsQueueLotsAndLandDetails() {
        fun lot(queue: Int, position: Int, status: String, price: Long, type: String = "empty") = """{"queue_id":$queue,
            "newcottage_id":401,"land_id":${500 + position},"land_coords":[[10,10],[60,10],[60,50]],"offer_status":"$status",
            "area_land":10,"land_type":1,"land_type_name":"ИЖС","type":"$type","mobile_price":$price,"auction_price":0,
            "price_per_unit":150000,"position_number":$position}"""
        val lots = listOf(lot(11, 1, "Active", 1500000), lot(11, 2, "Sold", 1200000), lot(11, 3, "Active", 1350000),
            lot(11, 4, "Booking", 1400000), lot(12, 5, "Active", 1900000), lot(12, 6, "ActiveWithHouse", 4800000, "finish"))
        val card = openCard(VILLAGE.removeSuffix("}") + ""","schemas":$lots}""")
        val queues = card.requireView().findViewById<LinearLayout>(R.id.cottageVillageQueues)
        assertEquals(requests.map { it.path }.toString(), 2, queues.childCount)

        queues.getChildAt(0).performClick()
        settle()
        val queue = card.dialog<CottageVillageQueueFragment>()!!
        val shown = queue.typesAdapter.items.filterIsInstance<SchemasCoordsCottageVillageUi>()
        assertEquals(listOf(3L, 1L), shown.map { it.positionNumber })

        queue.dismiss()
        settle()
        card.requireView().findViewById<View>(R.id.cottageVillageScheme).performClick()
        settle()
        val land = card.parentFragmentManager.findFragmentById(R.id.container) as CottageVillageLandFragment
        assertTrue("no room for the plan", land.requireView().findViewById<View>(R.id.zoomLayout).height > 0)
        land.presenter.onLandSelect(401, 503)
        settle()
        val sheet = land.childFragmentManager.fragments.filterIsInstance<BottomSheetTableDialogFragment>().single()
        val details = texts(sheet.requireView())
        assertTrue(details.toString(), details.containsAll(listOf("Участок № 3", "Свободно", "10 сот.")))
    }

    /** Job 66: a queue of the village, once its lots show, offers to order a call about it. */
    @Test
    fun queueOffersCall() {
        val card = openCard(VILLAGE.removeSuffix("}") + ""","schemas":[{"queue_id":11,"land_id":501,"offer_status":"Active","mobile_price":1500000,"price_per_unit":150000}]}""")
        card.requireView().findViewById<LinearLayout>(R.id.cottageVillageQueues).getChildAt(0).performClick()
        settle()
        val queue = card.dialog<CottageVillageQueueFragment>()!!
        assertEquals(View.VISIBLE, queue.requireView().findViewById<View>(R.id.requestCallBtn).visibility)
    }

    /** Job 66: a lot on sale without a price per unit still shows in its queue. */
    @Test
    fun queueShowsLotWithoutPricePerUnit() {
        val card = openCard(VILLAGE.removeSuffix("}") + ""","schemas":[{"queue_id":11,"land_id":501,"offer_status":"Active","mobile_price":1500000,"position_number":1}]}""")
        card.requireView().findViewById<LinearLayout>(R.id.cottageVillageQueues).getChildAt(0).performClick()
        settle()
        val queue = card.dialog<CottageVillageQueueFragment>()!!
        assertEquals(listOf(1L), queue.typesAdapter.items.filterIsInstance<SchemasCoordsCottageVillageUi>().map { it.positionNumber })
    }

    /** The card of [village], opened from the list of villages near an object in the search tab. */
    private fun openCard(village: String): CottageVillageFragment {
        answer("v2/newcottages?count=1", """{"count":"1"}""")
        answer("v2/newcottages", "[$village]")
        answer("v2/objects", "[$ESTATE]")
        scope.getInstance(OnboardingRepository::class.java).saveStatusShowed()
        val tabs = open<BottomTabsFragment>(BottomTabsScreen(BottomTabs.SEARCH, false))
        fun shown(): Fragment = tabs.currentTabFragment!!.childFragmentManager.findFragmentById(R.id.container)!!
        scope.getInstance(FragmentRouter::class.java)
            .forward(EstateListScreen(CottageVillagesByObjectParameters(objectId = 1001, count = 1, cityId = 1)))
        settle()
        (shown() as EstateListFragment).presenter.onCottageVillageClick(401)
        settle()
        return shown() as CottageVillageFragment
    }
}
