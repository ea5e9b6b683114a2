/*
 * Restarts the presenter's timer when a new code has been sent. The timer uses the seconds carried
 * by the event, not the seconds stored in the state.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

internal class PhoneVerificationOnCodeSent(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.PhoneVerification, AuthorizationEvent.OnCodeSent) -> Unit {
    override fun invoke(
        previousState: AuthorizationState.PhoneVerification,
        event: AuthorizationEvent.OnCodeSent,
    ) {
        presenter.startTimer(event.seconds)
    }
}
