/*
 * Ends the presenter's loader overlay when OnCodeSendFinished arrives during password entry; in
 * these files it is the only caller of finishLoading, while RestorePasswordHandler and
 * SocialSignInTransition call startLoading.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class CodeSendFinishedHandler(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.SignInPasswordInput, AuthorizationEvent.OnCodeSendFinished) -> Unit {
    override fun invoke(state: AuthorizationState.SignInPasswordInput, event: AuthorizationEvent.OnCodeSendFinished) {
        presenter.loaderOverlayInteractor.finishLoading()
    }
}
