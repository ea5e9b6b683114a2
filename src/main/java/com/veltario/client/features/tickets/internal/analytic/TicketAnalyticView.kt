/*
 * Three screen states the presenter drives: loading, failure, or loaded analytics with layout
 * flag.
 */
package com.veltario.client.features.tickets.internal.analytic

import com.arellomobile.mvp.MvpView

interface TicketAnalyticView : MvpView {
    fun showLoader()

    fun showError(error: Throwable)

    fun showData(analytic: AnalyticData, displayAnalyticAsTable: Boolean)
}
