/*
 * Forwards an entered code to the presenter for confirmation. The phone number comes from the
 * current verification state, and the code comes from the event.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

internal class PhoneVerificationOnCodeEnter(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.PhoneVerification, AuthorizationEvent.OnCodeEnter) -> Unit {
    override fun invoke(
        previousState: AuthorizationState.PhoneVerification,
        event: AuthorizationEvent.OnCodeEnter,
    ) {
        presenter.confirmPhone(previousState.phone, event.code)
    }
}
