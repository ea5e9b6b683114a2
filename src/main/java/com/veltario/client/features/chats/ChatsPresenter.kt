/*
 * Builds the chat list screen from two independent streams, an online-consultant card and the
 * user's chats state, each stored in its own BehaviorRelay. The chats state is picked by nested
 * switchMaps. No access token gives NeedAuthorization, an unavailable chat service gives
 * IsChatsUnavailable and a blocked user gives IsUserBlocked; otherwise the result is loading or
 * the mapped chat cards. A final combineLatest of both relays rebuilds the list with the
 * consultant card first. It either hands a placeholder to fillPlaceholderUi or inserts it into the
 * list, depending on whether the consultant is available. Click handlers and the open methods
 * route to screens and send analytics, and result listeners registered in init receive the outcome
 * of the new-chat and authorization dialogs.
 */
package com.veltario.client.features.chats

import com.talmetec.AnalyticsInteractor
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatUser
import com.core.models.data.chat.echat.UserInfo
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatInteractor
import com.veltario.client.data.repositories.chat.onlineconsultant.ConsultantChatMessage
import com.veltario.client.features.authorization.AuthorizationParams
import com.veltario.client.features.authorization.ScreenThatInitiatedAuth
import com.veltario.client.features.chats.newchat.NewChatParams
import com.veltario.client.navigation.AuthorizationScreen
import com.veltario.client.navigation.ChatScreen
import com.veltario.client.navigation.ChatSearchScreen
import com.veltario.client.navigation.OnlineConsultantChatScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.appbanner.AppBannerFacade
import com.veltario.coreandroid.appbanner.notification.NotificationBannerTrigger
import com.veltario.echat.EChatInteractor
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_LIST_ADD_AVLB
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_LIST_CONS_AVLBL
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_LIST_CONS_OPEN
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_LIST_EMPTY
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_LIST_NOT_EMPTY
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_LIST_OPEN_ADD
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_LIST_OPEN_CHAT
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_LIST_UNAUTH
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_LIST_UNAUTH_OPEN_AUTH
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_LIST_UNAUTH_SUCCESS_AUTH
import com.veltario.echat.analytics.OneTimeEventSender
import com.veltario.echat.chats.ChatArg
import com.veltario.echat.di.EChatMemberType
import com.veltario.esocket.EStatus
import com.veltario.uikit.banner.ApplicationBanner
import com.veltario.uikit.banner.ApplicationBannerItemData
import com.veltario.uikit.banner.ApplicationBannerListener
import com.veltario.uikit.message.card.MessageType
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.authorization.data.token.AccessTokenState
import com.quararo.authorization.token.AccessTokenInteractor
import com.quararo.chatriesui.chat.extensions.toMessageCardElement
import com.quararo.chatriesui.chats.adapter.ChatsAdapter
import com.quararo.chatriesui.chats.adapter.elements.ChatType
import com.quararo.chatriesui.chats.adapter.elements.MessageCardElement
import com.quararo.chatriesui.chats.adapter.elements.PlaceholderElement
import com.quararo.chatriesui.chats.adapter.elements.SpacingElement
import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenritro.selector.SelectorScreen
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ChatsPresenter @Inject constructor(
    @EChatMemberType private val memberType: UserInfo.MemberType,
    override val schedulers: SchedulersProvider,
    private val consultantChatInteractor: ConsultantChatInteractor,
    private val accessTokenInteractor: AccessTokenInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val eChatInteractor: EChatInteractor,
    private val appBannerFacade: AppBannerFacade,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    private val resourceManager: ResourceManager,
) : RxMvpPresenter<ChatsView>(), ChatsAdapter.Listener,
    PlaceholderView.Listener,
    ApplicationBannerListener {

    /**
     * Events sent from the combined subscription below go through this sender, because that
     * subscription runs again on every consultant or chats update.
     */
    private val oneTimeEventSender = OneTimeEventSender()
    /**
     * Both relays keep only the latest state. The combined subscription renders nothing until each
     * has emitted at least once, because combineLatest waits for every source.
     */
    private val consultantStateRelay = BehaviorRelay.create<ConsultantState>()
    private val chatsStateRelay = BehaviorRelay.create<ChatsState>()

    /**
     * Receives the result of the selector opened by openCreateChat. Only a Long result is used and
     * passed to onOpenChat; any other value is ignored.
     */
    private val openChatListener = ResultListener { result ->
        if (result is Long) onOpenChat(result)
    }

    /**
     * Only logs analytics. The chat list reacts to the login through the access-token stream in
     * chatStates, not here.
     */
    private val authorizationSuccessListener = ResultListener {
        AnalyticsInteractor.sendEvent(ECHAT_LIST_UNAUTH_SUCCESS_AUTH)
    }

    init {
        // Registered here so that openCreateChat and openAuthorization can look up their result
        // codes with getResultCodeByListener.
        registerResult(openChatListener)
        registerResult(authorizationSuccessListener)

        // The presenter itself is the banner listener; its banner callbacks just forward to
        // appBannerFacade.
        bindSubscriptionAsync(
            appBannerFacade.observeNotificationBanner(NotificationBannerTrigger.SENT_MESSAGE_IN_CHAT),
            onNext = { banner ->
                viewState.setApplicationBanner(
                    ApplicationBannerItemData(banner = banner, listener = this)
                )
            },
        )

        // Stays until both relays have emitted and the combined subscription calls setData or
        // fillPlaceholderUi.
        viewState.showLoader()

        val isChannelCityExists = consultantChatInteractor.observeChannelCityExists()

        // Emits only after both the dialog and the unread count have emitted, then again on every
        // change of either.
        val dialogs: Observable<Pair<List<ConsultantChatMessage>, Int>> = Observable.combineLatest(
            consultantChatInteractor.observeDialogs(),
            consultantChatInteractor.observeCountUnreadedMessages()
        ) { chatMessages, unreadCount ->
            chatMessages to unreadCount
        }

        // Only the newest dialog message is kept for the card preview. An empty dialog gives null,
        // so the card has no text or date.
        val consultant = Observable.combineLatest(
            isChannelCityExists,
            dialogs
        ) { isExist, (dialog, unreadCount) ->
            Triple(isExist, dialog.lastOrNull(), unreadCount)
        }

        // The card is built on every emission but published only when the channel city exists. Its
        // id of 0 is what openChat uses to recognise the consultant, and a message from the user
        // shows as OWN while anything else, including no message, shows as SIMPLE.
        bindSubscriptionAsync(
            consultant,
            onNext = { (isFound, dialog, unreadCount) ->
                val consultantData = MessageCardElement(
                    id = 0,
                    title = resourceManager.getString(R.string.online_consultant_heading),
                    messageName = resourceManager.getString(R.string.shared_customer_support_service),
                    message = dialog?.text,
                    date = dialog?.time,
                    messageType = if (dialog?.fromUser == true) MessageType.OWN else MessageType.SIMPLE,
                    messageCount = unreadCount,
                    avatarImage = R.drawable.ic_support_agent,
                    chatType = ChatType.CONSULTANT,
                    isOnline = true
                )

                consultantStateRelay.accept(
                    if (isFound) ConsultantState.Consultant(consultantData)
                    else ConsultantState.ConsultantIsNotAvailable
                )
            },
            onError = {
                viewState.showError(it)
            }
        )

        // switchMap drops the whole inner chats chain whenever the token state changes. For
        // example, when the token becomes EMPTY the chat subscriptions end and NeedAuthorization
        // is emitted.
        val chatStates = accessTokenInteractor.observe()
            .switchMap { state ->
                if (state is AccessTokenState.EMPTY) {
                    return@switchMap Observable.just(ChatsState.NeedAuthorization)
                }

                // Reached only with a non-empty token; chat availability is checked before
                // anything else is subscribed.
                eChatInteractor.observeIsAvailable()
                    .switchMap next@{ isAvailable ->
                        if (!isAvailable) {
                            return@next Observable.just(ChatsState.IsChatsUnavailable)
                        }

                        // IsChatsLoading from observeBlockedState is only a signal to continue;
                        // this branch never re-emits it and switches to the chat streams instead.
                        observeBlockedState()
                            .switchMap blocked@{ blockedState ->

                                if (blockedState == ChatsState.IsUserBlocked) {
                                    return@blocked Observable.just(blockedState)
                                }

                                val isEnableChatInSettings = observeIsEnableChatInSettings()

                                val firstLoading = eChatInteractor.observeIsChatsFirstLoading()

                                // The user id and cached members are read at mapping time. A
                                // change to them alone doesn't remap the list until observeChats
                                // emits again.
                                val chats = eChatInteractor.observeChats()
                                    .map { chats ->
                                        chats.map { chat ->
                                            chat.toMessageCardElement(
                                                userId = eChatInteractor.getUserId(),
                                                memberType = memberType,
                                                resourceManager = resourceManager,
                                                allMembers = eChatInteractor.getUsersFromCache()
                                            )
                                        }
                                    }

                                val all = Observable
                                    .combineLatest(firstLoading, chats) { first, chat ->
                                        first to chat
                                    }

                                // While the first load runs, IsChatsLoading is emitted whatever
                                // the settings say. Afterwards Chats carries the cards and whether
                                // the city settings allow creating a chat, and nothing is emitted
                                // until settings, the loading flag and the chats have all emitted.
                                Observable
                                    .combineLatest(isEnableChatInSettings, all) { isEnabled, (isFirstLoading, chats) ->
                                        if (isFirstLoading) ChatsState.IsChatsLoading
                                        else ChatsState.Chats(data = chats, isPossibleCreateChat = isEnabled)
                                    }
                            }
                    }
            }
            .startWith(ChatsState.IsChatsLoading) // мы начинаем с того, что открываемся на загрузку
            .debounce( // Убираем некоторый лаг после авторизации, когда он переходит на ChatIsNotAvailable и начинает загрузку
                200,
                TimeUnit.MILLISECONDS
            )
            .distinctUntilChanged()

        // The relay holds the latest debounced, de-duplicated state for the combined rendering
        // below.
        bindSubscriptionAsync(
            chatStates,
            onNext = { chatsStateRelay.accept(it) }
        )

        // Rebuilds the whole list on each emission, with the optional spacing and consultant card
        // first and then content chosen by the chats state.
        bindSubscriptionAsync(
            Observables.combineLatest(
                consultantStateRelay.hide(),
                chatsStateRelay.hide()
            ),
            onNext = { (consultantState, chatsState) ->

                val data = mutableListOf<Any>()

                if (consultantState is ConsultantState.Consultant) {
                    oneTimeEventSender.send(ECHAT_LIST_CONS_AVLBL)
                    data += SpacingElement()
                    data += consultantState.data
                }

                when (chatsState) {
                    // While loading, both menu items are hidden and only the consultant card, if
                    // any, is shown together with the loader.
                    ChatsState.IsChatsLoading -> {
                        viewState.setChatMenu(allowCreateChat = false, allowSearchMenu = false)
                        viewState.setData(data, withLoader = true)
                    }

                    is ChatsState.Chats -> {
                        if (chatsState.isPossibleCreateChat) {
                            oneTimeEventSender.send(ECHAT_LIST_ADD_AVLB)
                        }

                        // Search is allowed whenever chats have loaded, but creation only when the
                        // settings allow it.
                        viewState.setChatMenu(chatsState.isPossibleCreateChat, true)
                        if (chatsState.data.isEmpty()) { //нет чатов, отображаем заглушку
                            oneTimeEventSender.send(ECHAT_LIST_EMPTY)
                            val noChatsPlaceHolder = ChatsPlaceholders.NoChats(
                                chatsState.isPossibleCreateChat,
                                ::openCreateChat
                            ).ui
                            // When the consultant is unavailable the placeholder goes to
                            // fillPlaceholderUi instead of the list; otherwise it is appended
                            // below the card. Example: consultant available and no chats gives
                            // [SpacingElement, consultant card, PlaceholderElement].
                            if (consultantState is ConsultantState.ConsultantIsNotAvailable) {
                                fillPlaceholderUi(noChatsPlaceHolder)
                            } else {
                                data.add(PlaceholderElement(noChatsPlaceHolder))
                                viewState.setData(data)
                            }
                        } else { //непустой список чатов
                            oneTimeEventSender.send(ECHAT_LIST_NOT_EMPTY)
                            data.addAll(chatsState.data)
                            viewState.setData(data)
                        }
                    }

                    // The placeholder's action calls openAuthorization, and the same
                    // consultant-based choice of where to show it applies.
                    ChatsState.NeedAuthorization -> {
                        oneTimeEventSender.send(ECHAT_LIST_UNAUTH)
                        viewState.setChatMenu(allowCreateChat = false, allowSearchMenu = false)
                        val needAuthorization =
                            ChatsPlaceholders.NeedAuthorization(::openAuthorization).ui
                        if (consultantState is ConsultantState.ConsultantIsNotAvailable) {
                            fillPlaceholderUi(needAuthorization)
                        } else {
                            data.add(PlaceholderElement(needAuthorization))
                            viewState.setData(data)
                        }
                    }

                    // The menu is disabled and the not-available placeholder is shown, in the list
                    // or through fillPlaceholderUi as above.
                    ChatsState.IsChatsUnavailable -> {
                        viewState.setChatMenu(allowCreateChat = false, allowSearchMenu = false)
                        if (consultantState is ConsultantState.ConsultantIsNotAvailable) {
                            fillPlaceholderUi(
                                ChatsPlaceholders.ChatIsNotAvailable().ui
                            )
                        } else {
                            data.add(PlaceholderElement(ChatsPlaceholders.ChatIsNotAvailable().ui))
                            viewState.setData(data)
                        }
                    }

                    // A blocked user sees the same NoChats placeholder, built without arguments,
                    // rather than a separate blocked message.
                    ChatsState.IsUserBlocked -> {
                        viewState.setChatMenu(allowCreateChat = false, allowSearchMenu = false)
                        if (consultantState is ConsultantState.ConsultantIsNotAvailable) {
                            fillPlaceholderUi(
                                ChatsPlaceholders.NoChats().ui
                            )
                        } else {
                            data.add(PlaceholderElement(ChatsPlaceholders.NoChats().ui))
                            viewState.setData(data)
                        }
                    }

                    else -> Unit
                }

            },
        )
    }

    override fun onStubActionClick() {
    }

    override fun onStubErrorActionClick() {
    }

    /**
     * chatType is ignored; openChat tells the consultant card apart by its id alone.
     */
    override fun onMessageCardClick(chatId: Long, chatType: ChatType) {
        openChat(chatId)
    }

    override fun onNegativeClick(banner: ApplicationBanner) {
        appBannerFacade.onNegativeClick(banner)
    }

    override fun onPositiveClick(banner: ApplicationBanner) {
        appBannerFacade.onPositiveClick(banner)
    }

    override fun onBannerShow(banner: ApplicationBanner) {
        appBannerFacade.onBannerShow(banner)
    }

    fun openSearch() {
        fragmentRouter.forward(ChatSearchScreen)
    }

    /**
     * Example: openChat(0) opens OnlineConsultantChatScreen, while openChat(42) opens
     * ChatScreen(ChatArg.ChatId(42)).
     */
    fun openChat(chatId: Long) {
        if (chatId == 0L) {
            AnalyticsInteractor.sendEvent(ECHAT_LIST_CONS_OPEN)
            fragmentRouter.forward(OnlineConsultantChatScreen)
        } else {
            AnalyticsInteractor.sendEvent(ECHAT_LIST_OPEN_CHAT)
            fragmentRouter.forward(ChatScreen(ChatArg.ChatId(chatId)))
        }
    }

    /**
     * The selector's result is delivered to openChatListener through this result code, which then
     * calls onOpenChat.
     */
    fun openCreateChat() {
        AnalyticsInteractor.sendEvent(ECHAT_LIST_OPEN_ADD)
        dialogRouter.forward(
            SelectorScreen(
                NewChatParams(
                    0,
                    emptyList(),
                    resultCode = getResultCodeByListener(openChatListener)
                )
            )
        )
    }

    /**
     * A successful login is reported to authorizationSuccessListener through this result code.
     */
    fun openAuthorization() {
        AnalyticsInteractor.sendEvent(ECHAT_LIST_UNAUTH_OPEN_AUTH)
        dialogRouter.forward(
            AuthorizationScreen(
                AuthorizationParams.Default(
                    resultCode = getResultCodeByListener(authorizationSuccessListener),
                    screenThatInitiatedAuth = ScreenThatInitiatedAuth.DEFAULT_AUTH_SCREEN,
                )
            )
        )
    }

    /**
     * The value from the selector is used as an internal user id, not a chat id, and opened as a
     * CLIENT_REALTOR chat.
     */
    private fun onOpenChat(chatId: Long) {
        fragmentRouter.forward(ChatScreen(ChatArg.InternalUserId(chatId, Chat.ChatType.CLIENT_REALTOR)))
    }

    companion object

    private fun fillPlaceholderUi(ui: PlaceholderUi) {
        viewState.fillPlaceholderUi(ui)
    }

    /**
     * A user id above 0 is enough to observe the user's status even before the connection is
     * REGISTERED. With neither condition, IsChatsLoading lets the caller continue to the chat
     * streams. Any status other than ACTIVE maps to IsUserBlocked, and the user id is read once
     * for each connection-status change.
     */
    private fun observeBlockedState(): Observable<ChatsState> {
        return eChatInteractor.observeConnectionStatus()
            .switchMap { status ->
                if (status == EStatus.REGISTERED || eChatInteractor.getUserId() > 0) {
                    val userId = eChatInteractor.getUserId()
                    eChatInteractor.observeUserStatus(userId)
                        .map { userStatus ->
                            when (userStatus) {
                                ChatUser.UserStatus.ACTIVE -> ChatsState.IsChatsLoading
                                else -> ChatsState.IsUserBlocked
                            }
                        }
                } else {
                    Observable.just(ChatsState.IsChatsLoading)
                }
            }
            .distinctUntilChanged()
    }

    /**
     * For each city the settings are requested once and their updates are then followed on the io
     * scheduler, and switchMap drops the previous city's stream when the city changes. Creating a
     * chat is allowed whenever the settings list is non-empty; an empty list gives false.
     */
    private fun observeIsEnableChatInSettings(): Observable<Boolean> {
        return applicationCityInteractor
            .observe()
            .switchMap { city ->
                eChatInteractor
                    .getChatSettings(
                        cityId = city.id,
                        chatTypes = Chat.ChatType.ALLOWED_CHATS_TYPE
                    )
                    .flatMapObservable {
                        eChatInteractor.observeChatSettings(
                            cityId = city.id,
                            chatTypes = Chat.ChatType.ALLOWED_CHATS_TYPE
                        )
                    }
                    .subscribeOn(schedulers.io())
            }
            .map { settings ->
                settings.isNotEmpty()
            }
    }
}
