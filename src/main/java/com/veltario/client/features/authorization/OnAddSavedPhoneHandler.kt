/*
 * Handles OnAddSavedPhone in the PhoneInput state by passing the event's phone to
 * presenter.onAddSavedPhoneNumber; the state is not read and no new state is returned.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

internal class OnAddSavedPhoneHandler(
  private val presenter: AuthorizationPresenter
) :
  (AuthorizationState.PhoneInput, AuthorizationEvent.OnAddSavedPhone) -> Unit {

  override fun invoke(state: AuthorizationState.PhoneInput, event: AuthorizationEvent.OnAddSavedPhone
  ) {
    presenter.onAddSavedPhoneNumber(event.phone)
  }
}
