/*
 * Ends phone verification by building the signed-in state from the token in the valid-code event.
 * As an object it holds no presenter, and it keeps none of the previous state.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

internal object PhoneVerificationOnValidCodeEnter :
    (AuthorizationState.PhoneVerification, AuthorizationEvent.OnValidCodeEnter) -> AuthorizationState.SingInSuccessful {
    override fun invoke(
        previousState: AuthorizationState.PhoneVerification,
        event: AuthorizationEvent.OnValidCodeEnter,
    ): AuthorizationState.SingInSuccessful {
        return AuthorizationState.SingInSuccessful(event.token)
    }
}
