/*
 * Gives Moxy a new RootViewV2$$State whenever a view state for RootPresenterV2 is requested.
 */
package com.veltario.client.features.root

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `RootPresenterV2$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RootViewV2$$State`()
    }
}
