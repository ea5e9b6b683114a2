@file:JvmName("UsefulDocumentPreviewUiKt")

package com.veltario.client.buisness.usefuldocuments

import com.veltario.coreandroid.documentdetail.DocumentUi

/**
 * The preview carries no group, so the caller passes the group title as the category.
 */
fun UsefulDocumentPreviewUi.toDocumentsUi(categoryTitle: String) =
    DocumentUi(url = url, title = name, category = categoryTitle, description = description)
