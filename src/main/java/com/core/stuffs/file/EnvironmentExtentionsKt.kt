/*
 * Creates an empty JPEG temp file in the app's external Pictures directory, named from the current
 * second plus a unique suffix.
 */
package com.core.stuffs.file

import android.content.Context
import android.os.Environment
import com.core.stuffs.date.convertBySDF
import java.io.File
import java.util.Date

fun Context.createImageFile(): File {
    val dateFormatted = Date().convertBySDF("yyyyMMdd_HHmmss")
    return File.createTempFile(
        "JPEG_$dateFormatted",
        ".jpg",
        getExternalFilesDir(Environment.DIRECTORY_PICTURES),
    )
}
