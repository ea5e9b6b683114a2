/*
 * Asks the presenter to send the verification code again. The phone and token are taken from the
 * current state, and the event's contents are not used.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

internal class PhoneVerificationOnResendCode(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.PhoneVerification, AuthorizationEvent.OnResendCode) -> Unit {
    override fun invoke(
        previousState: AuthorizationState.PhoneVerification,
        event: AuthorizationEvent.OnResendCode,
    ) {
        presenter.sendCode(previousState.phone, previousState.token)
    }
}
