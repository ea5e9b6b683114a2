package com.veltario.echat.internal

import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatMember
import com.core.models.data.chat.echat.ChatMessage
import com.core.models.data.chat.echat.ChatSettings
import com.core.models.data.chat.echat.ChatUser
import com.core.models.data.chat.echat.FileData
import com.core.models.data.chat.echat.GeolocationData
import com.core.models.data.chat.echat.UserInfo
import com.core.models.data.chat.echat.UserMoreInfo
import com.core.models.data.coordinates.LatLng
import com.core.models.mnemonics.ticket.TicketName
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.numbers.orZero
import com.core.stuffs.numbers.toBoolean
import com.veltario.echat.user.GetUserAvailable
import com.veltario.esocket.Tuple
import com.veltario.esocket.Tuple.ChatEntityTuple
import com.veltario.esocket.Tuple.ChatMemberTuple
import com.veltario.esocket.Tuple.ChatUserMoreInfoTuple
import com.veltario.esocket.Tuple.ChatUserSettingOption
import com.veltario.esocket.Tuple.ChatUserSettingsTuple
import com.veltario.esocket.Tuple.ChatUserTuple
import com.veltario.esocket.Tuple.ChatsListItemTuple
import com.veltario.esocket.Tuple.GeoCoordsTuple
import com.veltario.esocket.Tuple.MessageCompilationTuple
import com.veltario.esocket.Tuple.MessageFileTuple
import com.veltario.esocket.Tuple.MessageGeolocationTuple
import com.veltario.esocket.Tuple.MessageItemTuple
import com.veltario.esocket.Tuple.UserAvailableTuple
import com.veltario.esocket.Tuple.UserMoreInfoPhoneTuple
import java.util.Date

/**
 * history holds at most the last message: listOfNotNull gives an empty list when lastMessageItem
 * is null. chatMembersInnerIds stays null, not empty, when users is null.
 */
internal fun ChatsListItemTuple.toChat(): Chat {
    return Chat(
        id = id,
        type = Chat.ChatType.fromValue(type),
        state = Chat.ChatState.fromValue(state),
        name = name,
        relation = entity?.toChatRelation(),
        description = description,
        unreadMessagesCount = unreadCount.toInt(),
        imageUrl = image,
        chatMembersInnerIds = users?.map { it.id },
        settings = settings?.toDomain(),
        history = listOfNotNull(lastMessageItem?.toMessage())
    )
}

/**
 * Returns null when the type code matches no ChatRelationType, so the chat simply has no relation
 * instead of failing.
 */
internal fun ChatEntityTuple.toChatRelation(): Chat.ChatRelation? {
    return Chat.ChatRelationType.fromValue(type.toInt())
        ?.let { type ->
            Chat.ChatRelation(
                type = type,
                id = this.id,
                subType = TicketName.get(subType),
            )
        }
}

/**
 * Unlike toChatRelation, the subType is kept as the raw wire value rather than resolved through
 * TicketName.
 */
internal fun ChatEntityTuple.toMessageRelation(): ChatMessage.MessageRelation? {
    return ChatMessage.MessageRelationType.fromValue(type.toInt())
        ?.let { type ->
            ChatMessage.MessageRelation(
                type = type,
                id = this.id,
                subType = this.subType,
            )
        }
}

/**
 * Only a file that has finished uploading can be sent: a missing remoteUrl or stamp throws
 * RuntimeException, so call this after the upload has set both.
 */
internal fun FileData.toTuple() = MessageFileTuple(
    name = name,
    path = remoteUrl ?: throw RuntimeException("File must loaded and have remoteUrl"),
    size = size,
    stamp = stamp ?: throw RuntimeException("File must loaded and have load stamp"),
    extension = extension,
)

internal fun GeolocationData.toTuple() = MessageGeolocationTuple(
    coord = this.coordinates.toTuple(),
    name = this.addressName,
)

internal fun ChatMessage.CompilationData.toTuple() = MessageCompilationTuple(
    id = id,
    objectIds = objectIds,
    comment = comment,
)

/**
 * Coordinates travel as decimal strings; toGeolocationData parses them back with toFloat, which
 * throws NumberFormatException on text that is not a number.
 */
internal fun LatLng.toTuple() = GeoCoordsTuple(
    latitude = latitude.toString(),
    longitude = longitude.toString()
)

/**
 * The ticket subType key is sent as a Long. A null subType or a key that is not numeric, such as
 * "abc", becomes 0L.
 */
internal fun Chat.ChatRelation.toTuple() = ChatEntityTuple(
    type = type.value,
    id = id,
    subType = subType?.key?.toLongOrNull() ?: 0L,
)

internal fun ChatMessage.MessageRelation.toTuple() = ChatEntityTuple(
    type = type.value,
    id = id,
    subType = subType,
)

/**
 * stamp is read as epoch milliseconds by Date(long). isEdited is true for any non-zero edited
 * value, for example 2. files is empty when data is null.
 */
internal fun MessageItemTuple.toMessage(): ChatMessage {
    return ChatMessage(
        id = id,
        iid = iid,
        chatId = chatId,
        type = ChatMessage.MessageType.from(type),
        ownerId = ownerId,
        date = Date(stamp),
        state = ChatMessage.MessageState.from(state),
        text = text,
        isEdited = edited != 0,
        files = data?.map { it.toFileData() }.orEmpty(),
        linkedUsers = linkedUsers,
        messageRelation = entity?.toMessageRelation(),
        geolocation = geolocation?.toGeolocationData(),
        compilation = compilation?.toCompilationData()
    )
}

/**
 * Messages from the server carry only the remote path, so localUri is null and path becomes
 * remoteUrl. This mirrors FileData.toTuple.
 */
internal fun MessageFileTuple.toFileData() = FileData(
    name = name,
    size = size,
    extension = extension,
    stamp = stamp,
    localUri = null,
    remoteUrl = path,
)

internal fun MessageGeolocationTuple.toGeolocationData(): GeolocationData {
    return GeolocationData(
        addressName = name,
        coordinates = LatLng(coord.latitude.toFloat(), coord.longitude.toFloat()),
    )
}

internal fun MessageCompilationTuple.toCompilationData(): ChatMessage.CompilationData {
    return ChatMessage.CompilationData(
        id = id,
        objectIds = objectIds ?: emptyList(),
        comment = comment,
    )
}

/**
 * online is true only for exactly 1. An unknown status code falls back to ACTIVE. A null or zero
 * lastActivity yields no date instead of the epoch.
 */
internal fun ChatUserTuple.toChatUser(): ChatUser {
    return ChatUser(
        id = id,
        riesId = extIds?.ries,
        lkId = extIds?.lk,
        name = name,
        description = description,
        avatar = avatar,
        online = online == 1,
        status = ChatUser.UserStatus.values().firstOrNull { it.value == status }
            ?: ChatUser.UserStatus.ACTIVE,
        type = UserInfo.MemberType.fromValue(type),
        lastActivity = lastActivity
            ?.takeIf { !it.isNullOrZero() }
            ?.let { Date(it) },
    )
}

/**
 * contactsIsVisible is false when the flag is absent. phones is empty when either contacts or its
 * phone list is null.
 */
internal fun ChatUserMoreInfoTuple.toUserMoreInfo(): UserMoreInfo {
    return UserMoreInfo(
        type = UserMoreInfo.RequestType.fromValue(this.requestType),
        id = this.id,
        contactsIsVisible = client_show_contacts?.toBoolean() == true,
        phones = contacts?.phones?.toPhones().orEmpty(),
        email = contacts?.email,
    )
}

internal fun List<UserMoreInfoPhoneTuple>.toPhones(): List<UserMoreInfo.Phone> {
    return map {
        UserMoreInfo.Phone(
            type = UserMoreInfo.PhoneTypes.fromValue(it.type),
            number = it.number,
        )
    }
}

internal fun GetUserAvailable.toTuple() = Tuple.GetUserAvailableTuple(from = from.value, id = id)

internal fun ChatMember.toTuple() = ChatMemberTuple(
    from = this.userFrom.value,
    id = this.userId,
    type = this.memberType.value,
    role = this.role?.value,
    ticketType = this.roleSubType,
)

/**
 * id becomes 0 when externalIds or its internalId is missing. isAvailable is true only when
 * available equals 1.
 */
internal fun UserAvailableTuple.toUserInfo(): UserInfo {
    return UserInfo(
        id = externalIds?.internalId.orZero(),
        isAvailable = available == 1,
        lkId = externalIds?.lk,
        riesId = externalIds?.ries,
    )
}

// Only the mute option is taken from the chat's option list
internal fun ChatUserSettingsTuple.toDomain(): ChatSettings {
    // When no option carries the mute optionId, findByValue receives null.
    return ChatSettings(
        chatId = chatId,
        mute = ChatSettings.MuteOption.findByValue(
            settings = options.find {
                it.optionId == ChatSettings.MuteOption.optionId
            }?.value
        ),
    )
}

internal fun ChatSettings.toTuple(): Tuple.ChatUserSettingsTuple {
    return ChatUserSettingsTuple(
        chatId = this.chatId,
        options = listOf(
            ChatUserSettingOption(
                optionId = ChatSettings.MuteOption.optionId,
                value = this.mute.value
            )
        )
    )
}
