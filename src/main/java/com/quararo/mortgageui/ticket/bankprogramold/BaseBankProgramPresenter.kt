/*
 * Declares the user actions a bank program presenter must handle: taps on a specialist, their
 * phone or chat, and the navigation item, all driving a BaseBankProgramView.
 */
package com.quararo.mortgageui.ticket.bankprogramold

import com.core.models.data.specialist.SpecialistPreviewUi
import com.veltario.basemvp.RxMvpPresenter

abstract class BaseBankProgramPresenter : RxMvpPresenter<BaseBankProgramView>() {

    abstract fun onSpecialistClick(id : Long)

    abstract fun onNavigationItemClick()

    abstract fun onSpecialistPhoneClick(phone: String, isPrivateSpecialist : Boolean?)

    abstract fun onSpecialistChatClick(specialist: SpecialistPreviewUi)
}
