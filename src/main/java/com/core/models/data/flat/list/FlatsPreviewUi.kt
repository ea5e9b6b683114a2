/*
 * Preview row data for one flat: text fields, an optional picture URL and selection flags.
 */
package com.core.models.data.flat.list

data class FlatsPreviewUi(
    val id: Long,
    val minPrice:  String,
    val roomsAndSquare: String,
    val floor: String,
    val deadline: String,
    val urlPicture: String?,
    val isSelectVisible: Boolean,
    val isSelected: Boolean = false
)
