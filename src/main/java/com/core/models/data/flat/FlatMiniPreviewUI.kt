/*
 * Compact, display-ready flat summary: price, rooms and square are preformatted text, and it is
 * unselected by default.
 */
package com.core.models.data.flat

data class FlatMiniPreviewUI(
    val id: Long,
    val floor: Int,
    val floors: Int,
    val entrance: String,
    val price: String,
    val rooms: String,
    val isStudio: Boolean,
    val square: String,
    val isSelected: Boolean = false,
)
