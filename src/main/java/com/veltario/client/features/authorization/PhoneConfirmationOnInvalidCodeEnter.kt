/*
 * When an invalid code is entered during phone confirmation, this shows the shared invalid-code
 * string as the code error. The text is looked up through the presenter's resourceManager each
 * time the event arrives.
 */
package com.veltario.client.features.authorization

import com.veltario.client.R
import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class PhoneConfirmationOnInvalidCodeEnter(
    private val presenter: AuthorizationPresenter
) : (AuthorizationState.PhoneConfirmation, AuthorizationEvent.OnInvalidCodeEnter) -> Unit {

    override fun invoke(fromState: AuthorizationState.PhoneConfirmation, param: AuthorizationEvent.OnInvalidCodeEnter) {
        presenter.viewState.showCodeError(presenter.resourceManager.getString(R.string.shared_invalid_code))
    }
}
