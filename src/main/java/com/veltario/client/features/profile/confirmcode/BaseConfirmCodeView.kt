/*
 * Lists what the presenter can ask the code screen to do. The class-level AddToEndSingleStrategy
 * applies to every method, so the latest call of each kind is kept and replayed to a view that
 * attaches later.
 */
package com.veltario.client.features.profile.confirmcode

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.stuffs.format.TimeFormatter
import com.veltario.uikit.alert.AlertUi

@StateStrategyType(AddToEndSingleStrategy::class)
interface BaseConfirmCodeView : MvpView {

    fun fillAlert(ui: AlertUi, hideKeyboard: Boolean)

    fun setCodeTimeoutSeconds(seconds: Long, timeFormatter: TimeFormatter)

    fun setResendCodeEnabled(enabled: Boolean)

    fun showCodeError(errorMessage: String)

    fun enableCodeInput()

    fun disableCodeInput()

    fun clearCodeError()

    fun tryToCatchSMS()
}
