/*
 * A resend request during phone confirmation asks the presenter to send a password restore code
 * again. The code goes to the phone number kept in the current state.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class PhoneConfirmationOnResendCode(
    private val presenter: AuthorizationPresenter
) : (AuthorizationState.PhoneConfirmation, AuthorizationEvent.OnResendCode) -> Unit {

    override fun invoke(fromState: AuthorizationState.PhoneConfirmation, param: AuthorizationEvent.OnResendCode) =
        presenter.sendCodeForPasswordRestore(fromState.phone)
}
