/*
 * Gson maps one needed-document entry from JSON; description and id are private, so outside code
 * can read only docId and name.
 */
package com.core.models.data.ticket.documents

import com.google.gson.annotations.SerializedName

class NeedDocumentResponse(@SerializedName("doc_id") val docId: String?,
                           @SerializedName("name") val name: String?,
                           @SerializedName("doc_description") private val description: String?,
                           @SerializedName("id") private val id: Long)
