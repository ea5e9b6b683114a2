/*
 * Lists the screen operations a presenter can call on the gift-flat view; GiftFlatView$$State
 * implements each one as a queued command that is forwarded to attached views and replayed later.
 */
package com.veltario.client.features.giftflat

import com.arellomobile.mvp.MvpView
import com.core.models.data.office.OfficePhone
import com.core.stuffs.format.PhoneNumberFormatter
import com.veltario.client.features.giftflat.ticketsview.stub.GiftFlatTicketState

/**
 * Extending MvpView lets an MvpViewState stand in for the real view.
 */
interface GiftFlatView: MvpView {

    fun showProgress()

    fun showContent()

    fun showErrorStub(error: Throwable)

    fun showInfoAboutGiftFlat(giftFlat: GiftFlatSimpleView)

    fun showSupportPhone(phone: OfficePhone)

    fun setNotification(giftFlatNotification: Boolean)

    fun showNotificationLayout()

    fun hideNotificationLayout()

    fun showTicketsView(state: GiftFlatTicketState)

    fun showUnauthorizedStubForTickets()

    fun showPhoneNotAttachedStubForTickets()

    fun hideStubForTickets()

    fun setUserPhone(userPhone: String)

    fun showErrorInvalidPhone()

    fun formatPhoneNumberBy(formatter: PhoneNumberFormatter)

    fun setCleaningError()

}
