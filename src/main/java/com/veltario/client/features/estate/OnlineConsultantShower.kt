/*
 * Forwards a visibility flag to showOnlineConsultant, the same call that OnlineConsultantDisplay
 * makes.
 */
package com.veltario.client.features.estate

internal class OnlineConsultantShower(private val view: EstateView) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        view.showOnlineConsultant(visible)
    }
}
