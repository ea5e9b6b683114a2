/*
 * Handles OnBack during password entry: the view is told to go back to phone entry and the next
 * state is PhoneInput, which takes no arguments, so the phone held by SignInPasswordInput is not
 * passed back.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class BackToPhoneInputTransition(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.SignInPasswordInput, AuthorizationEvent.OnBack) -> AuthorizationState.PhoneInput {
    override fun invoke(
        state: AuthorizationState.SignInPasswordInput,
        event: AuthorizationEvent.OnBack
    ): AuthorizationState.PhoneInput {
        presenter.viewState.backToSignInEnterPhone()
        return AuthorizationState.PhoneInput
    }

}
