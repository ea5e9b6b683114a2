/*
 * Maps a GarageSize property to a JSON string column and back, creating a new Gson for each call
 * and leaving parse errors uncaught.
 */
package com.core.models.converters

import com.core.models.data.estate.GarageSize
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

internal class GarageSizeConverter : PropertyConverter<GarageSize, String> {
    override fun convertToEntityProperty(databaseValue: String?): GarageSize {
        // Null or empty text yields a default GarageSize() instead of null, so a row with no
        // stored value still gets an object.
        return if (!databaseValue.isNullOrEmpty()) {
            Gson().fromJson(databaseValue, object : TypeToken<GarageSize>() {}.type)
        } else {
            GarageSize()
        }
    }

    override fun convertToDatabaseValue(entityProperty: GarageSize?): String {
        // Null is stored as "", which the read side turns into a default GarageSize.
        return if (entityProperty == null) {
            ""
        } else {
            Gson().toJson(entityProperty)
        }
    }
}
