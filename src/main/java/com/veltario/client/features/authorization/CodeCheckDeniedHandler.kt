/*
 * The counterpart of CodeCheckAllowHandler: on OnCodeCheckDenied during password entry it disables
 * code input in the view, using nothing from the state or the event.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class CodeCheckDeniedHandler(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.SignInPasswordInput, AuthorizationEvent.OnCodeCheckDenied) -> Unit {
    override fun invoke(state: AuthorizationState.SignInPasswordInput, event: AuthorizationEvent.OnCodeCheckDenied) {
        presenter.viewState.disableCodeInput()
    }
}
