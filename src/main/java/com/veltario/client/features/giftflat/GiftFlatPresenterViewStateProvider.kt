package com.veltario.client.features.giftflat

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**     View State Provider to handle configuration changes for the
[GiftFlatView] */

open class `GiftFlatPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**     Config-change resistant view state of the [GiftFlatView]
     */

    override fun getViewState(): MvpViewState<out MvpView> = `GiftFlatView$$State`()
}
