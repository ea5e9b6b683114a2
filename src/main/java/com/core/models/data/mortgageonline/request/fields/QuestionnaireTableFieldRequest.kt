/*
 * Gson body for one table cell value, identified by its row id and its attribute id.
 */
package com.core.models.data.mortgageonline.request.fields

import com.google.gson.annotations.SerializedName

class QuestionnaireTableFieldRequest (
        @SerializedName("id") private val id: Long,
        @SerializedName("attr_id") private val attrId: Long,
        @SerializedName("value") private val value: String
)
