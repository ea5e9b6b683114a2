/*
 * isImage is true only for the exact lowercase extensions jpg, jpeg or png.
 */
@file:JvmName("LoadedDocumentUiKt")

package com.core.models.data.ticket.documents

val LoadedDocumentUi.isImage: Boolean
    get() {
        return extension == "jpg" || extension == "jpeg" || extension == "png"
    }
