package com.core.models.data.filter

import java.io.Serializable

/**
 * A range of values; a null bound is open.
 */
data class Range<T>(
    val from: T?,
    val to: T?
) : Serializable
