/*
 * Gson fills value from the "value" key, and callers can only read it.
 */
package com.core.models.data.mortgageonline.response.fields

import com.google.gson.annotations.SerializedName

class QuestionnaireFieldResponse {
    @SerializedName("value")
    var value: String? = null
        private set
}
