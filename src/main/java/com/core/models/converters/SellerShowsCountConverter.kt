/*
 * Keeps a nullable SellerShowsCount as a JSON string in ObjectBox through one shared Gson; an
 * exception in either direction turns into null.
 */
package com.core.models.converters

import com.core.models.data.ticket.ries.SellerShowsCount
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter

class SellerShowsCountConverter : PropertyConverter<SellerShowsCount?, String?> {
    private val gson: Gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: SellerShowsCount?): String? {
        return try {
            // The safe call keeps a null value as a null column instead of Gson's "null" text, and
            // a null column likewise skips Gson on read.
            entityProperty?.let { gson.toJson(it) }
        } catch (_: Exception) {
            null
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): SellerShowsCount? {
        return try {
            databaseValue?.let { gson.fromJson(it, SellerShowsCount::class.java) }
        } catch (_: Exception) {
            null
        }
    }
}
