/*
 * Builds a multipart POST body that uploads a document. It reads the cached profile to get the
 * uploader id, wraps the DocumentFile's name and uri as an UploadFile, and passes the file and its
 * form fields to the repository's file helper under the part name "upload_file". The two field
 * sets differ only in profile_id.
 */
package com.veltario.client.data.repositories.ticket

import androidx.documentfile.provider.DocumentFile

import network.UploadFile
import network.dsl.PostRequestFactory

import okhttp3.MediaType.Companion.toMediaType

private class UploadDocumentBlock(
    private val repository: TicketRepository,
    private val documentFile: DocumentFile,
    private val questionnaireId: Long?,
    private val typeId: Int,
    private val comment: String
) : (PostRequestFactory) -> Unit {

    override fun invoke(factory: PostRequestFactory) {
        val profile = repository.profileInteractor.getFromCache()
        // When riesId is null, client_uploader_id is sent as 0L instead of being left out.
        val clientUploaderId = profile.riesId

        // A DocumentFile with no name gets an empty file name instead of causing a failure.
        val uploadFile = UploadFile(
            name = documentFile.name.orEmpty(),
            uri = documentFile.uri
        )

        repository.fileHelper.multipartArgsBody(
            builder = factory,
            file = uploadFile,
            name = "upload_file",
            mediaType = "multipart/form-data".toMediaType(),
            args = when (questionnaireId != null) {
                // With a questionnaire id, profile_id is added as a fifth field; without one, only
                // the four shared fields are sent.
                true -> arrayOf(
                    "utf8fn" to uploadFile.encodedName,
                    "type_id" to typeId,
                    "client_uploader_id" to (clientUploaderId ?: 0L),
                    "name_doc" to comment,
                    "profile_id" to questionnaireId
                )

                false -> arrayOf(
                    "utf8fn" to uploadFile.encodedName,
                    "type_id" to typeId,
                    "client_uploader_id" to (clientUploaderId ?: 0L),
                    "name_doc" to comment
                )
            }
        )
    }

}
