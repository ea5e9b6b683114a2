/*
 * Runs one TCP session with a fixed handshake: connect opens a socket on an io thread, retrying
 * failed attempts, sends CONNECT with the app token and starts reading packets. A CONNECTED reply
 * triggers REGISTER with the type and token given to connect, and REGISTERED stores the user id
 * and tells the listener. A BehaviorRelay holds the handshake stage, and close tears everything
 * down.
 */
package com.veltario.esocket

import android.content.Context
import com.jakewharton.rxrelay2.BehaviorRelay
import com.veltario.esocket.internal.EReader
import com.veltario.esocket.internal.ESocketLog
import com.veltario.esocket.internal.EWriter
import com.veltario.esocket.internal.convertToLong
import com.veltario.esocket.internal.retryWithExponentialDelay
import com.veltario.esocket.internal.socket.SocketUtils
import com.veltario.esocket.packet.EPacket
import com.veltario.esocket.packet.PacketCode
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.Socket

/**
 * The chat's TCP connection: CONNECT with the application token, then REGISTER with the member
 * type and the user's access token. Packets received after REGISTERED go to the listener.
 */
class ESocket(
    private val listener: ESocketListener,
    private val host: String,
    private val port: Int,
    private val appToken: String,
    private val context: Context,
) {
    private val reader = EReader()
    private val writer = EWriter()
    private val statusRelay = BehaviorRelay.createDefault(EStatus.DISCONNECTED)
    private var socket: Socket? = null
    private var disposable: Disposable? = null
    /**
     * Zero until a REGISTERED packet arrives; close leaves it as it is and only clearUser resets
     * it.
     */
    private var userId = 0L

    fun getUserId(): Long = userId

    fun clearUser() {
        userId = 0L
    }

    fun observeStatus(): Observable<EStatus> = statusRelay.hide()

    /**
     * True only at REGISTERED; the relay replays its latest status, so a new subscriber gets a
     * value at once.
     */
    fun observeIsAvailable(): Observable<Boolean> = statusRelay.map { it == EStatus.REGISTERED }

    fun connect(type: Int, token: String) {
        // Ends any previous session first; a session that had not reached DISCONNECTED gets its
        // onClose before CONNECTING is published.
        close()
        statusRelay.accept(EStatus.CONNECTING)
        // The retry sits before flatMapObservable, so only socket creation is retried; a failure
        // while sending CONNECT or reading packets goes to the error callback, which closes.
        disposable = Single.create<Socket> { emitter ->
            val newSocket = SocketUtils.createSocket(context, host, port)
            // If close disposed the subscription while the socket was opening, the new socket is
            // closed instead of emitted.
            if (emitter.isDisposed) newSocket.close() else emitter.onSuccess(newSocket)
        }
            .subscribeOn(Schedulers.io())
            .retryWithExponentialDelay(RETRY_DELAY, MAX_RETRY_DELAY) { ESocketLog.e(it) }
            .flatMapObservable { newSocket ->
                socket = newSocket
                // The field is assigned first because send writes through it.
                send(EPacket(PacketCode.CONNECT, appToken))
                reader.observe(newSocket.getInputStream())
            }
            .subscribe({ packet -> onPacket(packet, type, token) }, { error ->
                ESocketLog.e(error)
                close()
            })
    }

    fun close() {
        disposable?.dispose()
        disposable = null
        try {
            socket?.close()
        } catch (e: IOException) {
            ESocketLog.e(e)
        }
        socket = null
        // This guard means a repeated close, or connect's close on an idle socket, neither
        // republishes DISCONNECTED nor calls onClose again.
        if (statusRelay.value != EStatus.DISCONNECTED) {
            statusRelay.accept(EStatus.DISCONNECTED)
            listener.onClose()
        }
    }

    private fun send(packet: EPacket) = writer.write(socket?.getOutputStream(), packet)

    private fun onPacket(packet: EPacket, type: Int, token: String) {
        val payload = packet.payload
        when (packet.code) {
            PacketCode.CONNECTED -> {
                statusRelay.accept(EStatus.CONNECTED)
                send(EPacket(PacketCode.REGISTER, Tuple.RegisterTuple(type, token)))
            }
            PacketCode.REGISTERED -> {
                // A hard cast, unlike the as? cases below that skip a payload of the wrong type: a
                // mismatch here throws inside onNext, which RxJava's lambda subscriber hands to
                // the error callback, closing the session.
                userId = (payload as Tuple.ConnectRegisteredTuple).userId
                statusRelay.accept(EStatus.REGISTERED)
                listener.onConnected()
            }
            PacketCode.ERROR -> (payload as? Tuple.ConnectErrorTuple)?.let { listener.onError(it.code.toInt(), it.message) }
            PacketCode.CHAT_CREATED -> (payload as? Tuple.ChatsListItemTuple)?.let(listener::onNewChat)
            PacketCode.USER_CHAT_SETTINGS_UPDATED -> (payload as? Tuple.ChatUserSettingsTuple)?.let(listener::onSettingsChanged)
            PacketCode.NEW_MESSAGE -> (payload as? Tuple.MessageItemTuple)?.let { listener.onNewMessage(it.chatId, it) }
            PacketCode.GET_MESSAGE_STATE -> (payload as? Tuple.MessageItemTuple)?.let { listener.onNewMessageState(it.chatId, it.id, it.state) }
            PacketCode.MESSAGE_EDITED -> (payload as? Tuple.MessageItemTuple)?.let(listener::onMessageIsEdited)
            PacketCode.RECEIVED_USER_STATUS -> (payload as? Tuple.ReceivedUserStatusTuple)?.let {
                listener.onReceivedUserStatus(it.userId, it.status, it.chatId, it.lastActivity)
            }
            PacketCode.USER_CHANGED -> (payload as? Tuple.ChatUserTuple)?.let(listener::onUserChanged)
            PacketCode.CHAT_DELETED -> listener.onChatDeleted(payload.convertToLong())
            PacketCode.CHAT_CHANGED -> (payload as? Tuple.ChatShort)?.let(listener::onChatChanged)
            PacketCode.MEMBER_REMOVED -> (payload as? Tuple.MemberRemoveTuple)?.let(listener::onMemberRemoved)
            PacketCode.MEMBER_NEW -> (payload as? Tuple.MemberNewTuple)?.let(listener::onMemberNew)
        }
        // Runs for every packet after its typed callback, including codes the when does not
        // handle.
        listener.onReceive(packet)
    }

    companion object {
        private const val RETRY_DELAY = 1000L
        private const val MAX_RETRY_DELAY = 30_000L
    }
}
