/*
 * Commands a bank program presenter sends to its view. Content and specialist are kept as the
 * latest state and replayed to a re-attached view, while a call request runs only once.
 */
package com.quararo.mortgageui.ticket.bankprogramold

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.specialist.SpecialistPreviewUi

interface BaseBankProgramView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showContent(ui: TicketBankProgramUi)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSpecialist(specialist: SpecialistPreviewUi)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun call(phone: String)
}
