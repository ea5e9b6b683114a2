/*
 * After a user is registered, asks the presenter to send a code to the phone held in the current
 * sign-up state. The call uses the token carried by the registration event.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class SignUpPasswordInputOnUserRegistered(
    private val presenter: AuthorizationPresenter
) : (AuthorizationState.SignUpPasswordInput, AuthorizationEvent.OnUserRegistered) -> Unit {
    override fun invoke(
        state: AuthorizationState.SignUpPasswordInput,
        event: AuthorizationEvent.OnUserRegistered
    ) {
        presenter.sendCode(state.phone, event.token)
    }
}
