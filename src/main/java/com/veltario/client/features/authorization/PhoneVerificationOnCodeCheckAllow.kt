/*
 * Re-enables code input on the view after the code check is allowed. The handler returns Unit
 * rather than a new state, and it pairs with the denied-check handler.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

internal class PhoneVerificationOnCodeCheckAllow(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.PhoneVerification, AuthorizationEvent.OnCodeCheckAllow) -> Unit {
    override fun invoke(
        previousState: AuthorizationState.PhoneVerification,
        event: AuthorizationEvent.OnCodeCheckAllow,
    ) {
        presenter.viewState.enableCodeInput()
    }
}
