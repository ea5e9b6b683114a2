package com.quararo.objects.estate.layouts

import com.veltario.coreandroid.file.FileHelper

import io.reactivex.Completable
import io.reactivex.Single

import network.Http
import network.UploadFile

import okhttp3.MediaType.Companion.toMediaType

class EstateLayoutsRepository(
    private val fileHelper: FileHelper,
    private val http: Http
) {

    /**
     * Sent as multipart with the file under upload_file. Order is always 1 and load type always
     * draft, whatever the caller holds.
     */
    fun uploadLayout(photo: UploadFile, objectId: Long): Single<EstateLayout> {
        return http.post<Single<ObjectLayoutResponse>>(
            url = "v1/objects/upload-layouts",
            createFactory = {
                fileHelper.multipartArgsBody(
                    this,
                    photo,
                    "upload_file",
                    "multipart/form-data".toMediaType(),
                    "order" to 1,
                    "layout_load_type" to "draft",
                    "object_id" to objectId
                )
            }
        ).map { it.toDomain() }
    }

    fun addLayout(uri: String, objectId: Long, order: Int): Completable {
        return http.post(url = "v1/objects/layouts", createFactory = addLayoutBlock(objectId, order, uri))
    }

    fun getLayouts(
        estateId: Long,
        type: String,
        visible: Boolean?,
        newHouses: Int?
    ): Single<List<LayoutTypeResponse>> {
        // type is the EstateLayoutClass key, e.g. estate 42 with Generic gives
        // v1/objects/42/generic-layouts.
        return http.get(
            url = "v1/objects/$estateId/$type",
            createFactory = getLayoutsBlock(visible, newHouses)
        )
    }

}
