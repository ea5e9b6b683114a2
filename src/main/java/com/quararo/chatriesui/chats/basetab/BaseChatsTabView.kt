package com.quararo.chatriesui.chats.basetab

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.chat.ChatPreviewUi
import com.veltario.uikit.banner.ApplicationBanner

/**
 * A tab of the chats list: the chats, or a loader, an empty or an error state, and the new-chat
 * button.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface BaseChatsTabView : MvpView {
    fun setChats(list: List<ChatPreviewUi>)
    fun showEmpty()
    fun showLoader()
    fun hideLoader()
    fun showError(error: Throwable)
    fun showFab()
    fun hideFab()
    fun setApplicationBanner(banner: ApplicationBanner)
}
