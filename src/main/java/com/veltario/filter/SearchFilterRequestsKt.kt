package com.veltario.filter

import com.core.models.data.currency.Currency
import com.core.models.data.filter.Range
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe
import com.core.stuffs.network.FilterBuilder

/**
 * The REST filter for new complexes: the place, the complexes and builders chosen, the price, the
 * deadlines and the offer flags; [ids] narrows it to those complexes (a map cluster). Criteria not
 * set add nothing. The currency is taken as toEstateRequest takes it.
 */
@Suppress("UNUSED_PARAMETER")
fun SearchFilter.toNewComplexRequest(currency: Currency? = null, ids: List<Long> = listOf()): String = FilterBuilder().apply {
    and {
        inPlace(this@toNewComplexRequest)
        inLongList("metro_station_id", metroStations)
        inLongList("id", newComplexes)
        inLongList("id", ids)
        inLongList("builder_id", builders)
        inRange("price_min", price)
        if (deadlines.isNotEmpty()) {
            or {
                deadlines.forEach {
                    and {
                        equals("deadline_y", it.year)
                        inIntList("deadline_q", it.quarters)
                    }
                }
            }
        }
        if (ready) equals("deadline", true)
        if (installment) equals("has_installment", "1")
        if (withDiscount) equals("has_discount", true)
        if (escrow) equals("escrow", true)
    }
}.build()

/**
 * The REST filter for cottage villages: the place, the villages chosen and the price; [ids]
 * narrows it to those villages (a map cluster). Criteria not set add nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun SearchFilter.toCottageVillagesRequest(currency: Currency? = null, ids: List<Long> = listOf()): String = FilterBuilder().apply {
    and {
        inPlace(this@toCottageVillagesRequest)
        inLongList("trakt_id", address.tracts.map { it.id })
        inLongList("id", cottageVillages)
        inLongList("id", ids)
        inRange("price_min", price)
    }
}.build()

/** The city, its districts and the area: the user's surroundings or the drawn polygon. */
private fun FilterBuilder.inPlace(filter: SearchFilter) = with(filter) {
    equals("city_id", address.city.id)
    inLongList("district_id", address.districts.map { it.id })
    (objectsNearWithMe as? ObjectsNearWithMe.Enabled)?.buildArea()?.let { area ->
        stContains("[\"la\", \"lo\"]", area.toRequestPolygon())
    }
    polygon?.takeIf { it.isNotEmpty() }?.let { stContains("[\"la\", \"lo\"]", it.toRequestPolygon()) }
}

private fun FilterBuilder.inRange(key: String, range: Range<Long?>) {
    range.from?.let { greaterOrEquals(key, it) }
    range.to?.let { lessOrEquals(key, it) }
}
