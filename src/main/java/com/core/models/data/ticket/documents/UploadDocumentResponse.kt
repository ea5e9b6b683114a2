/*
 * Gson maps an upload result; only fileLink is public, so the success flag and path stay inside
 * the object.
 */
package com.core.models.data.ticket.documents

import com.google.gson.annotations.SerializedName

data class UploadDocumentResponse(
        @SerializedName("success")
        private val statusLoad: Boolean?,
        @SerializedName("path")
        private val filePath: String?,
        @SerializedName("link")
        val fileLink: String?
)
