/*
 * Forwards each OnPasswordEnter to the presenter's onSignInPasswordEnter, pairing the phone kept
 * in the SignInPasswordInput state with the password carried by the event; it does no checking of
 * its own.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class PasswordEnterHandler(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.SignInPasswordInput, AuthorizationEvent.OnPasswordEnter) -> Unit {
    override fun invoke(state: AuthorizationState.SignInPasswordInput, event: AuthorizationEvent.OnPasswordEnter) {
        presenter.onSignInPasswordEnter(state.phone, event.password)
    }
}
