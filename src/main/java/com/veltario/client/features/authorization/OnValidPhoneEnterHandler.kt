/*
 * Handles OnValidPhoneEnter in the PhoneInput state: records the CONTINUE_SIGN_IN analytics event
 * with the phone as its "phone" parameter, then hands the phone to presenter.onValidPhoneEnter.
 */
package com.veltario.client.features.authorization

import com.talmetec.AnalyticsInteractor
import com.veltario.client.buisness.analytics.authorization.AuthorizationAnalyticsEvent
import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

import kotlin.collections.mapOf

internal class OnValidPhoneEnterHandler(
  private val presenter: AuthorizationPresenter
) :
    (AuthorizationState.PhoneInput, AuthorizationEvent.OnValidPhoneEnter) -> Unit {
  override fun invoke(state: AuthorizationState.PhoneInput, event: AuthorizationEvent.OnValidPhoneEnter) {
    // Analytics is sent first, so the event is already logged even if onValidPhoneEnter later
    // throws.
    AnalyticsInteractor.sendEvent(
        AuthorizationAnalyticsEvent.CONTINUE_SIGN_IN,
        mapOf(
            "phone" to event.phone
        )
    )
    presenter.onValidPhoneEnter(event.phone)
  }
}
