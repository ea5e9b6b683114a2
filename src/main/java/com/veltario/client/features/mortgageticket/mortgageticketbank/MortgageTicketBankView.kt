/*
 * Declares what a presenter can ask of the bank mortgage ticket screen: a specialist preview,
 * credit parameters or an empty-parameters state, ticket info, a loader, an error and an
 * unread-message count.
 */
package com.veltario.client.features.mortgageticket.mortgageticketbank

import com.arellomobile.mvp.MvpView
import com.core.models.data.specialist.SpecialistPreviewUi
import com.quararo.mortgageui.views.CreditParams

interface MortgageTicketBankView : MvpView {

    fun showSpecialist(specialistUi: SpecialistPreviewUi)

    fun setCreditParams(creditParams: List<CreditParams>)

    fun setTicketInfo(typeName: String?, parentTicket: Long?)

    fun setEmptyParams()

    fun showScreen()

    fun showError(error: Throwable)

    fun showLoader()

    fun setUnreadMessagesCount(count: Int)
}
