/*
 * Declares what the specialist screen can be told to show: placeholders, a found or current
 * specialist, search and top bar state, keyboard visibility and an alert.
 */
package com.veltario.client.features.profile.personalspecialist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.specialist.SpecialistPreviewUi
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.placeholder.PlaceholderUiData

/**
 * Unless a method overrides it, only the latest call of each method is kept and replayed to a view
 * that attaches later.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PersonalSpecialistView: MvpView {

    fun showEmptyView()
    fun showError(placeholderUi: PlaceholderUiData)

    fun showFoundSpecialist(specialist: SpecialistPreviewUi?)
    fun showSpecialist(specialist: SpecialistPreviewUi)
    fun toggleSearchButtonState(isEnabled: Boolean)

    fun configureTopBar(withSearch: Boolean)
    fun changeTopBar(isQueryEmpty: Boolean)

    /**
     * Keyboard calls are one-shot, so they are not replayed after a view has run them.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showKeyboard()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideKeyboard()

    fun fillAlert(ui: AlertUi?)
}
