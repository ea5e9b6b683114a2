/*
 * Domain photo with an optional id and a ready-to-use image link.
 */
package com.core.models.data.estate

data class EstatePhoto(
    val id: String?,
    val link: String
)
