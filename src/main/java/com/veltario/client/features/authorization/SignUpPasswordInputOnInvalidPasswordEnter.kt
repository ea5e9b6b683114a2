/*
 * Handles a password rejected as invalid during sign-up. It shows the localized
 * shared_password_too_small string, fetched from the presenter's resource manager, as the sign-up
 * password error. The event's contents are not read, so every invalid password gets the same
 * message.
 */
package com.veltario.client.features.authorization

import com.veltario.client.R
import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class SignUpPasswordInputOnInvalidPasswordEnter(
    private val presenter: AuthorizationPresenter
) : (AuthorizationState.SignUpPasswordInput, AuthorizationEvent.OnInvalidPasswordEnter) -> Unit {
    override fun invoke(
        state: AuthorizationState.SignUpPasswordInput,
        it: AuthorizationEvent.OnInvalidPasswordEnter
    ) {
        presenter.viewState.showSignUpPasswordError(
            presenter.resourceManager.getString(
                R.string.shared_password_too_small
            )
        )
    }
}
