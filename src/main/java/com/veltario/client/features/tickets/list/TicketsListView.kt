/*
 * Declares what the ticket list screen can show: a full loader, empty and error states, page
 * progress or page error, the list data and banners.
 */
package com.veltario.client.features.tickets.list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.uikit.banner.ApplicationBanner

/**
 * Applies to every method below, so only the latest call of each kind is kept for replay.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface TicketsListView : MvpView {

    fun showLoader()

    fun showEmptyView()

    fun showEmptyError(error: Throwable)

    fun showPageLoadingProgress()

    fun hidePageLoadingProgress()

    fun showPageLoadingError()

    fun showData(data: List<TicketPreviewUi>)

    fun showBonusBanner()

    fun setBanner(banner: ApplicationBanner)
}
