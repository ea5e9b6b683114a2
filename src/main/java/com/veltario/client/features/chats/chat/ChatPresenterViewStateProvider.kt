/*
 * Gives the MVP library the base chat view's state class, so view commands are kept and replayed
 * for this presenter.
 */
package com.veltario.client.features.chats.chat

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.quararo.chatriesui.chat.basechat.`BaseChatView$$State`

open class `ChatPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseChatView$$State`()
    }
}
