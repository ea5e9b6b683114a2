/*
 * Supplies ChatsView$$State as the Moxy view state that records commands sent to ChatsView.
 */
package com.veltario.client.features.chats

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ChatsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChatsView$$State`()
}
