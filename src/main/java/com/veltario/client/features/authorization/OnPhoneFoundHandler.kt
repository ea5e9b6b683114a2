/*
 * Transition for OnPhoneFound: from PhoneInput it always yields SignInPasswordInput carrying
 * event.phone, ignoring the old state; as a stateless object one instance serves every call.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

internal object OnPhoneFoundHandler :
  (AuthorizationState.PhoneInput, AuthorizationEvent.OnPhoneFound) ->
  AuthorizationState.SignInPasswordInput {
  override fun invoke(
    state: AuthorizationState.PhoneInput,
    event: AuthorizationEvent.OnPhoneFound
  ) = AuthorizationState.SignInPasswordInput(event.phone)
}
