/*
 * Declares the ticket detail screen's calls: loader, error with optional text, tabs, top bar
 * subtitle and tab selection.
 */
package com.veltario.client.features.tickets.detail

import com.arellomobile.mvp.MvpView

interface TicketView : MvpView {
    fun showLoader()

    fun showError(error: Throwable, text: CharSequence? = null)

    fun showTabs()

    fun setTopbarSubtitle(text: String)

    fun setTabIndex(index: Int)
}
