/*
 * Saves a nullable ShortContact as a JSON string for ObjectBox and reads it back, creating a fresh
 * Gson on each call.
 */
package com.core.models.converters

import com.core.models.data.specialist.ShortContact
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class ShortContactConverter : PropertyConverter<ShortContact?, String?> {
    override fun convertToDatabaseValue(entityProperty: ShortContact?): String? {
        // Writes have no try, so a Gson error here propagates, while reads below catch every
        // exception and return null.
        return entityProperty?.let { Gson().toJson(it) }
    }

    override fun convertToEntityProperty(databaseValue: String?): ShortContact? {
        return try {
            Gson().fromJson<ShortContact>(databaseValue, object : TypeToken<ShortContact>() {}.type)
        } catch (_: Exception) {
            null
        }
    }
}
