/*
 * Gives Moxy a new `PropertyEstateView$$State` on each call; that object replays view commands to
 * attached views.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `PropertyEstatePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PropertyEstateView$$State`()
}
