/*
 * Converts a City to JSON text for ObjectBox storage and back with Gson, without catching errors,
 * so malformed stored text throws from the read.
 */
package com.core.models.converters

import com.core.models.data.city.City
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter

class CityConverter : PropertyConverter<City, String?> {

    val gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: City?): String =
        gson.toJson(entityProperty, City::class.java)

    override fun convertToEntityProperty(databaseValue: String?): City =
        gson.fromJson(databaseValue, City::class.java)

}
