/*
 * Persists a list of mortgage catalog fields as a Gson JSON string and rebuilds the typed list on
 * load.
 */
package com.core.models.converters

import com.core.models.data.mortgageonline.domain.catalogs.MortgageOnlineCatalogField
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import network.types.TypeToken

class MortgageOnlineCatalogFieldConverter : PropertyConverter<List<MortgageOnlineCatalogField>, String?> {
    override fun convertToEntityProperty(databaseValue: String?): List<MortgageOnlineCatalogField> {
        return if (databaseValue.isNullOrEmpty()) emptyList()
        else Gson().fromJson(
            databaseValue,
            object : TypeToken<List<MortgageOnlineCatalogField>>() {}.type
        )
    }

    override fun convertToDatabaseValue(entityProperty: List<MortgageOnlineCatalogField>?): String? {
        // Null and empty lists share the empty-string encoding, and the reader turns that back
        // into an empty list, so an empty list round-trips as empty rather than null.
        return if (entityProperty.isNullOrEmpty()) ""
        else entityProperty.let { Gson().toJson(it) }
    }
}
