/*
 * Sends one estate photo to the objects upload endpoint as a multipart POST, with the file under
 * "upload_file" and the object's id.
 */
package com.quararo.objects.estate.photos

import com.veltario.coreandroid.file.FileHelper
import io.reactivex.Completable
import network.Http
import network.UploadFile
import okhttp3.MediaType.Companion.toMediaType

class EstatePhotosRepository(
    private val fileHelper: FileHelper,
    private val http: Http
) {
    fun uploadPhoto(photo: UploadFile, objectId: Long): Completable {
        return http.post("v1/objects/upload-photos") {
            // The block's receiver is passed on as the target that multipartArgsBody fills; order
            // and visible are always sent as 1.
            fileHelper.multipartArgsBody(
                this,
                photo,
                "upload_file",
                "multipart/form-data".toMediaType(),
                "order" to 1,
                "visible" to 1,
                "object_id" to objectId
            )
        }
    }
}
