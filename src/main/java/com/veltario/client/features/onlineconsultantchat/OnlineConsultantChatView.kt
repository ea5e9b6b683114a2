/*
 * Declares the calls a presenter makes on the consultant chat screen, covering consultant and list
 * data, chat or missing-chat state, chat links and the messenger block.
 */
package com.veltario.client.features.onlineconsultantchat

import com.arellomobile.mvp.MvpView
import com.core.stuffs.android.list.IdentifiedItem
import com.veltario.client.features.onlineconsultantchat.messengers.MessengersState

interface OnlineConsultantChatView : MvpView {
    fun setConsultant(ui: ConsultantUi)
    fun setData(data: List<IdentifiedItem<Any>>)
    fun showChatNotExists()
    fun showChat()
    fun openLinkChat(link: String)
    fun setMessengers(state: MessengersState)
}
