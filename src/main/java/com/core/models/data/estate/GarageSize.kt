package com.core.models.data.estate

/**
 * Every dimension is nullable and defaults to null, so any may be absent.
 */
data class GarageSize(
    private val height: Float? = null,
    private val width: Float? = null,
    private val length: Float? = null
)
