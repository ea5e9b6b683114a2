/*
 * An error callback that reports the failure as AUTH_LOGGED_IN_PHONE_CHECK_ERROR with the phone
 * attached, then finishes the loader overlay and passes the error on to
 * presenter.transitionOnError.
 */
package com.veltario.client.features.authorization

import com.talmetec.AnalyticsInteractor
import com.veltario.client.buisness.analytics.authorization.AuthorizationAnalyticsEvent

import kotlin.collections.mapOf

internal class ValidPhoneEnterErrorHandler(
    private val phone: String,
    private val presenter: AuthorizationPresenter
) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    AnalyticsInteractor.reportError(
        AuthorizationAnalyticsEvent.AUTH_LOGGED_IN_PHONE_CHECK_ERROR,
        error,
        mapOf("phone" to phone)
    )

    presenter.loaderOverlayInteractor.finishLoading()
    presenter.transitionOnError(error)
  }
}
