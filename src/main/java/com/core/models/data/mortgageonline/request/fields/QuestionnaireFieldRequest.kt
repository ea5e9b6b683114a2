/*
 * Gson body for one questionnaire field, sent as attr_id and value.
 */
package com.core.models.data.mortgageonline.request.fields

import com.google.gson.annotations.SerializedName

class QuestionnaireFieldRequest (@SerializedName("attr_id") private val id: Long, @SerializedName("value") private val value: String)
