/*
 * Handles the back event during phone confirmation: it tells the view to go back to phone entry
 * and returns PhoneInput as the next state.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class PhoneConfirmationOnBack(
    private val presenter: AuthorizationPresenter
) : (AuthorizationState.PhoneConfirmation, AuthorizationEvent.OnBack) -> AuthorizationState.PhoneInput {

    override fun invoke(fromState: AuthorizationState.PhoneConfirmation, param: AuthorizationEvent.OnBack): AuthorizationState.PhoneInput {
        presenter.viewState.backToSignInEnterPhone()
        return AuthorizationState.PhoneInput
    }
}
