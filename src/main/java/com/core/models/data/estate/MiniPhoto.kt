/*
 * Thumbnail entry with optional id and URL, unselected by default, with data-class equality and
 * copy.
 */
package com.core.models.data.estate

data class MiniPhoto(
    val id: Int? = null,
    val url: String?,
    val isSelected: Boolean = false
)
