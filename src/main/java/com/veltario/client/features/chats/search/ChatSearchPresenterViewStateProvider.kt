/*
 * Gives the MVP library a new ChatSearchView state object each time a view state is requested for
 * this presenter.
 */
package com.veltario.client.features.chats.search

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ChatSearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChatSearchView$$State`()
    }
}
