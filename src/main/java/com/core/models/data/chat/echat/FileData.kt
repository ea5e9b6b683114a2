package com.core.models.data.chat.echat

import android.net.Uri

/**
 * A message attachment: remoteUrl once uploaded (stamp is the upload's stamp), localUri while it
 * is only on the device.
 */
data class FileData(
    val name: String,
    val size: Long,
    val extension: String,
    val stamp: Long? = null,
    val remoteUrl: String? = null,
    val localUri: Uri? = null,
    val isUploadedToTicket: Boolean = false,
)
