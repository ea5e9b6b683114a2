package com.veltario.coreandroid.file

import network.dsl.BodyRequestFactory
import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.anggrayudi.storage.extension.toDocumentFile
import com.core.models.data.chat.echat.FileData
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

    /** The file part of an upload: a chat file's bytes read from its local uri, of the given type. */
    fun createFilePart(file: FileData, type: MediaType): MultipartBody.Part {
        val bytes = context.contentResolver.openInputStream(file.localUri!!)!!.use { it.readBytes() }
        return MultipartBody.Part.createFormData("upload_file", file.name, bytes.toRequestBody(type))
    }

    /**
     * Sets the request's body of the given multipart type: the file under name, then a text field
     * for each of args (null values are left out).
     */
    fun multipartArgsBody(
        builder: BodyRequestFactory,
        file: UploadFile,
        name: String,
        mediaType: MediaType,
        vararg args: Pair<String, Any?>
    ) {
        val resolver = context.contentResolver
        val bytes = resolver.openInputStream(file.uri)!!.use { it.readBytes() }
        val body = MultipartBody.Builder()
            .setType(mediaType)
            .addFormDataPart(name, file.name, bytes.toRequestBody(resolver.getType(file.uri)?.toMediaTypeOrNull()))
        args.forEach { (key, value) -> if (value != null) body.addFormDataPart(key, value.toString()) }
        builder.requestBody = body.build()
    }

    /** The document's MIME type, null when unknown. */
    fun getType(file: DocumentFile): String? = file.type

    /** An upload of the file at uri under its document name (empty when unknown). */
    fun createFileUpload(uri: Uri): UploadFile = UploadFile(uri.toDocumentFile(context)?.name.orEmpty(), uri)
}
