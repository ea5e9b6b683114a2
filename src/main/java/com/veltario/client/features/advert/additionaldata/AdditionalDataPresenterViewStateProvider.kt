/*
 * Gives Moxy the shared BaseObjectParamsView state object to use as this presenter's view state.
 */
package com.veltario.client.features.advert.additionaldata

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.veltario.client.features.advert.base.objectparams.`BaseObjectParamsView$$State`

class `AdditionalDataPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseObjectParamsView$$State`()
    }
}
