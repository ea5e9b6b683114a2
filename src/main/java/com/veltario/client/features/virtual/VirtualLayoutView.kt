/*
 * Declares the virtual layout screen's two commands; under the single add-to-end strategy each
 * kept command replaces its own earlier copy.
 */
package com.veltario.client.features.virtual

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface VirtualLayoutView : MvpView {

    fun showVirtualLayout()

    fun showLoader()
}
