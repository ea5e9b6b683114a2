package com.core.models.data.ticket.client

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.objectbox.converter.PropertyConverter

//Конвертер сложного типа информации о дочерних заявках в БД
class ChildTicketInfoListConverter : PropertyConverter<List<Any>?, String?> {

    override fun convertToDatabaseValue(entityProperty: List<Any>?): String {
        // A null list is saved as an empty string and reads back as an empty list, never null.
        return entityProperty?.let { Gson().toJson(it) } ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): List<Any> {
        return if (databaseValue.isNullOrEmpty()) {
            emptyList()
        } else {
            // Elements come back untyped: objects as maps, numbers as Double.
            Gson().fromJson(databaseValue, object : TypeToken<List<Any>?>() {}.type)
        }
    }

}
