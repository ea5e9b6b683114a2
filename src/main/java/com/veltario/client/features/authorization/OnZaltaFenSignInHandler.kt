/*
 * Forwards OnZaltaFenSignIn from the PhoneInput state to presenter.onZaltaFenSignIn with the
 * event's code; the state is unused and nothing is returned.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

internal class OnZaltaFenSignInHandler(
  private val presenter: AuthorizationPresenter
) :
  (AuthorizationState.PhoneInput, AuthorizationEvent.OnZaltaFenSignIn) -> Unit {
  override fun invoke(state: AuthorizationState.PhoneInput, event: AuthorizationEvent.OnZaltaFenSignIn) {
    presenter.onZaltaFenSignIn(event.code)
  }
}
