/*
 * Acts on a password already found valid: it logs SIGN_IN_VIA_PHONE with the phone under the key
 * "phone", hides the keyboard, then calls the presenter's sign-in with the state's phone and the
 * event's password and token.
 */
package com.veltario.client.features.authorization

import com.talmetec.AnalyticsInteractor
import com.veltario.client.buisness.analytics.authorization.AuthorizationAnalyticsEvent
import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class ValidPasswordEnterHandler(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.SignInPasswordInput, AuthorizationEvent.OnValidPasswordEnter) -> Unit {
    override fun invoke(state: AuthorizationState.SignInPasswordInput, event: AuthorizationEvent.OnValidPasswordEnter) {
        AnalyticsInteractor.sendEvent(AuthorizationAnalyticsEvent.SIGN_IN_VIA_PHONE, mapOf("phone" to state.phone))
        presenter.viewState.hideKeyboardOnValidPassword()
        presenter.onSignInValidPasswordEnter(state.phone, event.password, event.token)
    }
}
