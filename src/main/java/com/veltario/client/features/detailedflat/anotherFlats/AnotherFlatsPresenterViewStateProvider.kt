/*
 * Gives Moxy the AnotherFlatsView$$State instance that records and replays the presenter's view
 * commands.
 */
package com.veltario.client.features.detailedflat.anotherFlats

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `AnotherFlatsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AnotherFlatsView$$State`()
}
