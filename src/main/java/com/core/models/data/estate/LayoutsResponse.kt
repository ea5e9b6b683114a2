package com.core.models.data.estate

import com.google.gson.annotations.SerializedName

/**
 * A 2d layout file of an object.
 */
class LayoutsResponse(
    @SerializedName("object_id") val objectId: String?,
    @SerializedName("file_name") val fileName: String?
)
