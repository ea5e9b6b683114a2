/*
 * Checks a raw city response and builds a City from it. Returns null when the id is not a whole
 * number, the title is missing or blank, or either coordinate does not parse as a float.
 */
package com.core.models.data.city

import com.core.models.data.coordinates.LatLng
import com.core.models.data.country.Country
import com.core.stuffs.string.empty

fun CityResponse.toDomain(country: Country?): City? {
    if (id.toLongOrNull() == null) return null
    if (title == null || title.isBlank()) return null
    if (la == null || la.toFloatOrNull() == null) return null
    if (lo == null || lo.toFloatOrNull() == null) return null

    return City(
        id = id.toLong(),
        title = title,
        coordinates = LatLng(
            la.toFloat(),
            lo.toFloat()
        ),
        haveOffice = isHaveOffice == "1",
        haveSite = shouldHaveSite == "1",
        isOpeningSoon = this.isOpeningSoon == "1",
        country = country,
        domainName = String.empty()
    )
}
