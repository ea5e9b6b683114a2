/*
 * Persists the ObjectsNearWithMe setting as one string: Enabled becomes "latitude:longitude
 * radius", Disabled and Loading are both written as String.empty(), and null stays null. Reading
 * reverses this, except that Loading cannot be told apart from Disabled.
 */
package com.veltario.client.data.database.converters

import com.core.models.data.coordinates.LatLng
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe
import com.veltario.client.stuffs.java.string.empty
import io.objectbox.converter.PropertyConverter

class ObjectsNearWithMeConverter : PropertyConverter<ObjectsNearWithMe?, String> {
    /**
     * Writing and reading must use the same separators: the space splits the coordinate part from
     * the radius, and the colon splits latitude from longitude.
     */
    private val commonSeparator = " "
    private val coordinateSeparator = ":"

    override fun convertToDatabaseValue(entityProperty: ObjectsNearWithMe?): String? {
        return when(entityProperty) {
            is ObjectsNearWithMe.Disabled, is ObjectsNearWithMe.Loading -> String.empty()
            is ObjectsNearWithMe.Enabled ->
                entityProperty.coordinates.latitude.toString() +
                    coordinateSeparator +
                    entityProperty.coordinates.longitude.toString() +
                    commonSeparator +
                    entityProperty.radius
            null -> null
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): ObjectsNearWithMe? {
        // runCatching turns any malformed value, such as a missing part or a non-numeric field,
        // into null instead of throwing.
        return runCatching {
            databaseValue?.let {
                // An empty stored string reads back as Disabled.
                if (it.isEmpty()) ObjectsNearWithMe.Disabled else {
                    // e.g. "55.7:37.6 500.0" gives coordinates "55.7:37.6" and radius 500.0.
                    val coordinates = it.substringBefore(commonSeparator)
                    val radius = it.substringAfter(commonSeparator).toFloat()
                    val latitude = coordinates.substringBefore(coordinateSeparator).toFloat()
                    val longitude = coordinates.substringAfter(coordinateSeparator).toFloat()
                    val latLng = LatLng(latitude, longitude)
                    ObjectsNearWithMe.Enabled(latLng, radius)
                }
            }
        }.getOrNull()
    }
}
