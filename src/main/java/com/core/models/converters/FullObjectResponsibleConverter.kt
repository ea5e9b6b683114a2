/*
 * Persists FullObjectResponsible as JSON text via Gson. Writing maps null straight to null and
 * lets serialization errors propagate, while reading catches any parse failure and returns null.
 */
package com.core.models.converters

import com.core.models.space.data.objects.`object`.FullObjectResponsible
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter

class FullObjectResponsibleConverter :
    PropertyConverter<FullObjectResponsible?, String?> {

    private val gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: FullObjectResponsible?): String? =
        entityProperty?.let { gson.toJson(it, FullObjectResponsible::class.java) }

    override fun convertToEntityProperty(databaseValue: String?): FullObjectResponsible? =
        try {
            gson.fromJson(databaseValue, FullObjectResponsible::class.java)
        } catch (e: Exception) {
            null
        }

}
