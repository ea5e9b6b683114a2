/*
 * Turns the resend-code control off when a code send starts. It stays off until the finished-event
 * handler sets it to true again.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class PhoneConfirmationOnCodeSendStarted(
    private val presenter: AuthorizationPresenter
) : (AuthorizationState.PhoneConfirmation, AuthorizationEvent.OnCodeSendStarted) -> Unit {

    override fun invoke(fromState: AuthorizationState.PhoneConfirmation, param: AuthorizationEvent.OnCodeSendStarted) {
        presenter.viewState.setResendCodeEnabled(false)
    }
}
