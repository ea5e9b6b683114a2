package com.core.models.converters

import com.core.models.data.mortgage.MortgageProgramPercents
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import network.types.TypeToken

class MortgagePercentsConverter : PropertyConverter<List<MortgageProgramPercents>, String> {
    override fun convertToEntityProperty(databaseValue: String?): List<MortgageProgramPercents> {
        if (databaseValue.isNullOrEmpty()) return listOf()
        return Gson().fromJson(databaseValue, object : TypeToken<List<MortgageProgramPercents>>() {}.type)
    }

    override fun convertToDatabaseValue(list: List<MortgageProgramPercents>?): String {
        // Null lists are written as "". Reading maps a null or empty column to an empty list, and any
        // other text goes to Gson.
        if (list == null) return ""
        return Gson().toJson(list)
    }
}
