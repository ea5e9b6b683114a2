/*
 * Maps an AuditTicket entity property to and from a JSON text column for ObjectBox through a
 * shared Gson instance; a failure in either direction is caught and stored or loaded as null.
 */
package com.core.models.converters

import com.core.models.data.ticket.ries.audit.AuditTicket
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter

class AuditTicketConverter : PropertyConverter<AuditTicket?, String?> {
    private val gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: AuditTicket?): String? =
        try {
            // Passing the class explicitly makes Gson write a null property as the text "null".
            gson.toJson(entityProperty, AuditTicket::class.java)
        } catch (e: Exception) {
            null
        }

    override fun convertToEntityProperty(databaseValue: String?): AuditTicket? =
        try {
            gson.fromJson(databaseValue, AuditTicket::class.java)
        } catch (e: Exception) {
            null
        }

}
