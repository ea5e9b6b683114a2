/*
 * Raw profile entry as Gson reads it, with the param id still a string.
 */
package com.core.models.data.specialist

import com.google.gson.annotations.SerializedName

data class SpecialistProfileItemResponse(
    @SerializedName("param_id") val paramId : String,
    @SerializedName("value") val value : String
)
