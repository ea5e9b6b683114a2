/*
 * Keeps one DeadLinesByEntrances value as Gson JSON in a nullable string column. Each conversion
 * builds its own Gson, so the converter holds no state.
 */
package com.core.models.converters

import com.core.models.space.data.newcomplex.DeadLinesByEntrances
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class DeadLinesByEntrancesConverter : PropertyConverter<DeadLinesByEntrances?, String?> {
    override fun convertToDatabaseValue(entityProperty: DeadLinesByEntrances?): String? {
        // Null stays a null column instead of the text "null".
        return entityProperty?.let { Gson().toJson(it) }
    }

    /**
     * Null text returns null before any Gson is built.
     */
    override fun convertToEntityProperty(databaseValue: String?): DeadLinesByEntrances? {
        return databaseValue?.let {
            Gson().fromJson<DeadLinesByEntrances>(it, object : TypeToken<DeadLinesByEntrances>() {}.type)
        }
    }
}
