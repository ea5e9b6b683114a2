/*
 * Supplies the view state for TaxDeductionPresenter, returning a new TaxDeductionView$$State on
 * each call to getViewState.
 */
package com.veltario.client.features.taxdeduction

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `TaxDeductionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `TaxDeductionView$$State`()
    }
}
