/*
 * Request body whose three non-null strings Gson writes under snake_case JSON keys.
 */
package com.veltario.client.data.network.viewedobjects

import com.google.gson.annotations.SerializedName

class SaveViewedObjectRequest (
        @SerializedName("object_type")
        val objectType: String,

        @SerializedName("object_id")
        val objectId: String,

        @SerializedName("datetime")
        val datetime: String
)
