/*
 * Checks the user's phone and registration state before posting a specialist review, then resolves
 * the ticket's city to an id, sends the review through the repository and records analytics.
 * Validation and the optional event run when createFeedback is called. The city lookup and the
 * repository call run only on subscription. getFeedback and isValidPhoneNumber pass straight
 * through to the repository and the formatter.
 */
package com.veltario.client.buisness.specialists

import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent
import com.talmetec.conversion.ConversionAnalyticsEvent
import com.core.models.data.feedbackspecialist.search.SpecialistFeedback
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.pagination.PaginationParams
import com.veltario.client.buisness.tickets.InvalidPhoneException
import com.veltario.client.buisness.tickets.PhoneWasNotConfirmedException
import com.veltario.client.buisness.tickets.PhoneWasNotSetException
import com.veltario.client.buisness.tickets.UserDataForTicket
import com.veltario.client.data.specialists.SpecialistFeedbackSpaceRepository
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesInteractor

import io.reactivex.Completable
import io.reactivex.Single

class SpecialistFeedbackSpaceInteractor(
    private val specialistFeedbackSpaceRepository: SpecialistFeedbackSpaceRepository,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val relatedCitiesInteractor: RelatedCitiesInteractor
) {
    fun createFeedback(
        message: String,
        userName: String,
        rating: Int,
        userDataForTicket: UserDataForTicket,
        specialistId: Int,
        event: BaseAnalyticEvent?
    ): Completable {
        // The checks run in order and the first failure wins. A null or invalid phone gives
        // InvalidPhoneException. A required phone for an unregistered user gives
        // PhoneWasNotSetException. For example, phoneRequired=true, isRegistered=true and
        // phoneIsConfirmed=false gives PhoneWasNotConfirmedException.
        val (phoneNumber, cityId, phoneRequired, _, isRegistered, phoneIsConfirmed) = userDataForTicket
        return if (phoneNumber == null)
            Completable.error(InvalidPhoneException())
        else if (!isValidPhoneNumber(phoneNumber))
            Completable.error(InvalidPhoneException())
        else if (phoneRequired && isRegistered.not())
            Completable.error(PhoneWasNotSetException())
        else if (phoneRequired && isRegistered && phoneIsConfirmed.not())
            Completable.error(PhoneWasNotConfirmedException())
        else {
            // The optional event is sent as soon as validation passes, before the city lookup and
            // the request, so it is recorded even if creation later fails. A null phone is sent as
            // an empty string.
            event?.let {
                AnalyticsInteractor.apply {
                    sendEvent(
                        it,
                        mapOf(
                            "userId" to userDataForTicket.clientId.toString(),
                            "phone" to (userDataForTicket.phone ?: "")
                        )
                    )
                }
            }
            // Spaces added by the as-you-type formatting are removed before the number is sent.
            val format = phoneNumberFormatter.toAsYouTypeFormat(phoneNumber).replace(" ", "")
            // Fall back to the default city when the ticket data has none
            relatedCitiesInteractor.getById(cityId ?: 23)
                .flatMapCompletable {
                    specialistFeedbackSpaceRepository.createFeedback(
                        format,
                        message,
                        userName,
                        rating,
                        specialistId,
                        it.id.toInt()
                    )
                }
        }.doOnComplete {
            // These conversion events fire only when the repository call completes. The error
            // branches above never reach them.
            AnalyticsInteractor.apply {
                sendEvent(ConversionAnalyticsEvent.CONV_TICKET)
                sendEventToFb(ConversionAnalyticsEvent.CONV_TICKET)
            }
        }
    }

    fun getFeedback(entityId: Long, paginationParams: PaginationParams): Single<List<SpecialistFeedback>> =
        specialistFeedbackSpaceRepository.getFeedback(entityId, paginationParams)

    fun isValidPhoneNumber(phoneNumber: String): Boolean {
        return phoneNumberFormatter.isValidPhoneNumber(phoneNumber)
    }
}
