/*
 * Turns the resend-code control back on once a code send has finished. Together with the
 * send-started handler, this keeps resend off while a send is in progress.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

internal class PhoneVerificationOnCodeSendFinished(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.PhoneVerification, AuthorizationEvent.OnCodeSendFinished) -> Unit {
    override fun invoke(
        previousState: AuthorizationState.PhoneVerification,
        event: AuthorizationEvent.OnCodeSendFinished,
    ) {
        presenter.viewState.setResendCodeEnabled(true)
    }
}
