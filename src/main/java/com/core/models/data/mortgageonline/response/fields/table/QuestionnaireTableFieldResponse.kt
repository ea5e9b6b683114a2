package com.core.models.data.mortgageonline.response.fields.table

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireField
import com.google.gson.annotations.SerializedName

class QuestionnaireTableFieldResponse {
    /**
     * The defaults of 0 and null remain when the JSON lacks these keys.
     */
    @SerializedName("idAttr")
    private var id: Long = 0L

    @SerializedName("value")
    private var value: String? = null

    fun toDomain() = QuestionnaireField(id, value.orEmpty())
}
