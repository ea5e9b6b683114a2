/*
 * Display model built by LoadedDocument.toUi; the private anketId still takes part in equals,
 * hashCode and toString.
 */
package com.core.models.data.ticket.documents

import android.net.Uri
import java.util.Date

data class LoadedDocumentUi(
    val id: Long,
    val typeId: Int,

    val link: Uri?,
    val name: String?,
    val comment: String?,
    val extension: String?,
    val iconLink: Uri?,
    val dateUpload: Date,
    private val anketId: Long? = null,
)
