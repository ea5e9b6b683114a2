/*
 * Persists a DepositTicket as a JSON string column through Gson reflection and rebuilds it on
 * load; null stays null both ways, and JSON that fails to parse also reads as null.
 */
package com.veltario.models.converters

import com.veltario.models.data.ticket.depositTicket.DepositTicket
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class DepositTicketConverter : PropertyConverter<DepositTicket, String> {

    override fun convertToEntityProperty(databaseValue: String?): DepositTicket? = try {
        Gson().fromJson<DepositTicket>(databaseValue, object : TypeToken<DepositTicket>() {}.type)
    } catch (exc: Exception) {
        null
    }

    override fun convertToDatabaseValue(entityProperty: DepositTicket?): String? {
        return if (entityProperty != null) Gson().toJson(entityProperty) else null
    }
}
