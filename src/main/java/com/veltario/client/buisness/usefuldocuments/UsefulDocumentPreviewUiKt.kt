@file:JvmName("UsefulDocumentPreviewUiKt")

package com.veltario.client.buisness.usefuldocuments

import com.veltario.coreandroid.documentdetail.DocumentUi

/**
 * The preview carries no file type, so the caller passes the extension taken from the url.
 */
fun UsefulDocumentPreviewUi.toDocumentsUi(extension: String) =
    DocumentUi(url = url, name = name, extension = extension, description = description)
