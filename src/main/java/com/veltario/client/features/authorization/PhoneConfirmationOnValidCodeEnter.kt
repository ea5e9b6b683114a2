/*
 * Builds the next state after a valid password restore code is entered. RestorePasswordInput takes
 * the phone from PhoneConfirmation and the token from the event. It is an object because it needs
 * no presenter.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

object PhoneConfirmationOnValidCodeEnter : (AuthorizationState.PhoneConfirmation, AuthorizationEvent.OnValidPasswordRestoreCodeEnter) -> AuthorizationState.RestorePasswordInput {

    override fun invoke(fromState: AuthorizationState.PhoneConfirmation, param: AuthorizationEvent.OnValidPasswordRestoreCodeEnter): AuthorizationState.RestorePasswordInput {
        return AuthorizationState.RestorePasswordInput(fromState.phone, param.token)
    }
}
