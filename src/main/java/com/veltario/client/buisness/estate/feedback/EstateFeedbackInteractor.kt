/*
 * Loads estate problems and sends feedback on one problem, using the feedback's hasPhone and
 * hasMessage flags to decide the text sent. When a phone is required, sending waits on user data
 * from CreateTicketInteractor, and each failed check arrives as an error Completable, not a thrown
 * exception.
 */
package com.veltario.client.buisness.estate.feedback

import com.core.models.data.estate.feedback.EstateFeedbackByProblem
import com.core.models.data.estate.feedback.EstateProblem
import com.core.stuffs.string.empty
import com.veltario.client.buisness.tickets.CreateTicketInteractor
import com.veltario.client.buisness.tickets.InvalidPhoneException
import com.veltario.client.buisness.tickets.PhoneWasNotConfirmedException
import com.veltario.client.buisness.tickets.PhoneWasNotSetException
import com.veltario.client.data.network.estate.feedback.EstateFeedbackRepository
import io.reactivex.Completable
import io.reactivex.Single

class EstateFeedbackInteractor(
    private val estateFeedbackRepository: EstateFeedbackRepository,
    private val createTicketInteractor: CreateTicketInteractor,
) {

    fun get(): Single<List<EstateProblem>> {
        return estateFeedbackRepository.get()
    }

    fun getById(id: Long): Single<EstateProblem> {
        return estateFeedbackRepository.getById(id)
    }

    fun sendFeedback(
        estateId: Long,
        problemId: Long,
        feedback: EstateFeedbackByProblem,
        phone: String?,
        message: String?,
    ): Completable {
        // Rejects a null or blank phone before any network call when the feedback requires one.
        return if (feedback.hasPhone && phone.isNullOrBlank()) {
            Completable.error(PhoneRequiredException())
        } else if (feedback.hasPhone && phone != null) {
            // With hasMessage, phone "555" and message "leak" send "555 leak"; otherwise only the
            // phone is sent and the message is dropped.
            val msgWithPhone = if (message != null && feedback.hasMessage) "$phone $message" else phone
            sendWithPhoneVerification(phone, estateId, problemId, msgWithPhone)
        } else {
            // Reached only when hasPhone is false: any phone is ignored and a null message becomes
            // an empty string, whatever hasMessage says.
            estateFeedbackRepository.sendFeedback(problemId, estateId, message ?: String.empty())
        }
    }

    private fun sendWithPhoneVerification(
        phone: String,
        estateId: Long,
        problemId: Long,
        text: String,
    ): Completable {
        // Checks run in order and the first match wins, so an invalid phone is reported before any
        // profile problem.
        return createTicketInteractor.getUserDataForTicket(phone).flatMapCompletable { userData ->
            when {
                userData.phone != null && !createTicketInteractor.isValidPhoneNumber(userData.phone) -> {
                    Completable.error(InvalidPhoneException())
                }
                userData.isAuthorized && !userData.phoneSetInProfile -> {
                    Completable.error(PhoneWasNotSetException())
                }
                userData.isAuthorized && userData.phoneSetInProfile && !userData.phoneWasConfirmed -> {
                    Completable.error(PhoneWasNotConfirmedException())
                }
                else -> {
                    estateFeedbackRepository.sendFeedback(problemId, estateId, text)
                }
            }
        }
    }
}
