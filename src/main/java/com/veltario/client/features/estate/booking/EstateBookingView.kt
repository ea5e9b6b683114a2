/*
 * Commands the booking screen accepts: list content; list, placeholder or progress state; an
 * alert; button state and visibility; opening a browser; and scrolling to a keyed element.
 */
package com.veltario.client.features.estate.booking

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.uikit.alert.AlertUi

/**
 * Unless marked otherwise, each command keeps only its latest call, and that call is replayed when
 * a view attaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface EstateBookingView : MvpView {

    fun setDataWithoutBind(list: List<ScreenElement>)

    fun setDataWithBind(list: List<ScreenElement>)

    fun showList()

    fun showPlaceholder(error: Throwable)

    fun fillAlert(ui: AlertUi)

    fun changeButtonEnabled(enabled: Boolean)

    /**
     * Runs once and is not replayed, so a recreated screen does not open the browser again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openBrowser()

    fun showProgress()

    fun changeButtonVisibility(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun scrollToPosition(key: ScreenElementKey)

    fun changeClearButtonVisibility(visible: Boolean)
}
