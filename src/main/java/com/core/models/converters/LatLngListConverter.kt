/*
 * Encodes coordinates as text, with each point written as "lat lon" and points separated by
 * semicolons, then parses that back into LatLng objects.
 */
package com.core.models.converters

import com.core.models.data.coordinates.LatLng
import io.objectbox.converter.PropertyConverter

internal class LatLngListConverter : PropertyConverter<List<LatLng>, String> {
    override fun convertToDatabaseValue(entityProperty: List<LatLng>?): String? = entityProperty
        ?.joinToString(";") { ll -> "${ll.latitude} ${ll.longitude}" }

    override fun convertToEntityProperty(databaseValue: String?): List<LatLng>? = databaseValue
        ?.split(";")
        ?.filter { it.isNotEmpty() }
        ?.map {
            // A point whose numbers do not parse as floats maps to null and is filtered out below.
            val ll = it.split(" ").map(String::toFloatOrNull)
            if (ll[0] != null && ll[1] != null) LatLng(ll[0]!!, ll[1]!!) else null
        }
        ?.filter { it != null }
        ?.map { it!! }
}
