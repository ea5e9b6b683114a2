/*
 * Handles any removal error by ignoring the throwable and showing a long, generic error snackbar.
 */
package com.veltario.client.features.newcomplex

internal class NewComplexPresenterDeleteError(
  private val presenter: NewComplexPresenter
) : Function1<Throwable, Unit> {
  override fun invoke(it: Throwable) {
    presenter.snackBarInteractor.long(com.veltario.client.R.string.shared_error_has_occurred)
  }
}
