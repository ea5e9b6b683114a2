package com.veltario.coreandroid.file

import android.content.Context
import network.UploadFile
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

/**
 * Reads picked files through the content resolver and puts them into multipart request bodies.
 */
class FileHelper @Inject constructor(private val context: Context) {

    fun uploadImage(file: UploadFile, type: MediaType): MultipartBody.Builder {
        val resolver = context.contentResolver
        val bytes = resolver.openInputStream(file.uri)!!.use { it.readBytes() }
        val fileType = resolver.getType(file.uri)?.toMediaTypeOrNull()
        return MultipartBody.Builder()
            .setType(type)
            .addFormDataPart("upload_file", file.name, bytes.toRequestBody(fileType))
    }
}
