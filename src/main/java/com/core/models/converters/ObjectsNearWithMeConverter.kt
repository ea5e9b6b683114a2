/*
 * Saves the "near me" state as a short text and restores it. A disabled state is the empty string,
 * an enabled one holds its coordinates and radius, and a null column means no state. The write and
 * the parse below must use the same two separators in the same order, or stored values stop
 * reading back.
 */
package com.core.models.converters

import com.core.models.data.coordinates.LatLng
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe
import com.core.stuffs.string.empty
import io.objectbox.converter.PropertyConverter

/**
 * Конвертер для локального хранения текущей позиции при подключеном функционале "Рядом со мной"
 */
class ObjectsNearWithMeConverter : PropertyConverter<ObjectsNearWithMe?, String?> {
    private val coordinateSeparator = ":"
    private val commonSeparator = " "

    override fun convertToDatabaseValue(entityProperty: ObjectsNearWithMe?): String? {
        return when (entityProperty) {
            is ObjectsNearWithMe.Disabled -> String.empty()
            is ObjectsNearWithMe.Enabled ->
                with(entityProperty) {
                    "${coordinates.latitude}$coordinateSeparator${coordinates.longitude}" +
                            "$commonSeparator$radius"
                }

            else -> null
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): ObjectsNearWithMe? {
        databaseValue ?: return null

        return try {
            if (databaseValue.isEmpty())
                ObjectsNearWithMe.Disabled
            else {
                val point = databaseValue.substringBefore(commonSeparator)
                // Without a space, substringBefore and substringAfter both return the whole
                // string, so toFloat throws and the catch returns null.
                val radius = databaseValue.substringAfter(commonSeparator).toFloat()

                val latitude = point.substringBefore(coordinateSeparator).toFloat()
                val longitude = point.substringAfter(coordinateSeparator).toFloat()

                val coordinates = LatLng(latitude, longitude)
                ObjectsNearWithMe.Enabled(coordinates, radius)
            }
        } catch (e: Exception) {
            null
        }
    }
}
