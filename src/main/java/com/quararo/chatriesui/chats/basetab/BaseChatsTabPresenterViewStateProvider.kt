/*
 * Gives the presenter its view state by creating a new BaseChatsTabView$$State on each call.
 */
package com.quararo.chatriesui.chats.basetab

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `BaseChatsTabPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<BaseChatsTabView> = `BaseChatsTabView$$State`()

}
