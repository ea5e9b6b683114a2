/*
 * Lists the commands the presenter sends to the change-email screen, and every call goes through
 * ChangeEmailView$$State.
 */
package com.veltario.client.features.profile.changeemail

import com.arellomobile.mvp.MvpView
import com.veltario.uikit.alert.AlertUi

interface ChangeEmailView : MvpView {

    fun showEmail(email: String?)

    fun showEmailCaption(captionId: Int)

    fun fillAlert(ui: AlertUi)

    fun hideKeyboard()

}
