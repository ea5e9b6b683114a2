/*
 * Converts GeolocationData to and from JSON text for an ObjectBox column, with each call building
 * its own Gson.
 */
package com.core.models.converters

import com.core.models.data.chat.echat.GeolocationData
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import network.types.TypeToken

class MessageGeolocationConverter : PropertyConverter<GeolocationData?, String?> {

    override fun convertToEntityProperty(databaseValue: String?): GeolocationData? {
        return try {
            // The anonymous TypeToken subclass supplies the target type, and a parse failure reads
            // as null.
            Gson().fromJson(databaseValue, object : TypeToken<GeolocationData>() {}.type)
        } catch (e: Exception) { null }
    }

    override fun convertToDatabaseValue(data: GeolocationData?): String? {
        // Null data is stored as a null column rather than as JSON text.
        return if (data != null) Gson().toJson(data) else null
    }

}
