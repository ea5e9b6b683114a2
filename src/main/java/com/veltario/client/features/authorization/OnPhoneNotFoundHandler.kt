/*
 * Transition for OnPhoneNotFound: from PhoneInput it always yields SignUpPasswordInput carrying
 * event.phone, ignoring the old state; as a stateless object one instance serves every call.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

internal object OnPhoneNotFoundHandler :
  (AuthorizationState.PhoneInput, AuthorizationEvent.OnPhoneNotFound) ->
  AuthorizationState.SignUpPasswordInput {
  override fun invoke(
    state: AuthorizationState.PhoneInput,
    event: AuthorizationEvent.OnPhoneNotFound
  ) = AuthorizationState.SignUpPasswordInput(event.phone)
}
