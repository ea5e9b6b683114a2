/*
 * Holds a comment's message, source, ticket id, timestamps and message id under the JSON keys Gson
 * uses. Every field is non-null, and the created and updated times stay plain strings.
 */
package com.veltario.client.data.network.tickets.comment

import com.google.gson.annotations.SerializedName

class SendCommentData(
    @SerializedName("message")
    val message: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("ticket_id")
    val ticketId: String,
    @SerializedName("created")
    val created: String,
    @SerializedName("updated")
    val updated: String,
    @SerializedName("msg_id")
    val msgId: Long
)
