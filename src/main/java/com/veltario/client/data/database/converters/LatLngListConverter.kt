/*
 * Converts a list of LatLng to and from one string column, with null kept as null in both
 * directions.
 */
package com.veltario.client.data.database.converters

import com.core.models.data.coordinates.LatLng
import io.objectbox.converter.PropertyConverter

// Stored as "latitude longitude" pairs separated by ';'
class LatLngListConverter : PropertyConverter<List<LatLng>?, String?> {

    override fun convertToDatabaseValue(list: List<LatLng>?): String? {
        return list?.let {
            list.joinToString(";") { "${it.latitude} ${it.longitude}" }
        }
    }

    override fun convertToEntityProperty(str: String?): List<LatLng>? {
        return str?.run {
            // Empty segments, such as those from an empty string, are dropped.
            split(";").filter { it.isNotEmpty() }.mapNotNull {
                val (lat, lng) = it.split(" ").map { v -> v.toFloatOrNull() }
                // A pair where either part is not a number is skipped, while the rest of the list
                // is kept.
                if (lat != null && lng != null) LatLng(lat, lng) else null
            }
        }
    }
}
