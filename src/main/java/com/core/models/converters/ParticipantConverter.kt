/*
 * Stores a ParticipantChat in an ObjectBox property as a JSON string through Gson and rebuilds it
 * on load. Both directions share one Gson made with the converter, and neither catches exceptions.
 */
package com.core.models.converters

import com.core.models.data.chat.ParticipantChat
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter

internal class ParticipantConverter : PropertyConverter<ParticipantChat, String> {
    private val gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: ParticipantChat?): String {
        return gson.toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): ParticipantChat? {
        return gson.fromJson(databaseValue, ParticipantChat::class.java)
    }
}
