/*
 * Gives Moxy a new CabinetView$$State, which holds view commands so they can be replayed.
 */
package com.veltario.client.features.cabinet

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `CabinetPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CabinetView$$State`()
}
