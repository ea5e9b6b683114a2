/*
 * Persists a GeneralPlan property in ObjectBox as JSON: writes go through Gson.toJson, reads
 * through Gson.fromJson with a TypeToken for the nullable type.
 */
package com.veltario.models.converters

import com.veltario.models.data.newcomplex.actionsdiscount.GeneralPlan
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class GeneralPlanConverter: PropertyConverter<GeneralPlan, String> {
    override fun convertToEntityProperty(databaseValue: String?): GeneralPlan? {
        return try {
            val tagType = object : TypeToken<GeneralPlan?>() {}.type
            return Gson().fromJson(databaseValue, tagType)
        } catch (e: Exception) {
            // Bad or mismatched JSON gives null rather than an exception.
            null
        }
    }

    override fun convertToDatabaseValue(entityProperty: GeneralPlan?): String? {
        return entityProperty?.let { Gson().toJson(it)}
    }
}
