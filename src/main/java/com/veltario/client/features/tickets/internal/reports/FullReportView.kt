/*
 * Contract for the full ticket report screen: the presenter sends the report and two estate
 * preview lists, and switches between loader, content and error states.
 */
package com.veltario.client.features.tickets.internal.reports

import com.arellomobile.mvp.MvpView
import com.veltario.client.data.network.tickets.reports.TicketReport
import com.veltario.objectsuiclient.slider.ClientEstateMiniPreviewUi

interface FullReportView: MvpView {

    fun showReport(report: TicketReport)

    fun showViewedWithObject(estates: List<ClientEstateMiniPreviewUi>)

    fun showSimilarDepositObjects(estates: List<ClientEstateMiniPreviewUi>)

    fun showLoader()

    fun showContent()

    fun showError(error: Throwable)
}
