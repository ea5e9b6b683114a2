/*
 * Saves a bitmap as a JPEG in the shared Downloads collection and asks the media scanner to index
 * it. On Android Q and later the image is first written under a free name in the media cache
 * directory, then streamed into a new MediaStore Downloads entry. On older versions it is written
 * straight into the public Downloads folder. Either way the resulting Uri goes to the scanner
 * broadcast, and the listener learns of success or of any exception.
 */
package com.core.stuffs.gallery

import android.annotation.TargetApi
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.documentfile.provider.DocumentFile
import com.core.stuffs.file.mediaCacheDir
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Reports success even when no Uri came back, because a null Uri only skips the scanner broadcast;
 * any exception from writing, copying or broadcasting goes to onErrorSavingImage instead.
 */
fun saveImage(context: Context, image: Bitmap, name: String, listener: SaveImageListener) {
    try {
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadAndCopy(context, image, name)
        } else {
            downloadFile(image, name)
        }
        uri?.let { addPictureToGallery(context, it) }
        listener.onImageSaved()
    } catch (e: Exception) {
        e.printStackTrace()
        listener.onErrorSavingImage(e)
    }
}

/**
 * Does nothing for a null file; failures are only logged, and onPhotoSaved is then not called.
 */
fun Context.savePhotoToGallery(file: DocumentFile?, onPhotoSaved: (DocumentFile) -> Unit) {
    if (file != null) {
        try {
            addPictureToGallery(this, file.uri)
            onPhotoSaved(file)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}

/**
 * Picks the first unused name: for name "photo" it tries photo.jpg, then photo(1).jpg,
 * photo(2).jpg and so on. Throws when the directory is missing.
 */
private fun getDownloadedFile(name: String, dir: File): File {
    var downloadedFile = File(dir, name + ".jpg")
    if (!dir.exists()) throw RuntimeException("Download directory not exists")
    var i = 1
    while (downloadedFile.exists()) {
        downloadedFile = File(dir, "$name($i).jpg")
        i += 1
    }
    return downloadedFile
}

private fun addPictureToGallery(context: Context, uri: Uri) =
    context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))


private fun downloadFile(bitmap: Bitmap, name: String): Uri? {
    val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    val downloadedFile = getDownloadedFile(name, storageDir)
    val fOut = FileOutputStream(downloadedFile)
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
    fOut.close()
    return Uri.fromFile(downloadedFile)
}

@TargetApi(Build.VERSION_CODES.Q)
private fun downloadAndCopy(context: Context, bitmap: Bitmap, name: String): Uri? {
    val cacheDir = context.mediaCacheDir()
    val downloadedFile = getDownloadedFile(name, cacheDir)
    val fOut = FileOutputStream(downloadedFile)
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
    fOut.close()

    return copyFileToDownloads(context, downloadedFile)
}

@TargetApi(Build.VERSION_CODES.Q)
private fun copyFileToDownloads(context: Context, file: File): Uri? {
    val resolver = context.contentResolver
    val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        put(MediaStore.MediaColumns.SIZE, file.length())
    }

    // Insert returns null when the entry cannot be created; then nothing is copied and null is
    // returned to the caller.
    val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

    uri?.let {
        var stream: OutputStream? = null
        var bis: BufferedInputStream? = null
        try {
            stream = resolver.openOutputStream(it)
            // Copies the cached file into the new entry in 1024-byte chunks until read returns -1.
            val buffer = ByteArray(1024)
            bis = BufferedInputStream(FileInputStream(file.absoluteFile))

            var bytesRead: Int
            while (bis.read(buffer, 0, buffer.size).also { bytesRead = it } != -1)
                stream?.write(buffer, 0, bytesRead)

            stream?.flush()
            bis.close()
        } finally {
            bis?.close()
            stream?.close()
        }
    }

    return uri
}
