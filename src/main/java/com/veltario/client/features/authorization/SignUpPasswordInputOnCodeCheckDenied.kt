/*
 * The counterpart of the allow handler. When a code check is denied during sign-up password entry,
 * code input on the view is disabled and no state change is returned.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class SignUpPasswordInputOnCodeCheckDenied(
    private val presenter: AuthorizationPresenter
) : (AuthorizationState.SignUpPasswordInput, AuthorizationEvent.OnCodeCheckDenied) -> Unit {
    override fun invoke(
        state: AuthorizationState.SignUpPasswordInput,
        it: AuthorizationEvent.OnCodeCheckDenied
    ) {
        presenter.viewState.disableCodeInput()
    }
}
