/*
 * Declares the screen contract a presenter drives for a SearchHistoryUi: rendering its data,
 * loader and placeholder states, alert content, notification and saved toggles, and save or delete
 * confirmations.
 */
package com.veltario.client.features.historysearch.detail

import com.arellomobile.mvp.MvpView
import com.veltario.searchhistory.data.SearchHistoryUi
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.placeholder.PlaceholderUiData

interface SearchHistoryDetailView : MvpView {

    fun showData(data: SearchHistoryUi)

    fun showSavedHistoryExistsError()

    fun showLoader()

    fun showPlaceholder(uiData: PlaceholderUiData)

    fun fillAlert(ui: AlertUi)

    fun changeNotificationsSwitchVisibility(visibility: Boolean)

    fun setNotifications(enabled: Boolean)

    fun setSaved(saved: Boolean)

    fun showSaveSuccess()

    fun showDeleteSuccess()
}
