/*
 * Shows a sign-up password error on the view using the message from the error event. A null
 * message becomes an empty string, so the view always gets non-null text.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class SignUpPasswordInputOnError(
    private val presenter: AuthorizationPresenter
) : (AuthorizationState.SignUpPasswordInput, AuthorizationEvent.OnError) -> Unit {
    override fun invoke(
        state: AuthorizationState.SignUpPasswordInput,
        event: AuthorizationEvent.OnError
    ) {
        presenter.viewState.showSignUpPasswordError(event.message.orEmpty())
    }
}
