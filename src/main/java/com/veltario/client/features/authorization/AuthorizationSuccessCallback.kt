/*
 * Adapts the presenter's authorization-success handler into a no-argument function value that
 * forwards each call.
 */
package com.veltario.client.features.authorization

class AuthorizationSuccessCallback(
    private val presenter: AuthorizationPresenter,
) : (() -> Unit) {
    override fun invoke() {
        presenter.onAuthorizationSuccess()
    }
}
