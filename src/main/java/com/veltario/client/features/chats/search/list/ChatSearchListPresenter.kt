/*
 * Drives the chat message search list by watching the shared search query, restarting paged
 * loading when a non-empty query settles, and turning search results into message cards. A
 * PaginatorV2 calls requestPage with a page number and reports each state change through a
 * controller that forwards it to viewState. The injected IsClients flag chooses the data source
 * for each page (eChat search or the online consultant search) and chooses where a card click
 * navigates. Requests run on the io scheduler, and results are observed on the main scheduler.
 */
package com.veltario.client.features.chats.search.list

import com.core.models.data.chat.echat.UserInfo
import com.core.stuffs.android.recycler.PaginatorV2
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatInteractor
import com.veltario.client.data.repositories.chat.onlineconsultant.ConsultantChatMessage
import com.veltario.client.navigation.ChatScreen
import com.veltario.client.navigation.OnlineConsultantChatScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.veltario.echat.chats.ChatArg
import com.veltario.uikit.message.card.MessageType
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.chatriesui.chat.extensions.toMessageCardElements
import com.quararo.chatriesui.chats.adapter.ChatsAdapter
import com.quararo.chatriesui.chats.adapter.elements.ChatType
import com.quararo.chatriesui.chats.adapter.elements.MessageCardElement
import com.quararo.chatriesui.chats.chatslist.ChatSearchQueryHolder
import com.quararo.chatriesui.di.IsClients
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Page size for the eChat search, used both as the request limit and as the offset stride between
 * pages.
 */
private const val ECHAT_PAGE_SIZE = 50

class ChatSearchListPresenter(
    @IsClients private val isClients: PrimitiveWrapper<Boolean>,
    private val chatSearchQueryHolder: ChatSearchQueryHolder,
    private val consultantChatInteractor: ConsultantChatInteractor,
    private val eChatInteractor: EChatInteractor,
    private val fragmentRouter: FragmentRouter,
    private val resourceManager: ResourceManager,
    private val stubFacade: StubFacade,
    override val schedulers: SchedulersProvider
) : RxMvpPresenter<ChatSearchListView>(),
    ChatsAdapter.Listener, PlaceholderView.Listener {

    /**
     * Pages are loaded through requestPage, and the anonymous controller only forwards each
     * paginator state change to the matching viewState method, so the view never talks to the
     * paginator directly.
     */
    private val paginator = PaginatorV2(
        this::requestPage,
        object : PaginatorV2.EmptyViewController<MessageCardElement> {
            override fun showData(data: List<MessageCardElement>) {
                // The qualified this is needed because a bare this here would refer to the
                // anonymous controller object, not to the presenter.
                this@ChatSearchListPresenter.viewState.showData(data)
            }

            override fun showEmptyProgress() {
                this@ChatSearchListPresenter.viewState.showLoader()
            }

            override fun showEmptyView() {
                this@ChatSearchListPresenter.viewState.showEmptyView()
            }

            override fun showEmptyError(error: Throwable) {
                this@ChatSearchListPresenter.viewState.showError(error)
            }

            override fun showPageLoadingProgress() {
                this@ChatSearchListPresenter.viewState.showPageLoader()
            }

            override fun hidePageLoadingProgress() {
                this@ChatSearchListPresenter.viewState.hidePageLoader()
            }

            override fun showPageLoadingError(error: Throwable) {
                this@ChatSearchListPresenter.viewState.showPageLoadingError(error)
            }

            override fun hidePageLoadingError() {
                this@ChatSearchListPresenter.viewState.hidePageLoadingError()
            }
        }
    )

    /**
     * For example, typing a and then ab within 200 ms shows the loader twice but triggers only one
     * search, for ab, while an identical repeated query is dropped by distinctUntilChanged and
     * shows no loader.
     */
    init {
        chatSearchQueryHolder.observeQuery()
            .distinctUntilChanged()
            // show the loader at once, then wait until typing settles before searching
            .observeOn(schedulers.main())
            .doOnNext { this.viewState.showLoader() }
            .observeOn(schedulers.io())
            .debounce(200L, TimeUnit.MILLISECONDS)
            .bindSubscriptionAsync(
                onNext = { query: String ->
                    if (query.isEmpty()) {
                        // A cleared query skips the request, and the placeholder replaces the
                        // loader that was already shown above.
                        viewState.showPlaceholder()
                    } else {
                        // No query is passed here, because requestPage re-reads the current query
                        // from the holder whenever the paginator asks for a page.
                        paginator.restart()
                    }
                }
            )
    }

    /**
     * In clients mode the card's id opens that chat, while otherwise every card leads to the
     * single consultant chat screen and both arguments are ignored.
     */
    override fun onMessageCardClick(id: Long, chatType: ChatType) {
        if (isClients.value) {
            fragmentRouter.forward(ChatScreen(ChatArg.ChatId(id)))
        } else {
            fragmentRouter.forward(OnlineConsultantChatScreen)
        }
    }

    /**
     * Retry from the full-screen error stub calls restart on the paginator, which is the same call
     * a new query makes.
     */
    override fun onStubErrorActionClick() {
        paginator.restart()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    fun loadPage() {
        paginator.loadNewPage()
    }

    /**
     * Retrying a failed page makes the same paginator call as loadPage.
     */
    fun onPageRetry() {
        paginator.loadNewPage()
    }

    /**
     * The query is read at call time, so a page requested later uses whatever text the holder
     * holds then. Errors are logged through Timber and still passed on to the subscriber.
     */
    private fun requestPage(page: Int): Single<List<MessageCardElement>> {
        val query = chatSearchQueryHolder.getQuery()

        return if (isClients.value) {
            eChatRequestPage(query, page)
        } else {
            omniRequestPage(query, page)
        }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .doOnError { t -> Timber.e(t) }
    }

    /**
     * Pages are treated as 1-based, so page 1 asks for offset 0 with limit 50 and page 3 asks for
     * offset 100. The search and the cached chat list are zipped, so the page fails if either one
     * fails. The cached users and the current user id are read when the two results combine.
     */
    private fun eChatRequestPage(query: String, page: Int): Single<List<MessageCardElement>> =
        eChatInteractor.searchMessages(query, (page - 1) * ECHAT_PAGE_SIZE, ECHAT_PAGE_SIZE)
            .zipWith(eChatInteractor.getChatsFromCache()) { res, chats ->
                res.toMessageCardElements(
                    eChatInteractor.getUserId(),
                    UserInfo.MemberType.EMPLOYEE,
                    chats,
                    eChatInteractor.getUsersFromCache(),
                    resourceManager
                )
            }

    /**
     * Only page 1 queries the consultant search, and any later page returns an empty list without
     * making a request.
     */
    private fun omniRequestPage(query: String, page: Int): Single<List<MessageCardElement>> =
        if (page == 1) {
            consultantChatInteractor.searchMessages(query)
                .map { it.toMessageCardElements() }
        } else {
            Single.just(emptyList())
        }

    @Suppress("MagicNumber")
    private fun List<ConsultantChatMessage>.toMessageCardElements(): List<MessageCardElement> =
        map { message ->
            val chatType = ChatType.CONSULTANT
            // Every consultant message shares the same title, sender name and avatar, and only the
            // id, text, time and direction vary, with fromUser messages shown as OWN.
            MessageCardElement(
                id = message.id,
                title = resourceManager.getString(R.string.online_consultant_heading),
                messageName = resourceManager.getString(R.string.shared_customer_support_service),
                message = message.text,
                date = message.time,
                avatarImage = R.drawable.ic_support_agent,
                chatType = chatType,
                messageType = if (message.fromUser) MessageType.OWN else MessageType.SIMPLE
            )
        }
}
