/*
 * Gives Moxy a new ChatInformationView$$State each time a view state is requested for this
 * presenter.
 */
package com.veltario.client.features.chats.chat.chatinformation

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ChatInformationPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChatInformationView$$State`()
}
