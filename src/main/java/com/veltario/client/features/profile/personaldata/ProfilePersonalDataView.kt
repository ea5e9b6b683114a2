/*
 * Lists the commands the presenter sends to the screen. Each command is tagged with a Moxy
 * strategy that decides whether it is replayed when a view attaches.
 */
package com.veltario.client.features.profile.personaldata

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.uikit.alert.AlertUi
import java.util.Date

/**
 * MVP View
 */
interface ProfilePersonalDataView: MvpView {

    /**
     * The command runs once on the current or next attached view and is then dropped, so a
     * recreated view does not get it again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showData(data: PersonalDataState)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideKeyboard()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun fillAlert(ui: AlertUi)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyNameError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChangeBirthdaySuccess(birthday: Date)

}
