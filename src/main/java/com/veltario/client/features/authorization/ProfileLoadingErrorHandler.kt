/*
 * An error callback that reports the error supplied at construction to analytics as AUTH_ERROR,
 * then closes the screen through presenter.dialogRouter.exit().
 */
package com.veltario.client.features.authorization

import com.talmetec.AnalyticsInteractor
import com.veltario.client.buisness.analytics.authorization.AuthorizationAnalyticsEvent

internal class ProfileLoadingErrorHandler(
  private val error: Throwable,
  private val presenter: AuthorizationPresenter
) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    AnalyticsInteractor.reportError(
        AuthorizationAnalyticsEvent.AUTH_ERROR,
        error
    )
    presenter.dialogRouter.exit()
  }

}
