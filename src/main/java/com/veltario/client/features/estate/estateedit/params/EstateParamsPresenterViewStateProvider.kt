/*
 * Gives Moxy the view state for EstateParamsPresenter by reusing the generated state of
 * BaseObjectParamsView, so commands sent to the view are replayed through it.
 */
package com.veltario.client.features.estate.estateedit.params

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.veltario.client.features.advert.base.objectparams.`BaseObjectParamsView$$State`

// Moxy locates this provider by its generated class name.
open class `EstateParamsPresenter$$ViewStateProvider`:ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseObjectParamsView$$State`()
    }
}
