/*
 * Runs when phone confirmation is entered and accepts any event type. It starts the presenter's
 * timer with the seconds kept in the state, then sends the view to verification for that phone.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class PhoneConfirmationOnEnter(
    private val presenter: AuthorizationPresenter
) : (AuthorizationState.PhoneConfirmation, AuthorizationEvent) -> Unit {

    override fun invoke(fromState: AuthorizationState.PhoneConfirmation, param: AuthorizationEvent) {
        presenter.startTimer(fromState.seconds)
        presenter.viewState.forwardToPhoneVerification(fromState.phone)
    }
}
