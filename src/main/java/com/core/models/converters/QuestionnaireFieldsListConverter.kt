/*
 * Keeps mortgage questionnaire fields as a Gson JSON string in the database and rebuilds the list
 * on read.
 */
package com.core.models.converters

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireField
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import network.types.TypeToken

class QuestionnaireFieldsListConverter : PropertyConverter<List<QuestionnaireField>, String?> {
    override fun convertToEntityProperty(databaseValue: String?): List<QuestionnaireField> {
        return if (databaseValue.isNullOrEmpty()) emptyList()
        else Gson().fromJson(
            databaseValue,
            object : TypeToken<List<QuestionnaireField>>() {}.type
        )
    }

    override fun convertToDatabaseValue(entityProperty: List<QuestionnaireField>?): String? {
        // A null list is written as "" and an empty one as "[]", and both read back as an empty
        // list.
        return entityProperty?.let { Gson().toJson(it) } ?: ""
    }
}
