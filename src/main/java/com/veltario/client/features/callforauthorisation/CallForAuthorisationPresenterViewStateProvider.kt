/*
 * Gives Moxy a new `CallForAuthorisationView$$State` each time it asks for this presenter's view
 * state.
 */
package com.veltario.client.features.callforauthorisation

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CallForAuthorisationPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `CallForAuthorisationView$$State`()
	}
}
