/*
 * Declares the screen contract for a paged bank list: full-screen progress, empty and error
 * states, refresh and next-page indicators, the bank items, a program count, a banner and a
 * filled-field count. Every method uses AddToEndSingleStrategy, so the view state keeps only the
 * latest call of each method and replays them to a view that attaches later.
 */
package com.quararo.mortgageui.banklist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.mortgage.bank.MortgageBankPreviewUi
import com.veltario.uikit.banner.ApplicationBannerItemData

interface MortgageBankListView : MvpView {

    /**
     * The count arrives as a String, so any formatting is done before this call.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgramsCount(programsCount: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showData(banks: List<MortgageBankPreviewUi>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyView()

    /**
     * The error is nullable, so implementations must handle a null cause.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyError(error: Throwable?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRefreshProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideRefreshProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPageLoadingProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hidePageLoadingProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRefreshError(error: Throwable?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPageLoadingError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hidePageLoadingError()

    /**
     * This call and showBanner keep separate latest calls, which are replayed in the order they
     * were last made.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setApplicationBanner(data: ApplicationBannerItemData)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBanner()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFilledFieldsCount(count: Int)
}
