/*
 * Reads and writes the e-chat's ObjectBox store and maps between its entities and the domain Chat,
 * ChatMessage and ChatUser. Most writes read an entity, copy it with changes and put it back,
 * doing nothing when the id is not stored. Reads are Singles computed on subscription, or
 * Observables built on the boxes' query observables and joined with combineLatest where a result
 * draws on several boxes. Chat users are stored once and joined to a chat through its member inner
 * ids.
 */
package com.veltario.echat

import android.net.Uri
import com.core.models.data.chat.UnreadedMessagesCounter
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatMessage
import com.core.models.data.chat.echat.ChatSettings
import com.core.models.data.chat.echat.ChatUser
import com.core.models.data.chat.echat.FileData
import com.core.models.data.chat.echat.UserInfo
import com.core.models.data.chat.echat.db.ChatEntity
import com.core.models.data.chat.echat.db.ChatEntity_
import com.core.models.data.chat.echat.db.ChatMessageEntity
import com.core.models.data.chat.echat.db.ChatMessageEntity_
import com.core.models.data.chat.echat.db.ChatUserEntity
import com.core.models.data.chat.echat.db.ChatUserEntity_
import com.core.models.di.EChatHistoryBox
import com.core.models.di.EChatUsersBox
import com.core.models.di.EChatsBox
import com.core.models.mnemonics.ticket.TicketName
import com.core.models.objectbox.observable
import com.veltario.echat.chats.ChatArg
import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import java.util.Date

/**
 * The e-chat's local store (ObjectBox): chats, their messages and the chat users. Messages are kept
 * under their inner id (iid); a message still to be sent has no server id (0) and the ACTIVE state.
 */
class EChatStorageRepository(
    @EChatsBox private val chatsBox: Box<ChatEntity>,
    @EChatHistoryBox private val messagesBox: Box<ChatMessageEntity>,
    @EChatUsersBox private val usersBox: Box<ChatUserEntity>,
) {

    /**
     * Each chat's history goes into the message box too; userId decides each chat's companion when
     * it is stored.
     */
    fun putChats(userId: Long, chats: List<Chat>) {
        chatsBox.put(chats.map { it.toEntity(userId) })
        putMessages(chats.flatMap { it.history })
    }

    /**
     * Settings for a chat that is not yet stored are dropped.
     */
    fun putSettings(settings: ChatSettings): Completable = Completable.fromAction {
        chatsBox.get(settings.chatId)?.let { chatsBox.put(it.copy(settings = settings)) }
    }

    fun removeChat(chatId: Long) {
        chatsBox.remove(chatId)
        // The chat's messages are removed with it, while the users box is left as is.
        messagesBox.query().equal(ChatMessageEntity_.chatId, chatId).build().remove()
    }

    fun changeChat(id: Long, name: String, image: String, state: Int) {
        chatsBox.get(id)?.let { chatsBox.put(it.copy(name = name, imageUrl = image, state = state)) }
    }

    fun memberRemove(userId: Long, chatId: Long) {
        // List minus removes only the first matching id; memberNew keeps ids unique with distinct,
        // so one removal is enough.
        chatsBox.get(chatId)?.let { chat ->
            chatsBox.put(chat.copy(chatMembersInnerIds = chat.chatMembersInnerIds.orEmpty() - userId))
        }
    }

    fun memberNew(userId: Long, chatId: Long) {
        // Adding and then taking distinct makes a repeated add harmless; for example, members [1,
        // 2] plus 2 stay [1, 2].
        chatsBox.get(chatId)?.let { chat ->
            chatsBox.put(chat.copy(chatMembersInnerIds = (chat.chatMembersInnerIds.orEmpty() + userId).distinct()))
        }
    }

    /**
     * count is a change, not a total, and the result never drops below 0; for example, 3 unread
     * with count -5 gives 0.
     */
    fun changeUnreadMessagesCount(chatId: Long, count: Int) {
        chatsBox.get(chatId)?.let { chatsBox.put(it.copy(unreadMessagesCount = maxOf(0, it.unreadMessagesCount + count))) }
    }

    /**
     * Users are kept here; clearUsers removes them separately.
     */
    fun clearCache(): Completable = Completable.fromAction {
        chatsBox.removeAll()
        messagesBox.removeAll()
    }

    fun clearUsers(): Completable = Completable.fromAction { usersBox.removeAll() }

    fun getChats(): Single<List<Chat>> = Single.fromCallable { chatsBox.all.map(ChatEntityToChat) }

    /**
     * Emits true while at least one chat is stored.
     */
    fun observeChatsExists(): Observable<Boolean> = chatsBox.query().observable().map { it.isNotEmpty() }

    /**
     * Each chat carries its members and its last message only; chats go newest message first.
     */
    fun observeChatsWithLastMessage(): Observable<List<Chat>> = Observables.combineLatest(
        chatsBox.query().observable(),
        messagesBox.query().observable(),
        usersBox.query().observable(),
    ) { chats, messages, users ->
        val lastMessages = messages.groupBy { it.chatId }.mapValues { (_, list) -> list.maxByOrNull { it.date }!!.toDomain() }
        // groupBy never makes an empty group, so the !! above cannot fail; a chat without messages
        // gets an empty history and, with time 0, sorts last.
        chats.map { it.toDomain(users, listOfNotNull(lastMessages[it.id])) }
            .sortedByDescending { it.history.lastOrNull()?.date?.time ?: 0L }
    }

    fun getOnlyChat(chatArg: ChatArg): Single<Chat> = Single.fromCallable { findChat(chatArg).toDomain() }

    /**
     * All users are passed in, and the overload keeps only the chat's members.
     */
    fun getChat(chatArg: ChatArg): Single<Chat> = Single.fromCallable {
        findChat(chatArg).let { it.toDomain(usersBox.all, historyOf(it.id)) }
    }

    fun haveChat(chatArg: ChatArg): Single<Boolean> = Single.fromCallable { findChatOrNull(chatArg) != null }

    /** The chat with its members, without history. Emits once the chat is stored. */
    fun observeChat(chatArg: ChatArg): Observable<Chat> = Observables.combineLatest(
        chatsBox.query().observable(),
        usersBox.query().observable(),
    ) { _, users -> listOfNotNull(findChatOrNull(chatArg)?.toDomain(users)) }
        .concatMapIterable { it }

    /** The chat with its members and all stored messages, oldest first. */
    fun observeHistory(chatArg: ChatArg): Observable<Chat> = Observables.combineLatest(
        observeChat(chatArg),
        messagesBox.query().observable(),
    ) { chat, _ -> chat.copy(history = historyOf(chat.id)) }

    /**
     * Returns one flag per given user id, in the same order, saying whether any stored chat of any
     * type has that user as companion.
     */
    fun observeHaveChat(usersIds: List<Long>): Observable<List<Boolean>> = chatsBox.query().observable()
        .map { chats -> usersIds.map { userId -> chats.any { it.companionInnerId == userId } } }

    /**
     * The count is 0 when the chat is not stored.
     */
    fun observeUnreadMessagesCount(chatArg: ChatArg): Observable<UnreadedMessagesCounter> = chatsBox.query().observable()
        .map { UnreadedMessagesCounter(findChatOrNull(chatArg)?.unreadMessagesCount ?: 0) }

    /**
     * One counter per RIES id, in the given order: the unread messages of the client-realtor chat
     * with that realtor (0 when there is none).
     */
    fun observeUnreadMessagesByRiesIds(riesIds: List<Long>): Observable<List<UnreadedMessagesCounter>> = Observables.combineLatest(
        chatsBox.query().observable(),
        usersBox.query().observable(),
    ) { chats, users ->
        riesIds.map { riesId ->
            val innerIds = users.filter { it.riesId == riesId }.map { it.id }
            // One realtor id may match several users and chats, and their unread counts add up;
            // for example, two chats with 2 and 3 unread give 5.
            UnreadedMessagesCounter(
                chats.filter { it.type == Chat.ChatType.CLIENT_REALTOR.value && it.companionInnerId in innerIds }
                    .sumOf { it.unreadMessagesCount }
            )
        }
    }

    fun putMessages(messages: List<ChatMessage>) {
        // A message with iid 0 gets a new box id from ObjectBox; any other iid overwrites the
        // stored copy.
        messagesBox.put(messages.map { it.toEntity() })
    }

    fun saveSendMessage(message: ChatMessage) = putMessages(listOf(message))

    fun saveSendMessage(messages: List<ChatMessage>) = putMessages(messages)

    fun saveEditedMessage(id: Long, type: ChatMessage.MessageType, message: String, linkedUsers: List<Long>?) {
        // Matches by server id, so every stored copy with that id is updated and flagged as
        // edited; nothing happens when none is stored.
        messagesBox.query().equal(ChatMessageEntity_.id, id).build().find().forEach { entity ->
            messagesBox.put(entity.copy(type = type.value, text = message, isEdited = true, linkedUsers = linkedUsers))
        }
    }

    fun getMessageById(id: Long): Single<ChatMessage> = Single.fromCallable {
        // When no such message exists, the !! throws and the Single ends in an error.
        messagesBox.query().equal(ChatMessageEntity_.id, id).build().findFirst()!!.toDomain()
    }

    /** Ids of the messages from others in the chat that are not read yet. */
    fun getUnreadMessages(chatId: Long, userId: Long): Single<List<Long>> = Single.fromCallable {
        // Requiring an id above 0 leaves out messages that are not yet sent.
        messagesBox.query()
            .equal(ChatMessageEntity_.chatId, chatId)
            .notEqual(ChatMessageEntity_.ownerId, userId)
            .notEqual(ChatMessageEntity_.state, ChatMessage.MessageState.READ.value.toLong())
            .greater(ChatMessageEntity_.id, 0L)
            .build().find().map { it.id }
    }

    /**
     * Sets the state of the messages with these server ids. Messages from others that turn READ
     * lower their chat's unread counter.
     */
    fun setMessageStateById(ids: List<Long>, state: Int, userId: Long) {
        // The messages are fetched before the put, so the states checked below are still the old
        // ones.
        val messages = messagesBox.query().`in`(ChatMessageEntity_.id, ids.toLongArray()).build().find()
        messagesBox.put(messages.map { it.copy(state = state) })
        if (state == ChatMessage.MessageState.READ.value) {
            // Only messages not already in this state count, so marking them read twice does not
            // lower the counter twice; for example, three messages from others in one chat, one
            // already read, lower it by 2.
            messages.filter { it.ownerId != userId && it.state != state }
                .groupBy { it.chatId }
                .forEach { (chatId, read) -> changeUnreadMessagesCount(chatId, -read.size) }
        }
    }

    /**
     * iid is the box id, so this finds the message whether or not it has a server id.
     */
    fun setMessageStateByIid(iid: Long, state: Int) {
        messagesBox.get(iid)?.let { messagesBox.put(it.copy(state = state)) }
    }

    /**
     * Only text messages turn to ERROR; other active messages stay as they are.
     */
    fun markActiveTextMessagesAsError(): Completable = Completable.fromAction {
        messagesBox.put(
            activeMessages().filter { it.type == ChatMessage.MessageType.TEXT.value }
                .map { it.copy(state = ChatMessage.MessageState.ERROR.value) }
        )
    }

    /** Messages written here and not sent yet. */
    fun observeActiveMessages(): Observable<List<ChatMessage>> = messagesBox.query().observable()
        .map { activeMessages().map { it.toDomain() } }

    /**
     * Failed messages in other chats are kept.
     */
    fun removeErrorMessages(chatId: Long): Completable = Completable.fromAction {
        messagesBox.query()
            .equal(ChatMessageEntity_.chatId, chatId)
            .equal(ChatMessageEntity_.state, ChatMessage.MessageState.ERROR.value.toLong())
            .build().remove()
    }

    /** Every user linked from a stored message. */
    fun getLinkedUsersIds(): List<Long> = messagesBox.all.flatMap { it.linkedUsers.orEmpty() }.distinct()

    fun getAllUsers(): List<ChatUser> = usersBox.all.map(ChatUserEntityToChatUser)

    fun existsUser(id: Long): Boolean = usersBox.contains(id)

    fun putUsers(users: List<ChatUser>) {
        usersBox.put(users.map { it.toEntity() })
    }

    /**
     * An empty query result emits nothing, so subscribers wait until the user is stored.
     */
    fun observeUserById(userId: Long): Observable<ChatUser> = usersBox.query().equal(ChatUserEntity_.id, userId).observable()
        .concatMapIterable { it }
        .map(ChatUserEntityToChatUser)

    /** An activity status other than 0 means online; lastActivity is in milliseconds. */
    fun changeUserActivityStatus(id: Long, status: Int, lastActivity: Long?) {
        // An unknown user is ignored, and a null lastActivity keeps the stored one.
        usersBox.get(id)?.let { user ->
            usersBox.put(user.copy(online = status != 0, lastActivity = lastActivity?.let { Date(it) } ?: user.lastActivity))
        }
    }

    /**
     * Shared by markActiveTextMessagesAsError and observeActiveMessages, so both work on the same
     * set.
     */
    private fun activeMessages() = messagesBox.query()
        .equal(ChatMessageEntity_.id, 0L)
        .equal(ChatMessageEntity_.state, ChatMessage.MessageState.ACTIVE.value.toLong())
        .build().find()

    /**
     * Ordered by date, oldest first; getChat and observeHistory both read their history here.
     */
    private fun historyOf(chatId: Long) = messagesBox.query().equal(ChatMessageEntity_.chatId, chatId)
        .order(ChatMessageEntity_.date)
        .build().find().map { it.toDomain() }

    /**
     * Turns a missing chat into an error inside the Single that calls it.
     */
    private fun findChat(chatArg: ChatArg): ChatEntity = findChatOrNull(chatArg) ?: throw NoSuchElementException("No chat for $chatArg")

    /**
     * Each ChatArg kind finds the chat its own way, and the query branches take the first match.
     * For a ChatArg.ExternalUserId, users are matched by lkId when userFrom is CLIENT and by
     * riesId otherwise. The result is then the first chat of the requested type whose companion is
     * one of those users.
     */
    private fun findChatOrNull(chatArg: ChatArg): ChatEntity? = when (chatArg) {
        is ChatArg.ChatId -> chatsBox.get(chatArg.id)
        is ChatArg.InternalUserId -> chatsBox.query()
            .equal(ChatEntity_.companionInnerId, chatArg.innerUserId)
            .equal(ChatEntity_.type, chatArg.type.value.toLong())
            .build().findFirst()
        is ChatArg.TicketChat -> chatsBox.query()
            .equal(ChatEntity_.relationType, Chat.ChatRelationType.TICKET.value.toLong())
            .equal(ChatEntity_.relationId, chatArg.ticketId)
            .build().findFirst()
        is ChatArg.ExternalUserId -> usersBox.all
            .filter { user -> if (chatArg.userFrom == UserInfo.UserFrom.CLIENT) user.lkId == chatArg.userId else user.riesId == chatArg.userId }
            .map { it.id }
            .let { ids -> chatsBox.all.firstOrNull { it.type == chatArg.type.value && it.companionInnerId in ids } }
    }

    /**
     * Keeps only the users whose ids are among the chat's members, so a chat without members gets
     * no users.
     */
    private fun ChatEntity.toDomain(users: List<ChatUserEntity>, history: List<ChatMessage> = emptyList()): Chat {
        val members = chatMembersInnerIds.orEmpty()
        return toDomain().copy(
            chatUsers = users.filter { it.id in members }.map(ChatUserEntityToChatUser),
            history = history,
        )
    }
}

/**
 * A relation is built only when relationType is stored and fromValue gives a type; a missing
 * relationId becomes 0, and relationSubType is looked up through TicketName.
 */
internal fun ChatEntity.toDomain() = Chat(
    id = id,
    type = Chat.ChatType.fromValue(type),
    state = Chat.ChatState.fromValue(state),
    name = name,
    description = description,
    imageUrl = imageUrl,
    relation = relationType?.let { Chat.ChatRelationType.fromValue(it) }?.let { relationType ->
        Chat.ChatRelation(relationType, relationId ?: 0L, relationSubType?.let { TicketName.get(it) })
    },
    unreadMessagesCount = unreadMessagesCount,
    chatMembersInnerIds = chatMembersInnerIds,
    settings = settings,
)

/** The companion is the first member other than the user. */
private fun Chat.toEntity(userId: Long) = ChatEntity(
    id = id,
    type = type.value,
    state = state.value,
    name = name,
    description = description,
    unreadMessagesCount = unreadMessagesCount,
    imageUrl = imageUrl.orEmpty(),
    chatMembersInnerIds = chatMembersInnerIds,
    settings = settings,
    relationType = relation?.type?.value,
    relationId = relation?.id,
    relationSubType = relation?.subType?.key,
    companionInnerId = chatMembersInnerIds?.firstOrNull { it != userId },
)

/**
 * An unknown status falls back to ACTIVE.
 */
internal fun ChatUserEntity.toDomain() = ChatUser(
    id = id,
    riesId = riesId,
    lkId = lkId,
    name = name,
    description = description,
    avatar = avatar,
    online = online,
    status = ChatUser.UserStatus.values().firstOrNull { it.value == status } ?: ChatUser.UserStatus.ACTIVE,
    type = UserInfo.MemberType.fromValue(type),
    lastActivity = lastActivity,
)

/**
 * A null avatar is stored as empty text, and a null online as false.
 */
private fun ChatUser.toEntity() = ChatUserEntity(
    id = id,
    riesId = riesId,
    lkId = lkId,
    name = name,
    description = description,
    avatar = avatar.orEmpty(),
    online = online == true,
    status = status.value,
    type = type.value,
    lastActivity = lastActivity,
)

/**
 * Files are stored as maps built by toMap; enums are stored as their values.
 */
private fun ChatMessage.toEntity() = ChatMessageEntity(
    iid = iid,
    id = id,
    chatId = chatId,
    type = type.value,
    ownerId = ownerId,
    date = date,
    state = state.value,
    text = text,
    isEdited = isEdited,
    files = files.map { it.toMap() },
    linkedUsers = linkedUsers,
    messageRelation = messageRelation,
    messageGeolocation = geolocation,
    messageCompilation = compilation,
)

/**
 * Reverses toEntity, reading each stored file map back through toFileData.
 */
private fun ChatMessageEntity.toDomain() = ChatMessage(
    id = id,
    iid = iid,
    chatId = chatId,
    type = ChatMessage.MessageType.from(type),
    ownerId = ownerId,
    date = date,
    state = ChatMessage.MessageState.from(state),
    text = text,
    isEdited = isEdited,
    files = files.map { (it as Map<*, *>).toFileData() },
    linkedUsers = linkedUsers,
    messageRelation = messageRelation,
    geolocation = messageGeolocation,
    compilation = messageCompilation,
)

// The store keeps a message's files as JSON maps (the uri as text); numbers read back as Double.
private fun FileData.toMap(): Map<String, Any?> = mapOf(
    "name" to name,
    "size" to size,
    "extension" to extension,
    "stamp" to stamp,
    "remoteUrl" to remoteUrl,
    "localUri" to localUri?.toString(),
    "isUploadedToTicket" to isUploadedToTicket,
)

/**
 * name, size, extension and isUploadedToTicket must be present, since a missing one makes its cast
 * throw; the other fields may be absent.
 */
private fun Map<*, *>.toFileData() = FileData(
    name = get("name") as String,
    size = (get("size") as Number).toLong(),
    extension = get("extension") as String,
    stamp = (get("stamp") as Number?)?.toLong(),
    remoteUrl = get("remoteUrl") as String?,
    localUri = (get("localUri") as String?)?.let { Uri.parse(it) },
    isUploadedToTicket = get("isUploadedToTicket") as Boolean,
)
