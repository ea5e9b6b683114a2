/*
 * On OnInvalidCountryError during password entry, the auth_invalid_by_country string is looked up
 * through the presenter's resource manager and shown as an alert; nothing in the event is used.
 */
package com.veltario.client.features.authorization

import com.veltario.client.R
import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class InvalidCountryErrorHandler(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.SignInPasswordInput, AuthorizationEvent.OnInvalidCountryError) -> Unit {
    override fun invoke(state: AuthorizationState.SignInPasswordInput, event: AuthorizationEvent.OnInvalidCountryError) {
        presenter.viewState.showAlert(presenter.resourceManager.getString(R.string.auth_invalid_by_country))
    }
}
