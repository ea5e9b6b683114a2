/*
 * Declares the commands a chat information screen accepts: list data, relation details, errors, a
 * loader, alert content and the notification toggle state.
 */
package com.veltario.client.features.chats.chat.chatinformation

import com.arellomobile.mvp.MvpView
import com.veltario.uikit.alert.AlertUi
import com.quararo.chatriesui.chat.ChatRelationInformation

interface ChatInformationView : MvpView {

    fun setData(data: List<Any>)

    fun showRelationInformation(information: ChatRelationInformation)

    fun showError(error: Throwable)

    fun showLoader()

    fun fillAlert(ui: AlertUi)

    fun setNotificationState(enabled: Boolean)

}
