/*
 * Shows the localized shared_invalid_code string as a code error when an entered code is rejected.
 * Unlike the error handler, this handler reads no text from the event.
 */
package com.veltario.client.features.authorization

import com.veltario.client.R
import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

internal class PhoneVerificationOnInvalidCodeEnter(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.PhoneVerification, AuthorizationEvent.OnInvalidCodeEnter) -> Unit {
    override fun invoke(
        previousState: AuthorizationState.PhoneVerification,
        event: AuthorizationEvent.OnInvalidCodeEnter,
    ) {
        // The string is fetched through the presenter's resourceManager each time the event
        // arrives.
        presenter.viewState.showCodeError(presenter.resourceManager.getString(R.string.shared_invalid_code))
    }
}
