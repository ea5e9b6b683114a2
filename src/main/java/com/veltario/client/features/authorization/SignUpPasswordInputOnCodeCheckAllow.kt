/*
 * When a code check is allowed during sign-up password entry, code input is enabled on the view.
 * No new state is returned, so the machine stays in SignUpPasswordInput.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class SignUpPasswordInputOnCodeCheckAllow(
    private val presenter: AuthorizationPresenter
) : (AuthorizationState.SignUpPasswordInput, AuthorizationEvent.OnCodeCheckAllow) -> Unit {
    override fun invoke(
        state: AuthorizationState.SignUpPasswordInput,
        it: AuthorizationEvent.OnCodeCheckAllow
    ) {
        presenter.viewState.enableCodeInput()
    }
}
