/*
 * Shows the error event's message as a code error in the view. A null message becomes an empty
 * string through orEmpty, so the view never gets null.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class PhoneConfirmationOnError(
    private val presenter: AuthorizationPresenter
) : (AuthorizationState.PhoneConfirmation, AuthorizationEvent.OnError) -> Unit {

    override fun invoke(fromState: AuthorizationState.PhoneConfirmation, param: AuthorizationEvent.OnError) =
        presenter.viewState.showCodeError(param.message.orEmpty())
}
