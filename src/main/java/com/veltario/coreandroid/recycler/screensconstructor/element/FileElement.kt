/*
 * File row data whose private loading, upload and error flags are hidden from callers but still
 * count in equals and copy.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import android.net.Uri

data class FileElement(
    val id: Int,
    val uri: Uri? = null,
    val fileName: String,
    val fileExtension: String? = null,
    private val isLoading: Boolean = false,
    private val isUpload: Boolean = false,
    private val hasError: Boolean = false,
    val showFileName: Boolean = false
)
