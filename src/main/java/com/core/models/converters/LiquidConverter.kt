/*
 * Converts a Liquid object to JSON for a string column and back with one shared Gson, without
 * catching parse errors.
 */
package com.core.models.converters

import com.core.models.space.data.objects.`object`.Liquid
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter

internal class LiquidConverter : PropertyConverter<Liquid?, String?> {
    val gson: Gson = GsonBuilder().create()

    override fun convertToEntityProperty(databaseValue: String?): Liquid? {
        // Gson returns null for null text, so a row with no value gives a null Liquid.
        return gson.fromJson(databaseValue, Liquid::class.java)
    }

    override fun convertToDatabaseValue(entityProperty: Liquid?): String {
        return gson.toJson(entityProperty, Liquid::class.java)
    }
}
