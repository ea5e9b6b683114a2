/*
 * Declares the calls a presenter can make on the family-status screen. These cover focus and
 * keyboard actions, visibility and description updates from a FamilyStatusUi, per-field error
 * toggles, and the minor-child field. Each method's strategy annotation decides whether a call is
 * replayed to a view that attaches later.
 */
package com.veltario.client.features.mortgageonline.familystatus

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface MortgageOnlineFamilyStatusView : MvpView {

    /**
     * One-execution calls are delivered once and then dropped, so focus clearing is not repeated
     * when the screen is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun clearFocus()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideKeyboard()
    /**
     * Add-to-end-single keeps only the latest call of this method, so a re-attached view receives
     * the most recent visibility state.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateVisible(ui: FamilyStatusUi)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateDescription(ui: FamilyStatusUi)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setCommonFields(ui: FamilyStatusUi)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun clearSurnameError(showError: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun clearNameError(showError: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun clearAmountChildrenError(showError: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun clearMinorChildrenError(showError: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeMinorChildVisibility(visible: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setNewMinorChildValue(value: Int)
}
