/*
 * Turns the resend-code control back on when a code send finishes. It pairs with
 * PhoneConfirmationOnCodeSendStarted, which turns the control off when sending begins.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class PhoneConfirmationOnCodeSendFinished(
    private val presenter: AuthorizationPresenter
) : (AuthorizationState.PhoneConfirmation, AuthorizationEvent.OnCodeSendFinished) -> Unit {

    override fun invoke(fromState: AuthorizationState.PhoneConfirmation, param: AuthorizationEvent.OnCodeSendFinished) {
        presenter.viewState.setResendCodeEnabled(true)
    }
}
