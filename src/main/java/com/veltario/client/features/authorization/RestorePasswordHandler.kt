/*
 * Starts password restore from the password screen: it shows the loader overlay, records the
 * RESTORE_PASSWORD analytics event, then asks the presenter to send a restore code to the state's
 * phone.
 */
package com.veltario.client.features.authorization

import com.talmetec.AnalyticsInteractor
import com.veltario.client.buisness.analytics.authorization.AuthorizationAnalyticsEvent
import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState

class RestorePasswordHandler(private val presenter: AuthorizationPresenter) :
    (AuthorizationState.SignInPasswordInput, AuthorizationEvent.OnRestorePassword) -> Unit {
    override fun invoke(state: AuthorizationState.SignInPasswordInput, event: AuthorizationEvent.OnRestorePassword) {
        // In these files only CodeSendFinishedHandler calls finishLoading.
        presenter.loaderOverlayInteractor.startLoading()
        AnalyticsInteractor.sendEvent(AuthorizationAnalyticsEvent.RESTORE_PASSWORD)
        presenter.sendCodeForPasswordRestore(state.phone)
    }
}
