/*
 * Declares the calls the presenter makes on the mortgage ticket screen: the error, empty, loading
 * and content states, two flow events, the unread count and a call request. By default each call
 * keeps only its latest instance for replay.
 */
package com.veltario.client.features.mortgageticket

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.office.OfficePhone
import com.core.models.data.specialist.SpecialistPreviewUi

@StateStrategyType(AddToEndSingleStrategy::class)
interface MortgageTicketView : MvpView {

    fun showError(error: Throwable)

    fun showEmpty()

    fun showLoader()

    fun showScreen()

    fun continueFilling(phone: OfficePhone)

    fun questionnaireSuccessfullySent(specialist: SpecialistPreviewUi)

    fun setUnreadMessagesCount(count: Int)

    /**
     * Overrides the interface default so the call request is delivered once and is not replayed
     * after recreation.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun tryToCallOn(phoneNumber: String)
}
