package com.core.models.space.data.common

import com.core.models.data.filter.Range
import com.google.gson.annotations.SerializedName

/**
 * A Space filter range; gson leaves an open (null) bound out.
 */
data class RangeRequest<T>(
    @SerializedName("min")
    private val min: T?,
    @SerializedName("max")
    private val max: T?
)

/**
 * Null when both bounds are open, so the criterion is not sent.
 */
fun <T> Range<T>.toRequest(): RangeRequest<T>? =
    if (from == null && to == null) null else RangeRequest(from, to)
