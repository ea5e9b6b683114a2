/*
 * Passes each password typed on the sign-up screen to the presenter's onSignUpPasswordEnter. The
 * presenter decides what happens next, and this handler returns no state change of its own.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class SignUpPasswordInputOnPasswordEnter(
    private val presenter: AuthorizationPresenter
) : (AuthorizationState.SignUpPasswordInput, AuthorizationEvent.OnPasswordEnter) -> Unit {
    override fun invoke(
        state: AuthorizationState.SignUpPasswordInput,
        event: AuthorizationEvent.OnPasswordEnter
    ) {
        presenter.onSignUpPasswordEnter(event.password)
    }
}
