/*
 * Gson model holding the integer read from the response's "count" field.
 */
package com.veltario.client.data.network.compilations

import com.google.gson.annotations.SerializedName

class CompilationsCountObjectResponse(
    @SerializedName(value = "count")
    val count: Int
)
