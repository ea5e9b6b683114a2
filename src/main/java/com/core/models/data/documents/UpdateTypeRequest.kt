/*
 * Gson request body that sends the chosen type id as type_id.
 */
package com.core.models.data.documents

import com.google.gson.annotations.SerializedName

data class UpdateTypeRequest(
    @SerializedName("type_id")
    private val typeId: String
)
