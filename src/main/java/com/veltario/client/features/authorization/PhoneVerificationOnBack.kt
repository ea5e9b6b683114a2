/*
 * Handles a back press during phone code verification by sending the view back to phone entry and
 * returning PhoneInput as the next state.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

internal class PhoneVerificationOnBack(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.PhoneVerification, AuthorizationEvent.OnBack) -> AuthorizationState.PhoneInput {
    override fun invoke(
        previousState: AuthorizationState.PhoneVerification,
        event: AuthorizationEvent.OnBack,
    ): AuthorizationState.PhoneInput {
        // The view is reset before the new state is returned, so it already shows phone entry when
        // PhoneInput takes over.
        presenter.viewState.backToSignInEnterPhone()
        return AuthorizationState.PhoneInput
    }
}
