/*
 * Declares what the bonus partner feedback screen can be told to do: mark the phone, email or
 * message input with an error caption, and fill in the client phone.
 */
package com.veltario.client.features.bonus.partnerform

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.uikit.phone.PhoneUi

interface BonusPartnerFeedbackView : MvpView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showPhoneErrorCaption()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showEmailErrorCaption()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showMessageErrorCaption()

    /**
     * Only the latest phone is kept for replay, so a recreated view gets the current value back.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setClientPhone(phone: PhoneUi)

}
