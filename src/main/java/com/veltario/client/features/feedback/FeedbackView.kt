/*
 * Declares the screen operations a presenter drives on the feedback screen, taking radio-cell
 * elements, a phone, an alert model and a message; FeedbackView$$State records and relays each
 * call.
 */
package com.veltario.client.features.feedback

import com.arellomobile.mvp.MvpView
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.phone.PhoneUi

interface FeedbackView : MvpView {

    fun changeButtonVisibility(visibility: Boolean)

    fun showErrorCaption()

    fun dismissKeyboard()

    fun setData(list: List<RadioCellElement>)

    fun showMessage(message: String)

    fun setClientPhone(phone: PhoneUi)

    fun fillAlert(ui: AlertUi)

    fun clearInputs()
}
