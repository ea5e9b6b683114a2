/*
 * Shows an OnError message as the general error of the password screen; orEmpty passes a null
 * message on as an empty string, just as PhoneErrorHandler does for the phone field.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class SignInPasswordOtherErrorHandler(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.SignInPasswordInput, AuthorizationEvent.OnError) -> Unit {
    override fun invoke(state: AuthorizationState.SignInPasswordInput, event: AuthorizationEvent.OnError) {
        presenter.viewState.showSignInPasswordOtherError(event.message.orEmpty())
    }
}
