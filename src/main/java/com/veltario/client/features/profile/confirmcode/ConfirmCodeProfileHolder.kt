/*
 * Implements the phone-change steps of a confirm-code flow: fetching the SMS timeout, resending
 * the code and confirming it, each delegated to an interactor. Every method casts the params to
 * ChangingPhone, so any other variant throws ClassCastException. A successful confirmation also
 * posts an analytics event before the confirmation result is emitted.
 */
package com.veltario.client.features.profile.confirmcode

import com.core.models.data.opa.EventOpaParams
import com.core.models.data.ticket.onlinecontract.confirm.ConfirmCode
import com.core.stuffs.format.PhoneNumberFormatter
import com.veltario.client.buisness.analytics.opa.OpaAnalyticEvent
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.authorization.data.smstimeout.SmsTimeOut
import com.quararo.objects.opa.OpaInteractor
import com.quararo.profile.client.ProfileInteractorClient

import io.reactivex.Single

import javax.inject.Inject

class ConfirmCodeProfileHolder @Inject constructor(
        private val profileInteractor: ProfileInteractorClient,
        private val authorizationInteractor: AuthorizationInteractor,
        private val phoneNumberFormatter: PhoneNumberFormatter,
        private val opaInteractor: OpaInteractor
) : ConfirmCodeHolder() {

    override fun getSmsTimeout(codeParams: ConfirmCodeParams): Single<SmsTimeOut> {
        return authorizationInteractor
                .getSmsTimeout((codeParams as ConfirmCodeParams.ChangingPhone).phone)
    }

    override fun sendPhoneConfirmationCode(codeParams: ConfirmCodeParams): Single<SmsTimeOut> {
        return authorizationInteractor
                .sendPhoneConfirmationCode((codeParams as ConfirmCodeParams.ChangingPhone).phone)
    }

    /**
     * After the cast in the call, codeParams is smart-cast to ChangingPhone, so the lambda can
     * read its phone. The event gets the phone after phoneNumberFormatter.clear, while
     * confirmPhone gets it unchanged.
     */
    override fun confirmCode(codeParams: ConfirmCodeParams, code: String): Single<ConfirmCode> {
        return profileInteractor.confirmPhone(
                (codeParams as ConfirmCodeParams.ChangingPhone).phone,
                code
        ).flatMap { response ->
            opaInteractor.eventOpa(EventOpaParams(
                    eventName = OpaAnalyticEvent.PHONE_CONFIRMATION.eventName,
                    phone = phoneNumberFormatter.clear(codeParams.phone)
            )).toSingle {
                // Emitted only after the OPA event completes, so if the event fails, its error
                // fails the whole confirmation.
                response
            }
        }
    }
}
