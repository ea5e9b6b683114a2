/*
 * The contract between the presenter and the fragment, with a replay strategy for each command.
 */
package com.veltario.client.features.countertransactions

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.office.OfficePhone

interface CounterTransactionsView : MvpView {

    /**
     * Only the latest phone list is kept and replayed to a view that attaches again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderPhones(phones: List<OfficePhone>)

    /**
     * Dialing runs once and is not replayed, so a recreated screen does not start the call again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun call(phone: String)

}
