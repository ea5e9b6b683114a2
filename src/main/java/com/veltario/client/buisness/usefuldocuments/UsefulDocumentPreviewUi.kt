package com.veltario.client.buisness.usefuldocuments

/**
 * A useful document as the list shows it; id is its index in the group.
 */
data class UsefulDocumentPreviewUi(
    val id: Int,
    val name: String,
    val description: String?,
    val url: String,
)
