/*
 * When code sending finishes during sign-up password entry, the presenter's loader overlay is told
 * to finish loading. No new state is returned, so the machine stays in SignUpPasswordInput.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class SignUpPasswordInputOnCodeSendFinished(
    private val presenter: AuthorizationPresenter
) : (AuthorizationState.SignUpPasswordInput, AuthorizationEvent.OnCodeSendFinished) -> Unit {
    override fun invoke(
        state: AuthorizationState.SignUpPasswordInput,
        it: AuthorizationEvent.OnCodeSendFinished
    ) {
        presenter.loaderOverlayInteractor.finishLoading()
    }
}
