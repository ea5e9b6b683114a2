package com.core.models.data.ticket.documents

import android.net.Uri
import com.core.models.data.ticket.documents.link.UriLinkAdapter
import com.core.stuffs.string.lowCase
import com.google.gson.annotations.JsonAdapter
import java.util.Date

data class LoadedDocument(
    private val id: Long,
    val typeId: Int,

    @JsonAdapter(UriLinkAdapter::class)
    private val link: Uri,
    private val name: String,
    private val comment: String,
    private val extension: String,

    @JsonAdapter(UriLinkAdapter::class)
    private val iconLink: Uri,
    private val dateUpload: Date,

    val profile: ProfileDocument?,
) {
    /**
     * Passes the extension through lowCase before isImage compares it against lowercase names, and
     * keeps only anketId from the profile, null when there is none.
     */
    fun toUi(): LoadedDocumentUi = LoadedDocumentUi(
        id = id,
        typeId = typeId,
        link = link,
        name = name,
        comment = comment,
        extension = extension.lowCase(),
        iconLink = iconLink,
        dateUpload = dateUpload,
        anketId = profile?.anketId
    )
}
