/*
 * Keeps a list of ContractMemberInfo in a single JSON array column; for example, two members
 * become a two-element JSON array, and any failure yields null.
 */
package com.core.models.converters

import com.core.models.data.ticket.onlinecontract.ContractMemberInfo
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class ContractMemberInfoConverter : PropertyConverter<List<ContractMemberInfo>, String?> {
    private val gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: List<ContractMemberInfo>?): String? =
        try {
            gson.toJson(entityProperty)
        } catch (e: Exception) {
            null
        }

    override fun convertToEntityProperty(databaseValue: String?): List<ContractMemberInfo>? =
        try {
            // The anonymous TypeToken keeps the element type, so Gson builds ContractMemberInfo
            // objects rather than generic maps.
            gson.fromJson(databaseValue, object : TypeToken<List<ContractMemberInfo>>() {}.type)
        } catch (e: Exception) {
            null
        }

}
