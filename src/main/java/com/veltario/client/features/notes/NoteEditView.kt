/*
 * Declares the screen actions the presenter drives: clearing input, hiding the keyboard and
 * showing alerts.
 */
package com.veltario.client.features.notes

import com.arellomobile.mvp.MvpView
import com.veltario.uikit.alert.AlertUi

interface NoteEditView : MvpView {
    fun clearInput()
    fun hideKeyboard()
    fun fillAlert(ui: AlertUi)
}
