/*
 * Converts an InterregionalTicket to a JSON string for ObjectBox and back with a shared Gson
 * instance.
 */
package com.core.models.converters

import com.core.models.data.ticket.ries.interregional.InterregionalTicket
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter

class InterregionalTicketConverter : PropertyConverter<InterregionalTicket?, String?> {
    private val gson = GsonBuilder().create()

    override fun convertToEntityProperty(databaseValue: String?): InterregionalTicket? =
        try {
            // A null column yields null, and malformed JSON is caught and surfaces as a null
            // ticket instead of an exception during entity loading.
            gson.fromJson(databaseValue, InterregionalTicket::class.java)
        } catch (e: Exception) {
            null
        }

    override fun convertToDatabaseValue(entityProperty: InterregionalTicket?): String? =
        try {
            gson.toJson(entityProperty, InterregionalTicket::class.java)
        } catch (e: Exception) {
            null
        }

}
