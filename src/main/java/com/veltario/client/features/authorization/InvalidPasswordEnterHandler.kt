/*
 * On OnInvalidPasswordEnter, the shared_password_error string is shown as the sign-in password
 * error; the text is a fixed resource, so neither the event nor the entered password appears in
 * it.
 */
package com.veltario.client.features.authorization

import com.veltario.client.R
import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class InvalidPasswordEnterHandler(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.SignInPasswordInput, AuthorizationEvent.OnInvalidPasswordEnter) -> Unit {
    override fun invoke(state: AuthorizationState.SignInPasswordInput, event: AuthorizationEvent.OnInvalidPasswordEnter) {
        presenter.viewState.showSignInPasswordError(presenter.resourceManager.getString(R.string.shared_password_error))
    }
}
