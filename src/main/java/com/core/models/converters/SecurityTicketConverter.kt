/*
 * Converts a SecurityTicket to and from a JSON string for an ObjectBox property. It uses one Gson
 * for both directions and returns null whenever Gson throws.
 */
package com.core.models.converters

import com.core.models.data.ticket.ries.security.SecurityTicket
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter

class SecurityTicketConverter : PropertyConverter<SecurityTicket?, String?> {
    private val gson: Gson = GsonBuilder().create()

    override fun convertToDatabaseValue(securityTicket: SecurityTicket?): String? {
        return try {
            // Passing SecurityTicket::class.java serializes against that declared type rather than
            // the runtime class of the value.
            gson.toJson(securityTicket, SecurityTicket::class.java)
        } catch (_: Exception) {
            null
        }
    }

    override fun convertToEntityProperty(securityTicketString: String?): SecurityTicket? {
        return try {
            gson.fromJson(securityTicketString, SecurityTicket::class.java)
        } catch (_: Exception) {
            null
        }
    }
}
