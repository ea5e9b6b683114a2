/*
 * Round-trips an EvaluationTicket through a JSON text column using a per-converter Gson instance.
 * Both directions catch any exception and fall back to null, so corrupt stored JSON reads as a
 * missing ticket rather than failing the load.
 */
package com.core.models.converters

import com.core.models.data.ticket.ries.evaluation.EvaluationTicket
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter

class EvaluationTicketConverter : PropertyConverter<EvaluationTicket?, String?> {
    private val gson = GsonBuilder().create()

    override fun convertToEntityProperty(databaseValue: String?): EvaluationTicket? =
        try {
            gson.fromJson(databaseValue, EvaluationTicket::class.java)
        } catch (e: Exception) {
            null
        }

    override fun convertToDatabaseValue(entityProperty: EvaluationTicket?): String? =
        try {
            gson.toJson(entityProperty, EvaluationTicket::class.java)
        } catch (e: Exception) {
            null
        }

}
