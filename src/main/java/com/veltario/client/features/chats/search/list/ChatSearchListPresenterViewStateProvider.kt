/*
 * Supplies the MVP library with a new ChatSearchListView$$State whenever a view state for this
 * presenter is requested.
 */
package com.veltario.client.features.chats.search.list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ChatSearchListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChatSearchListView$$State`()
}
