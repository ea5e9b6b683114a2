/*
 * Runs on leaving phone verification and cancels the presenter's SMS timeout timer. The safe call
 * skips cancelling when no timer is set.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

internal class PhoneVerificationOnExit(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.PhoneVerification, AuthorizationEvent) -> Unit {
    override fun invoke(
        previousState: AuthorizationState.PhoneVerification,
        event: AuthorizationEvent,
    ) {
        presenter.smsTimeoutTimer?.cancel()
    }
}
