/*
 * Handles social account sign-in from the phone screen by starting the loader overlay and moving
 * straight to SingInSuccessful, which carries the token from the event; the PhoneInput state
 * itself is not read.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class SocialSignInTransition(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.PhoneInput, AuthorizationEvent.OnSocialAccountSignIn) -> AuthorizationState.SingInSuccessful {
    override fun invoke(
        state: AuthorizationState.PhoneInput,
        event: AuthorizationEvent.OnSocialAccountSignIn
    ): AuthorizationState.SingInSuccessful {
        presenter.loaderOverlayInteractor.startLoading()
        return AuthorizationState.SingInSuccessful(event.token)
    }

}
