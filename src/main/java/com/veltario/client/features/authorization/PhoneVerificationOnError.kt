/*
 * Shows an error event's message as a code error on the view. A null message is turned into an
 * empty string instead of being passed on.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

internal class PhoneVerificationOnError(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.PhoneVerification, AuthorizationEvent.OnError) -> Unit {
    override fun invoke(
        previousState: AuthorizationState.PhoneVerification,
        event: AuthorizationEvent.OnError,
    ) {
        presenter.viewState.showCodeError(event.message.orEmpty())
    }
}
