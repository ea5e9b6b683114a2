/*
 * Passes every Throwable it is invoked with to the view's showError.
 */
package com.veltario.client.features.estate

internal class ErrorShower(private val view: EstateView) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        view.showError(error)
    }
}
