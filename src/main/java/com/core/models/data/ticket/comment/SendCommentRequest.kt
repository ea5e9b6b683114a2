/*
 * Gson request body for posting a comment message, with source defaulting to a fixed label.
 */
package com.core.models.data.ticket.comment

import com.google.gson.annotations.SerializedName

class SendCommentRequest(
	@SerializedName("message") private val message: String,
	@SerializedName("source") private val source: String = "Client_Mobile_APP"
)
