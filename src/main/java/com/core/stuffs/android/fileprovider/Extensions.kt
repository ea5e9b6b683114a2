package com.core.stuffs.android.fileprovider

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import timber.log.Timber

/**
 * A content Uri for the file through the app's FileProvider ("<package>.fileprovider"), or null
 * when the file lies outside its paths.
 */
fun Context.getFileUri(file: File): Uri? = try {
    FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
} catch (e: IllegalArgumentException) {
    Timber.e(e)
    null
}
