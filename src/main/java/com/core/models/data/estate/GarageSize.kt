/*
 * Holds a garage's height, width and length, each null unless given.
 */
package com.core.models.data.estate

data class GarageSize(
    val height: Float? = null,
    val width: Float? = null,
    val length: Float? = null
)
