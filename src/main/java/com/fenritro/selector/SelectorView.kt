/*
 * Lists what the selector presenter can ask of its screen: configuration and title, full progress,
 * data, empty and error states, page-loading indicators, top-bar changes, keyboard hiding and an
 * alert.
 */
package com.fenritro.selector

import com.arellomobile.mvp.MvpView
import com.veltario.uikit.alert.AlertUi
import com.fenritro.configuration.Configuration
import com.fenritro.configuration.ConfigurationParams

interface SelectorView : MvpView {

    fun setConfiguration(configuration: Configuration<ConfigurationParams>)

    fun setTitle(title: String)

    fun showProgress()

    fun showData(data: List<Any>, isOnItemClickDependent: Boolean)

    fun showEmpty(configuration: Configuration<ConfigurationParams>)

    fun showError(error: Throwable)

    fun showPageLoadingProgress()

    fun hidePageLoadingProgress()

    fun showPageLoadingError(error: Throwable)

    fun hidePageLoadingError()

    /**
     * Puts the top bar in search mode when the query is empty.
     */
    fun changeTopBar(isSearch: Boolean)

    fun changeTopBarMode()

    fun hideKeyboard()

    fun fillAlert(alert: AlertUi)
}
