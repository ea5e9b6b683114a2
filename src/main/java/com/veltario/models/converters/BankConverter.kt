/*
 * Stores a Bank property as Gson JSON text and rebuilds it on read, turning null or malformed
 * input into a null Bank.
 */
package com.veltario.models.converters

import com.veltario.models.data.bank.Bank
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class BankConverter : PropertyConverter<Bank, String> {
    override fun convertToEntityProperty(databaseValue: String?): Bank? {
        return try {
            val tagType = object : TypeToken<Bank?>() {}.type
            return Gson().fromJson(databaseValue, tagType)
        } catch (e: Exception) {
            null
        }
    }

    override fun convertToDatabaseValue(entityProperty: Bank?): String? {
        // A null Bank skips Gson and stays null.
        return entityProperty?.let { Gson().toJson(it) }
    }
}
