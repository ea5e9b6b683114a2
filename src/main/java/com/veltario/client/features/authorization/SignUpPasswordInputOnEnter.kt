/*
 * Entry action for sign-up password input that moves the view to the sign-up password screen for
 * the state's phone. The event parameter uses the base AuthorizationEvent type, so any event that
 * enters the state is accepted.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class SignUpPasswordInputOnEnter(
    private val presenter: AuthorizationPresenter
) : (AuthorizationState.SignUpPasswordInput, AuthorizationEvent) -> Unit {
    override fun invoke(state: AuthorizationState.SignUpPasswordInput, it: AuthorizationEvent) {
        presenter.viewState.forwardToSignUpEnterPassword(state.phone)
    }
}
