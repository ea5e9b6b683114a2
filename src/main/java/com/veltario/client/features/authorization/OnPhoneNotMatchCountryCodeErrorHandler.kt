/*
 * Handles OnPhoneNotMatchCountryCodeError in the PhoneInput state by showing the
 * auth_phone_not_match_country_code string as the phone error; it uses the same showPhoneError
 * view call as the invalid-number handler, so both errors go through one view method.
 */
package com.veltario.client.features.authorization

import com.veltario.client.R
import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

internal class OnPhoneNotMatchCountryCodeErrorHandler(
    private val presenter: AuthorizationPresenter
) :
  (AuthorizationState.PhoneInput, AuthorizationEvent.OnPhoneNotMatchCountryCodeError) -> Unit {

  override fun invoke(
      state: AuthorizationState.PhoneInput,
      event: AuthorizationEvent.OnPhoneNotMatchCountryCodeError
  ) {
    presenter.viewState.showPhoneError(
        presenter.resourceManager.getString(R.string.auth_phone_not_match_country_code)
    )
  }
}
