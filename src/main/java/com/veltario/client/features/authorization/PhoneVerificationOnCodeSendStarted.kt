/*
 * Turns the resend-code control off as soon as a code send starts. The send-finished handler turns
 * it on again, so resend stays off until then.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

internal class PhoneVerificationOnCodeSendStarted(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.PhoneVerification, AuthorizationEvent.OnCodeSendStarted) -> Unit {
    override fun invoke(
        previousState: AuthorizationState.PhoneVerification,
        event: AuthorizationEvent.OnCodeSendStarted,
    ) {
        presenter.viewState.setResendCodeEnabled(false)
    }
}
