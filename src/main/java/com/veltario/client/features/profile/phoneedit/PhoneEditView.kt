/*
 * The contract the phone-edit presenter drives: inline phone errors, the Continue button state,
 * the input's formatter, and an alert slot that AlertUi.Empty clears.
 */
package com.veltario.client.features.profile.phoneedit

import com.arellomobile.mvp.MvpView
import com.core.stuffs.format.PhoneNumberFormatter
import com.veltario.uikit.alert.AlertUi

interface PhoneEditView : MvpView {
    fun showErrorInvalidPhone()
    fun showNumberAlreadyInUseError()
    fun showErrorMatchesPhones()
    fun clearPhoneError()
    fun setContinueSignInEnabled(isEnabled: Boolean)
    fun setPhoneTextChanger(phoneNumberFormatter: PhoneNumberFormatter)
    fun fillAlert(alertUi: AlertUi)
    fun showPhoneError()
}
