/*
 * Keeps a chat feature's local state in step with a socket connection and a network repository,
 * and hands that state to the UI as Rx streams. start() decides from the token, the chat lifecycle
 * and the network status whether the socket connects or closes. On each connection, onConnected
 * reloads chats and users and restarts a queue that sends stored outgoing messages one at a time.
 * Socket callbacks write chats, messages, users and statuses into eChatStorageRepository, while
 * typing statuses, city settings and user info are kept in ChatMemoryStorage. Sending only stores
 * messages locally; the queue does the network work and marks failed messages as ERROR.
 */
package com.veltario.echat

import android.content.Context
import android.net.Uri

import com.talmetec.AnalyticsInteractor
import com.talmetec.conversion.ConversionAnalyticsEvent.CONV_CHAT
import com.core.models.data.chat.UnreadedMessagesCounter
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatMember
import com.core.models.data.chat.echat.ChatMessage
import com.core.models.data.chat.echat.ChatMessage.MessageState.DELIVERED
import com.core.models.data.chat.echat.ChatMessage.MessageState.ERROR
import com.core.models.data.chat.echat.ChatSettings
import com.core.models.data.chat.echat.ChatUser
import com.core.models.data.chat.echat.FileData
import com.core.models.data.chat.echat.GeolocationData
import com.core.models.data.chat.echat.UserInfo
import com.core.models.data.specialist.SpecialistChatInfo
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.models.mnemonics.ticket.TicketName
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.io.reactivex.retryWithDelay
import com.core.stuffs.android.collections.putAll
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.numbers.orZero
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_CHAT_ATCH_UPLOAD
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_CHAT_ATCH_UPLOAD_ERROR
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_CHAT_ATCH_UPLOAD_SUCCESS
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_SEND_GEO_ERROR
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_SEND_GEO_SUCCESS
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_SEND_MESSAGE
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_SEND_MESSAGE_ATCH
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_SEND_MESSAGE_ATCH_ERROR
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_SEND_MESSAGE_ATCH_SUCCESS
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_SEND_MESSAGE_ERROR
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_SEND_MESSAGE_SUCCESS
import com.veltario.echat.chats.ChatArg
import com.veltario.echat.chats.ChatCitySettings
import com.veltario.echat.chats.CreateChatFields
import com.veltario.echat.di.EChatApiHost
import com.veltario.echat.di.EChatAppTokenValue
import com.veltario.echat.di.EChatMemberType
import com.veltario.echat.internal.ChatMemoryStorage
import com.veltario.echat.internal.NeedLoadUserInfoException
import com.veltario.echat.internal.combineChatsWithUsersTypingStatuses
import com.veltario.echat.internal.createMessage
import com.veltario.echat.internal.getUsersIds
import com.veltario.echat.internal.splitMessage
import com.veltario.echat.internal.toChat
import com.veltario.echat.internal.toChatInfo
import com.veltario.echat.internal.toChatUser
import com.veltario.echat.internal.toDomain
import com.veltario.echat.internal.toMessage
import com.veltario.echat.lifecycle.ChatLifecycle
import com.veltario.echat.remoteconfig.IsEChatEnable
import com.veltario.echat.user.GetUserAvailable
import com.veltario.esocket.ESocket
import com.veltario.esocket.ESocketListener
import com.veltario.esocket.EStatus
import com.veltario.esocket.EStatus.REGISTERED
import com.veltario.esocket.Tuple
import com.veltario.esocket.packet.EPacket
import com.quararo.authorization.data.token.AccessTokenState.TOKEN
import com.quararo.authorization.token.AccessTokenRepository
import com.quararo.specialist.SpecialistInteractor
import com.dorroro.profile.core.ProfileInteractor
import com.dorroro.profile.core.data.CommonProfile
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.math.max

/**
 * The instance registers itself as the socket's listener, so every override below is called by
 * ESocket; most of them write to storage without switching schedulers.
 */
class EChatInteractor(
    @EChatMemberType
    private val memberType: UserInfo.MemberType,
    @EChatAppTokenValue
    private val eChatAppToken: String,
    @EChatApiHost
    private val eChatApiHost: String,
    private val specialistInteractor: SpecialistInteractor,
    private val profileInteractor: ProfileInteractor<CommonProfile>,
    private val eChatRepository: EChatRepository,
    private val eChatStorageRepository: EChatStorageRepository,
    private val chatLifecycle: ChatLifecycle,
    private val networkStatusService: NetworkStatusService,
    private val accessTokenRepository: AccessTokenRepository,
    private val eChatTypeRegister: EChatTypeRegister,
    private val schedulers: SchedulersProvider,
    private val context: Context
) : ESocketListener {
    /**
     * Built once with this instance as listener; the socket is never replaced, and start() only
     * connects or closes it.
     */
    private val socket = ESocket(this, eChatApiHost, 19443, eChatAppToken, context)

    /**
     * In-memory only: typing statuses, fresh-page markers, city chat settings and user info;
     * onClose empties the typing statuses.
     */
    private val chatMemoryStorage = ChatMemoryStorage()
    /**
     * Set by start(); it is disposed and replaced on each call, so only one connection pipeline
     * runs at a time.
     */
    private var connectionDisposable: Disposable? = null
    /**
     * Set by initMessagesQueue; it is replaced on every onConnected, which also resets the iid
     * filter of the queue.
     */
    private var messagesQueueDisposable: Disposable? = null

    /**
     * True only while the chat load started in onConnected runs; observeIsChatsFirstLoading reads
     * it only while no chats are stored.
     */
    private val isLoadingChatsRelay = BehaviorRelay.createDefault(false)

    /**
     * The socket holds this id, and it is used for message ownership, unread counts and new chat
     * members; clearCache makes the socket clear its user.
     */
    fun getUserId() = socket.getUserId()

    private fun initMessagesQueue() {
        messagesQueueDisposable?.dispose()
        // Active text messages are first marked as errors, and then the active set is observed.
        // Each emitted list is flattened, distinct drops any iid already seen during this queue's
        // life, and concatMapCompletable sends one message at a time. Example: storage emits [A,B]
        // and then [B,C]; B is skipped and C is sent after B. sendActiveMessage completes even on
        // failure, so one bad message does not stop the queue.
        messagesQueueDisposable = eChatStorageRepository.markActiveTextMessagesAsError()
            .andThen(eChatStorageRepository.observeActiveMessages())
            .switchMap { messages -> Observable.fromIterable(messages) }
            .distinct { it.iid }
            .concatMapCompletable(::sendActiveMessage)
            .subscribeOn(schedulers.io())
            .subscribeBy()
    }

    override fun onNewChat(chat: Tuple.ChatsListItemTuple) {
        // Chat types outside ALLOWED_CHATS_TYPE_VALUE are dropped without being stored.
        if (Chat.ChatType.ALLOWED_CHATS_TYPE_VALUE.contains(chat.type)) {
            // The chat is stored under the current user id before its members are fetched, so it
            // can appear while its users are still placeholders.
            Single.fromCallable { chat.toChat() }
                .doOnSuccess { newChat -> eChatStorageRepository.putChats(getUserId(), listOf(newChat)) }
                .flatMapCompletable { newChat -> loadUsersIfNotExists(newChat.getUsersIds()) }
                .subscribeOn(schedulers.io())
                .subscribeBy()
        }
    }

    override fun onSettingsChanged(settings: Tuple.ChatUserSettingsTuple) {
        // There is no subscribeOn, so the write runs on the thread of the socket callback.
        eChatStorageRepository.putSettings(settings.toDomain())
            .subscribeBy()
    }

    override fun onConnected() {
        // The whole fetch, store and user-load chain is resubscribed by retryWithDelay (3000 ms,
        // 3) on the io scheduler if any step fails. The relay turns true on subscribe and false on
        // either outcome, on the main scheduler.
        getChatsFromNetwork()
            .doOnSuccess { chats -> eChatStorageRepository.putChats(getUserId(), chats) }
            .flatMapCompletable { chats ->
                val usersCache = chats.getUsersIds().toMutableList()
                // User ids already linked in storage are merged in, so users referenced by stored
                // messages are refetched too.
                usersCache.putAll(eChatStorageRepository.getLinkedUsersIds())
                // With no ids at all, the current user alone is requested. Example: no chats and
                // no linked users gives [getUserId()].
                loadUsersIfNotExists(usersCache.ifEmpty { listOf(getUserId()) })
            }
            .retryWithDelay(3000L, 3L, schedulers.io())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .doOnSubscribe { isLoadingChatsRelay.accept(true) }
            .subscribe(
                { isLoadingChatsRelay.accept(false) },
                { throwable ->
                    isLoadingChatsRelay.accept(false)
                    // After the retries, a failure only resets the loading flag and is logged; the
                    // next load happens on the next connection.
                    Timber.e(throwable)
                }
            )
        // The queue starts at once, in parallel with the chat load, not after it.
        initMessagesQueue()
    }

    fun start() {
        connectionDisposable?.dispose()
        // Only "a token is present" flows through the stream; the token value itself is read again
        // when connecting.
        val tokenObservable = accessTokenRepository.observe().map { it is TOKEN }
        val chatLifecycleObservable = chatLifecycle.observe()

        // combineLatest emits only after the token, lifecycle and network sources have each
        // emitted once. A connection is wanted only when both flags are true. debounce collapses
        // changes within 100 ms into one value, and distinctUntilChanged stops a repeated connect
        // or close for the same decision. Example: TOKEN, InActive and network false give true &&
        // false, so the socket closes.
        connectionDisposable = Observable.combineLatest(
            tokenObservable,
            Observable.combineLatest(
                chatLifecycleObservable,
                networkStatusService.asObservable(),
                { lifecycle, status ->
                    when (lifecycle) {
                        is ChatLifecycle.ChatLifecycleEvent.Active -> true
                        is ChatLifecycle.ChatLifecycleEvent.InActive -> {
                            // While the chat is inactive, the socket stays connected only if the
                            // network is available. While it is active, it always wants a
                            // connection.
                            status
                        }
                    }
                }
            )
        ) { haveToken, needConnect -> haveToken && needConnect }
            .debounce(100, TimeUnit.MILLISECONDS, schedulers.io())
            .distinctUntilChanged()
            .subscribe({ needConnect ->
                val token = (accessTokenRepository.get() as? TOKEN)?.value.orEmpty()
                // Because the token is read again here, a state that is no longer TOKEN, or a
                // TOKEN with an empty value, leads to close instead of connect.
                if (needConnect && token.isNotEmpty()) {
                    socket.connect(eChatTypeRegister.value, token)
                } else {
                    socket.close()
                }
            }, Timber::e)
    }

    /**
     * socket.clearUser runs only after both storage clears complete; if either fails, the socket
     * keeps its user. Nothing happens until the returned Completable is subscribed.
     */
    fun clearCache() = eChatStorageRepository.clearCache()
        .andThen(eChatStorageRepository.clearUsers())
        .doOnComplete { socket.clearUser() }

    /**
     * Linked users load on io, and the caller does not wait for them; the message itself is stored
     * at once.
     */
    override fun onNewMessage(chatId: Long, message: Tuple.MessageItemTuple) {
        val newMessage = message.toMessage()
        newMessage.linkedUsers?.takeIf { it.isNotEmpty() }?.let { linkedUsers ->
            loadUsersIfNotExists(linkedUsers).subscribeOn(schedulers.io()).subscribe()
        }
        eChatStorageRepository.putMessages(listOf(newMessage))
        // The unread count rises by 1 only for messages from other users, so the echo of the
        // user's own message does not count.
        if (message.ownerId != getUserId()) {
            eChatStorageRepository.changeUnreadMessagesCount(chatId, 1)
        }
    }

    override fun onNewMessageState(chatId: Long, messageId: Long, state: Int) {
        // The state is applied by server message id on behalf of the current user, the same path
        // markMessagesAsRead uses after a READ update.
        eChatStorageRepository.setMessageStateById(listOf(messageId), state, getUserId())
    }

    /**
     * Handled like onNewMessage, except that the unread count is not touched.
     */
    override fun onMessageIsEdited(message: Tuple.MessageItemTuple) {
        val newMessage = message.toMessage()
        newMessage.linkedUsers?.takeIf { it.isNotEmpty() }?.let { linkedUsers ->
            loadUsersIfNotExists(linkedUsers).subscribeOn(schedulers.io()).subscribe()
        }
        eChatStorageRepository.putMessages(listOf(newMessage))
    }

    override fun onReceivedUserStatus(userId: Long, status: Int, chatId: Long?, lastActivity: Long?) {
        // A chat id means the status is a typing status, which is kept in memory for that chat;
        // without one it is an activity status, stored with lastActivity.
        if (chatId != null) {
            chatMemoryStorage.setUserTypingStatus(
                users = eChatStorageRepository.getAllUsers(),
                userId = userId,
                typingStatus = status,
                chatId = chatId
            )
        } else {
            eChatStorageRepository.changeUserActivityStatus(id = userId, status = status, lastActivity = lastActivity)
        }
    }

    override fun onUserChanged(user: Tuple.ChatUserTuple) {
        eChatStorageRepository.putUsers(listOf(user.toChatUser()))
    }

    override fun onChatDeleted(chatId: Long) {
        eChatStorageRepository.removeChat(chatId)
    }

    override fun onChatChanged(chat: Tuple.ChatShort) {
        eChatStorageRepository.changeChat(chat.id, chat.name, chat.image, chat.state)
    }

    override fun onMemberRemoved(chat: Tuple.MemberRemoveTuple) {
        eChatStorageRepository.memberRemove(chat.userId, chat.chatId)
    }

    override fun onMemberNew(chat: Tuple.MemberNewTuple) {
        eChatStorageRepository.memberNew(chat.member.id, chat.chatId)
    }

    /**
     * Typing statuses are cleared on close, so no typing indicator outlives the connection.
     */
    override fun onClose() {
        chatMemoryStorage.clearUsersTypingStatuses()
    }

    fun getOnlyChat(
        chatArg: ChatArg,
    ) = eChatStorageRepository.getOnlyChat(chatArg)

    /**
     * The remote config is read once per subscription. When disabled, the stream emits false once;
     * when enabled, it follows the socket's availability.
     */
    fun observeIsAvailable(): Observable<Boolean> = Observable.fromCallable { IsEChatEnable.isEnable() }
        .switchMap { isEnableInConfig ->
            if (isEnableInConfig) {
                socket.observeIsAvailable()
            } else {
                Observable.just(isEnableInConfig)
            }
        }
        .distinctUntilChanged()

    fun observeChats(): Observable<List<Chat>> = eChatStorageRepository.observeChatsWithLastMessage().combineChatsWithUsersTypingStatuses(
        chatMemoryStorage.observeUsersTypingStatuses(),
    )

    /**
     * The arg is resolved by mapChatArg first. The stored chat is observed twice: once for its
     * data, and once to switch the typing stream to the chat's current id. The chat emitted is a
     * copy whose userStatuses is replaced by those typing statuses.
     */
    fun observeChat(
        chatArg: ChatArg,
    ): Observable<Chat> = chatArg.mapChatArg()
        .flatMapObservable { chatWithArg ->
            Observable.combineLatest(
                eChatStorageRepository.observeChat(chatWithArg),
                eChatStorageRepository.observeChat(chatWithArg)
                    .switchMap { chat ->
                        chatMemoryStorage.observeUsersTypingStatusesByChatId(chat.id)
                    }
            ) { chat, typingStatuses -> chat.copy(userStatuses = typingStatuses) }
        }

    /**
     * Unlike observeChat and observeHistory, the arg is passed on without mapChatArg.
     */
    fun getChat(
        chatArg: ChatArg,
    ): Single<Chat> = eChatStorageRepository.getChat(chatArg)

    fun observeHistory(
        chatArg: ChatArg,
    ): Observable<Chat> = chatArg.mapChatArg()
        .flatMapObservable { chatWithArg ->
            eChatStorageRepository.observeHistory(chatWithArg)
        }

    /**
     * The stream waits for the first REGISTERED status; firstOrError fails if the status stream
     * ends before that. Only then is the arg resolved and storage checked.
     */
    fun createChatIfNotExists(chatArg: ChatArg): Completable = socket.observeStatus()
        .observeOn(schedulers.io())
        .filter { status -> status == REGISTERED }
        .firstOrError()
        .flatMap { chatArg.mapChatArg() }
        .flatMapCompletable { newChatArg ->
            eChatStorageRepository.haveChat(newChatArg)
                .flatMapCompletable { haveChat ->
                    when {
                        haveChat -> Completable.complete()
                        // A TicketChat arrives here unchanged, because mapChatArg only rewrites
                        // ExternalUserId, so it goes to createTicketChat while other args go to
                        // createChat.
                        newChatArg is ChatArg.TicketChat -> createTicketChat(newChatArg)
                        else -> createChat(newChatArg)
                    }
                }
        }

    fun loadHistory(chatId: Long, date: Date): Single<List<ChatMessage>> {
        // Side effects run in doOnSuccess before the caller receives the list. Linked users are
        // joined and deduplicated: [1,2], null and [2,3] become [1,2,2,3] and then [1,2,3]. takeIf
        // guards reduce, which throws on an empty list.
        return eChatRepository.getHistory(chatId, date)
            .doOnSuccess { messages ->
                loadUsersIfNotExists(
                    messages.map { message -> message.linkedUsers.orEmpty() }
                        .takeIf { it.count() > 0 }
                        ?.reduce { acc, next -> acc + next }
                        .orEmpty()
                        .distinct()
                ).subscribe()
                eChatStorageRepository.putMessages(messages)
                // The date of the first message in the returned order is recorded as the chat's
                // fresh-page marker; an empty page records nothing.
                messages.firstOrNull()?.date?.let { messageDate ->
                    chatMemoryStorage.setFreshPage(chatId, messageDate.time)
                }
            }
    }

    fun observeUnreadMessages(chatArg: ChatArg): Observable<Int> = eChatStorageRepository.observeUnreadMessagesCount(chatArg)
        .map { messagesCount -> messagesCount.messagesCount }

    fun observeUnreadMessagesByExternalIds(
        riesIds: List<Long>,
    ): Observable<List<UnreadedMessagesCounter>> = eChatStorageRepository.observeUnreadMessagesByRiesIds(riesIds)

    fun sendUserActivityStatus(userId: Long, status: Int, chatId: Long) = eChatRepository.setUserActivityStatus(
        userId = userId,
        status = status,
        chatId = chatId
    )

    /**
     * The analytics events fire at subscription, before the parts are stored.
     */
    fun sendMessage(
        chatId: Long,
        message: String,
        files: List<Uri>,
        linkedUsers: List<Long>?,
        messageRelation: ChatMessage.MessageRelation?
    ): Completable = Completable.fromCallable {
        AnalyticsInteractor.sendEvent(ECHAT_SEND_MESSAGE)
        if (files.isNotEmpty()) AnalyticsInteractor.sendEvent(ECHAT_SEND_MESSAGE_ATCH)
        // Files and text are split separately and paired up by index in concatParts.
        val splitFiles = files.splitMessage()
        val splitMessages = message.splitMessage()

        // No network call is made here; sendActiveMessage delivers the stored parts once
        // observeActiveMessages reports them.
        eChatStorageRepository.saveSendMessage(
            splitMessages.concatParts(chatId, splitFiles, linkedUsers, messageRelation)
        )
    }

    /**
     * Storage is updated only after the server call completes; a failure leaves the local message
     * as it was.
     */
    fun editMessage(chatId: Long, type: ChatMessage.MessageType, message: String, linkedUsers: List<Long>?) = eChatRepository.editMessage(chatId, type, message, linkedUsers)
        .doOnComplete { eChatStorageRepository.saveEditedMessage(chatId, type, message, linkedUsers) }

    /**
     * Empty text, no files and no linked users; unlike sendMessage it sends no ECHAT_SEND_MESSAGE
     * event, and its geo analytics come from sendActiveMessage.
     */
    fun sendGeoMessage(
        chatId: Long,
        geolocation: GeolocationData,
        messageRelation: ChatMessage.MessageRelation?
    ): Completable = Completable.fromCallable {
        eChatStorageRepository.saveSendMessage(
            context.createMessage(
                chatId = chatId,
                ownerId = getUserId(),
                messageText = "",
                localFiles = emptyList(),
                linkedUsers = emptyList(),
                messageRelation = messageRelation,
                geolocation = geolocation
            )
        )
    }

    /**
     * Nothing is sent when there are no unread ids. Otherwise the server is told first, and the
     * local state changes to READ only after that succeeds.
     */
    fun markMessagesAsRead(chatId: Long): Completable = eChatStorageRepository.getUnreadMessages(chatId, getUserId())
        .flatMapCompletable { messagesIds ->
            if (messagesIds.isEmpty()) {
                Completable.complete()
            } else {
                eChatRepository.setMessageState(
                    chatId = chatId,
                    messagesIds = messagesIds,
                    state = ChatMessage.MessageState.READ
                )
                    .doOnComplete {
                        eChatStorageRepository.setMessageStateById(
                            messagesIds,
                            ChatMessage.MessageState.READ.value,
                            getUserId()
                        )
                    }
            }
        }

    /**
     * The memory cache is tried first, and any error, a miss included, falls back to one network
     * request for this user. An empty response makes first() fail with NoSuchElementException.
     */
    fun getUserInfo(userId: Long, userFrom: UserInfo.UserFrom): Single<UserInfo> = Single.fromCallable { chatMemoryStorage.getUserInfo(userFrom, userId) }
        .onErrorResumeNext {
            getUserInfoFromNetwork(listOf(GetUserAvailable(userFrom, userId))).map { result -> result.first() }
        }

    fun getMessageById(id: Long): Single<ChatMessage> = eChatStorageRepository.getMessageById(id)

    fun getFilesByMessage(id: Long): Single<List<FileData>> = eChatStorageRepository.getMessageById(id)
        .map { message -> message.files }

    fun getUsersFromCache(): List<ChatUser> = eChatStorageRepository.getAllUsers()

    /**
     * An empty id list returns at once, without a request or storage write.
     */
    fun getUsersFromNetwork(ids: List<Long>): Single<List<ChatUser>> = if (ids.isNotEmpty()) {
        eChatRepository.getUsers(ids)
            .doOnSuccess { users -> eChatStorageRepository.putUsers(users) }
    } else {
        Single.just(emptyList())
    }

    fun observeUserStatus(userId: Long) = eChatStorageRepository.observeUserById(userId)
        .map { user -> user.status }

    fun observeSpecialistChatInfo(
        specialistIds: List<Long>,
        cityId: Long,
    ): Observable<List<SpecialistChatInfo>> = if (specialistIds.isNotEmpty()) {
        // The ids are treated as riesIds and looked up as REALTOR users; each new list of user
        // info restarts the settings and chat check.
        observeUsersInfo(specialistIds.map { riesId -> GetUserAvailable(UserInfo.UserFrom.REALTOR, riesId) })
            .switchMap { usersInfo ->
                getChatSettings(
                    cityId = cityId,
                    chatTypes = listOf(Chat.ChatType.CLIENT_REALTOR)
                )
                    .map { settings -> settings.firstOrNull()?.isEnable ?: false }
                    .flatMapObservable { isChatOnCity ->
                        eChatStorageRepository.observeHaveChat(usersInfo.map { it.id })
                            .map { results ->
                                specialistIds.mapIndexed { _, riesId ->
                                    val userIndex = usersInfo.indexOfFirst { user -> user.riesId == riesId }
                                    // results is indexed by position in usersInfo, so a specialist
                                    // missing from usersInfo gets index -1 and null. Example: ids
                                    // [10,20], usersInfo holds only riesId 20, results [true], no
                                    // city chat: 10 becomes unavailable with userId 0, and 20 gets
                                    // toChatInfo.
                                    if (results.getOrNull(userIndex) != true && !isChatOnCity)
                                        return@mapIndexed SpecialistChatInfo(isAvailable = false, userId = 0L)

                                    usersInfo.find { user -> user.riesId == riesId }
                                        ?.toChatInfo()
                                        ?: SpecialistChatInfo(isAvailable = false, userId = 0L)
                                }
                            }
                    }
            }
    } else {
        Observable.just(emptyList())
    }

    /**
     * The first specialist's cityId is used for all of them. chatInfo is kept only when userId >
     * 0, so unavailable entries become null, and any error returns the input list unchanged.
     */
    fun observeSpecialistsWithChat(specialists: List<SpecialistPreviewUi>): Observable<List<SpecialistPreviewUi>> = if (specialists.isNotEmpty()) {
        observeSpecialistChatInfo(specialists.map { it.id }, specialists.first().cityId)
            .map { chatInfoList ->
                specialists.mapIndexed { index, specialist ->
                    specialist.copy(chatInfo = chatInfoList.getOrNull(index)?.takeIf { it.userId.orZero() > 0 })
                }
            }
            .onErrorReturn { specialists }
    } else {
        Observable.just(emptyList())
    }

    /**
     * first() always finds an item, because a one-element input maps to a one-element list.
     */
    fun observeSpecialistWithChat(specialist: SpecialistPreviewUi): Observable<SpecialistPreviewUi> = observeSpecialistsWithChat(listOf(specialist))
        .map { items -> items.first() }

    /**
     * Cached settings for the city and types are returned when present. An empty result loads the
     * whole city from the network and filters it.
     */
    fun getChatSettings(
        cityId: Long,
        chatTypes: List<Chat.ChatType>
    ): Single<List<ChatCitySettings>> = chatMemoryStorage.getSettings(cityId, chatTypes)
        .flatMap { settings ->
            if (settings.isEmpty()) {
                loadChatSettings(cityId)
                    .map { loaded ->
                        loaded.filter { chatSettings -> chatSettings.cityId == cityId && chatSettings.type in chatTypes }
                    }
            } else {
                Single.just(settings)
            }
        }
        .onErrorResumeNext {
            // Any error, including one from loadChatSettings above, requests the city settings
            // once more, caches all of them and filters by city and type.
            eChatRepository.getChatSettings(cityId)
                .doOnSuccess { settings -> chatMemoryStorage.setSettings(settings) }
                .map { settings ->
                    settings.filter { chatSettings -> chatSettings.cityId == cityId && chatSettings.type in chatTypes }
                }
        }

    /**
     * Every setting returned for the city is cached, unfiltered.
     */
    fun loadChatSettings(cityId: Long): Single<List<ChatCitySettings>> = eChatRepository.getChatSettings(cityId)
        .doOnSuccess { settings -> chatMemoryStorage.setSettings(settings) }

    fun clearErrorMessages(chatId: Long): Completable = eChatStorageRepository.removeErrorMessages(chatId)

    fun observeConnectionStatus(): Observable<EStatus> = socket.observeStatus()

    /**
     * On an error from the memory stream, the city settings are fetched, cached, and then observed
     * from memory again.
     */
    fun observeChatSettings(
        cityId: Long,
        chatTypes: List<Chat.ChatType>
    ): Observable<List<ChatCitySettings>> = chatMemoryStorage.observeSettings(cityId, chatTypes)
        .onErrorResumeNext { _: Throwable ->
            eChatRepository.getChatSettings(cityId)
                .doOnSuccess { settings -> chatMemoryStorage.setSettings(settings) }
                .flatMapObservable { chatMemoryStorage.observeSettings(cityId, chatTypes) }
        }

    /**
     * This is true only while no chats are stored and the onConnected load is running.
     */
    fun observeIsChatsFirstLoading() = eChatStorageRepository.observeChatsExists()
        .switchMap { isExists -> if (isExists) Observable.just(false) else isLoadingChatsRelay.hide() }

    /**
     * Local settings are written only after the server update completes.
     */
    fun updateChatSettings(chatSettings: ChatSettings): Completable = eChatRepository.updateChatSettings(chatSettings)
        .andThen(eChatStorageRepository.putSettings(chatSettings))

    fun searchMessages(query: String, offset: Int, limit: Int): Single<List<ChatMessage>> = eChatRepository.searchMessages(
        query = query,
        offset = offset,
        limit = limit
    )

    fun getChatsFromCache(): Single<List<Chat>> = eChatStorageRepository.getChats()

    fun getChatsFromNetwork(): Single<List<Chat>> = eChatRepository.getChats()

    fun getUserMoreInfo(chatId: Long) = eChatRepository.getUserMoreInfo(chatId)

    fun allowToSeeContactDetails(chatId: Long) = eChatRepository.allowToSeeContactDetails(chatId)

    private fun loadUsersIfNotExists(usersIds: List<Long>): Completable {
        // This is computed when the method is called, not when the Completable is subscribed.
        val needLoadUsers = usersIds.filterNot(eChatStorageRepository::existsUser)

        // An empty id list makes no storage write and no request.
        return if (usersIds.isEmpty()) {
            Completable.complete()
        } else {
            // Placeholders for unknown users are stored before the network result arrives
            Single.fromCallable {
                // The request then asks for every id in usersIds, not only the missing ones.
                // Errors turn into an empty list, so this Completable never fails because of the
                // network, and placeholders stay until a later load.
                needLoadUsers.map { userId -> ChatUser.emptyUser().copy(id = userId) }
            }
                .doOnSuccess(eChatStorageRepository::putUsers)
                .flatMap { eChatRepository.getUsers(usersIds) }
                .onErrorReturn { emptyList() }
                .doOnSuccess(eChatStorageRepository::putUsers)
                .ignoreElement()
        }
    }

    /**
     * Every result is cached in memory for later getUserInfo and observeUsersInfo calls.
     */
    private fun getUserInfoFromNetwork(userRequest: List<GetUserAvailable>): Single<List<UserInfo>> = eChatRepository.getUserAvailable(userRequest)
        .doOnSuccess(chatMemoryStorage::putUsersInfo)

    /**
     * A NeedLoadUserInfoException triggers a request only for its needLoad entries, and the result
     * is appended to its ready entries. Any other error requests everything. The fallback emits
     * once and then completes.
     */
    private fun observeUsersInfo(userRequest: List<GetUserAvailable>): Observable<List<UserInfo>> = chatMemoryStorage.observeUserInfo(userRequest)
        .onErrorResumeNext { error: Throwable ->
            (
                if (error is NeedLoadUserInfoException) getUserInfoFromNetwork(error.needLoad).map { info -> info + error.ready } else
                    getUserInfoFromNetwork(userRequest)
                )
                .toObservable()
        }

    /**
     * The city comes from getChatCityId, and one ADMIN and one MEMBER are built. An arg of any
     * other type fails with an exception inside flatMapCompletable.
     */
    private fun createChat(
        arg: ChatArg,
    ): Completable = getChatCityId(arg)
        .flatMapCompletable { cityId ->
            val getCreateChatFields: Single<Pair<UserInfo, CreateChatFields>> = when (arg) {
                is ChatArg.ExternalUserId -> {
                    getUserInfo(arg.userId, arg.userFrom).map { info ->
                        info to CreateChatFields(arg.type, cityId, null)
                    }
                }

                is ChatArg.InternalUserId -> {
                    getUserInfo(arg.innerUserId, UserInfo.UserFrom.INNER_CHAT).map { info ->
                        info to CreateChatFields(arg.type, cityId, null)
                    }
                }

                is ChatArg.TicketChat -> {
                    getUserInfo(arg.userId, UserInfo.UserFrom.INNER_CHAT).map { info ->
                        arg.ticketName?.let {
                            // The arg's own cityId takes priority over the looked-up city.
                            info to CreateChatFields(Chat.ChatType.TICKET, arg.cityId ?: cityId, Chat.ChatRelation(Chat.ChatRelationType.TICKET, arg.ticketId, it))
                        }
                    }
                }

                else -> throw Exception("Unable create chat with $arg")
            }

            // The current user becomes ADMIN with memberType, and the other user becomes MEMBER
            // with memberType.reverse(). roleSubType is the relation's subtype key parsed as an
            // Int, or null when there is no relation or the key is not numeric.
            getCreateChatFields
                .flatMapCompletable { (info, createChatFields) ->
                    eChatRepository.createChat(
                        members = listOf(
                            ChatMember(
                                userFrom = UserInfo.UserFrom.INNER_CHAT,
                                userId = getUserId(),
                                memberType = memberType,
                                role = ChatMember.Role.ADMIN,
                                roleSubType = createChatFields.chatRelation?.subType?.key?.toIntOrNull()
                            ),
                            ChatMember(
                                userFrom = UserInfo.UserFrom.INNER_CHAT,
                                userId = info.id,
                                memberType = memberType.reverse(),
                                role = ChatMember.Role.MEMBER
                            )
                        ),
                        cityId = createChatFields.cityId,
                        chatType = createChatFields.type,
                        chatRelation = createChatFields.chatRelation
                    )
                }
        }

    /**
     * A ticket whose lkId is null or zero fails the Completable. Otherwise its staff member and
     * every sub-ticket staff id join as ADMIN, and the client lkId joins as MEMBER.
     */
    private fun createTicketChat(chat: ChatArg.TicketChat): Completable = eChatRepository.getTicketForChat(chat.ticketId)
        .flatMapCompletable { ticket ->
            if (ticket.lkId.isNullOrZero()) throw Exception("Unable create ticket chat with lkId ${ticket.lkId}")

            eChatRepository.createChat(
                members = listOf(
                    ChatMember(
                        userFrom = UserInfo.UserFrom.REALTOR,
                        userId = ticket.staffId,
                        memberType = memberType,
                        role = ChatMember.Role.ADMIN,
                        roleSubType = ticket.typeId.toInt()
                    ),
                    ChatMember(
                        userFrom = UserInfo.UserFrom.CLIENT,
                        userId = ticket.lkId.orZero(),
                        memberType = memberType.reverse(),
                        role = ChatMember.Role.MEMBER
                    )
                ) + ticket.subTicketsStaffIds.map { staffId ->
                    ChatMember(
                        userFrom = UserInfo.UserFrom.REALTOR,
                        userId = staffId,
                        memberType = memberType,
                        role = ChatMember.Role.ADMIN,
                        roleSubType = ticket.typeId.toInt()
                    )
                },
                cityId = ticket.cityId,
                chatType = Chat.ChatType.TICKET,
                chatRelation = Chat.ChatRelation(
                    type = Chat.ChatRelationType.TICKET,
                    id = chat.ticketId,
                    subType = TicketName.get(ticket.typeId)
                )
            )
        }

    private fun ChatArg.mapChatArg(): Single<ChatArg> = when {
        // An INNER_CHAT external id is already internal, so it is rewrapped without a lookup and
        // keeps its chat type.
        this is ChatArg.ExternalUserId && this.userFrom == UserInfo.UserFrom.INNER_CHAT -> Single.just(ChatArg.InternalUserId(userId, type))
        // After the lookup, the chat type is always CLIENT_REALTOR, whatever type the arg carried.
        this is ChatArg.ExternalUserId -> getUserInfo(userId, userFrom).map<ChatArg> { ChatArg.InternalUserId(it.id, Chat.ChatType.CLIENT_REALTOR) }
        else -> Single.just(this)
    }

    /**
     * The when is evaluated at call time, so an unsupported arg throws right away; inside
     * createChat's flatMapCompletable this becomes an error of the stream. Non-customers use their
     * own profile's city.
     */
    private fun getChatCityId(arg: ChatArg): Single<Long> = if (memberType == UserInfo.MemberType.CUSTOMER) {
        when {
            arg is ChatArg.InternalUserId -> getUserInfo(
                userId = arg.innerUserId,
                userFrom = UserInfo.UserFrom.INNER_CHAT
            )
                .map<Long> { user -> user.riesId }
                .flatMap { id -> specialistInteractor.getById(id) }

            arg is ChatArg.ExternalUserId && arg.userFrom == UserInfo.UserFrom.REALTOR -> specialistInteractor.getById(arg.userId)
            else -> throw Exception("Unavailable parameters for getChatCityId")
        }.map { it.cityId }
    } else {
        profileInteractor.get().map { it.cityId }
    }

    /**
     * Files are uploaded first, then the message is sent with its iid.
     */
    private fun sendActiveMessage(message: ChatMessage): Completable = uploadFiles(message)
        .flatMapCompletable { uploadedFiles ->
            eChatRepository.sendMessage(
                chatId = message.chatId,
                messageText = message.text,
                fileData = uploadedFiles,
                messageIid = message.iid,
                linkedUsers = message.linkedUsers,
                relation = message.messageRelation,
                location = message.geolocation,
                compilation = message.compilation
            )
                .doOnSuccess { sendMessageId ->
                    if (sendMessageId > 0L) {
                        // A returned id of 0 or less leaves the stored message unchanged.
                        eChatStorageRepository.putMessages(
                            listOf(message.copy(id = sendMessageId, state = DELIVERED))
                        )
                    }
                    AnalyticsInteractor.sendEvent(ECHAT_SEND_MESSAGE_SUCCESS)
                    AnalyticsInteractor.sendEvent(CONV_CHAT)
                    if (message.geolocation != null) AnalyticsInteractor.sendEvent(ECHAT_SEND_GEO_SUCCESS)
                    if (uploadedFiles.isNotEmpty()) AnalyticsInteractor.sendEvent(ECHAT_SEND_MESSAGE_ATCH_SUCCESS)
                }
                .ignoreElement()
        }
        .doOnError {
            // On any failure, the analytics events are reported and the message is marked ERROR.
            // onErrorComplete then keeps the queue in initMessagesQueue running.
            AnalyticsInteractor.reportError(ECHAT_SEND_MESSAGE_ERROR, it)
            if (message.geolocation != null) AnalyticsInteractor.sendEvent(ECHAT_SEND_GEO_ERROR)
            if (message.files.isNotEmpty()) AnalyticsInteractor.reportError(ECHAT_SEND_MESSAGE_ATCH_ERROR, it)
            // The message is matched by iid, because a failed message may have no server id.
            eChatStorageRepository.setMessageStateByIid(
                iid = message.iid,
                state = ERROR.value
            )
        }
        .onErrorComplete()

    /**
     * Deferred, so the list copy and the upload calls are created anew at each subscription.
     */
    private fun uploadFiles(message: ChatMessage): Single<List<FileData>> = Single.defer {
        val uploadedFiles = message.files.toMutableList()
        // In RxJava 2, Single.zip over an empty list fails with NoSuchElementException, so the
        // no-files case returns early.
        if (uploadedFiles.isEmpty())
            return@defer Single.just(emptyList<FileData>())

        // ECHAT_CHAT_ATCH_UPLOAD is sent for every file, including those that already have a
        // remote url. Zip keeps the input order in its result.
        Single.zip(
            message.files.mapIndexed { index, fileData ->
                AnalyticsInteractor.sendEvent(ECHAT_CHAT_ATCH_UPLOAD)
                // Files with a remote url pass through unchanged, so a later attempt for the same
                // message skips them.
                return@mapIndexed if (fileData.remoteUrl.isNullOrBlank()) {
                    eChatRepository.uploadFile(fileData)
                        .doOnSuccess { uploaded ->
                            AnalyticsInteractor.sendEvent(ECHAT_CHAT_ATCH_UPLOAD_SUCCESS)
                            uploadedFiles[index] = uploaded
                            // Each finished upload is stored into the message at once, so partial
                            // progress survives if a later upload fails.
                            eChatStorageRepository.putMessages(listOf(message.copy(files = uploadedFiles)))
                        }
                        .doOnError { AnalyticsInteractor.sendEvent(ECHAT_CHAT_ATCH_UPLOAD_ERROR) }
                } else {
                    Single.just(fileData)
                }
            }
        ) { array -> array.map { item -> item as FileData } }
    }

    private fun List<String>.concatParts(
        chatId: Long,
        files: List<List<Uri>>,
        linkedUsers: List<Long>?,
        messageRelation: ChatMessage.MessageRelation?
    ): List<ChatMessage> = mutableListOf<ChatMessage>().apply {
        // There is one message per index up to the longer list, and linkedUsers and the relation
        // go on every part. Example: 3 text parts and 1 file group make 3 messages, with the files
        // on the first; 1 text part and 2 file groups make 2, with empty text on the second.
        for (index in 0 until max(this@concatParts.size, files.size)) {
            this += context.createMessage(
                chatId = chatId,
                ownerId = getUserId(),
                messageText = this@concatParts.getOrNull(index).orEmpty(),
                localFiles = files.getOrNull(index).orEmpty(),
                linkedUsers = linkedUsers,
                messageRelation = messageRelation
            )
        }
    }

    /**
     * Raw packets and socket errors are ignored here; only the typed callbacks above are handled.
     */
    override fun onReceive(packet: EPacket) = Unit
    override fun onError(code: Int, message: String) = Unit
}
