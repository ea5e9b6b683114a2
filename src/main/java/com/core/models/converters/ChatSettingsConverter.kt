package com.core.models.converters

import com.core.models.data.chat.echat.ChatSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

/**
 * Class to implement client chat settings converter
 */
class ChatSettingsConverter : PropertyConverter<ChatSettings?, String?> {

    /**
     * Reads through a TypeToken that resolves to the plain ChatSettings type; a fresh Gson is
     * built on each call, and any parse error yields null.
     */
    override fun convertToEntityProperty(databaseValue: String?): ChatSettings? =
        try {
            Gson().fromJson(databaseValue, object : TypeToken<ChatSettings>() {}.type)
        } catch (e: Exception) {
            null
        }

    /**
     * Null settings stay null; unlike reading, serialization errors are not caught and reach the
     * caller.
     */
    override fun convertToDatabaseValue(entityProperty: ChatSettings?): String? =
        entityProperty?.let { Gson().toJson(it) }

}
