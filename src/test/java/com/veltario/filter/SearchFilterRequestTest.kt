/*
 * Serialises SearchFilter.toRequest() with a default Gson and compares fields as JsonElement
 * trees, so key order and spacing do not matter but a string and a number do not match.
 */
package com.veltario.filter

import com.core.models.data.filter.Address
import com.core.models.data.filter.City
import com.core.models.data.filter.District
import com.core.models.data.filter.Range
import com.core.models.data.filter.RoomsCount
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * The REST search request carries the criteria set in the filter, under the server's names, and
 * leaves out those not set.
 */
class SearchFilterRequestTest {

    /**
     * City id 72 is expected to reach the request as the city field.
     */
    private val city = City(72, "Тюмень")

    /**
     * A default Gson skips null fields, so a criterion left unset is absent from the JSON rather
     * than set to null.
     */
    private fun request(filter: SearchFilter) = Gson().toJsonTree(filter.toRequest()).asJsonObject

    @Test
    fun `price, rooms, districts and metro go into the request`() {
        val json = request(
            SearchFilter(
                address = Address(city, districts = listOf(District(5), District(6))),
                price = Range(1_000_000L, 3_000_000L),
                roomsCount = RoomsCount(one = true, three = true),
                metroStations = listOf(11L)
            )
        )

        // The price bounds go under mobile_price as strings, while districts and metro stations
        // stay numbers.
        assertEquals(JsonParser.parseString("""{"min":"1000000","max":"3000000"}"""), json["mobile_price"])
        // Rooms one and three become the strings "1" and "3".
        assertEquals(JsonParser.parseString("""["1","3"]"""), json["rooms_count"])
        assertEquals(JsonParser.parseString("[5,6]"), json["districts"])
        assertEquals(JsonParser.parseString("[11]"), json["metro_stations"])
        // The city id is taken from the address.
        assertEquals(72L, json["city"].asLong)
    }

    @Test
    fun `criteria not set are left out`() {
        val json = request(SearchFilter(address = Address(city)))

        // Passing the key as the message names the field that leaked into the request.
        listOf("mobile_price", "rooms_count", "districts", "metro_stations").forEach {
            assertFalse(it, json.has(it))
        }
    }
}
