/*
 * Body for a single note: the object id, its text and its type string, sent under snake_case keys.
 */
package com.veltario.client.data.network.notes

import com.google.gson.annotations.SerializedName

class NoteRequest(
    @SerializedName("object_id")
    val objectId: Long,
    @SerializedName("text")
    val noteText: String,
    @SerializedName("type")
    val objectType: String
)
