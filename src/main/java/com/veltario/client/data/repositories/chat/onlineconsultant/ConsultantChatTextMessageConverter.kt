/*
 * ObjectBox converter that stores a ContentButtonMessage as a JSON string column and reads it
 * back, using one Gson instance per converter.
 */
package com.veltario.client.data.repositories.chat.onlineconsultant

import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter

class ConsultantChatTextMessageConverter: PropertyConverter<ContentButtonMessage, String> {
    val gson = GsonBuilder().create()

    /**
     * Any exception during serialization is caught and stored as null instead of failing the
     * write.
     */
    override fun convertToDatabaseValue(entityProperty: ContentButtonMessage?): String? {
        return try {
            gson.toJson(entityProperty, ContentButtonMessage::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): ContentButtonMessage? {
        return try {
            gson.fromJson(databaseValue, ContentButtonMessage::class.java)
        } catch (e: Exception) {
            null
        }
    }

}
