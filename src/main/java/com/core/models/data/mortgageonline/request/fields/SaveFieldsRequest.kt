/*
 * Gson request body that sends plain questionnaire fields and table field values together in one
 * save call.
 */
package com.core.models.data.mortgageonline.request.fields

import com.google.gson.annotations.SerializedName

class SaveFieldsRequest (@SerializedName("fields") private val fields: List<QuestionnaireFieldRequest>,
                         @SerializedName("tables") private val tables: List<QuestionnaireTableFieldRequest>)
