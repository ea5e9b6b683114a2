/*
 * Runs the same JSON round trip as the button converter, but for Payload: Gson turns it into a
 * string column and back.
 */
package com.veltario.client.data.repositories.chat.onlineconsultant

import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter

class ConsultantStackMessageConverter : PropertyConverter<Payload, String> {

    val gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: Payload?): String? {
        return try {
            gson.toJson(entityProperty, Payload::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Malformed or unreadable JSON yields null instead of an exception.
     */
    override fun convertToEntityProperty(databaseValue: String?): Payload? {
        return try {
            gson.fromJson(databaseValue, Payload::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
