/*
 * Stores a news item's attachments as a JSON array string via a per-converter Gson instance and
 * parses them back.
 */
package com.core.models.converters

import com.core.models.data.news.NewsAttachment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

/**
 * Конвертер для вложений новости в базе данных
 */
class NewsAttachmentConverter : PropertyConverter<List<NewsAttachment>, String> {
    private val gson: Gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: List<NewsAttachment>?): String {
        return gson.toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<NewsAttachment> {
        // With no catch, malformed stored JSON reaches the caller as a Gson exception, and a null
        // column yields null from Gson.
        return gson.fromJson(
            databaseValue,
            object : TypeToken<List<NewsAttachment>>() {}.type
        )
    }
}
