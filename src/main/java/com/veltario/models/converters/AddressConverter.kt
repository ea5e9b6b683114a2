/*
 * Lets ObjectBox keep an Address property as a JSON string: Gson writes it on save and parses it
 * back on load.
 */
package com.veltario.models.converters

import com.core.models.space.data.address.Address
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class AddressConverter: PropertyConverter<Address, String> {
    override fun convertToEntityProperty(databaseValue: String?): Address? {
        return try {
            val tagType = object : TypeToken<Address?>() {}.type
            return Gson().fromJson(databaseValue, tagType)
        } catch (e: Exception) {
            // Unparseable text reads back as null instead of throwing.
            null
        }
    }

    override fun convertToDatabaseValue(entityProperty: Address?): String? {
        return entityProperty?.let { Gson().toJson(it)}
    }
}
