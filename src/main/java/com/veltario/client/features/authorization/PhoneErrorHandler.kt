/*
 * Shows an OnError message on the phone field while in PhoneInput; orEmpty turns a null message
 * into an empty string, so showPhoneError always gets a non-null value.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class PhoneErrorHandler(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.PhoneInput, AuthorizationEvent.OnError) -> Unit {
    override fun invoke(state: AuthorizationState.PhoneInput, event: AuthorizationEvent.OnError) {
        presenter.viewState.showPhoneError(event.message.orEmpty())
    }
}
