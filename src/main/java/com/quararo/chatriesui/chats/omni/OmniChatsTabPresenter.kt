/*
 * Drives the omni chats tab. It feeds the base tab logic with the chat stream from the omni chat
 * interactor and hides the add button. When a chat is tapped, it sends an analytics event and
 * opens that omni chat. Loading starts inside the constructor.
 */
package com.quararo.chatriesui.chats.omni

import com.talmetec.AnalyticsInteractor
import com.core.models.data.chat.ChatPreviewUi
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.veltario.coreandroid.appbanner.AppBannerFacade
import com.quararo.chat.analytic.OmniChatAnalyticEvents
import com.quararo.chat.omnichat.OmniChatInteractor
import com.quararo.chatriesui.ChatNavigator
import com.quararo.chatriesui.chats.basetab.BaseChatsTabPresenter

import io.reactivex.Observable

class OmniChatsTabPresenter(
    private val omniChatInteractor: OmniChatInteractor,
    private val chatNavigator: ChatNavigator,
    networkStatusReceiver: NetworkStatusReceiver,
    schedulers: SchedulersProvider,
    appBannerFacade: AppBannerFacade
) : BaseChatsTabPresenter(networkStatusReceiver, schedulers, appBannerFacade) {
    override val showAddChatFab = false

    /**
     * The FAB is hidden and chats are requested during construction, so loading begins as soon as
     * the presenter is created, before any view attaches.
     */
    init {
        viewState.hideFab()
        getChats()
    }

    override fun observeChats(): Observable<List<ChatPreviewUi>> = omniChatInteractor
        .observeChats()

    /**
     * IP blocking is not checked for this tab, so the error passed in is ignored.
     */
    override fun checkIpIsBlocked(error: Throwable) = Unit

    override fun onChatClick(chatId: Long) {
        // The analytics event is sent first, and then navigation opens the omni chat with the
        // given id.
        AnalyticsInteractor.sendEvent(OmniChatAnalyticEvents.CHAT_CONSULT_OPEN_DIALOG)
        chatNavigator.navigateToOmniChat(chatId)
    }

    /**
     * Adding a chat does nothing here, which matches showAddChatFab being false.
     */
    override fun onAddChat() = Unit
}
