/*
 * Handles OnInvalidPhoneEnter in the PhoneInput state by showing the auth_invalid_number string as
 * the phone error on the view; neither the state nor the event is read, and no new state is
 * returned.
 */
package com.veltario.client.features.authorization

import com.veltario.client.R
import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

internal class OnInvalidPhoneEnterHandler(
  private val presenter: AuthorizationPresenter
) :
  (AuthorizationState.PhoneInput, AuthorizationEvent.OnInvalidPhoneEnter) -> Unit {
  override fun invoke(state: AuthorizationState.PhoneInput, event: AuthorizationEvent.OnInvalidPhoneEnter
  ) {
    presenter.viewState.showPhoneError(
        presenter.resourceManager.getString(R.string.auth_invalid_number))
  }
}
