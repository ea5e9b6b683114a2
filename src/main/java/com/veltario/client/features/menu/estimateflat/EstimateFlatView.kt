/*
 * Declares the commands a presenter sends to the flat-estimate screen. By default, Moxy keeps each
 * command in its view state and replays it to a reattached view, dropping any earlier copy of the
 * same command.
 */
package com.veltario.client.features.menu.estimateflat

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.client.data.estimateflat.PropertyDialogTypes
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement

@StateStrategyType(AddToEndSingleStrategy::class)
interface EstimateFlatView : MvpView {
    fun setDataWithBind(data: List<ScreenElement>)
    fun setData(data: List<ScreenElement>)
    fun changeButtonVisibility(visible: Boolean)
    /**
     * Selector dialogs are not stored, so a view that attaches later does not reopen one.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showSingleSelectorByType(type: PropertyDialogTypes, options: List<String>, selectedItem: Int)
    fun clearFocus()
}
