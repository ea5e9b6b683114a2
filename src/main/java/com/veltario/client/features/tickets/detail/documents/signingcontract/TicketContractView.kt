/*
 * Declares what a presenter can ask the contract signing screen to do: change its loading, content
 * and error states, render contract HTML or contract details, drive one action button and start a
 * call. The class-level AddToEndSingleStrategy makes Moxy keep the latest call of each method, so
 * a view that attaches later can receive it.
 */
package com.veltario.client.features.tickets.detail.documents.signingcontract

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.ticket.onlinecontract.ContractMemberInfo
import com.veltario.client.features.tickets.detail.documents.ContractBlockUi

@StateStrategyType(AddToEndSingleStrategy::class)
interface TicketContractView: MvpView {

    fun setTopbarMenu()

    fun showLoader()

    fun showHtml(html: String)

    fun showContract(
        contractName: String,
        members: List<ContractMemberInfo>,
        contract: ContractBlockUi,
        isSignedBySellers: Boolean
    )

    fun showError(error: Throwable)

    fun changeButtonVisibility(isVisible: Boolean)

    fun changeButtonEnabled(isEnabled: Boolean)

    /**
     * Overrides the interface-wide strategy so that a dial request runs once and is not replayed
     * on a view that attaches again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun callToSpecialist(phone: String)

    fun showContent()

    fun showSignError(error: Throwable)
}
