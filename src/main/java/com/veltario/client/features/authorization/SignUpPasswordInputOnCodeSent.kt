/*
 * Builds the PhoneVerification state after a code is sent during sign-up, pairing the phone held
 * in the current state with the event's seconds and token. It needs no presenter, so one stateless
 * object serves every call.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

object SignUpPasswordInputOnCodeSent : (AuthorizationState.SignUpPasswordInput, AuthorizationEvent.OnCodeSent) -> AuthorizationState.PhoneVerification {
    override fun invoke(
        state: AuthorizationState.SignUpPasswordInput,
        event: AuthorizationEvent.OnCodeSent
    ): AuthorizationState.PhoneVerification {
        return AuthorizationState.PhoneVerification(state.phone, event.seconds, event.token)
    }
}
