/*
 * Forwards OnPhoneEnter from the PhoneInput state to presenter.onPhoneEnter with the event's
 * phone; it returns Unit, so it produces no new state itself.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

internal class OnPhoneEnterHandler(
  private val presenter: AuthorizationPresenter
) :
  (AuthorizationState.PhoneInput, AuthorizationEvent.OnPhoneEnter) -> Unit {
  override fun invoke(state: AuthorizationState.PhoneInput, event: AuthorizationEvent.OnPhoneEnter) {
    presenter.onPhoneEnter(event.phone)
  }
}
