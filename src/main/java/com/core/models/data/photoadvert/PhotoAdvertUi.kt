/*
 * Pairs a photo URL that callers can read with an id that only the class itself can see.
 */
package com.core.models.data.photoadvert

data class PhotoAdvertUi(
    private val id: Long,
    val url: String
)
