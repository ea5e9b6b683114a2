/*
 * Feeds hand-built ServiceCost rows to toServiceCostPrice with the currency symbol ₽. The tests
 * check the location labels, sort keys, single-row flag, free text and range text of the resulting
 * price rows.
 */
package com.veltario.client.buisness.servicecost

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.features.servicecost.enums.ServiceCostLocation.CITY
import com.veltario.client.features.servicecost.enums.ServiceCostLocation.NOT_CITY
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The price table of the service cost screen: List<ServiceCost>.toServiceCostPrice.
 */
@RunWith(AppTestRunner::class)
class ServiceCostPriceTest {

    private val context = RuntimeEnvironment.getApplication()
    private val resources = ResourceManager(context)

    /**
     * Only location, range, percent and commission vary. Zero percent, zero commission and no
     * range describe a free service.
     */
    private fun cost(location: String, range: String?, percent: Float = 0f, commission: Int = 0) =
        ServiceCost(1, "sale", 72, "flats", "", range, commission, location, percent, 0, 0, false)

    @Test
    fun cityRowsComeFirstSortedByRangeAndOnlyTheFirstRowOfAGroupNamesItsLocation() {
        val rows = listOf(
            cost(NOT_CITY.location, "2-3", percent = 3f),
            cost(CITY.location, "5-10", percent = 2f),
            cost(CITY.location, "1-2", percent = 4f),
        ).toServiceCostPrice(resources, "₽")

        // City rows come first, with "1-2" before "5-10". The second city row has an empty
        // location, so each group names its location once.
        assertEquals(listOf(CITY.location, "", NOT_CITY.location), rows.map { it.location })
        // Each rangeForSort here is the range's lower bound times 1000: 1 gives 1000, 5 gives 5000
        // and 2 gives 2000.
        assertEquals(listOf(1000, 5000, 2000), rows.map { it.rangeForSort })
        assertTrue(rows.none { it.oneElement })
    }

    @Test
    fun aSingleServiceWithoutPercentCommissionOrLimitsIsFreeAndMarkedAsTheOnlyRow() {
        val row = listOf(cost(CITY.location, null)).toServiceCostPrice(resources, "₽").single()

        assertEquals(context.getString(R.string.shared_free), row.serviceCost)
        assertTrue(row.oneElement)
    }

    @Test
    fun aRangeWithoutUsableBoundsIsShownAsGiven() {
        val row = listOf(cost(CITY.location, "0-0", percent = 3f)).toServiceCostPrice(resources, "₽").single()

        // With both bounds zero, the range text is kept as given and the currency symbol is
        // appended with no space.
        assertEquals("0-0₽", row.range)
    }
}
