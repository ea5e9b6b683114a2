/*
 * Shows or hides the online consultant on the view according to the flag it receives.
 */
package com.veltario.client.features.estate

internal class OnlineConsultantDisplay(
    private val view: EstateView
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        view.showOnlineConsultant(visible)
    }
}
