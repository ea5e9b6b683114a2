/*
 * When the code check is denied during phone confirmation, this turns the code input off in the
 * view. It reads neither the state nor the event.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class PhoneConfirmationOnCodeCheckDenied(
    private val presenter: AuthorizationPresenter
) : (AuthorizationState.PhoneConfirmation, AuthorizationEvent.OnCodeCheckDenied) -> Unit {

    override fun invoke(fromState: AuthorizationState.PhoneConfirmation, param: AuthorizationEvent.OnCodeCheckDenied) = presenter.viewState.disableCodeInput()
}
