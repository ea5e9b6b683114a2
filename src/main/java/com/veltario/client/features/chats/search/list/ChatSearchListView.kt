/*
 * Sets out the screen contract the presenter drives through viewState: the full-screen states
 * (data, empty, placeholder, loader and error) plus the loader and error shown while further pages
 * load.
 */
package com.veltario.client.features.chats.search.list

import com.arellomobile.mvp.MvpView
import com.quararo.chatriesui.chats.adapter.elements.MessageCardElement

interface ChatSearchListView : MvpView {
    fun showData(data: List<MessageCardElement>)

    fun showEmptyView()

    fun showPlaceholder()

    fun showLoader()

    fun showError(error: Throwable)

    fun showPageLoader()

    fun hidePageLoader()

    fun showPageLoadingError(error: Throwable)

    fun hidePageLoadingError()
}
