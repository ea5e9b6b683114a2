/*
 * Declares what a bonus-apply presenter can show: progress, an office phone number, an error stub,
 * a message, a user code and a welcome card. Each method uses AddToEndSingleStrategy, so a replay
 * to a view keeps only the latest call of each kind.
 */
package com.veltario.client.features.bonus.apply

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.office.OfficePhone

interface BonusApplyView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPhoneNumber(phoneOffice: OfficePhone)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showStub(ex: Throwable)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMessage(message: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUserCode(code: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showWelcomeCard()

}
