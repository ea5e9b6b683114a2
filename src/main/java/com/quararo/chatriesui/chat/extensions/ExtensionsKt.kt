/*
 * Turns chat domain models into UI elements for the chat screen, the chat list and the member
 * sheet, and converts mention tokens in message text in both directions. For the chat screen,
 * toChatElements maps each message to a system, sent or received element. Each bubble's grouping
 * state comes from its neighbours through configureMessageState and isPartOfGroup, and formatted
 * then puts spacing elements between items. For the chat list, toMessageCardElement builds a card
 * from a chat's last history message, and toMessageCardElements reuses it once per found message.
 * The functions keep no state of their own; lastActivityToUi is the only one that reads the clock.
 */
package com.quararo.chatriesui.chat.extensions

import android.text.SpannableStringBuilder
import android.text.format.DateUtils
import androidx.core.net.toUri
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatMessage
import com.core.models.data.chat.echat.ChatSettings
import com.core.models.data.chat.echat.ChatUser
import com.core.models.data.chat.echat.FileData
import com.core.models.data.chat.echat.GeolocationData
import com.core.models.data.chat.echat.UserActivityStatus
import com.core.models.data.chat.echat.UserInfo
import com.core.models.data.currency.Currency
import com.core.models.data.currency.getPricePattern
import com.core.models.data.estate.Estate
import com.core.models.data.estate.address
import com.core.models.data.estate.firstImageUrl
import com.core.models.data.estate.getCharacteristicDescription
import com.core.stuffs.colorpulls.ColorPlaceholderPull
import com.core.stuffs.date.convertBySDF
import com.core.stuffs.date.differenceInDays
import com.core.stuffs.file.FileExtensions
import com.core.stuffs.personaldata.FullName
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.veltario.coreandroid.R
import com.veltario.echat.chats.getChatInfo
import com.veltario.echat.chats.getChatState
import com.veltario.uikit.bubble.MessageBubbleState
import com.veltario.uikit.bubble.elements.AttachedType
import com.veltario.uikit.bubble.elements.AttachmentState
import com.veltario.uikit.bubble.elements.FileElement
import com.veltario.uikit.bubble.elements.MediaLargeElement
import com.veltario.uikit.bubble.elements.MediaMediumElement
import com.veltario.uikit.bubble.elements.MediaSmallElement
import com.veltario.uikit.bubble.elements.MessageCompilationElement
import com.veltario.uikit.bubble.elements.MessageFileElement
import com.veltario.uikit.bubble.elements.MessageGeoElement
import com.veltario.uikit.cards.objectmini.CardObjectMiniUi
import com.veltario.uikit.message.card.MessageIndicatorState
import com.veltario.uikit.message.card.MessageItem
import com.veltario.uikit.message.card.MessageType
import com.veltario.uikit.sheetmember.memberadapter.MemberElement
import com.quararo.chatriesui.chat.ChatElement
import com.quararo.chatriesui.chat.elements.MessageElement
import com.quararo.chatriesui.chat.elements.MessageSpacingElement
import com.quararo.chatriesui.chat.elements.ReceivedMessageElement
import com.quararo.chatriesui.chat.elements.SentMessageElement
import com.quararo.chatriesui.chat.elements.SystemMessageElement
import com.quararo.chatriesui.chat.elements.TextChatElement
import com.quararo.chatriesui.chats.adapter.elements.ChatType
import com.quararo.chatriesui.chats.adapter.elements.LinkedUser
import com.quararo.chatriesui.chats.adapter.elements.MessageCardElement
import java.text.NumberFormat
import java.util.concurrent.TimeUnit
import java.util.Date

/**
 * Appends each item, then a spacing element chosen from that item and the next one; the last item
 * gets no spacing after it. The list must not be empty: with size 0 the loop is skipped and
 * reading this[-1] throws IndexOutOfBoundsException. Example: received(u1), received(u1), sent
 * gives received, spacing_l, received, spacing_m, sent.
 */
internal fun List<ChatElement>.formatted() : List<ChatElement> {
    val newList = mutableListOf<ChatElement>()
    for (i: Int in 0 until this.size - 1) {
        newList.add(this[i])
        // The three excluded pairs get spacing_m: received then sent, sent then received, and two
        // received bubbles from different users.
        if (
            !(this[i] is ReceivedMessageElement && this[i + 1] is SentMessageElement) &&
            !(this[i] is SentMessageElement && this[i + 1] is ReceivedMessageElement) &&
            !(this[i] is ReceivedMessageElement && this[i + 1] is ReceivedMessageElement
                && (this[i] as ReceivedMessageElement).userId != (this[i + 1] as ReceivedMessageElement).userId)
        ) {
            // Consecutive bubbles on the same side, from the same sender when received, get
            // spacing_l.
            if (
                this[i] is ReceivedMessageElement && this[i + 1] is ReceivedMessageElement ||
                this[i] is SentMessageElement && this[i + 1] is SentMessageElement
            ) {
                newList.add(getSpacing(R.dimen.spacing_l))
            } else if (this[i] is MessageElement && this[i + 1] !is MessageElement) {
                newList.add(getSpacing(R.dimen.spacing_h))
            } else {
                newList.add(getSpacing(R.dimen.spacing_h))
            }
        } else {
            // Reached only for the three excluded pairs named in the condition above.
            newList.add(getSpacing(R.dimen.spacing_m))
        }
    }
    // The last element is added on its own because the loop stops one short so it can read this[i
    // + 1].
    newList.add(this[this.size - 1])
    return newList
}

fun Chat.toMessageCardElement(
    userId: Long,
    memberType: UserInfo.MemberType,
    resourceManager: ResourceManager,
    allMembers: List<ChatUser>?
): MessageCardElement {
    val lastMessage = history.lastOrNull()
    // The result is read by position, so getChatInfo must return at least three entries: title,
    // address and photo URL, in that order.
    val data = this.getChatInfo(userId, memberType, resourceManager)
    val name = data[0]
    val address = data[1]
    val photoUrl = data[2]
    val chatType = this.type.toChatType()
    // Only other users whose status equals the TYPING value count; with nobody typing, toUi
    // returns "", which every later isNullOrEmpty check treats as no typing.
    val ui = userStatuses.filter { status ->
        status.userId != userId &&
                status.userStatus == UserInfo.ActivityStatus.TYPING.value
    }.toUi(resourceManager = resourceManager, chatType = chatType)
    // The "you" label in lastMessageFio appears only when the current user sent the last message.
    // Group chats get the logo drawable and no photo URL, while other chats get the URL. isOnline
    // can be true only for SINGLE chats, and a chat without settings is treated as ENABLE.
    return MessageCardElement(
        id = this.id,
        title = name,
        messageName = address.orEmpty(),
        lastMessageFio = FullName("", lastMessage?.ownerId.takeIf { it == userId }?.let { resourceManager.getString(R.string.shared_you) } ?: String.empty(), ""),
        message = when {
            // Typing text takes priority over the last message's content, so a card in a SINGLE
            // chat with one other user typing shows shared_typing instead of the message.
            !ui.isNullOrEmpty() -> ui
            lastMessage?.type == ChatMessage.MessageType.UNSUPPORTED -> resourceManager.getString(R.string.message_type_is_unsupported_in_current_version)
            // A geo message is shown by its address name, which stays null when the geolocation is
            // missing.
            lastMessage?.type == ChatMessage.MessageType.GEO -> lastMessage.geolocation?.addressName
            lastMessage?.type == ChatMessage.MessageType.COMPILATION -> resourceManager.getString(R.string.shared_compilation_objects)
            else -> lastMessage?.text.configureMessageTextWithFiles(manager = resourceManager, files = lastMessage?.files)
        },
        hasEchatIds = !lastMessage?.linkedUsers.isNullOrEmpty(),
        messageType = if (!ui.isNullOrEmpty()) {
            // The order matters: typing wins over authorship, so a card shows TYPING even when the
            // current user wrote the last message.
            MessageType.TYPING
        } else if (lastMessage?.ownerId == userId) {
            MessageType.WITH_SENDER
        } else {
            MessageType.SIMPLE
        },
        messageItem = when {
            // A Geo or Compilation item is set only when nobody is typing and the message actually
            // carries that payload; otherwise None.
            ui.isNullOrEmpty() && lastMessage?.type == ChatMessage.MessageType.GEO && lastMessage.geolocation != null -> MessageItem.Geo
            ui.isNullOrEmpty() && lastMessage?.type == ChatMessage.MessageType.COMPILATION && lastMessage.compilation != null -> MessageItem.Compilation
            else -> MessageItem.None
        },
        messageStatus = lastMessage?.takeIf { it.ownerId == userId }?.state?.toMessageIndicatorState()
            ?: MessageIndicatorState.NONE,
        messageCount = unreadMessagesCount,
        date = lastMessage?.date,
        avatar = if (chatType != ChatType.GROUP) photoUrl else null,
        avatarImage = if (chatType == ChatType.GROUP) R.drawable.ic_logo else null,
        avatarBgColor = ColorPlaceholderPull.findByLetter(ColorPlaceholderPull.generateColorNumber(this.id)).colorDesc,
        chatType = chatType,
        chatUsers = allMembers?.toLinkedUsers() ?: emptyList(),
        isOnline = chatType == ChatType.SINGLE && this.checkUserOnlineStatus(userId = userId),
        state = this.getChatState(userId, memberType, resourceManager),
        muteOption = settings?.mute ?: ChatSettings.MuteOption.ENABLE
    )
}

/**
 * Each message becomes the card of its own chat, found by chatId; the first chat with that id is
 * used, and messages whose chat is not in the list are dropped. The read indicator and the unread
 * count are cleared on every card produced here.
 */
fun List<ChatMessage>.toMessageCardElements(
    userId: Long,
    memberType: UserInfo.MemberType,
    chats: List<Chat>,
    users: List<ChatUser>,
    resourceManager: ResourceManager
): List<MessageCardElement> {
    return mapNotNull { chatMessage ->
        val chat = chats.firstOrNull { chatMessage.chatId == it.id }
        if (chat != null) {
            // Replacing the history with this one message makes toMessageCardElement's lastOrNull
            // pick it, so the card shows this message and not the chat's real last one.
            val chatWithLastMessage = chat.copy(history = listOf(chatMessage))
            chatWithLastMessage.toMessageCardElement(
                userId = userId,
                memberType = memberType,
                resourceManager = resourceManager,
                allMembers = users
            ).copy(messageStatus = MessageIndicatorState.NONE, messageCount = 0)
        } else null
    }
}

/**
 * With no files the text is returned unchanged, null included; otherwise the file summary, a space
 * and the text are joined.
 */
private fun String?.configureMessageTextWithFiles (manager: ResourceManager, files: List<FileData>? = null): String? = when {
    files.isNullOrEmpty() -> this
    else -> SpannableStringBuilder(configureFileText(manager, files)).append(" ").append(this).toString()
}

/**
 * Comparing the list with its image-only filter is true only when the filter removed nothing, that
 * is, when every file is an image. Example: one image and one non-image file make the lists
 * differ, size 2, so the result is shared_files_with_count with 2. An empty list never gets here,
 * because the caller returns earlier.
 */
private fun configureFileText(manager: ResourceManager, files: List<FileData>) = when {
    files == files.filter { FileExtensions.IMAGE.contains(it.extension) } && files.size == 1 -> manager.getString(R.string.shared_image)
    files == files.filter { FileExtensions.IMAGE.contains(it.extension) } && files.size > 1 -> manager.getString(R.string.shared_images_with_count, files.size)
    files != files.filter { FileExtensions.IMAGE.contains(it.extension) } && files.size == 1 -> manager.getString(R.string.shared_file)
    else -> manager.getString(R.string.shared_files_with_count, files.size)
}

/**
 * Index and list are passed on so each message can be compared with its neighbours. isArchivedLast
 * uses equality with the last message, so in an archived chat it is true for the final message and
 * for any message equal to it.
 */
internal fun List<ChatMessage>.toChatElements(
    userId: Long,
    chatType: Chat.ChatType,
    allMembers: List<ChatUser>?,
    state: Chat.ChatState
): List<ChatElement> {
    return this.mapIndexed { index, chatMessage ->
        when (chatMessage.type) {
            ChatMessage.MessageType.SYSTEM -> {
                chatMessage.toSystemElement(
                    members = allMembers,
                    isArchivedLast = state == Chat.ChatState.ARCHIVED && chatMessage == this.last()
                )
            }
            else -> {
                chatMessage.checkMessageRelation(index, this).toMessageElement(
                    userId = userId,
                    chatType = chatType,
                    members = allMembers,
                    messageState = configureMessageState(index, chatMessage, this)
                )
            }
        }
    }
}

/**
 * A relation is kept only when it is of type OBJECT and either the previous message has a
 * different relation id or the previous message equals this one. Other relation types are always
 * dropped. Example: three messages in a row with OBJECT relation id 5 keep it only on the first;
 * the second and third get null, so the related object is shown once per run.
 */
internal fun ChatMessage.checkMessageRelation(index: Int, messages: List<ChatMessage>): ChatMessage {
    val previousMessage = messages.getOrNull(index - 1)
    return this.copy(
        messageRelation = this.messageRelation?.takeIf { messageRelation ->
            when (messageRelation.type) {
                ChatMessage.MessageRelationType.OBJECT -> {
                    previousMessage?.messageRelation?.id != messageRelation.id || previousMessage == this
                }
                else -> false
            }
        }
    )
}

/**
 * Archived-last messages become plain text rows. Other system messages list only those members
 * whose id appears in the message's linkedUsers, and a null member list gives none.
 */
fun ChatMessage.toSystemElement(members: List<ChatUser>?, isArchivedLast: Boolean): ChatElement {
    return when {
        isArchivedLast -> {
            TextChatElement(
                id = this.id,
                date = this.date,
                text = this.text
            )
        }
        else -> {
            SystemMessageElement(
                id = this.id,
                date = this.date,
                text = this.text,
                messageUsers = members?.filter { this.linkedUsers?.contains(it.id) == true }
                    ?.toLinkedUsers() ?: emptyList()
            )
        }
    }
}

/**
 * Ownership picks the side. Sent bubbles show no user name, and an ERROR message state overrides
 * the neighbour-based bubble state. Received bubbles take their name and avatar from the member
 * whose id equals ownerId, and keep the message relation. linkedUsers always holds every member,
 * while isRegister only tells whether the message itself has linked users.
 */
fun ChatMessage.toMessageElement(
    userId: Long,
    chatType: Chat.ChatType,
    members: List<ChatUser>?,
    messageState: MessageBubbleState
): MessageElement {
    return when (this.ownerId == userId) {
        true -> SentMessageElement(
            id = this.id,
            localId = this.iid,
            date = this.date,
            userName = null,
            message = this.text,
            chatType = chatType,
            messageType = if (this.state == ChatMessage.MessageState.ERROR) MessageBubbleState.ERROR else messageState,
            type = this.type,
            messageMediaType = when (this.type) {
                // Geo and compilation messages yield at most one attachment; a missing payload
                // yields an empty list.
                ChatMessage.MessageType.GEO -> toAttachment(geolocationData = this.geolocation, isSending = true, messageId = this.id)
                ChatMessage.MessageType.COMPILATION -> toAttachment(compilationData = this.compilation, messageId = this.id)
                else -> toAttachments(files = this.files, isSending = true, messageId = this.id, state = this.state)
            },
            message_state = this.state.toMessageIndicatorState(),
            edited = this.isEdited,
            isRead = false,
            linkedUsers = members?.toLinkedUsers() ?: emptyList(),
            isRegister = !this.linkedUsers.isNullOrEmpty(),
            ownerId = this.ownerId
        )
        else -> ReceivedMessageElement(
            id = this.id,
            ownerId = this.ownerId,
            date = this.date,
            userName = members?.firstOrNull { it.id == this.ownerId }?.name,
            message = this.text,
            chatType = chatType,
            messageType = messageState,
            type = this.type,
            messageMediaType = when (this.type) {
                ChatMessage.MessageType.GEO -> toAttachment(geolocationData = this.geolocation, isSending = false, messageId = this.id)
                ChatMessage.MessageType.COMPILATION -> toAttachment(compilationData = this.compilation, messageId = this.id)
                else -> toAttachments(files = this.files, isSending = false, messageId = this.id, state = this.state)
            },
            edited = this.isEdited,
            photoUrl = members?.firstOrNull { it.id == this.ownerId }?.avatar,
            color = ColorDesc.placeholderGreen2,
            isRead = false,
            linkedUsers = members?.toLinkedUsers() ?: emptyList(),
            isRegister = !this.linkedUsers.isNullOrEmpty(),
            localId = this.iid,
            messageRelation = this.messageRelation
        )
    }
}

/**
 * At the list edges the missing neighbour defaults to the message itself, so "== previous" marks
 * the first message and "== next" the last. Example: A(u1, 10:00), B(u1, 10:02), C(u2, 10:03) give
 * A SIMPLE_WITH_TITLE (starts a group), B LAST (ends it) and C LAST_WITH_TITLE (stands alone). A
 * first message that is not grouped with its successor matches none of the three branches and
 * falls to SIMPLE.
 */
private fun configureMessageState(index: Int, chatMessage: ChatMessage, messages: List<ChatMessage>): MessageBubbleState {
    val previousMessage = messages.getOrElse(index - 1) { chatMessage }
    val nextMessage = if (messages.size > index + 1) messages[index + 1] else chatMessage
    val isSimpleCase = (chatMessage != previousMessage) && (chatMessage != nextMessage)

    return when {
        (chatMessage == previousMessage && chatMessage != nextMessage && isPartOfGroup(chatMessage, nextMessage))
                || (isSimpleCase && !isPartOfGroup(previousMessage, chatMessage) && isPartOfGroup(chatMessage, nextMessage)) -> {
            MessageBubbleState.SIMPLE_WITH_TITLE
        }
        (chatMessage != previousMessage && chatMessage == nextMessage && !isPartOfGroup(previousMessage, chatMessage))
                || (chatMessage == previousMessage && chatMessage == nextMessage)
                || (isSimpleCase && !isPartOfGroup(previousMessage, chatMessage) && !isPartOfGroup(chatMessage, nextMessage)) -> {
            MessageBubbleState.LAST_WITH_TITLE
        }
        (chatMessage != previousMessage && chatMessage == nextMessage && isPartOfGroup(previousMessage, chatMessage))
                || (isSimpleCase && isPartOfGroup(previousMessage, chatMessage) && !isPartOfGroup(chatMessage, nextMessage)) -> {
            MessageBubbleState.LAST
        }
        else -> {
            MessageBubbleState.SIMPLE
        }
    }
}

/**
 * Two messages join when they have the same owner, differenceInDays is not positive and the gap is
 * at most 3 whole minutes. toMinutes truncates, so 10:00:00 to 10:03:59 counts as 3 and joins,
 * while 10:04:00 counts as 4 and does not. A negative gap also passes the minutes test.
 */
private fun isPartOfGroup(previous: ChatMessage, next: ChatMessage): Boolean =
    previous.ownerId == next.ownerId &&
            next.date.differenceInDays(previous.date) <= 0 &&
            TimeUnit.MILLISECONDS.toMinutes(next.date.time - previous.date.time) <= 3

private fun List<ChatUser>.toLinkedUsers(): List<LinkedUser> = this.map { LinkedUser(id = it.id, riesId = it.riesId, name = it.name) }

/**
 * Only CLIENT_REALTOR maps to SINGLE; every other chat type is shown as GROUP.
 */
fun Chat.ChatType.toChatType(): ChatType {
    return when (this) {
        Chat.ChatType.CLIENT_REALTOR -> ChatType.SINGLE
        else -> ChatType.GROUP
    }
}

/**
 * ACTIVE is shown as DELIVERED; any state not listed, ERROR included, shows no indicator.
 */
fun ChatMessage.MessageState.toMessageIndicatorState(): MessageIndicatorState {
    return when (this) {
        ChatMessage.MessageState.READ -> MessageIndicatorState.READ
        ChatMessage.MessageState.DELIVERED -> MessageIndicatorState.DELIVERED
        ChatMessage.MessageState.ACTIVE -> MessageIndicatorState.DELIVERED
        else -> MessageIndicatorState.NONE
    }
}

/**
 * One typer in a group is named by the second space-separated word of userName when there are
 * several words, else by the whole name. Example: "word1 word2" gives "word2". Two or more typers
 * give only a count.
 */
fun List<UserActivityStatus>.toUi(resourceManager: ResourceManager, chatType: ChatType): String = when {
    isEmpty() -> ""
    size == 1 -> {
        if (chatType == ChatType.SINGLE) {
            resourceManager.getString(R.string.shared_typing)
        } else {
            val first = first().userName.split(" ")
            resourceManager.getString(
                R.string.shared_x_user_type, when {
                    first.isEmpty() -> ""
                    first.size > 1 -> first[1]
                    else -> first[0]
                }
            )
        }
    }
    else -> resourceManager.getString(R.string.shared_x_users_type, size)
}

/**
 * Minutes and hours are truncated, so 90 seconds ago shows 1 minute and 61 minutes ago shows 1
 * hour. Anything up to one minute, including a time later today, shows 1 minute. Days other than
 * today show the date in d.MM.yyyy form.
 */
fun lastActivityToUi(lastActivity: Date, resourceManager: ResourceManager): String {
    val timeAgo = System.currentTimeMillis() - lastActivity.time
    return when {
        DateUtils.isToday(lastActivity.time) -> {
            when {
                timeAgo <= TimeUnit.MINUTES.toMillis(1) -> resourceManager.getString(R.string.shared_was_online_minutes_ago, 1)
                timeAgo > TimeUnit.MINUTES.toMillis(1) && timeAgo < TimeUnit.HOURS.toMillis(1) -> {
                    resourceManager.getString(R.string.shared_was_online_minutes_ago, TimeUnit.MILLISECONDS.toMinutes(timeAgo))
                }
                else -> resourceManager.getString(R.string.shared_was_online_hours_ago, TimeUnit.MILLISECONDS.toHours(timeAgo))
            }
        }
        else -> resourceManager.getString(R.string.shared_was_online_on, lastActivity.convertBySDF("d.MM.yyyy"))
    }
}

/**
 * The current user is left out. Employees show their description, and all other member types show
 * the client label.
 */
fun List<ChatUser>.toMembersElements(userId: Long, resourceManager: ResourceManager) = filter { it.id != userId }.map {
    MemberElement(
        id = it.id,
        fio = it.name,
        department = if (it.type == UserInfo.MemberType.EMPLOYEE) it.description else resourceManager.getString(R.string.shared_client),
        avatar = it.avatar
    )
}

internal fun String.checkMemberInSentMessage(members: List<ChatUser>): Pair<String, List<Long>?> {
    var newText = this
    val regex = "(^|\\s)@([\\w\\d_]{2,})".toRegex()
    val foundMemberIds = mutableListOf<Long>()
    val replaceStrings = regex.findAll(this)
        .map { it.value.trim() }
        .toList()
        .mapNotNull {
            val element = members.firstOrNull { member ->
                member.name == it.replace("_", " ").replace("@", "")
            } ?: return@mapNotNull null
            foundMemberIds.add(element.id)
            Pair("@echatUserId:${element.id}", it)
        }

    replaceStrings.forEach {
        // Each replacement ignores case and rewrites every occurrence of the token in the text,
        // not just the matched one.
        newText = newText.replace(it.second, it.first, ignoreCase = true)
    }
    return Pair(newText, foundMemberIds.takeIf { it.isNotEmpty() })
}

fun String.getEditableText(users: List<ChatUser>): String {
    var newText = this
    val replaceStrings = mutableListOf<Pair<IntRange, String>>()
    val regex = "(^|\\s)@[\\w]+:[\\d]+".toRegex()
    regex.findAll(this)
        .toList()
        .forEach {
            val element = users.firstOrNull { user ->
                user.id.toString() == it.value.substringAfterLast(":")
            } ?: return@forEach
            replaceStrings.add(it.range to " @${element.name.replace(" ", "_")}")
        }
    replaceStrings.asReversed().forEach {
        // Each call rewrites its own token, from the last one back, so the ranges of the tokens
        // before it still hold; a token of an unknown user stays as it is.
        newText = newText.replaceRange(it.first, it.second)
    }
    return newText
}

/**
 * True when at least one other chat user is online; a null user list also counts as online.
 */
private fun Chat.checkUserOnlineStatus(userId: Long): Boolean = chatUsers?.count { it.id != userId && it.online == true }?.let { it != 0 } ?: true

private fun toAttachment(
    geolocationData: GeolocationData?,
    isSending: Boolean,
    messageId: Long
): List<FileElement> = geolocationData?.let {
    listOf(
        MessageGeoElement(
            messageId = messageId,
            isSending = isSending,
            geoUrl = geolocationData.addressName
        )
    )
} ?: emptyList()


private fun toAttachment(
    compilationData: ChatMessage.CompilationData?,
    messageId: Long
): List<FileElement> = compilationData?.let {
    listOf(
        MessageCompilationElement(
            messageId = messageId,
            ids = compilationData.objectIds,
            comment = compilationData.comment
        )
    )
} ?: emptyList()

/**
 * Any non-image file sends the whole message down the file-row path. Only all-image lists reach
 * the media grid, and an empty list falls through the grid's else branch, which maps it to an
 * empty list.
 */
private fun toAttachments(
    files: List<FileData>,
    isSending: Boolean,
    messageId: Long,
    state: ChatMessage.MessageState
): List<FileElement> {
    return when {
        files.any { !FileExtensions.IMAGE.contains(it.extension) } -> getFileElements(files, isSending, messageId, state)
        else -> getMediaAttachment(files, messageId, state)
    }
}

/**
 * The grid shape depends on the image count: 1 is large; 2 and 4 are medium; 3 is one large then
 * medium; 5 and 8 are two medium then small; 7 is one large then small; 10 is four medium then
 * small. Any other count, such as 6, 9 or 11, is all small.
 */
private fun getMediaAttachment(
    files: List<FileData>,
    messageId: Long,
    state: ChatMessage.MessageState
): List<FileElement> {
    return when (files.size) {
        1 -> files.map {
            getLargeElement(it, messageId, state)
        }
        2 -> files.map {
            getMediumElement(it, messageId, state)
        }
        3 -> files.mapIndexed { index, file ->
            when (index) {
                0 -> getLargeElement(file, messageId, state)
                else -> getMediumElement(file, messageId, state)
            }
        }
        4 -> files.map {
            getMediumElement(it, messageId, state)
        }
        5, 8 -> files.mapIndexed { index, file ->
            when (index) {
                0, 1 -> getMediumElement(file, messageId, state)
                else -> getSmallElement(file, messageId, state)
            }
        }
        7 -> files.mapIndexed { index, file ->
            when (index) {
                0 -> getLargeElement(file, messageId, state)
                else -> getSmallElement(file, messageId, state)
            }
        }
        10 -> files.mapIndexed { index, file ->
            when (index) {
                in 0..3 -> getMediumElement(file, messageId, state)
                else -> getSmallElement(file, messageId, state)
            }
        }
        else -> files.map {
            getSmallElement(it, messageId, state)
        }
    }
}

/**
 * A remote URL with no ERROR gives Usual, ERROR gives Error whatever the URL, and a file that
 * exists only locally gives Loading. The remote URL is preferred and the local URI is the
 * fallback; the medium and small builders below follow the same rules.
 */
private fun getLargeElement(file: FileData, messageId: Long, state: ChatMessage.MessageState): MediaLargeElement {
    return MediaLargeElement(
        messageId = messageId,
        state = if (file.remoteUrl != null && state != ChatMessage.MessageState.ERROR) AttachmentState.Usual
            else if (state == ChatMessage.MessageState.ERROR) AttachmentState.Error
            else AttachmentState.Loading,
        type = AttachedType.Photo,
        url = file.remoteUrl?.toUri() ?: file.localUri
    )
}

private fun getMediumElement(file: FileData, messageId: Long, state: ChatMessage.MessageState): MediaMediumElement {
    return MediaMediumElement(
        messageId = messageId,
        state = if (file.remoteUrl != null && state != ChatMessage.MessageState.ERROR) AttachmentState.Usual
            else if (state == ChatMessage.MessageState.ERROR) AttachmentState.Error
            else AttachmentState.Loading,
        type = AttachedType.Photo,
        url = file.remoteUrl?.toUri() ?: file.localUri
    )
}

private fun getSmallElement(file: FileData, messageId: Long, state: ChatMessage.MessageState): MediaSmallElement {
    return MediaSmallElement(
        messageId = messageId,
        state = if (file.remoteUrl != null && state != ChatMessage.MessageState.ERROR) AttachmentState.Usual
            else if (state == ChatMessage.MessageState.ERROR) AttachmentState.Error
            else AttachmentState.Loading,
        type = AttachedType.Photo,
        url = file.remoteUrl?.toUri() ?: file.localUri
    )
}

/**
 * A single file whose extension is exactly "gif" becomes one large Gif element. Every other case
 * becomes one file row per file, including any images mixed in with other files.
 */
private fun getFileElements(files: List<FileData>, isSending: Boolean, messageId: Long, state: ChatMessage.MessageState): List<FileElement> {
    return when {
        files.size == 1 && files.first().extension == "gif" -> files.map {
            MediaLargeElement(
                messageId = messageId,
                state = if (it.remoteUrl != null && state != ChatMessage.MessageState.ERROR) AttachmentState.Usual
                    else if (state == ChatMessage.MessageState.ERROR) AttachmentState.Error
                    else AttachmentState.Loading,
                type = AttachedType.Gif,
                url = it.remoteUrl?.toUri() ?: it.localUri
            )
        }
        else -> files.map {
            MessageFileElement(
                messageId = messageId,
                uri = it.remoteUrl?.toUri() ?: it.localUri,
                state = if (it.remoteUrl != null && state != ChatMessage.MessageState.ERROR) AttachmentState.Usual
                    else if (state == ChatMessage.MessageState.ERROR) AttachmentState.Error
                    else AttachmentState.Loading,
                isUploadedToTicket = it.isUploadedToTicket,
                name = it.name,
                extension = it.extension,
                size = it.size,
                isSending = isSending
            )
        }
    }
}

/**
 * Wraps a dimension resource id; formatted uses it to size the gap between bubbles.
 */
private fun getSpacing(size: Int): MessageSpacingElement {
    return MessageSpacingElement(
        dimenRes = size
    )
}

/**
 * The price is grouped by the default locale's NumberFormat and placed, with the currency symbol
 * or an empty string, into the currency's price pattern.
 */
fun Estate.toCardObjectMiniUi(resourceManager: ResourceManager, currency: Currency) = CardObjectMiniUi(
    objectId = id,
    photoUrl = firstImageUrl,
    price = resourceManager.getString(
        currency.getPricePattern(),
        NumberFormat.getInstance().format(currentPrice),
        currency.symbol.orEmpty()
    ),
    address = this.address(resourceManager, false),
    characteristics = this.getCharacteristicDescription(resourceManager = resourceManager),
)
