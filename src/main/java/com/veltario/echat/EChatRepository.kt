/*
 * Wraps the chat server's request API for the app's chat features. Most methods wrap a PacketCode
 * and its argument in an EPacket, post the encoded bytes through eHttp, cast the reply payload to
 * the expected Tuple type and convert it to a domain model. The ticket lookup and the file upload
 * use the plain http client with URL paths instead. Errors are handled per method: some are turned
 * into defaults, some expected server messages count as success, and the rest reach the
 * subscriber. The class holds no mutable state of its own, so its methods need no particular call
 * order.
 */
package com.veltario.echat

import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatMember
import com.core.models.data.chat.echat.ChatMessage
import com.core.models.data.chat.echat.ChatSettings
import com.core.models.data.chat.echat.ChatUser
import com.core.models.data.chat.echat.FileData
import com.core.models.data.chat.echat.GeolocationData
import com.core.models.data.chat.echat.UserInfo
import com.core.models.data.chat.echat.UserMoreInfo
import com.core.models.data.ticket.documents.UploadDocumentResponse
import com.core.stuffs.numbers.orZero
import com.veltario.coreandroid.file.FileHelper
import com.veltario.echat.chats.ChatCitySettings
import com.veltario.notification.di.EChatHttp
import com.veltario.echat.internal.toChat
import com.veltario.echat.chats.toDomain
import com.veltario.echat.internal.toMessage
import com.veltario.echat.internal.toChatUser
import com.veltario.echat.internal.toTuple
import com.veltario.echat.internal.toUserInfo
import com.veltario.echat.internal.toUserMoreInfo
import com.veltario.echat.user.GetUserAvailable
import com.veltario.esocket.Tuple
import com.veltario.esocket.packet.EPacket
import com.veltario.esocket.packet.PacketCode
import com.veltario.models.data.chatticket.ChatTicket
import com.veltario.models.data.chatticket.ChatTicketResponse
import io.reactivex.Completable
import io.reactivex.Single
import network.Http
import network.dsl.bytesBody
import network.dsl.multipartBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import java.util.Date

class EChatRepository(
    @EChatHttp private val eHttp: Http,
    private val fileHelper: FileHelper,
    private val http: Http
) {

    fun getChatSettings(cityId: Long): Single<List<ChatCitySettings>> =
        eHttp
            .post<Single<EPacket>> {
                bytesBody(EPacket(PacketCode.GET_SETTINGS_CHAT_TYPES, cityId).encodeForHttp())
            }
            .map { it.payload as List<Tuple.ChatTypeSettingsTuple> }
            .map { settings ->
                settings.map { it.toDomain(cityId) }
            }
            .onErrorReturn { emptyList() }

    fun getChats(): Single<List<Chat>> =
        eHttp
            .post<Single<EPacket>> {
                bytesBody(EPacket(PacketCode.GET_CHATS, null).encodeForHttp())
            }
            .map { it.payload as List<Tuple.ChatsListItemTuple> }
            // The server reports an empty chat list as "Not found"
            .onErrorResumeNext { error: Throwable ->
                if (error.message == "Not found")
                    // Only this exact message text is treated as an empty list; every other error
                    // reaches the subscriber. The empty list then passes through the toChat
                    // mapping below with no effect.
                    Single.just(emptyList())
                else Single.error(error)
            }
            .map { list ->
                list.map { it.toChat() }
            }

    /**
     * The date is sent as epoch milliseconds (date.time) next to the chat id. Unlike
     * getChatSettings, errors here are not replaced by a default.
     */
    fun getHistory(chatId: Long, date: Date): Single<List<ChatMessage>> =
        eHttp
            .post<Single<EPacket>> {
                bytesBody(
                    EPacket(
                        PacketCode.GET_HISTORY,
                        Tuple.ChatHistoryRequestTuple(chatId, date.time)
                    ).encodeForHttp()
                )
            }
            .map { it.payload as List<Tuple.MessageItemTuple> }
            .map { list ->
                list.map { it.toMessage() }
            }

    /**
     * The id list itself is the packet argument, and each returned ChatUserTuple is converted with
     * toChatUser.
     */
    fun getUsers(innerUsersIds: List<Long>): Single<List<ChatUser>> =
        eHttp
            .post<Single<EPacket>> {
                bytesBody(EPacket(PacketCode.GET_USERS, innerUsersIds).encodeForHttp())
            }
            .map { it.payload as List<Tuple.ChatUserTuple> }
            .map { list ->
                list.map { it.toChatUser() }
            }

    /**
     * Query, limit and offset travel together in one tuple, so paging is done by the server.
     * Callers move through pages by raising offset.
     */
    fun searchMessages(query: String, limit: Int, offset: Int): Single<List<ChatMessage>> =
        eHttp
            .post<Single<EPacket>> {
                bytesBody(
                    EPacket(
                        PacketCode.SEARCH_MESSAGES,
                        Tuple.SearchMessagesTuple(query, limit, offset)
                    ).encodeForHttp()
                )
            }
            .map { it.payload as List<Tuple.MessageItemTuple> }
            .map { list ->
                list.map { it.toMessage() }
            }

    /**
     * On any failure, the result has one UserInfo.defaultUser for each requested entry, keyed by
     * its id. For example, three requested users give three default entries, so the fallback never
     * leaves a caller without data.
     */
    fun getUserAvailable(users: List<GetUserAvailable>): Single<List<UserInfo>> =
        eHttp
            .post<Single<EPacket>> {
                bytesBody(
                    EPacket(PacketCode.GET_USER_AVAILABLE, users.map { it.toTuple() }).encodeForHttp()
                )
            }
            .map { ePacket ->
                (ePacket.payload as List<Tuple.UserAvailableTuple>).map { it.toUserInfo() }
            }
            .onErrorReturn { users.map { UserInfo.defaultUser(it.id) } }

    /**
     * One state value, sent as its numeric value, is applied to every id in messagesIds. The post
     * is typed as Completable, so only success or failure is reported.
     */
    fun setMessageState(
        chatId: Long, messagesIds: List<Long>, state: ChatMessage.MessageState
    ): Completable = eHttp
        .post<Completable> {
            bytesBody(
                EPacket(
                    PacketCode.SET_MESSAGE_STATE,
                    Tuple.MessageStateTuple(chatId, messagesIds, state.value)
                ).encodeForHttp()
            )
        }

    /**
     * status is sent as a raw Int together with the chat and user ids.
     */
    fun setUserActivityStatus(
        chatId: Long, status: Int, userId: Long
    ): Completable = eHttp
        .post<Completable> {
            bytesBody(
                EPacket(
                    PacketCode.SENT_USER_STATUS,
                    Tuple.UserActivityStatusTuple(chatId, status, userId)
                ).encodeForHttp()
            )
        }

    fun sendMessage(
        chatId: Long,
        messageText: String,
        fileData: List<FileData>,
        messageIid: Long,
        linkedUsers: List<Long>?,
        relation: ChatMessage.MessageRelation?,
        location: GeolocationData?,
        compilation: ChatMessage.CompilationData?
    ): Single<Long> {
        // The first matching branch sets the message type. Location wins over compilation, and
        // compilation wins over files. For example, a call with a location and two files is sent
        // as GEO, and the files do not go into the payload. messageText is sent with every type.
        val type: Int
        val payload: Any?
        when {
            location != null -> {
                type = ChatMessage.MessageType.GEO.value
                payload = location.toTuple()
            }
            compilation != null -> {
                type = ChatMessage.MessageType.COMPILATION.value
                payload = compilation.toTuple()
            }
            // TEXT is chosen only when there is no location, no compilation and no file. Its
            // payload is null.
            fileData.isEmpty() -> {
                type = ChatMessage.MessageType.TEXT.value
                payload = null
            }
            else -> {
                type = ChatMessage.MessageType.MEDIA.value
                payload = fileData.map { it.toTuple() }
            }
        }
        return eHttp
            .post<Single<EPacket>> {
                bytesBody(
                    EPacket(
                        PacketCode.SEND_MESSAGE,
                        Tuple.SendMessageTuple(messageIid, type, chatId, messageText, payload, linkedUsers, relation?.toTuple())
                    ).encodeForHttp()
                )
            }
            .map {
                // The safe cast gives null instead of throwing when the reply carries another
                // payload type, and orZero then produces the returned id from that null.
                val tuple = it.payload as? Tuple.MessageSentTuple
                tuple?.messageId.orZero()
            }
    }

    /**
     * The post is typed as a Single and then reduced with ignoreElement, so the reply body is read
     * but thrown away. The caller sees only completion or an error.
     */
    fun editMessage(
        id: Long,
        type: ChatMessage.MessageType,
        message: String,
        userIds: List<Long>?
    ): Completable = eHttp
        .post<Single<EPacket>> {
            bytesBody(
                EPacket(
                    PacketCode.EDIT_MESSAGE,
                    Tuple.EditMessageTuple(id, type.value, message, userIds)
                ).encodeForHttp()
            )
        }
        .ignoreElement()

    /**
     * Members are converted one by one to tuples, and a null chatRelation is sent as null. The
     * created chat is not returned to the caller.
     */
    fun createChat(
        members: List<ChatMember>,
        cityId: Long,
        chatType: Chat.ChatType,
        chatRelation: Chat.ChatRelation?
    ): Completable = eHttp
        .post<Single<EPacket>> {
            bytesBody(
                EPacket(
                    PacketCode.CREATE_CHAT,
                    Tuple.CreateChatTuple(chatType.value, members.map { it.toTuple() }, cityId, chatRelation?.toTuple())
                ).encodeForHttp()
            )
        }
        .ignoreElement()

    /**
     * This call uses the plain http client with the chat id in the URL path, not an EPacket.
     */
    fun getTicketForChat(chatId: Long): Single<ChatTicket> = http
        .get<Single<ChatTicketResponse>>("v1/echat/$chatId/child-tickets")
        .map { it.toDomain() }

    /**
     * The user id alone is the packet argument. The reply is cast with as? before toUserMoreInfo
     * converts it.
     */
    fun getUserMoreInfo(userId: Long): Single<UserMoreInfo> = eHttp
        .post<Single<EPacket>> {
            bytesBody(EPacket(PacketCode.USER_MORE_INFO_GET, userId).encodeForHttp())
        }
        .map<Tuple.ChatUserMoreInfoTuple> { it.payload as? Tuple.ChatUserMoreInfoTuple }
        .map { it.toUserMoreInfo() }

    fun allowToSeeContactDetails(chatId: Long): Completable = eHttp
        .post<Single<EPacket>> {
            // The chat id alone is the packet argument. The reply is dropped by ignoreElement.
            val body = EPacket(PacketCode.SUPPORT_ALLOW_SHOW_CONTACTS_SET, chatId).encodeForHttp()
            bytesBody(body)
        }
        .ignoreElement()

    fun updateChatSettings(chatSettings: ChatSettings): Completable = eHttp
        .post<Completable> {
            bytesBody(EPacket(PacketCode.USER_CHAT_SETTINGS_SET, chatSettings.toTuple()).encodeForHttp())
        }
        // Setting mute to the state it already has is not an error
        .onErrorResumeNext { error ->
            val message = error.message ?: ""
            // This is a substring match. A null error message becomes empty and never matches, so
            // that error and all other errors reach the subscriber.
            val pattern = "Field mute already in status"

            if (message.contains(pattern))
                Completable.complete()
            else Completable.error(error)
        }

    /**
     * Single.defer builds the media type, parameters and file part again on each subscription, so
     * a retry sends a fresh part. The result is a copy of the input with remoteUrl set to the
     * returned fileLink and stamp set to the time the reply is mapped.
     */
    fun uploadFile(file: FileData): Single<FileData> = Single
        .defer {
            val mediaType: MediaType = "multipart/form-data".toMediaType()
            // The "dir" form field repeats the folder name that also appears in the upload path.
            val requestParams: Array<Pair<String, String>> = arrayOf("dir" to "Esoftchat")

            http.post<Single<UploadDocumentResponse>>("v1/upload/Esoftchat") {
                multipartBody(fileHelper.createFilePart(file, mediaType), *requestParams)
            }
        }
        .map { it.fileLink }
        .map { file.copy(stamp = Date().time, remoteUrl = it) }

}
