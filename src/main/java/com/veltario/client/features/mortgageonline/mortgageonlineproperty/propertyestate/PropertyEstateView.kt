/*
 * Declares the commands a presenter sends to the estate-property screen, using Moxy view-state
 * strategies. By default only the latest command of each kind is kept and replayed when a view
 * reattaches. setCommonFields, hideKeyboard and clearFocus are delivered once and then forgotten.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PropertyEstateView : MvpView {

    fun setScreenState(params: OwnPropertyScreenParams)

    /**
     * This is delivered once, so a view recreated later does not receive these values again,
     * unlike setCustomFields.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setCommonFields(ui: MortgageEstatePropertyUi)

    fun setCustomFields(ui: MortgageEstatePropertyUi)

    fun clearAddressError(showError: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideKeyboard()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun clearFocus()

    /**
     * Each clear…Error method keeps its own latest showError value, independent of the other
     * fields.
     */
    fun clearMarketValueError(showError: Boolean)

    fun clearAcquisitionYearError(showError: Boolean)

    fun clearRoominessError(showError: Boolean)

    fun clearAreaError(showError: Boolean)
}
