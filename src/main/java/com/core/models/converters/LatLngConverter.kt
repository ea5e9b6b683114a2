/*
 * Stores a LatLng in an ObjectBox column as its toString text and rebuilds it through
 * LatLng.parse, writing null for a null coordinate.
 */
package com.core.models.converters

import com.core.models.data.coordinates.LatLng
import io.objectbox.converter.PropertyConverter

class LatLngConverter : PropertyConverter<LatLng, String> {

    override fun convertToDatabaseValue(latLng: LatLng?): String? = latLng?.toString()

    override fun convertToEntityProperty(databaseValue: String?): LatLng? = LatLng.parse(databaseValue)

}
