/*
 * Runs on entry into phone verification. It starts the presenter's timer from the state's seconds,
 * then moves the view to the verification screen for the state's phone.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

internal class PhoneVerificationOnEnter(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.PhoneVerification, AuthorizationEvent) -> Unit {
    override fun invoke(
        previousState: AuthorizationState.PhoneVerification,
        event: AuthorizationEvent,
    ) {
        presenter.startTimer(previousState.seconds)
        presenter.viewState.forwardToPhoneVerification(previousState.phone)
    }
}
