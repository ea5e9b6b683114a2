/*
 * Lists the commands the presenter sends to the password edit screen. Each one uses
 * AddToEndSingleStrategy, so the queue holds only the latest call of each method. A view that
 * attaches again gets that last call replayed.
 */
package com.veltario.client.features.profile.passwordedit

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.uikit.alert.AlertUi

interface PasswordEditView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showIconOldPassword(showIconPassword: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showIconNewPassword(showIconPassword: Boolean, passwordLength: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changePasswordStyle(showPasswordText: Boolean, isOldPassword: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSaveButtonEnabled(enabled: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun fillAlert(ui: AlertUi)

    /**
     * Because of its strategy, the last inline error stays queued and is shown again after
     * reattach until another showError replaces it.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showError(exception: Exception)
}
