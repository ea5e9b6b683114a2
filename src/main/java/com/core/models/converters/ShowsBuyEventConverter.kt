/*
 * Stores show sections with their events as JSON through a per-converter Gson instance and parses
 * them back without catching errors.
 */
package com.core.models.converters

import com.core.models.data.shows.ShowsEntity
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

/**
 * Конвертер для мероприятий под покупки в JSON-формате
 */
class ShowsBuyEventConverter : PropertyConverter<List<ShowsEntity.ShowsSectionWithEvents>?, String?> {
    private val gson: Gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: List<ShowsEntity.ShowsSectionWithEvents>?): String {
        // Gson turns a null list into the text "null", which the reader below parses back to null,
        // while malformed text throws from the read.
        return gson.toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<ShowsEntity.ShowsSectionWithEvents>? {
        return gson.fromJson(
            databaseValue,
            object : TypeToken<List<ShowsEntity.ShowsSectionWithEvents?>?>() {}.type
        )
    }
}
