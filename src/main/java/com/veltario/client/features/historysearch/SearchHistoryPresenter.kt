/*
 * Handles the search history dialog's user actions. Back closes the dialog through the injected
 * DialogRouter, and page changes become analytics events.
 */
package com.veltario.client.features.historysearch

import com.arellomobile.mvp.MvpView
import com.talmetec.AnalyticsInteractor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.searchhistory.analytics.SearchHistoryAnalyticEvent

class SearchHistoryPresenter(
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter
) : RxMvpPresenter<MvpView>() {

    fun onBackClick() {
        dialogRouter.exit()
    }

    fun sendEvent(index: Int) {
        // Index 0 sends nothing; any other index, for example 1, sends SEARCH_OPEN_SAVE.
        if (index != 0) AnalyticsInteractor.sendEvent(SearchHistoryAnalyticEvent.SEARCH_OPEN_SAVE)
    }
}
