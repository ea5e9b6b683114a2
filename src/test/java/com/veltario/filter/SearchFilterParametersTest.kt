/*
 * Turns a SearchFilter into display lines through toParametersUi and checks each line's name and
 * value. The catalogue interactors are JDK dynamic proxies made by catalog, each answering only
 * the exact call and arguments the filter is expected to make and throwing for any other, so an
 * extra or wrongly targeted lookup fails the test. parameters() folds the lines into a map keyed
 * by their Russian labels, and a repeated label would keep only its last value.
 */
package com.veltario.filter

import com.core.models.data.currency.Currency
import com.core.models.data.filter.Address
import com.core.models.data.filter.City
import com.core.models.data.filter.District
import com.core.models.data.filter.Range
import com.core.models.data.filter.RoomsCount
import com.core.models.data.metro.MetroStation
import com.core.stuffs.resources.ResourceManager
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.district.DistrictInteractor
import com.quararo.catalogs.metro.MetroStationInteractor
import com.quararo.catalogs.street.StreetInteractor
import com.quararo.catalogs.tract.TractInteractor
import com.veltario.client.testing.AppTestRunner
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.text.NumberFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import com.core.models.data.district.District as CatalogDistrict

/**
 * A saved search shows its criteria through the filter's mappers: price, rooms, district and metro
 * set in the filter each give their line, read from the catalogues; criteria not set give none.
 */
@RunWith(AppTestRunner::class)
class SearchFilterParametersTest {

    /**
     * Wraps the Robolectric application, so the strings come from the app's resources.
     */
    private val resources = ResourceManager(RuntimeEnvironment.getApplication())

    /** Catalogues answering only what the filter asks; any other call fails the test. */
    private inline fun <reified T> catalog(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: arrayOf()) ?: error("unexpected ${method.name}")
        } as T

    /**
     * District 5 is looked up by id list and answered as a Single.
     */
    private val districts = catalog<DistrictInteractor> { name, args ->
        if (name == "getByIds" && args[0] == listOf(5L)) Single.just(listOf(CatalogDistrict(5, "Центральный"))) else null
    }
    /**
     * The metro catalogue answers with a plain list, not a Single.
     */
    private val metro = catalog<MetroStationInteractor> { name, args ->
        if (name == "getByIds" && args[0] == listOf(11L)) listOf(MetroStation(11, 1, "Площадь Ленина", 72)) else null
    }
    /**
     * The city id must arrive as the Long 72L; an Int argument would not be equal and the call
     * would fail.
     */
    private val currencies = catalog<CurrencyInteractor> { name, args ->
        if (name == "getByCityId" && args[0] == 72L) Currency(symbol = "₽") else null
    }
    /**
     * These answer nothing, so any call to streets or tracts fails; this filter must not consult
     * them.
     */
    private val streets = catalog<StreetInteractor> { _, _ -> null }
    private val tracts = catalog<TractInteractor> { _, _ -> null }

    /**
     * Keeps only name and value; the order of the lines is not checked.
     */
    private fun SearchFilter.parameters() =
        toParametersUi(resources, streets, tracts, districts, currencies, metro).associate { it.name to it.value }

    @Test
    fun `price, rooms, district and metro each show their line, unset criteria none`() {
        // Price has only a lower bound, and two room counts are chosen.
        val parameters = SearchFilter(
            address = Address(City(72, "Тюмень"), districts = listOf(District(5))),
            price = Range(1_000_000L, null),
            roomsCount = RoomsCount(two = true, three = true),
            metroStations = listOf(11L)
        ).parameters()

        // The expected figure uses the default-locale NumberFormat, so its grouping separator
        // follows the test JVM's locale.
        val price = NumberFormat.getInstance().format(1_000_000L)
        assertEquals("Тюмень", parameters["Город"])
        assertEquals("Центральный", parameters["Район"])
        // Two and three rooms are joined as "2, 3".
        assertEquals("2, 3", parameters["Комнат"])
        // An open upper bound gives the "from" text wrapping the formatted price and the currency
        // symbol.
        assertEquals(resources.getString(R.string.filter_from_value, resources.getString(R.string.shared_two_item, price, "₽")), parameters["Цена"])
        assertEquals("Площадь Ленина", parameters["Метро"])

        val unset = SearchFilter(address = Address(City(72, "Тюмень"))).parameters()
        // Lists whichever of these labels appear; an empty list means none of the unset criteria
        // produced a line.
        assertEquals(listOf<String>(), listOf("Район", "Комнат", "Цена", "Метро").filter { it in unset })
    }
}
