/*
 * Stores an untyped list as a JSON array and reads it back, without catching errors in either
 * direction.
 */
package com.core.models.converters

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class CottageVillageQueueTypeConverter :
    PropertyConverter<List<Any>, String?> {

    private val gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: List<Any>?): String =
        gson.toJson(entityProperty)

    /**
     * With element type Any, Gson returns JSON numbers as Double, objects as maps and strings as
     * String, so [1] reads back as [1.0].
     */
    override fun convertToEntityProperty(databaseValue: String?): List<Any> =
        gson.fromJson(databaseValue, object : TypeToken<List<Any>>() {}.type)

}
