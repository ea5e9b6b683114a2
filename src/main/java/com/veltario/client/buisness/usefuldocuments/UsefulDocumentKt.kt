/*
 * Maps documents to preview items, using each document's position in the list as its index.
 */
@file:JvmName("UsefulDocumentKt")

package com.veltario.client.buisness.usefuldocuments

fun List<UsefulDocument>.toPreviewUi(): List<UsefulDocumentPreviewUi> = 
    mapIndexed { index, document ->
        UsefulDocumentPreviewUi(index, document.name, document.description, document.url)
    }
