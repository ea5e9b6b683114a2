/*
 * Runs when phone confirmation is left and cancels the presenter's SMS timeout timer. If
 * smsTimeoutTimer is null, the ?. call does nothing.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class PhoneConfirmationOnExit(
    private val presenter: AuthorizationPresenter
) : (AuthorizationState.PhoneConfirmation, AuthorizationEvent) -> Unit {

    override fun invoke(fromState: AuthorizationState.PhoneConfirmation, param: AuthorizationEvent) {
        presenter.smsTimeoutTimer?.cancel()
    }
}
