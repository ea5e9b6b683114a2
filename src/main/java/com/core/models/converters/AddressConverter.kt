/*
 * Stores an Address property as a JSON string in ObjectBox and rebuilds it on load, using one Gson
 * instance per converter. Any serialization or parsing exception yields null instead of
 * propagating.
 */
package com.core.models.converters

import com.core.models.space.data.address.Address
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter

class AddressConverter : PropertyConverter<Address?, String?> {
    private val gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: Address?): String? {
        return try {
            gson.toJson(entityProperty, Address::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): Address? {
        return try {
            // A null column value given to Gson comes back as a null Address.
            gson.fromJson(databaseValue, Address::class.java)
        } catch (e: Exception) {
            null
        }
    }

}
