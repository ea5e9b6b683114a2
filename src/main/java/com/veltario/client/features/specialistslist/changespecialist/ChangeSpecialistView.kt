/*
 * Declares what a change-specialist screen can be told to do. The phone and message error captions
 * are one-shot. For message focus and the client phone, only the latest call is kept for replay.
 */
package com.veltario.client.features.specialistslist.changespecialist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.uikit.phone.PhoneUi

interface ChangeSpecialistView : MvpView {
    /**
     * One-shot: delivered once and not replayed when the view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPhoneErrorCaption()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessageErrorCaption()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun focusOnMessage()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setClientPhone(phone: PhoneUi)
}
