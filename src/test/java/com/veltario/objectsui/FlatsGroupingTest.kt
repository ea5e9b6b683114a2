/*
 * Calls toUi on a list of new-house flats with a list of selected ids and checks the single card
 * it produces. Cities and currencies come from interactors that find nothing and return an empty
 * Currency, and a real phone formatter is built from the Robolectric context. Expected prices are
 * the app's own string resources filled with the grouped figure. That figure has its digits
 * separated by non-breaking spaces, and the second argument is empty.
 */
package com.veltario.objectsui

import org.robolectric.RuntimeEnvironment
import com.core.models.data.city.City
import com.core.models.data.city.CityWithCountry
import com.core.models.data.currency.Currency
import com.core.models.data.flat.DetailedFlatsUi
import com.core.models.data.flat.NewHouseFlat
import com.core.models.mnemonics.estate.EstateStatus
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.resources.ResourceManager
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.veltario.client.testing.AppTestRunner
import com.veltario.objectsui.groupflat.toUi
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The flats list groups the selected flats of one complex into one card: minimum price, floor
 * intervals, and a status only for a single flat.
 */
@RunWith(AppTestRunner::class)
class FlatsGroupingTest {

    private val context = RuntimeEnvironment.getApplication()
    private val resources = ResourceManager(context)
    private val cities = object : CityInteractor {
        override fun getById(id: Long): City? = null
        override fun findByName(query: String): Single<List<City>> = Single.just(emptyList())
        override fun findWithCountryByNames(query: String): Single<List<CityWithCountry>> = Single.just(emptyList())
    }
    private val currencies = object : CurrencyInteractor {
        override fun getByCityId(cityId: Long) = Currency()
        override fun get(): Single<List<Currency>> = Single.just(emptyList())
    }

    /**
     * Every flat belongs to complex 7 and is marked favourite. hasDiscount is derived from
     * priceDiscount, so a positive discount price alone makes a flat discounted.
     */
    private fun flat(id: Long, floor: Int, floors: Int, price: Long, status: EstateStatus = EstateStatus.ACTIVE,
                     priceDiscount: Long = 0) =
        NewHouseFlat(id = id, newHouseId = "5", rooms = "2", floor = floor, floors = floors, price = price, status = status, newcomplexId = 7,
            hasDiscount = priceDiscount > 0, priceDiscount = priceDiscount, linkViewFromWindows = null, isFavorite = true)

    /**
     * The vararg ids become the selection list, while the whole list is still passed in, so
     * unselected flats can take part where the result draws on all flats.
     */
    private fun List<NewHouseFlat>.group(vararg ids: Long): DetailedFlatsUi =
        toUi(arrayListOf(*ids.toTypedArray()), resources, PhoneNumberFormatter(PhoneNumberUtil.createInstance(context)),
            cities, currencies, enableProject = false)

    @Test
    fun severalSelectedFlatsShowTheMinimumPriceAndFloorIntervals() {
        // The selection is flats 1 and 2: prices 6 000 000 and 5 000 000, floors 3 and 4, and
        // floors counts 10 and 0. Flat 3 is cheaper but not selected.
        val flats = listOf(flat(1, 3, 10, 6_000_000), flat(2, 4, 0, 5_000_000), flat(3, 12, 12, 4_000_000))

        val ui = flats.group(1, 2)

        assertEquals(1L, ui.id)
        // Unequal prices: the minimum of the selection (not of flat 3) with the "from" pattern.
        assertEquals(context.getString(R.string.objects_min_price_range, "5\u00A0000\u00A0000", ""), ui.price)
        assertEquals("3, 4", ui.floor)
        // Flat 2 has no floors count, so the highest floor of the complex (12) stands in.
        assertEquals("10, 12", ui.floors)
        // A group gets no status, no crossed-out price and no favourite mark, even though every
        // flat here is favourite.
        assertNull(ui.statusName)
        assertNull(ui.oldPrice)
        assertFalse(ui.isFavourites)
    }

    @Test
    fun aDiscountedFirstFlatDoesNotTakeTheOthersZeroDiscountPrice() {
        // Flat 1's discount price of 5 500 000 is below flat 2's price of 5 800 000. Flat 2's zero
        // discount price is not taken as the lowest.
        val flats = listOf(flat(1, 3, 10, 6_000_000, priceDiscount = 5_500_000), flat(2, 4, 10, 5_800_000))

        assertEquals(context.getString(R.string.objects_min_price_range, "5\u00A0500\u00A0000", ""), flats.group(1, 2).price)
    }

    @Test
    fun aSingleFlatKeepsItsStatusAndCrossedOutPrice() {
        // One sold flat with a discount: the discount price becomes the price and the full price
        // becomes the old one.
        val ui = listOf(flat(1, 3, 10, 6_000_000, EstateStatus.SOLD, priceDiscount = 5_500_000)).group(1)

        assertEquals(context.getString(R.string.shared_sold), ui.statusName)
        assertEquals(context.getString(R.string.shared_two_item, "5\u00A0500\u00A0000", ""), ui.price)
        assertEquals(context.getString(R.string.shared_two_item, "6\u00A0000\u00A0000", ""), ui.oldPrice)
    }

    @Test
    fun noSelectedFlatGivesAnEmptyCard() {
        // Id 9 matches no flat, so the card equals a default DetailedFlatsUi.
        assertEquals(DetailedFlatsUi(), listOf(flat(1, 3, 10, 6_000_000)).group(9))
    }
}
