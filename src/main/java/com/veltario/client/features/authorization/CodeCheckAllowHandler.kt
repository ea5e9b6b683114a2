/*
 * On OnCodeCheckAllow during password entry, code input in the view is enabled again; it returns
 * Unit and reads neither the state nor the event.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class CodeCheckAllowHandler(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.SignInPasswordInput, AuthorizationEvent.OnCodeCheckAllow) -> Unit {
    override fun invoke(state: AuthorizationState.SignInPasswordInput, event: AuthorizationEvent.OnCodeCheckAllow) {
        presenter.viewState.enableCodeInput()
    }
}
