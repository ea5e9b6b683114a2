/*
 * Gives Moxy a new `PropertyTransportView$$State` on each call, which holds the presenter's view
 * commands.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertytransport

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `PropertyTransportPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PropertyTransportView$$State`()
}
