/*
 * Operations the save-search screen must support: displaying the search summary and showing an
 * error with a retry action.
 */
package com.veltario.client.features.historysearch.save

import com.arellomobile.mvp.MvpView
import com.veltario.searchhistory.data.SearchHistoryUi

interface SaveHistoryView : MvpView {
    fun showData(item: SearchHistoryUi)
    fun showError(e: Throwable, retry: () -> Unit)
}
