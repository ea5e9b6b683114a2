/*
 * Commands the presenter sends to the fragment. AddToEndSingleStrategy keeps only the latest
 * showPhone and replays it on reattach, while OneExecutionStateStrategy runs tryToCallOn once, so
 * a recreated screen never redials.
 */
package com.veltario.client.features.mortgageonline

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.office.OfficePhone

interface MortgageOnlineView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPhone(phone: OfficePhone)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun tryToCallOn(phoneNumber: String)
}
