/*
 * Declares what the transport-property step of the mortgage form can be told to do: show screen
 * parameters, fill common and custom fields, hide the keyboard, clear focus, and set an error flag
 * for each field. By default the view state keeps the latest call of each method and replays it to
 * a view that attaches later.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertytransport

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate.OwnPropertyScreenParams

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface PropertyTransportView : MvpView {

    fun setScreenState(params: OwnPropertyScreenParams)

    /**
     * Methods marked one-execution override that default: they are delivered once and then
     * dropped, not replayed.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setCommonFields(ui: MortgageTransportPropertyUi)

    fun setCustomFields(ui: MortgageTransportPropertyUi)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun hideKeyboard()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun clearFocus()

    fun clearAcquisitionYearError(showError: Boolean)

    fun clearYearOfIssueError(showError: Boolean)

    fun clearMarketValueError(showError: Boolean)

    fun clearRegistrationNumberError(showError: Boolean)

    fun clearModelError(showError: Boolean)

    fun clearBrandError(showError: Boolean)
}
