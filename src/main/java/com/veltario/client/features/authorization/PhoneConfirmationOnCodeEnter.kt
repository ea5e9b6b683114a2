/*
 * Sends an entered code to the presenter. The phone comes from the PhoneConfirmation state and the
 * code comes from the event, so checkPhone gets both together.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class PhoneConfirmationOnCodeEnter(
    private val presenter: AuthorizationPresenter
) : (AuthorizationState.PhoneConfirmation, AuthorizationEvent.OnCodeEnter) -> Unit {

    override fun invoke(fromState: AuthorizationState.PhoneConfirmation, param: AuthorizationEvent.OnCodeEnter) =
        presenter.checkPhone(fromState.phone, param.code)
}
