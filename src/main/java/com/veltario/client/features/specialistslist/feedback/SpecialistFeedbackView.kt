/*
 * Declares what a screen must do to report missing message, user name, rating or phone, an invalid
 * phone, fill the client phone, toggle a button and fill an alert. The strategy on the interface
 * covers every method.
 */
package com.veltario.client.features.specialistslist.feedback

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.phone.PhoneUi

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface SpecialistFeedbackView : MvpView {

    fun showEmptyMessageError()
    fun showEmptyUserNameError()
    fun showEmptyRatingError()
    fun showEmptyPhoneError()
    fun showPhoneError()

    fun setClientPhone(phoneUi: PhoneUi)
    fun changeButtonVisibility(visible: Boolean)
    fun fillAlert(alertUi: AlertUi)
}
