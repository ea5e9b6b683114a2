/*
 * Handles the back event during sign-up password entry. It tells the view to go back to the
 * sign-in phone entry screen and then returns PhoneInput as the machine's next state.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class SignUpPasswordInputOnBack(
    private val presenter: AuthorizationPresenter
) : (AuthorizationState.SignUpPasswordInput, AuthorizationEvent.OnBack) -> AuthorizationState.PhoneInput {
    override fun invoke(
        state: AuthorizationState.SignUpPasswordInput,
        it: AuthorizationEvent.OnBack
    ): AuthorizationState.PhoneInput {
        presenter.viewState.backToSignInEnterPhone()
        return AuthorizationState.PhoneInput
    }
}
