/*
 * Stores loaded documents as JSON text and parses them back as LoadedDocument elements, although
 * the signature says List<Any>; a new Gson is built for each call.
 */
package com.core.models.converters

import com.core.models.data.ticket.documents.LoadedDocument
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import network.types.TypeToken

internal class ListLoadedDocumentConverter : PropertyConverter<List<Any>, String> {
    override fun convertToEntityProperty(databaseValue: String?): List<Any> {
        return if (!databaseValue.isNullOrEmpty()) {
            // The element type comes from the network.types TypeToken; null or empty text skips
            // parsing and returns an empty list.
            Gson().fromJson(databaseValue, object : TypeToken<List<LoadedDocument>>() {}.type)
        } else {
            listOf()
        }
    }

    override fun convertToDatabaseValue(entityProperty: List<Any>?): String {
        // Null becomes "", which the read side maps to an empty list.
        return if (entityProperty == null) {
            ""
        } else {
            Gson().toJson(entityProperty)
        }
    }
}
