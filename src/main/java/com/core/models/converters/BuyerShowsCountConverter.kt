/*
 * Persists BuyerShowsCount as JSON text through Gson, mapping null to null in both directions
 * before Gson is called, so a missing value is stored as a null column rather than the text
 * "null". Exceptions become null.
 */
package com.core.models.converters

import com.core.models.data.ticket.ries.BuyerShowsCount
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter

class BuyerShowsCountConverter : PropertyConverter<BuyerShowsCount?, String?> {
    private val gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: BuyerShowsCount?): String? =
        try {
            entityProperty?.let { gson.toJson(it) }
        } catch (e: Exception) {
            null
        }

    override fun convertToEntityProperty(databaseValue: String?): BuyerShowsCount? =
        try {
            databaseValue?.let { gson.fromJson(it, BuyerShowsCount::class.java) }
        } catch (e: Exception) {
            null
        }

}
