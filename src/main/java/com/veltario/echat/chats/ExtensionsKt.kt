/*
 * Derives display data for chats and their members. getCompanion picks the other party of a chat
 * according to the chat type. getChatInfo builds the header, subtitle and image from that party,
 * and getChatState uses it to report a CLIENT_REALTOR chat as deleted. toPeopleCellElement turns
 * one ChatUser into a list cell as seen by the current user.
 */
package com.veltario.echat.chats

import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatUser
import com.core.models.data.chat.echat.UserInfo
import com.core.stuffs.colorpulls.ColorPlaceholderPull
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.veltario.coreandroid.recycler.screensconstructor.element.CardType
import com.veltario.coreandroid.recycler.screensconstructor.element.PeopleCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.RightItemType
import com.veltario.echat.R

/**
 * Returns exactly three entries, in order: header, subtitle, image URL.
 */
fun Chat.getChatInfo(
    myId: Long,
    memberType: UserInfo.MemberType,
    resourceManager: ResourceManager
): List<String?> {
    val companion = getCompanion(myId, memberType, resourceManager)
    val (header, subtitle, image) = when (type) {
        // For relation id 42 and customer Ann the header is "#42 • Ann"; the subtitle is the
        // sub-type's string when one is present, and the description otherwise.
        Chat.ChatType.TICKET -> listOf(
            "#${relation?.id} • ${companion.name}",
            relation?.subType?.let { resourceManager.getString(it.stringRes) }
                ?: description,
            imageUrl
        )
        Chat.ChatType.CLIENT_REALTOR -> listOf(
            when (companion.type) {
                // The header shows the companion's role: an employee's description, the shared
                // client label for a customer, or an empty string for any other type.
                UserInfo.MemberType.EMPLOYEE -> companion.description
                UserInfo.MemberType.CUSTOMER -> resourceManager.getString(R.string.shared_client)
                else -> String.empty()
            },
            companion.name,
            companion.avatar
        )
        else -> listOf(
            name,
            description,
            imageUrl
        )
    }
    return listOf(header, subtitle, image)
}

fun ChatUser.toPeopleCellElement(myId: Long): PeopleCellElement {
    val isMyMessage = myId == id
    val isClient = type == UserInfo.MemberType.CUSTOMER
    // The cell id prefers riesId over id. Only users who are neither the current user nor
    // customers get a chevron, and the own card wins over the client card.
    return PeopleCellElement(
        id = riesId ?: id,
        text = name,
        position = description,
        avatarUrl = avatar,
        bgColor = ColorPlaceholderPull.findByLetter(ColorPlaceholderPull.generateColorNumber(id))
            .colorDesc,
        isChecked = false,
        rightItemFirstType = if (isMyMessage || isClient) RightItemType.NONE else RightItemType.CHEVRON,
        isDisabled = status == ChatUser.UserStatus.DELETED,
        cardType = if (isMyMessage) CardType.MY_CARD else if (isClient) CardType.CLIENT_CARD else CardType.OTHER_CARD
    )
}

fun Chat.getCompanion(
    myId: Long,
    memberType: UserInfo.MemberType,
    resourceManager: ResourceManager
): ChatUser {
    return when (type) {
        // Each branch falls back to ChatUser.emptyUser() when chatUsers is null or no user
        // matches.
        Chat.ChatType.TICKET -> chatUsers?.firstOrNull { cu -> cu.type == UserInfo.MemberType.CUSTOMER }
            ?: ChatUser.emptyUser()
        Chat.ChatType.CLIENT_REALTOR -> {
            // A single inner member id yields the deleted-user placeholder; a null id list skips
            // this check because its null size is not 1.
            if (chatMembersInnerIds?.size == 1) ChatUser.deletedUser(resourceManager)
            else chatUsers?.firstOrNull { cu -> cu.type != memberType }
                ?: ChatUser.emptyUser()
        }
        else -> chatUsers?.firstOrNull { cu -> cu.id != myId }
            ?: ChatUser.emptyUser()
    }
}

fun Chat.getChatState(
    myId: Long,
    memberType: UserInfo.MemberType,
    resourceManager: ResourceManager
): Chat.ChatState {
    return when (type) {
        Chat.ChatType.CLIENT_REALTOR -> {
            if (getCompanion(myId, memberType, resourceManager).status == ChatUser.UserStatus.DELETED) {
                Chat.ChatState.DELETED
            } else {
                state
            }
        }
        else -> state
    }
}
