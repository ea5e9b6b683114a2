/*
 * When OnPhoneVerificationRequired arrives during password entry, the presenter is asked to send a
 * code to the phone held in the state, together with the token carried by the event.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class PhoneVerificationRequiredHandler(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.SignInPasswordInput, AuthorizationEvent.OnPhoneVerificationRequired) -> Unit {
    override fun invoke(state: AuthorizationState.SignInPasswordInput, event: AuthorizationEvent.OnPhoneVerificationRequired) {
        presenter.sendCode(state.phone, event.token)
    }

}
