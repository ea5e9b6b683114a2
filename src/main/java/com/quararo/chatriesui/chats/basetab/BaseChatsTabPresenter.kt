/*
 * Loads chats together with a notification banner and pushes each combined result to the view.
 * Subclasses supply the chat source, whether the add-chat button shows, the add-chat action and an
 * error check. Banner events are passed straight to AppBannerFacade, and retry subscribes again
 * only while online.
 */
package com.quararo.chatriesui.chats.basetab

import com.core.models.data.chat.ChatPreviewUi
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.coreandroid.appbanner.AppBannerFacade
import com.veltario.coreandroid.appbanner.notification.NotificationBannerTrigger
import com.veltario.uikit.banner.ApplicationBanner
import com.veltario.uikit.banner.ApplicationBannerListener
import com.quararo.chatriesui.chats.chatslist.ChatsAdapter

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

abstract class BaseChatsTabPresenter(
        private val networkStatusReceiver: NetworkStatusReceiver,
        override val schedulers: SchedulersProvider,
        private val appBannerFacade: AppBannerFacade
) : RxMvpPresenter<BaseChatsTabView>(),
        ChatsAdapter.Listener,
        ApplicationBannerListener {

    protected abstract val showAddChatFab: Boolean

    protected abstract fun observeChats(): Observable<List<ChatPreviewUi>>

    protected fun getChats() {
        // combineLatest first emits after both sources have emitted. After that, each new chat
        // list or banner re-emits paired with the latest value of the other.
        val source = Observables.combineLatest(
                observeChats(),
                appBannerFacade.observeNotificationBanner(NotificationBannerTrigger.SENT_MESSAGE_IN_CHAT)
        )
        bindSubscriptionAsync(
                observable = source,
                onNext = {
                    val (chats, banner) = it
                    if (showAddChatFab) {
                        // The button shows on every emission when the flag is set, and the error
                        // path hides it.
                        viewState.showFab()
                    }
                    if (chats.isEmpty()) {
                        // An empty list gets the empty stub instead of setChats.
                        viewState.showEmpty()
                    } else {
                        viewState.setChats(chats)
                    }
                    viewState.setApplicationBanner(banner)
                },
                onError = {
                    checkIpIsBlocked(it)
                    viewState.hideFab()
                    viewState.hideLoader()
                    viewState.showError(it)
                },
                onSubscribe = { viewState.showLoader() }
        )
    }

    abstract fun onAddChat()

    override fun onBannerShow(banner: ApplicationBanner) {
        appBannerFacade.onBannerShow(banner)
    }

    override fun onNegativeClick(banner: ApplicationBanner) {
        appBannerFacade.onNegativeClick(banner)
    }

    override fun onPositiveClick(banner: ApplicationBanner) {
        appBannerFacade.onPositiveClick(banner)
    }

    fun onRetry() {
        // When offline, retry does nothing, and the error stub stays on screen.
        if (networkStatusReceiver.isNetworkAvailable()) {
            getChats()
        }
    }

    abstract fun checkIpIsBlocked(error: Throwable)

}
