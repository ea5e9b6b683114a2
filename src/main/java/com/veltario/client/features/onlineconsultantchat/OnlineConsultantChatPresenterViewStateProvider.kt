/*
 * Gives Moxy a new `OnlineConsultantChatView$$State` each time it asks for this presenter's view
 * state.
 */
package com.veltario.client.features.onlineconsultantchat

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `OnlineConsultantChatPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `OnlineConsultantChatView$$State`()
}
