/*
 * Gson model of a field-save response, holding a success flag and any returned errors.
 */
package com.core.models.data.mortgageonline.request.fields

import com.google.gson.annotations.SerializedName

class FieldResponse {

    @SerializedName(value = "success")
    private var success: Boolean = false

    @SerializedName(value = "errors")
    var errors: List<Any>? = null
        private set
}
