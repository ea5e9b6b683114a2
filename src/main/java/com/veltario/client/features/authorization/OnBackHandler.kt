/*
 * Handles OnBack in the PhoneInput state by leaving the screen through
 * presenter.dialogRouter.exit(), first sending an analytics event in the onboarding case.
 */
package com.veltario.client.features.authorization

import com.talmetec.AnalyticsInteractor
import com.veltario.client.buisness.analytics.onboarding.OnboardingAnalyticsEvent
import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

internal class OnBackHandler(
  private val presenter: AuthorizationPresenter
) :
    (AuthorizationState.PhoneInput, AuthorizationEvent.OnBack) -> Unit {
  override fun invoke(state: AuthorizationState.PhoneInput, it: AuthorizationEvent.OnBack) {
    // ONBOARDING_AUTH_CLOSE is sent only for AuthorizationParams.OnBoarding; for any other params
    // the handler just exits.
    if (presenter.params is AuthorizationParams.OnBoarding){
      AnalyticsInteractor.sendEvent(
          OnboardingAnalyticsEvent.ONBOARDING_AUTH_CLOSE
      )
    }
    presenter.dialogRouter.exit()
  }
}
