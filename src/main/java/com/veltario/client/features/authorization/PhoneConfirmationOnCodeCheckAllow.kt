/*
 * When the code check is allowed during phone confirmation, this turns the code input back on in
 * the view. It reads neither the state nor the event.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class PhoneConfirmationOnCodeCheckAllow(
    private val presenter: AuthorizationPresenter
) : (AuthorizationState.PhoneConfirmation, AuthorizationEvent.OnCodeCheckAllow) -> Unit {

    override fun invoke(fromState: AuthorizationState.PhoneConfirmation, param: AuthorizationEvent.OnCodeCheckAllow) = presenter.viewState.enableCodeInput()
}
