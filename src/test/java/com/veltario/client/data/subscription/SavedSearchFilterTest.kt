/*
 * Round-trips one SearchFilter through the server request shape and through the database shape,
 * and expects an equal filter back; this requires SearchFilter to compare by value. Catalog
 * repositories are reflection proxies that each answer one method and throw on any other, so a
 * conversion that calls anything else fails. A third test checks that history entries with no
 * filter, or with a city the catalog lacks, convert to null.
 */
package com.veltario.client.data.subscription

import com.core.models.data.city.City
import com.core.models.data.filter.Address
import com.core.models.data.filter.District
import com.core.models.data.filter.Range
import com.core.models.data.filter.RoomsCount
import com.core.models.data.filter.Street
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.Heating
import com.core.models.mnemonics.estate.MetroTimeType
import com.core.models.mnemonics.estate.TenantAction
import com.google.gson.Gson
import com.quararo.applicationcity.ApplicationCityRepository
import com.quararo.catalogs.city.CityRepository
import com.quararo.catalogs.wall.WallsRepository
import com.veltario.client.buisness.searchfilter.toDb
import com.veltario.client.data.network.subscription.FilterResponse
import com.veltario.client.data.network.subscription.SearchHistoryResponse
import com.veltario.filter.SearchFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.lang.reflect.Proxy

/** Saved searches and ticket demands: a filter sent or stored comes back as the same SearchFilter. */
class SavedSearchFilterTest {
    /**
     * This catalog city has id 1, the same id as the filter's address city, so getById can resolve
     * it.
     */
    private val kazan = City(1, "Казань", country = null, domainName = "kazan")
    /**
     * getById returns kazan for id 1 and null for any other id, which is what makes city 99
     * unknown.
     */
    private val cities = answering<CityRepository>("getById") { id -> kazan.takeIf { it.id == id } }
    /**
     * get answers kazan for every call.
     */
    private val applicationCity = answering<ApplicationCityRepository>("get") { kazan }
    /**
     * Only a method named "none" answers, so any real call throws. The round trip passes only if
     * conversion asks this repository for nothing.
     */
    private val walls = answering<WallsRepository>("none") { null }

    /**
     * The fields hold edge values the conversions must keep: an open lower price bound, a floor
     * range starting at 0, the shareholder and first-floor flags, one heating value and one list
     * code.
     */
    private val filter = SearchFilter(
        `class` = EstateClass.FLATS,
        types = listOf(EstateType.FLAT),
        action = TenantAction.SALE,
        address = Address(
            city = com.core.models.data.filter.City(1, "Казань"),
            districts = listOf(District(5)),
            streets = listOf(Street(9)),
            houseNumber = "12",
        ),
        roomsCount = RoomsCount(one = true, three = true),
        price = Range(null, 5_000_000L),
        square = Range(30L, 60L),
        floorNumber = Range(0L, 5L),
        firstFloor = true,
        fromShareholder = true,
        heating = listOf(Heating.values().last()),
        hasBalcony = true,
        timeToMetro = MetroTimeType.TEN,
        listCodes = listOf(42L),
    )

    @Test
    fun savedSearchComesBackFromTheServerAsItWasSent() {
        // floor 0 goes out as "-1", "not first floor" as is_first_floor=false, shareholders as [true]
        val json = Gson().toJson(filter.toRequest())
        // Gson writes the request out and reads it back as a FilterResponse, as if the server
        // echoed the saved search.
        val response = Gson().fromJson(json, FilterResponse::class.java)

        // Comparing whole filters checks every field at once, so a value lost in either direction
        // fails here.
        assertEquals(filter, response.toDomain(cities, applicationCity, walls))
    }

    @Test
    fun storedFilterIsReadBackAsSaved() {
        // The database path needs only the application city repository to convert back.
        assertEquals(filter, filter.toDb(7).toDomain(applicationCity))
    }

    @Test
    fun entryWithoutFilterOrWithUnknownCityIsDropped() {
        // Only the city is given, and getById returns null for 99.
        val unknownCity = Gson().fromJson("""{"city": 99}""", FilterResponse::class.java)

        assertNull(history(null).toDomain(cities, applicationCity, walls))
        assertNull(history(unknownCity).toDomain(cities, applicationCity, walls))
    }

    /**
     * The arguments are positional; apart from id 1, the class "flats", the date, "saved" and the
     * filter, every value is null.
     */
    private fun history(filter: FilterResponse?) = SearchHistoryResponse(
        1, null, null, "flats", null, null, null, "2024-05-01 10:00:00", null, null, null, "saved", filter
    )

    /** An implementation of [T] whose method [name] answers through [answer] (the first argument is passed). */
    private inline fun <reified T> answering(name: String, crossinline answer: (Any?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name == name) answer(args?.firstOrNull()) else throw UnsupportedOperationException(method.name)
        } as T
}
