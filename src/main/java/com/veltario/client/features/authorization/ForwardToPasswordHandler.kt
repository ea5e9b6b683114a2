/*
 * Tells the view to move to password entry, passing the phone kept in the SignInPasswordInput
 * state; it accepts any AuthorizationEvent and never reads it.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class ForwardToPasswordHandler(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.SignInPasswordInput, AuthorizationEvent) -> Unit {
    override fun invoke(onEnter: AuthorizationState.SignInPasswordInput, event: AuthorizationEvent) {
        presenter.viewState.forwardToSignInEnterPassword(onEnter.phone)
    }
}
