/*
 * When a password restore code has been sent, this starts the presenter's timer. It uses the
 * seconds carried by the event, not the seconds stored in the PhoneConfirmation state.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class PhoneConfirmationOnPasswordRestoreSent(
    private val presenter: AuthorizationPresenter
) : (AuthorizationState.PhoneConfirmation, AuthorizationEvent.OnCodeForPasswordRestoreSent) -> Unit {

    override fun invoke(fromState: AuthorizationState.PhoneConfirmation, param: AuthorizationEvent.OnCodeForPasswordRestoreSent) =
        presenter.startTimer(param.seconds)
}
