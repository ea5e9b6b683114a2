/*
 * Handles a password accepted as valid during sign-up: it records the SIGN_UP analytics event and
 * then asks the presenter to register the user with the state's phone and the event's password.
 */
package com.veltario.client.features.authorization

import com.talmetec.AnalyticsInteractor
import com.veltario.client.buisness.analytics.authorization.AuthorizationAnalyticsEvent
import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class SignUpPasswordInputOnValidPasswordEnter(
    private val presenter: AuthorizationPresenter
) : (AuthorizationState.SignUpPasswordInput, AuthorizationEvent.OnValidPasswordEnter) -> Unit {
    override fun invoke(
        state: AuthorizationState.SignUpPasswordInput,
        event: AuthorizationEvent.OnValidPasswordEnter
    ) {
        // The analytics event is sent before registerUser is called, so it is recorded whatever
        // the registration's outcome.
        AnalyticsInteractor.sendEvent(AuthorizationAnalyticsEvent.SIGN_UP)
        presenter.registerUser(state.phone, event.password)
    }
}
