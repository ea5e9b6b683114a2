/*
 * Defines the calls the presenter makes on the documents screen. The fragment implements them, and
 * the state class records them for replay.
 */
package com.veltario.client.features.tickets.detail.documents.nonowner

import com.arellomobile.mvp.MvpView
import com.veltario.client.features.tickets.detail.documents.signingcontract.HelpMenu

interface TicketDocumentsNonOwnerView : MvpView {

    fun showLoader()

    fun showError(error: Throwable)

    fun setDocuments(elements: List<Any>)

    fun callToSpecialist(phoneNumber: String)

    fun setTopbarSubtitle(text: String)

    fun setMenu(menu: HelpMenu)
}
