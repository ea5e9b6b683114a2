package com.core.models.data.common

import com.google.gson.annotations.SerializedName

/**
 * The server's envelope around a payload.
 */
class Response<T>(
    @SerializedName("data")
    val data: T
)
