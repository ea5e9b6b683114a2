/*
 * Declares the calls the ticket-creation presenter makes on its screen: client phone, keyboard,
 * selected time text, alert content and phone error.
 */
package com.veltario.client.features.tickets.create

import com.arellomobile.mvp.MvpView
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.phone.PhoneUi

interface CreateTicketView : MvpView {
    fun setClientPhone(phone: PhoneUi)

    fun hideKeyboard()

    fun changeSelectTime(selectTime: String)

    fun fillAlert(alert: AlertUi)

    fun setPhoneError()
}
