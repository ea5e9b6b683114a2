/*
 * Wraps the presenter's profile-loading error handler as a one-argument function that takes the
 * Throwable.
 */
package com.veltario.client.features.authorization

class ProfileLoadingErrorCallback(
    private val presenter: AuthorizationPresenter,
) : ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {
        presenter.onProfileLoadingError(error)
    }
}
