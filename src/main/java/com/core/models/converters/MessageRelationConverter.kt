/*
 * Stores a message's relation object as Gson JSON in a string column and reads it back; null stays
 * null in both directions.
 */
package com.core.models.converters

import com.core.models.data.chat.echat.ChatMessage
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import network.types.TypeToken

class MessageRelationConverter : PropertyConverter<ChatMessage.MessageRelation, String> {
    override fun convertToEntityProperty(databaseValue: String?): ChatMessage.MessageRelation? {
        return try {
            Gson().fromJson(
                databaseValue,
                object : TypeToken<ChatMessage.MessageRelation>() {}.type
            )
        } catch (e: Exception) {
            // A parse failure yields null rather than an exception, so a corrupt value only loses
            // the relation.
            null
        }
    }

    override fun convertToDatabaseValue(entityProperty: ChatMessage.MessageRelation?): String? {
        return entityProperty?.let { Gson().toJson(it) }
    }
}
