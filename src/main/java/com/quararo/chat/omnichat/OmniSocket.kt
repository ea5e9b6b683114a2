/*
 * Keeps one socket.io connection to an omni chat server and turns its events into RxJava relays
 * for connection status, consultant, message history and typing. connect() builds the socket
 * lazily through initSocket(), which binds each server event to a private handler. The server's
 * "auth" event makes the client send its token, "successAuth" stores the consultant and starts
 * resending error messages for its channel, "history" replaces the message list and "message" or
 * "delivered" append to it. observeChat() merges the consultant and history relays into one chat
 * preview, and sendMessage() or sendFile() emit outgoing content.
 */
package com.quararo.chat.omnichat

import com.talmetec.AnalyticsInteractor
import com.core.models.data.chat.ChatPreviewUi
import com.core.models.data.chat.omni.Consultant
import com.core.models.data.chat.omni.message.OmniChatReceiveMessage
import com.core.models.data.chat.omni.message.OmniMessageContent
import com.core.models.data.chat.omni.message.OmniUpdateConsultant
import com.core.stuffs.numbers.orZero
import com.quararo.chat.ConnectionStatus
import com.quararo.chat.analytic.OmniChatAnalyticEvents
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.socket.client.IO
import io.socket.client.Socket
import java.util.Date
import java.util.UUID
import timber.log.Timber

class OmniSocket(
    private val buildTypeName: String,
    private val sendErrorMessageListener: SendErrorMessageListener
) : Disposable {

    private var userToken: String? = null

    private var socketDispose: Disposable? = null
    private var pingDispose: Disposable? = null
    private var connectionDispose: Disposable? = null
    private var sendErrorMessagesDispose: Disposable? = null

    private var historyRelay: BehaviorRelay<MutableList<OmniChatReceiveMessage>> = BehaviorRelay.create()
    private var consultantRelay: BehaviorRelay<Consultant> = BehaviorRelay.create()
    private var connectionRelay: BehaviorRelay<ConnectionStatus> = BehaviorRelay.create()
    private var typingRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    private var isInitialized = false
    private lateinit var socket: Socket

    /**
     * Falls back through orZero when no successAuth has stored a consultant yet, so handlers that
     * run before auth see that fallback as the channel id.
     */
    val channelId get() = consultantRelay.value?.channelId.orZero()

    /**
     * Stays NONE until the socket reports its first connect, disconnect or connect error.
     */
    val connectionStatus: ConnectionStatus
        get() = connectionRelay.value ?: ConnectionStatus.NONE

    /**
     * Ends only the Rx subscriptions; the socket and its event handlers are left as they are.
     */
    override fun dispose() {
        socketDispose?.dispose()
        connectionDispose?.dispose()
        pingDispose?.dispose()

        sendErrorMessagesDispose?.dispose()
    }

    /**
     * Each null subscription counts as disposed, so this is true before any subscription starts.
     */
    override fun isDisposed(): Boolean {
        return socketDispose?.isDisposed ?: true
            && pingDispose?.isDisposed ?: true
            && connectionDispose?.isDisposed ?: true
            && sendErrorMessagesDispose?.isDisposed ?: true
    }

    /**
     * url reads buildTypeName unless the veltario.omni.url setting gives the host.
     */
    fun initSocket() {
        // Uses a new Manager for each call, retries the connection without a practical limit and
        // waits 20000 ms per attempt.
        val options = IO.Options.builder()
            .setForceNew(true)
            .setTransports(arrayOf("websocket", "polling"))
            .setPath("/omni-lead/front/socket.io/")
            .setReconnection(true)
            .setReconnectionAttempts(Int.MAX_VALUE)
            .setTimeout(20000)
            .build().apply {
                encoder = OmniEncoder()
            }

        socket = IO.socket(url, options).apply {
            on(Socket.EVENT_CONNECT) { connectionRelay.accept(ConnectionStatus.OPENED) }
            on(Socket.EVENT_DISCONNECT) { connectionRelay.accept(ConnectionStatus.CLOSED) }
            on(Socket.EVENT_CONNECT_ERROR) { connectionRelay.accept(ConnectionStatus.FAILED) }
            on("auth") { authInChat() }
            on("successAuth") { successAuth(it) }
            on("history") { saveHistory(it) }
            on("message") { addMessage(it) }
            on("delivered") { addDelivered(it) }
            on("typing") {
                typingRelay.accept(true)
            }
        }
        // Set only after every handler is registered, so initializeIfNot() builds the socket once.
        isInitialized = true
    }

    // Methods
    fun connect() {
        // Errors are logged and reported to analytics instead of being thrown to the caller.
        try {
            initializeIfNot()
            if (!socket.connected()) {
                socket.connect()
            }
        } catch (e: Exception) {
            Timber.e(e)
            AnalyticsInteractor.reportError(OmniChatAnalyticEvents.CHAT_CONSULT_ERROR_CONNECTING, e)
        }
    }

    fun disconnect() {
        try {
            initializeIfNot()
            if (socket.connected()) {
                socket.disconnect()
            }
        } catch (e: Exception) {
            Timber.e(e)
            AnalyticsInteractor.reportError(OmniChatAnalyticEvents.CHAT_CONSULT_ERROR_DISCONNECTING, e)
        }
    }

    /**
     * combineLatest emits nothing until both the consultant and history relays hold a value. For
     * example, a history of one user message, one viewed consultant message and one unviewed
     * consultant message gives unreadMessages = 1.
     */
    fun observeChat(): Observable<ChatPreviewUi> = Observable.combineLatest(
        consultantRelay,
        historyRelay,
        BiFunction<Consultant, MutableList<OmniChatReceiveMessage>, ChatPreviewUi> { consultant, history ->
            val lastMessage = history.lastOrNull()
            ChatPreviewUi(
                consultantLocalId = consultant.channelId,
                consultantId = consultant.operatorName,
                consultantPhoto = consultant.photoUrl,
                lastMessageTime = lastMessage?.time,
                lastMessage = lastMessage?.content,
                myLastMessage = lastMessage?.fromUser,
                unreadMessages = history.count { !it.fromUser && !it.viewed },
                chatProducerType = emptyList()
            )
        }
    )

    /**
     * The emit runs on each subscription, and each run gets its own hash and timestamp. The socket
     * has to be built first, through connect() or initSocket(); otherwise the lateinit access
     * fails and the Completable reports an error.
     */
    fun sendMessage(
        text: String
    ) = Completable.fromAction {
        val eventSend = Date()
        val randomHash = UUID.randomUUID().toString()
        val content = OmniMessageContent.Text(text)
        val shouldFrontSendOnly = true
        socket.emit(
            Events.SEND,
            randomHash,
            eventSend,
            content,
            shouldFrontSendOnly
        )
    }

    /**
     * Works like sendMessage(), except the payload carries the file's name, url and size in bytes.
     */
    fun sendFile(
        name: String,
        url: String,
        length: Long
    ) = Completable.fromAction {
        val eventSend = Date()
        val randomHash = UUID.randomUUID().toString()
        val content = OmniMessageContent.Attachment(
            OmniMessageContent.Attachment.File(
                name = name,
                url = url,
                size = length
            )
        )
        val shouldFrontSendOnly = true
        socket.emit(
            Events.SEND,
            randomHash,
            eventSend,
            content,
            shouldFrontSendOnly
        )
    }

    // private interface
    private val url: String get() = System.getProperty("veltario.omni.url") ?: if (buildTypeName.contains("release")) {
        "wss://chat-prod.example"
    } else {
        "wss://chat-dev.example"
    }

    private val hostname: String get() = if (buildTypeName.contains("release")) {
        "omni2"
    } else {
        "chat"
    }

    /**
     * Runs only if the avatar is non-empty or the name is non-blank, and it needs a consultant
     * from successAuth. A null field becomes "", so an update that gives only a name clears the
     * stored photo.
     */
    private fun updateConsultant(consultant: OmniUpdateConsultant) {
        val avatarUrl = consultant.avatarUrl
        val fio = consultant.operatorFio
        if (!avatarUrl.isNullOrEmpty() || !fio.isNullOrBlank()) {
            val oldInfo = consultantRelay.value!!
            consultantRelay.accept(
                oldInfo.copy(
                    operatorName = fio ?: "",
                    photoUrl = avatarUrl ?: ""
                )
            )
        }
    }

    /**
     * Payloads that are not messages are read as consultant info updates. A message needs a prior
     * "history" event, because it is appended to the existing list.
     */
    private fun addMessage(emittingArgs: Array<Any>) {
        if (OmniChatEvent.isMessage(emittingArgs)) {
            val message = OmniChatEvent.Message(channelId, emittingArgs)
                .takeIf { it.message.isNotHello() }
            if (message != null) {
                historyRelay.accept(
                    historyRelay.value!!.apply {
                        add(message.message)
                    }
                )
                updateConsultant(message.consultant)
            }
        } else {
            updateConsultant(OmniChatEvent.UpdateConsultantInfo(emittingArgs).consultant)
        }
    }

    private fun initializeIfNot() {
        if (!isInitialized) initSocket()
    }

    // Methods
    private fun authInChat() = Completable.fromAction {
        JsonObject().apply {
            addProperty("token", userToken)
            addProperty("hostname", hostname)
            socket.emit(Events.AUTH, this)
        }
    }.subscribeBy()

    private fun successAuth(emittingArgs: Array<Any>) {
        Completable.fromAction {
            OmniChatEvent.SuccessAuth(emittingArgs).also {
                consultantRelay.accept(it.consultant)
                // Ends any earlier resend before starting a new one, so a repeated auth leaves one
                // resend running. channelId is read after the new consultant has been stored.
                sendErrorMessagesDispose?.dispose()
                sendErrorMessagesDispose = sendErrorMessageListener.sendErrorMessages(channelId)
                    .subscribeBy()
            }
        }.subscribeBy()
    }

    private fun saveHistory(emittingArgs: Array<Any>) {
        Completable.fromAction {
            OmniChatEvent.History(channelId, emittingArgs)
                .also {
                    // Swaps in a fresh mutable copy, so later appends never change the list that
                    // was parsed.
                    historyRelay.accept(it.messages.toMutableList())
                }
        }.subscribeBy()
    }

    private fun addDelivered(emittingArgs: Array<Any>) {
        Completable.fromAction {
            OmniChatEvent.Delivered(channelId, emittingArgs)
                .also {
                    // Appends without checking for duplicates, and it needs a prior "history"
                    // event just as addMessage() does.
                    historyRelay.accept(
                        historyRelay.value!!.apply {
                            add(it.message)
                        }
                    )
                }
        }.subscribeBy()
    }

    /**
     * Called after each successful auth with the channel id; the Completable it returns is
     * subscribed and kept until the next auth or dispose().
     */
    interface SendErrorMessageListener {
        fun sendErrorMessages(channelId: Long): Completable
    }
}
