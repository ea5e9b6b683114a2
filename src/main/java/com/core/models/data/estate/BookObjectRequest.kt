/*
 * Gson request body for booking an object. source defaults to the mobile client tag, and typeId
 * and message may be null.
 */
package com.core.models.data.estate

import com.google.gson.annotations.SerializedName

class BookObjectRequest(
    @SerializedName("object_id")
    private val objectId: String,
    @SerializedName("source")
    private val source: String = "Client_Mobile_APP",
    @SerializedName("type_id")
    private val typeId: String? = null,
    @SerializedName("message")
    private val message: String? = null
)
