/*
 * Disables code input on the view when the code check is denied. It returns no state, and the
 * allowed-check handler reverses the effect.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

internal class PhoneVerificationOnCodeCheckDenied(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.PhoneVerification, AuthorizationEvent.OnCodeCheckDenied) -> Unit {
    override fun invoke(
        previousState: AuthorizationState.PhoneVerification,
        event: AuthorizationEvent.OnCodeCheckDenied,
    ) {
        presenter.viewState.disableCodeInput()
    }
}
