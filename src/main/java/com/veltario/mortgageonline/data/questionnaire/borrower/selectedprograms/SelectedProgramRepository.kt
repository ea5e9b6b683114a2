/*
 * Posts a comment to a ticket that names the borrower's selected special program, with the title
 * looked up in the special programs catalog.
 */
package com.veltario.mortgageonline.data.questionnaire.borrower.selectedprograms

import com.core.models.data.ticket.comment.SendCommentRequest
import com.core.stuffs.resources.ResourceManager
import com.veltario.mortgageonline.R
import com.quararo.parsecatalogs.specialprograms.SpecialProgramsRepository
import io.reactivex.Completable
import network.Http
import network.dsl.jsonBody

class SelectedProgramRepository(
    private val http: Http,
    private val resourceManager: ResourceManager,
    private val specialProgramsRepository: SpecialProgramsRepository,
) {
    /**
     * If programId is null, is unknown to the catalog, or has a null title, nothing is sent and an
     * already-completed Completable is returned. Otherwise the formatted text is posted to the
     * ticket's messages.
     */
    fun sendComment(
        ticketId: Long,
        programId: Long?
    ) = programId?.let { specialProgramsRepository.getById(it)?.title }
        ?.let { title ->
            resourceManager.getString(R.string.shared_social_programs_list, title)
        }?.let { comment ->
            http.post<Completable>("v1/tickets/$ticketId/messages") {
                jsonBody(SendCommentRequest(comment))
            }
        } ?: Completable.complete()
}
