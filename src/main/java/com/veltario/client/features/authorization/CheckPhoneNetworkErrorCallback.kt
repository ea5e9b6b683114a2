/*
 * Retry action: hides the alert with applyActionFirst = false, then reruns checkPhone with the
 * same phone and code.
 */
package com.veltario.client.features.authorization

internal class CheckPhoneNetworkErrorCallback(
  private val presenter: AuthorizationPresenter,
  private val phone: String,
  private val code: String
) : () -> Unit {
  override fun invoke() {
    presenter.hideAlert(applyActionFirst = false)
    presenter.checkPhone(phone, code)
  }
}
