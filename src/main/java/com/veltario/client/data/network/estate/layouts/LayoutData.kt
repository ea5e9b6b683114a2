/*
 * Gson-mapped layout record tying a layout file name and id to an estate.
 */
package com.veltario.client.data.network.estate.layouts

import com.google.gson.annotations.SerializedName

class LayoutData (
    @SerializedName("file_name")
    val fileName: String?,
    val id: String?,
    @SerializedName("object_id")
    val estateId: String?
)
