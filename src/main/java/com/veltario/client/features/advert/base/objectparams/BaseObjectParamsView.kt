/*
 * Defines what the presenter can tell the object-params screen to do. The interface-level
 * AddToEndSingleStrategy covers setData and changeButtonVisibility, so the view state keeps their
 * latest calls for restore. The two selector methods override it with OneExecutionStateStrategy,
 * so each sheet opens only once per call.
 */
package com.veltario.client.features.advert.base.objectparams

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.mnemonics.Mnemonic
import com.veltario.client.features.advert.create.CreateAdvertSheetTypes
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

@StateStrategyType(AddToEndSingleStrategy::class)
interface BaseObjectParamsView : MvpView {
    fun setData(list: List<ScreenElement>)
    fun changeButtonVisibility(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSingleSelectorByType(
        type: CreateAdvertSheetTypes,
        key: ScreenElementKey,
        options: List<Mnemonic>,
        selectedItem: Mnemonic
    )

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMultiSelectorByType(
        type: CreateAdvertSheetTypes,
        key: ScreenElementKey,
        options: List<Mnemonic>,
        selectedItem: List<Mnemonic>
    )
}
