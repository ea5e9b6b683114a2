/*
 * Checks the JSON body built from a ticket objects filter. TicketObjectsFilterRequest.create maps
 * the filter and toJsonString writes it with Gson. Each test then reads keys of the form
 * "section.field" from the parsed object, and criteria left unset or given as empty lists are
 * expected to produce no key.
 */
package com.core.models

import com.core.models.data.coordinates.LatLng
import com.core.models.data.deadline.Deadline
import com.core.models.data.filter.Address
import com.core.models.data.filter.City
import com.core.models.data.filter.Range
import com.core.models.data.filter.Street
import com.core.models.space.data.objects.filter.TicketObjectsFilterRequest
import com.core.models.space.data.tickets.`object`.TicketObjectsFilter
import com.core.models.space.mnemonics.objects.Repair
import com.core.models.space.mnemonics.ticket.TicketStatus
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class TicketObjectsFilterRequestTest {

    /**
     * Parses the written string back into a JsonObject, so values are compared as JSON trees and
     * not as text.
     */
    private fun json(filter: TicketObjectsFilter): JsonObject =
        JsonParser.parseString(TicketObjectsFilterRequest.create(filter).toJsonString(Gson())).asJsonObject

    @Test
    fun flatFilterSendsRangesAddressPolygonAndStatusesAndLeavesUnsetCriteriaOut() {
        val json = json(
            TicketObjectsFilter.Flat(
                price = Range(1_000_000L, null),
                ticketStatus = listOf(TicketStatus.ACTIVE, TicketStatus.DEPOSIT),
                address = Address(
                    city = City(23, "Тюмень"), streets = listOf(Street(5)),
                    houseNumber = "12", houseChar = "B", corpus = 3, building = 2
                ),
                polygon = listOf(LatLng(57.5f, 65.25f)),
                walls = emptyList()
            )
        )

        // A range with only a minimum writes only "min".
        assertEquals(JsonParser.parseString("""{"min":1000000}"""), json["prices.price"])
        // House number "12", letter "B" and corpus 3 are joined into "12bк3", while building 2
        // goes to "block".
        assertEquals(
            JsonParser.parseString("""{"cities":[23],"house":"12bк3","block":"2","streets":[5]}"""),
            json["addressesData.addresses"]
        )
        assertEquals(JsonParser.parseString("[[57.5,65.25]]"), json["geometry.polygon"])
        // ACTIVE and DEPOSIT are expected as the codes 1 and 6.
        assertEquals(JsonParser.parseString("[1,6]"), json["tickets.status"])
        // The Flat filter sets the object class by itself.
        assertEquals(JsonParser.parseString("[1]"), json["objects.class"])
        assertFalse(json.has("flats.area"))
        // An empty walls list sends nothing, the same as an unset one.
        assertFalse(json.has("entrances.wall"))
    }

    @Test
    fun newHousesFilterFlattensDeadlinesAndSendsOwnerTypesAndInstallment() {
        val json = json(
            TicketObjectsFilter.NewHouses(
                deadline = listOf(Deadline(2025, listOf(1, 3))),
                fromBuilder = true,
                fromContractor = false,
                installment = true
            )
        )

        // One year with quarters 1 and 3 becomes two year and quarter objects.
        assertEquals(
            JsonParser.parseString("""[{"year":2025,"quarter":1},{"year":2025,"quarter":3}]"""),
            json["generalPlans.deadline"]
        )
        // fromBuilder true and fromContractor false leave a single owner type, 1.
        assertEquals(JsonParser.parseString("[1]"), json["objects.newBuildingOwnerType"])
        assertEquals(JsonParser.parseString("[1]"), json["generalPlans.calculationMethods"])
        assertFalse(json.has("tickets.status"))
    }

    @Test
    fun cottagesFilterSendsRepairsUnderTheCottagesKey() {
        val json = json(
            TicketObjectsFilter.Cottages(address = Address(city = City(23, "Тюмень")), operationType = null, repairs = listOf(Repair.COSMETIC))
        )

        // COSMETIC is sent as 6, and for cottages it appears only under the cottages section.
        assertEquals(JsonParser.parseString("[6]"), json["cottages.keep"])
        assertFalse(json.has("flats.keep"))
    }
}
