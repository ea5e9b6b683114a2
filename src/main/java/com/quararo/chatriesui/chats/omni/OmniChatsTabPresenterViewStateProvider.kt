/*
 * Gives Moxy the view state for the omni chats presenter by reusing the base chats tab view state,
 * with a new instance created on each call.
 */
package com.quararo.chatriesui.chats.omni

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.quararo.chatriesui.chats.basetab.`BaseChatsTabView$$State`

open class `OmniChatsTabPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        val viewState = `BaseChatsTabView$$State`()
        return viewState
    }
}
