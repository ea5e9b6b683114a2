/*
 * Builds the HTTP requests for estate layouts: a multipart upload of a file, a JSON post that
 * attaches a layout by URI, and a GET of the layouts of one class. Bodies and query parameters are
 * set by lambdas run on the request factory that Http passes in. Upload responses are turned into
 * EstateLayout here, while the listing is returned raw for the interactor to map.
 */
package com.quararo.objects.estate.layouts

import com.veltario.coreandroid.file.FileHelper

import io.reactivex.Completable
import io.reactivex.Single

import network.Http
import network.UploadFile
import network.dsl.GetRequestFactory
import network.dsl.PostRequestFactory
import network.dsl.jsonBody

import okhttp3.MediaType.Companion.toMediaType

class EstateLayoutsRepository(
    private val fileHelper: FileHelper,
    private val http: Http
) {

    /**
     * The form always sends order 1 and load type draft, whatever order the caller may want,
     * together with the object id and the file under upload_file.
     */
    fun uploadLayout(photo: UploadFile, objectId: Long): Single<EstateLayout> {
        return http.post<Single<ObjectLayoutResponse>>(
            path = "v1/objects/upload-layouts",
            builder = {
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
        return http.post(path = "v1/objects/layouts", builder = addLayoutBlock(objectId, order, uri))
    }

    /**
     * For example, visible=false with newHouses=null puts only visible=0 in the query, and with
     * both null no filter is sent.
     */
    fun getLayouts(
        estateId: Long,
        type: String,
        visible: Boolean?,
        newHouses: Int?
    ): Single<List<LayoutTypeResponse>> {
        // type is the class key, which becomes the last path segment.
        return http.get(
            path = "v1/objects/$estateId/$type",
            builder = getLayoutsBlock(visible, newHouses)
        )
    }

    // The layout at uri, added to the object at the given place
    private fun addLayoutBlock(objectId: Long, order: Int, uri: String): PostRequestFactory.() -> Unit = {
        jsonBody(mapOf("object_id" to objectId, "order" to order, "uri" to uri))
    }

    // Only the filters that are given go into the query; visible as 1 or 0
    private fun getLayoutsBlock(visible: Boolean?, newHouses: Int?): GetRequestFactory.() -> Unit = {
        visible?.let { "visible" value if (it) 1 else 0 }
        newHouses?.let { "newhouses" value it }
    }
}
