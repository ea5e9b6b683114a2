/*
 * Drives the specialist chat screen from one history stream: initChat disposes any earlier stream,
 * creates the chat if needed and subscribes to its history. Every emitted Chat goes through
 * showChat, which stores chat, chatId and elements and redraws the top bar, subtitle, message bar
 * and list. The first emission after each initChat also runs the subclass's contact and file
 * checks and fetches the newest page, and the very first emission starts input and typing
 * observation. Sending, editing, paging and the long-click menu read this shared state, and the
 * send, typing and update paths do nothing until chatId is positive.
 */
package com.quararo.chatriesui.chat.echat

import android.net.Uri
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatMessage
import com.core.models.data.chat.echat.ChatUser
import com.core.models.data.chat.echat.GeolocationData
import com.core.models.data.chat.echat.UserInfo
import com.core.models.data.currency.Currency
import com.core.models.data.estate.Estate
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.file.FileExtensions
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.network.NoNetworkException
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.appbanner.notification.NotificationBannerInteractor
import com.veltario.coreandroid.appbanner.notification.NotificationBannerTrigger
import com.veltario.echat.EChatInteractor
import com.veltario.echat.chats.ChatArg
import com.veltario.echat.chats.getCompanion
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.cards.objectmini.CardObjectMiniUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.chatriesui.ChatNavigator
import com.quararo.chatriesui.ChatScreens
import com.quararo.chatriesui.R
import com.quararo.chatriesui.chat.ChatElement
import com.quararo.chatriesui.chat.basechat.BaseChatPresenter
import com.quararo.chatriesui.chat.basechat.MessageMenuOptions
import com.quararo.chatriesui.chat.basechat.toUi
import com.quararo.chatriesui.chat.extensions.checkMemberInSentMessage
import com.quararo.chatriesui.chat.extensions.formatted
import com.quararo.chatriesui.chat.extensions.getEditableText
import com.quararo.chatriesui.chat.extensions.lastActivityToUi
import com.quararo.chatriesui.chat.extensions.toCardObjectMiniUi
import com.quararo.chatriesui.chat.extensions.toMembersElements
import com.quararo.chatriesui.chat.extensions.toUi
import com.quararo.chatriesui.chat.geolocationMap.BaseGeolocationMapPresenter
import com.quararo.chatriesui.chats.adapter.elements.ChatType
import com.dorroro.profile.core.ProfileInteractor
import com.dorroro.profile.core.data.CommonProfile
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The specialist chat (e-chat) screen's presenter: the chat named by [chatArg] is created when it
 * does not exist yet, its stored history is shown as it changes, older pages are loaded on scroll,
 * and messages, files and locations are sent through [EChatInteractor]. What depends on the app
 * (objects, tickets, specialists, contacts) is left to the subclass.
 */
abstract class EChatPresenter(
    override val schedulers: SchedulersProvider,
    private val memberType: UserInfo.MemberType,
    private val chatArg: ChatArg,
    private val eChatInteractor: EChatInteractor,
    private val commonProfileInteractor: ProfileInteractor<CommonProfile>,
    private val notificationBannerInteractor: NotificationBannerInteractor,
    private val resourceManager: ResourceManager,
    activityCommandExecutor: ActivityCommandExecutor,
    private val dialogRouter: DialogRouter,
    private val fragmentRouter: FragmentRouter,
    snackBarInteractor: SnackBarInteractor,
    chatNavigator: ChatNavigator
) : BaseChatPresenter(schedulers, activityCommandExecutor, snackBarInteractor, dialogRouter, chatNavigator) {

    /** The realtor side may upload chat files to tickets; the client side may not. */
    abstract val isRealtor: Boolean

    /** The server id of the open chat; 0 until the chat is found or created. */
    protected var chatId: Long = 0L
        /**
         * Only showChat writes it; sendMessage, sendGeolocation, updatePage and the typing stream
         * all return early or filter while it is 0.
         */
        private set

    /**
     * The last Chat emitted; initChat resets it to null, which is how showChat recognises the
     * first emission of a new run.
     */
    private var chat: Chat? = null
    /**
     * The history as last shown, after the subclass's archived-status step but before formatted();
     * loadNewPage and updatePage check it for emptiness.
     */
    private var elements: List<ChatElement> = emptyList()
    /**
     * The option list is indexed by the position the selector reports back, and optionsMessage is
     * the message it was built for; a long click replaces both.
     */
    private var messageOptions: List<MessageMenuOptions> = emptyList()
    private var optionsMessage: ChatMessage? = null
    /**
     * Set when Edit is picked and cleared only after a successful edit; sendMessage edits it only
     * while isEditingRelay is also true.
     */
    private var editingMessage: ChatMessage? = null
    /**
     * isPageLoading stops overlapping page requests, and isLastPage stops paging until initChat
     * sets it back to false.
     */
    private var isPageLoading = false
    private var isLastPage = false
    /**
     * The create-and-observe subscription; initChat disposes it first, so a restart does not leave
     * the previous history stream running.
     */
    private var chatDisposable: Disposable? = null
    /**
     * Never reset, so message, file and typing observation is subscribed once for the presenter's
     * life, even though showChat runs on each emission and initChat can run again.
     */
    private var isObservingInput = false

    /**
     * Feeds loadObjectById, which turns the returned estate and currency into the object's mini
     * card.
     */
    abstract fun loadEstateById(estateId: Long): Single<Pair<Estate, Currency>>

    /** The relation (such as the object asked about) sent with the next message, or null. */
    abstract fun configureMessageRelation(): ChatMessage.MessageRelation?

    /** Called once a message with the relation has been stored, so it goes with one message only. */
    abstract fun clearEstateParams()

    /**
     * Reached only from onMessageMemberClick, for cached EMPLOYEE users with a positive riesId.
     */
    abstract fun openSpecialist(riesId: Long)

    /**
     * Called by showChat on the first chat emitted after each initChat.
     */
    abstract fun checkFilesTicketStatus(chat: Chat)

    /**
     * Called by showChat on the first chat emitted after each initChat, before the file check.
     */
    abstract fun checkVisibilityContacts(chat: Chat)

    /** The history as shown; the subclass may add elements for an archived chat. */
    protected open fun List<ChatElement>.formattedWithArchivedStatus(state: Chat.ChatState): List<ChatElement> = this

    /**
     * Creates the chat when it does not exist yet (this waits for the socket to register), then
     * follows it. Run again, it starts over.
     */
    protected fun initChat() {
        // Disposing first and then clearing chat makes the next emission count as the first again,
        // so the subclass checks and updatePage run again after a restart.
        chatDisposable?.dispose()
        chat = null
        isLastPage = false
        viewState.showLoader()
        // andThen subscribes to the history only after creation completes. An error from either
        // step ends the stream and shows a network placeholder for NoNetworkException or a service
        // placeholder otherwise, and both placeholder actions call initChat again.
        chatDisposable = bindSubscriptionAsync(
            eChatInteractor.createChatIfNotExists(chatArg).andThen(eChatInteractor.observeHistory(chatArg)),
            onNext = ::showChat,
            onError = { error ->
                viewState.showError(
                    if (error is NoNetworkException) PlaceholderUiData.NetworkError(this)
                    else PlaceholderUiData.ServiceError(this)
                )
            }
        )
    }

    private fun showChat(newChat: Chat) {
        // This is read before chat is overwritten, so it is true only for the first emission since
        // initChat.
        val isFirst = chat == null
        chat = newChat
        chatId = newChat.id
        val userId = eChatInteractor.getUserId()
        // The UI model is built with the cached users, so member names depend on what the
        // interactor's cache holds at this moment.
        val chatUi = newChat.toUi(userId, memberType, resourceManager, eChatInteractor.getUsersFromCache())
        configureTopBar(chatUi)
        configureSubtitle(newChat, chatUi.chatType, chatUi.title)
        // Both the raw state and the UI state are checked: the message bar needs the chat to be
        // ACTIVE and its UI state to be anything but DELETED, and every other case hides it.
        if (newChat.state == Chat.ChatState.ACTIVE && chatUi.chatState != Chat.ChatState.DELETED) {
            viewState.showMessageBar()
        } else {
            viewState.hideMessageBar()
        }
        // The subclass may add elements here; if the result is empty, the empty-chat stub is shown
        // instead of an empty list.
        elements = chatUi.history.formattedWithArchivedStatus(newChat.state)
        if (elements.isEmpty()) {
            viewState.showEmptyChat()
        } else {
            // elements keeps the unformatted list, and formatted() is applied only when it is
            // handed to the view, here and in loadNewPage.
            viewState.setData(elements.formatted())
        }
        // Started here rather than in initChat, so input is observed only after a chat has first
        // loaded.
        if (!isObservingInput) {
            isObservingInput = true
            observeMessageAndFiles()
            observeTyping()
        }
        // The subclass checks and the newest-page fetch run once per initChat, not on every change
        // to the history.
        if (isFirst) {
            checkVisibilityContacts(newChat)
            checkFilesTicketStatus(newChat)
            updatePage()
        }
        // Messages from others that are shown now are read.
        if (newChat.history.any { it.ownerId != userId && it.state != ChatMessage.MessageState.READ }) {
            // Runs again on each later emission for as long as any message from someone else is
            // still not READ.
            bindSubscriptionAsync(eChatInteractor.markMessagesAsRead(chatId))
        }
    }

    /**
     * Typing others come first; a one-to-one chat then shows whether the companion is online or
     * when they were last seen; otherwise the chat's header line.
     */
    private fun configureSubtitle(chat: Chat, chatType: ChatType, header: String) {
        // Own statuses are excluded, and TYPING is matched by comparing its value with the stored
        // status.
        val userId = eChatInteractor.getUserId()
        val typing = chat.userStatuses.filter {
            it.userId != userId && it.userStatus == UserInfo.ActivityStatus.TYPING.value
        }
        val companion = chat.getCompanion(userId, memberType, resourceManager)
        val lastActivity = companion.lastActivity
        // Order matters: typing beats everything, and for a SINGLE chat a deleted companion blanks
        // the line before online is checked. For example, a SINGLE chat with online null and
        // lastActivity set shows the last-seen text, and with both null it shows the header.
        when {
            typing.isNotEmpty() -> viewState.configureSubtitle(typing.toUi(resourceManager, chatType), true)
            chatType == ChatType.SINGLE && companion.status == ChatUser.UserStatus.DELETED ->
                viewState.configureSubtitle("", false)
            chatType == ChatType.SINGLE && companion.online == true ->
                viewState.configureSubtitle(resourceManager.getString(R.string.chatui_online), true)
            chatType == ChatType.SINGLE && lastActivity != null ->
                viewState.configureSubtitle(lastActivityToUi(lastActivity, resourceManager), false)
            else -> viewState.configureSubtitle(header, false)
        }
    }

    /** Tells the others that the user is typing, at most once per [TYPING_INTERVAL_SECONDS]. */
    private fun observeTyping() {
        // throttleFirst on the io scheduler lets the first signal through and drops the rest for 3
        // seconds: signals at 0 s, 1 s and 3.5 s send a status at 0 s and 3.5 s, and signals
        // before the chat has an id are filtered out.
        bindSubscriptionAsync(
            typingTimeRelay
                .throttleFirst(TYPING_INTERVAL_SECONDS, TimeUnit.SECONDS, schedulers.io())
                .filter { chatId > 0 }
                .flatMapCompletable {
                    // onErrorComplete turns a failed status send into completion, so one failure
                    // does not end the typing stream.
                    eChatInteractor.sendUserActivityStatus(eChatInteractor.getUserId(), UserInfo.ActivityStatus.TYPING.value, chatId)
                        .onErrorComplete()
                }
        )
    }

    override fun sendMessage(message: String) {
        // Before the chat is known, neither an edit nor a send happens.
        if (chatId <= 0) return
        val members = chat?.chatUsers.orEmpty()
        // The typed text is split into the text to send and the linked users, checked against the
        // chat's current members; both the edit and the send below use them.
        val (text, linkedUsers) = message.checkMemberInSentMessage(members)
        // Edits only when a message was picked and isEditingRelay is true; if the relay is false,
        // the text goes out as a new message even though editingMessage is still set.
        editingMessage?.takeIf { isEditingRelay.value == true }?.let { edited ->
            bindSubscriptionAsync(
                eChatInteractor.editMessage(edited.id, edited.type, text, linkedUsers),
                onComplete = {
                    editingMessage = null
                    isEditingRelay.accept(false)
                    viewState.cancelEditAction()
                    viewState.clearTextField()
                },
                onError = { viewState.showEditError() }
            )
            // The edit path never goes on to send, even when the edit fails.
            return
        }
        // Only picked files that have a uri are sent. For example, text made only of spaces plus
        // one file without a uri sends nothing.
        val files = filesRelay.value.orEmpty().mapNotNull { it.uri }
        if (text.isBlank() && files.isEmpty()) return
        // configureMessageRelation is read when the call is built, and the relation is cleared
        // only on success, so a failed send keeps it for the next message.
        bindSubscriptionAsync(
            eChatInteractor.sendMessage(chatId, text, files, linkedUsers, configureMessageRelation()),
            onComplete = {
                clearEstateParams()
                filesRelay.value?.let { current ->
                    current.clear()
                    // The same list object is cleared and pushed again, so filesRelay's
                    // subscribers see the empty selection.
                    filesRelay.accept(current)
                }
                viewState.clearTextField()
                viewState.scrollToBottom()
                notificationBannerInteractor.setTrigger(NotificationBannerTrigger.SENT_MESSAGE_IN_CHAT)
            }
        )
    }

    /**
     * Without data the user picks a point to send: the map screen answers under
     * [BaseGeolocationMapPresenter.CODE] and the point goes into this chat.
     */
    override fun openGeolocationMap(data: GeolocationData?) {
        // Only a call without data registers the listener; onDestroy removes it, and a result that
        // is not GeolocationData is ignored.
        if (data == null) {
            ResultBroadcasters.setResultListener(BaseGeolocationMapPresenter.CODE) { result ->
                (result as? GeolocationData)?.let(::sendGeolocation)
            }
        }
    }

    private fun sendGeolocation(geolocation: GeolocationData) {
        // As in sendMessage, the relation is cleared only after the send completes, so it goes out
        // with this message alone.
        if (chatId <= 0) return
        bindSubscriptionAsync(
            eChatInteractor.sendGeoMessage(chatId, geolocation, configureMessageRelation()),
            onComplete = {
                clearEstateParams()
                viewState.scrollToBottom()
                notificationBannerInteractor.setTrigger(NotificationBannerTrigger.SENT_MESSAGE_IN_CHAT)
            }
        )
    }

    /** Chat members other than the user whose name holds the text typed after "@". */
    override fun loadMembers(searchFilter: String) {
        // Deleted members are left out and matching ignores case; an empty filter matches every
        // member who is not deleted, since every name contains the empty string.
        val members = chat?.chatUsers.orEmpty()
            .filter { it.status != ChatUser.UserStatus.DELETED && it.name.contains(searchFilter, ignoreCase = true) }
        viewState.setMembers(members.toMembersElements(eChatInteractor.getUserId(), resourceManager))
    }

    /** A member picked from the sheet replaces the "@..." being typed; spaces become "_". */
    override fun onMemberClickListener(id: Long) {
        // For example, a member named "A B" is inserted as "A_B"; an id that is not among the
        // chat's members does nothing.
        chat?.chatUsers?.firstOrNull { it.id == id }?.let { member ->
            viewState.mergeMemberWithText(member.name.replace(" ", "_"))
        }
    }

    /** The page older than the oldest message held; an answer with nothing new ends paging. */
    override fun loadNewPage() {
        // The first message in the history with a positive id gives the date to load before; with
        // no such message, no page is requested.
        val oldest = chat?.history?.firstOrNull { it.id > 0 } ?: return
        // A request in flight, or a history already found exhausted, stops further scroll
        // requests.
        if (isPageLoading || isLastPage) return
        isPageLoading = true
        viewState.showPageLoader()
        // Ids held before the request. A page made only of these ids ends paging, and so does an
        // empty page, because all() of an empty list is true.
        val knownIds = chat?.history.orEmpty().map { it.id }.toSet()
        bindSubscriptionAsync(
            eChatInteractor.loadHistory(chatId, oldest.date),
            onSuccess = { messages ->
                isPageLoading = false
                if (messages.all { it.id in knownIds }) {
                    // Otherwise, new messages reach the screen through the history stream rather
                    // than through this callback.
                    isLastPage = true
                    if (elements.isNotEmpty()) viewState.setData(elements.formatted())
                }
            },
            onError = { error ->
                isPageLoading = false
                viewState.showPageLoadingError(error)
            }
        )
    }

    /** Loads the newest page again; stored messages show through the history. */
    override fun updatePage() {
        // Loading before the current time fetches the newest page; only the case with nothing
        // fetched and nothing shown is handled here.
        if (chatId <= 0) return
        bindSubscriptionAsync(
            eChatInteractor.loadHistory(chatId, Date()),
            onSuccess = { messages -> if (messages.isEmpty() && elements.isEmpty()) viewState.showEmptyChat() }
        )
    }

    /** [scrollValue] is the id of the last message on screen: newer messages from others are counted. */
    override fun onScroll(scrollValue: Long) {
        // For example, with the last visible id 40, others' messages 41 and 43 and an own message
        // 42, the count is 2.
        val userId = eChatInteractor.getUserId()
        viewState.setCountNewMessage(
            chat?.history.orEmpty().count { it.ownerId != userId && it.id > scrollValue }
        )
    }

    override fun onLongClick(messageId: Long, text: CharSequence) {
        // The options are replaced on every long click, even when the new list is empty and no
        // selector appears.
        bindSubscriptionAsync(eChatInteractor.getMessageById(messageId)) { message ->
            optionsMessage = message
            messageOptions = messageOptionsOf(message, text.toString())
            if (messageOptions.isNotEmpty()) viewState.showMessageOptionsSelector(messageOptions)
        }
    }

    private fun messageOptionsOf(message: ChatMessage, text: String): List<MessageMenuOptions> {
        val isOwn = message.ownerId == eChatInteractor.getUserId()
        // An own message that has no server id yet (id 0) fails this check, so it can still be
        // copied but not edited.
        val canEdit = isOwn && message.id > 0 &&
            chat?.state == Chat.ChatState.ACTIVE &&
            message.state != ChatMessage.MessageState.ERROR &&
            (message.type == ChatMessage.MessageType.TEXT || message.type == ChatMessage.MessageType.MEDIA)
        // listOfNotNull keeps the order Edit, Copy, Report, and the index that
        // onMessageOptionClick receives is a position in this list.
        return listOfNotNull(
            if (canEdit) MessageMenuOptions.EditText(
                text = message.text,
                attachmentsNames = message.files.map { it.name },
                isOnlyImages = message.files.all { FileExtensions.IMAGE.contains(it.extension) }
            ) else null,
            if (text.isNotBlank()) MessageMenuOptions.CopyText(text) else null,
            if (!isOwn && message.type != ChatMessage.MessageType.SYSTEM) MessageMenuOptions.Report(message.ownerId) else null
        )
    }

    override fun onMessageOptionClick(id: Int) {
        // An index outside the current options falls to the empty branch and does nothing.
        when (val option = messageOptions.getOrNull(id)) {
            is MessageMenuOptions.EditText -> {
                // The message from the last long click becomes the one that sendMessage edits.
                editingMessage = optionsMessage
                isEditingRelay.accept(true)
                // Mentions in the stored text are turned back into editable form using the cached
                // users. The last flag is true when any attachment is not an image, and a message
                // without files counts as images only, since all() of an empty list is true.
                viewState.setEditAction(
                    option.text.getEditableText(eChatInteractor.getUsersFromCache()).trim(),
                    option.attachmentsNames,
                    !option.isOnlyImages
                )
            }
            is MessageMenuOptions.CopyText -> viewState.copyToClipboard(option.text)
            is MessageMenuOptions.Report -> reportOnUser(option.userId)
            else -> {}
        }
    }

    override fun onMessageMemberClick(memberId: Long) {
        // Only a cached EMPLOYEE with a positive riesId opens; other users, and ids not in the
        // cache, are ignored.
        eChatInteractor.getUsersFromCache().firstOrNull { it.id == memberId }
            ?.takeIf { it.type == UserInfo.MemberType.EMPLOYEE }
            ?.riesId?.takeIf { it > 0 }
            ?.let(::openSpecialist)
    }

    override fun onFileClick(elementId: Long, filePath: Uri?, fileName: String, fileExtension: String) {
        // A null path opens nothing.
        filePath?.let { viewState.openByLink(it.toString()) }
    }

    /** Opens the message's images in the slider, at the one clicked. */
    override fun onImageClick(elementId: Long, filePath: Uri?) {
        // The remote URL is preferred to the local uri. If the clicked path is not among the URLs,
        // indexOf gives -1 and coerceAtLeast(0) opens the first image.
        bindSubscriptionAsync(eChatInteractor.getFilesByMessage(elementId)) { files ->
            val urls = files.filter { FileExtensions.IMAGE.contains(it.extension) }
                .mapNotNull { it.remoteUrl ?: it.localUri?.toString() }
            // A message without images opens nothing.
            if (urls.isNotEmpty()) {
                dialogRouter.forward(
                    ChatScreens.PhotoSliderScreen(
                        photosUrls = urls,
                        selectedPosition = urls.indexOf(filePath?.toString()).coerceAtLeast(0)
                    )
                )
            }
        }
    }

    override fun onGeolocationClick(elementId: Long) {
        // Because data is passed, openGeolocationMap registers no result listener here.
        bindSubscriptionAsync(eChatInteractor.getMessageById(elementId)) { message ->
            message.geolocation?.let { openGeolocationMap(it) }
        }
    }

    /**
     * Errors from the subclass's load pass through the returned Single unchanged.
     */
    override fun loadObjectById(id: Long): Single<CardObjectMiniUi> = loadEstateById(id)
        .map { (estate, currency) -> estate.toCardObjectMiniUi(resourceManager, currency) }

    /**
     * Both placeholder actions restart from scratch through initChat.
     */
    override fun onStubActionClick() = initChat()

    override fun onStubErrorActionClick() = initChat()

    protected fun closeAlert() {
        // The Empty alert clears whatever alert the subclass last filled.
        viewState.fillAlert(AlertUi.Empty)
    }

    override fun onDestroy() {
        // Removing the map-result listener first means a later result is not delivered to this
        // presenter after it is destroyed.
        ResultBroadcasters.removeResultListener(BaseGeolocationMapPresenter.CODE)
        super.onDestroy()
    }

    private companion object {
        /**
         * The throttle window in seconds that observeTyping uses.
         */
        const val TYPING_INTERVAL_SECONDS = 3L
    }
}
