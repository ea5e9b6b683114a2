/*
 * Gives Moxy a new BaseAdvertView$$State on each call, so the presenter's view state records the
 * base advert view's commands.
 */
package com.veltario.client.features.advert.create

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.veltario.client.features.advert.base.`BaseAdvertView$$State`

class `CreateAdvertPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BaseAdvertView$$State`()
}
