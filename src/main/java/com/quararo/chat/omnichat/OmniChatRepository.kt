/*
 * Stores failed chat messages and failed files per channel in two ObjectBox boxes, reads them back
 * as models, and uploads documents over HTTP. Reads run a channelId query and map each entity to
 * its model. Writes and deletes are wrapped in Completable.fromAction, so the box is not touched
 * until the caller subscribes. Every box operation is filtered by channelId, so put, read and
 * clear only meet when callers pass the same id.
 */
package com.quararo.chat.omnichat

import com.core.models.data.chat.omni.errorfile.OmniErrorFile
import com.core.models.data.chat.omni.errorfile.OmniErrorFileEntity
import com.core.models.data.chat.omni.errorfile.OmniErrorFileEntity_
import com.core.models.data.chat.omni.errormessage.OmniErrorMessage
import com.core.models.data.chat.omni.errormessage.OmniErrorMessageEntity
import com.core.models.data.chat.omni.errormessage.OmniErrorMessageEntity_
import com.core.models.data.ticket.documents.UploadDocumentResponse
import com.core.models.di.OmniErrorFileBox
import com.core.models.di.OmniErrorMessagesBox
import com.core.models.objectbox.RxQuery
import com.veltario.coreandroid.file.FileHelper
import com.quararo.profile.ries.ProfileInteractorRies
import com.dorroro.profile.core.ProfileInteractor
import com.dorroro.profile.core.data.CommonProfile
import com.google.gson.Gson
import com.dratatix.KeyValueStorage

import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Single

import network.Http
import network.UploadFile

import okhttp3.MediaType.Companion.toMediaType

class OmniChatRepository(
    @OmniErrorMessagesBox
    private val errorMessagesBox: Box<OmniErrorMessageEntity>,

    @OmniErrorFileBox
    private val errorFileBox: Box<OmniErrorFileEntity>,

    private val profileInteractorRies: ProfileInteractorRies,

    private val profileInteractor: ProfileInteractor<CommonProfile>,

    private val keyValueStorage: KeyValueStorage,

    private val fileHelper: FileHelper,

    private val gson: Gson,

    private val http: Http
) {

    companion object

    fun getErrorFiles(channelId: Long): Single<List<OmniErrorFile>> {
        val builder = errorFileBox
            .query()
            .equal(OmniErrorFileEntity_.channelId, channelId)
        // The list keeps the query's order, and each entity is turned into its model by toModel.
        return RxQuery.single(builder)
            .map { entities -> entities.map(OmniErrorFileEntity::toModel) }
    }

    fun getErrorMessages(channelId: Long): Single<List<OmniErrorMessage>> {
        val builder = errorMessagesBox.query()
            .equal(OmniErrorMessageEntity_.channelId, channelId)
        return RxQuery.single(builder)
            .map { entities -> entities.map(OmniErrorMessageEntity::toModel) }
    }

    fun putErrorFile(errorFile: OmniErrorFile): Completable {
        // The entity is built when the method is called, not on subscribe. Only the put is
        // deferred, so each subscription puts this same entity instance.
        val entity = errorFile.toDb()
        return Completable.fromAction {
            errorFileBox.put(entity)
        }
    }

    /**
     * This removes the files of the given channel only; other channels keep theirs.
     */
    fun clearErrorFiles(channelId: Long): Completable = Completable.fromAction {
        errorFileBox.query().equal(OmniErrorFileEntity_.channelId, channelId).build().remove()
    }

    fun clearErrorMessages(channelId: Long): Completable = Completable.fromAction {
        // This is the same per-channel removal as for files: only messages whose channelId matches
        // are deleted.
        errorMessagesBox.query().equal(OmniErrorMessageEntity_.channelId, channelId).build().remove()
    }

    /**
     * Single.defer builds the request and its multipart body again on every subscription. An
     * exception from building becomes an error of the Single instead of being
     * thrown to the caller.
     */
    fun uploadDocument(document: UploadFile): Single<String> = Single.defer {
        // The multipart type goes to FileHelper.uploadImage, whose builder is finished here into
        // the request body.
        val type = "multipart/form-data".toMediaType()

        http.post<Single<UploadDocumentResponse>>("v1/upload/fromAndroid") {
            requestBody = fileHelper.uploadImage(document, type)
                .build()
        }
            .map { response -> response.fileLink }
    }
}
