/*
 * Builds pages of `ChatMessage` with a helper and turns them into screen elements with
 * `toChatElements`, seen from user `me` in a client–realtor chat whose one other participant is
 * `specialist`. The tests check which element class each message becomes, its bubble state within
 * a sender's group, how files map to attachment elements, and how system messages resolve their
 * users. `formatted()` is then applied to the element list to insert spacing rows, and
 * `getEditableText` rewrites mentions using the participant list.
 */
package com.quararo.chatriesui.chat.extensions

import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatMessage
import com.core.models.data.chat.echat.ChatUser
import com.core.models.data.chat.echat.FileData
import com.quararo.chatriesui.chat.elements.MessageElement
import com.quararo.chatriesui.chat.elements.MessageSpacingElement
import com.quararo.chatriesui.chat.elements.ReceivedMessageElement
import com.quararo.chatriesui.chat.elements.SentMessageElement
import com.quararo.chatriesui.chat.elements.SystemMessageElement
import com.quararo.chatriesui.chat.elements.TextChatElement
import com.veltario.client.testing.AppTestRunner
import com.veltario.coreandroid.R
import com.veltario.uikit.bubble.MessageBubbleState
import com.veltario.uikit.bubble.elements.AttachmentState
import com.veltario.uikit.bubble.elements.MediaLargeElement
import com.veltario.uikit.bubble.elements.MediaMediumElement
import com.veltario.uikit.bubble.elements.MessageFileElement
import com.veltario.uikit.message.card.MessageIndicatorState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Date

/**
 * A page of chat history as the chat screen shows it: own messages on the right, the specialist's
 * on the left, grouped by sender and time, with their files.
 */
@RunWith(AppTestRunner::class)
class ChatHistoryElementsTest {

    /**
     * Messages whose owner is this id become sent elements. Other owners become received elements.
     */
    private val me = 1L
    private val specialist = ChatUser(id = 2L, riesId = 20L, name = "Анна Петрова", avatar = "https://img/anna.png")
    /**
     * The base timestamp. Each message's date is this value plus its minute offset.
     */
    private val start = 1_700_000_000_000L

    /**
     * Sets `iid` to `id + 100`, so message 1 gets local id 101. The date is `start + minute * 60
     * 000 ms`, so minute 1 is `start + 60 000`.
     */
    private fun message(
        id: Long,
        owner: Long,
        minute: Int,
        text: String = "текст $id",
        type: ChatMessage.MessageType = ChatMessage.MessageType.TEXT,
        state: ChatMessage.MessageState = ChatMessage.MessageState.READ,
        files: List<FileData> = emptyList(),
        linkedUsers: List<Long>? = null,
    ) = ChatMessage(
        id = id, iid = id + 100, chatId = 5L, type = type, ownerId = owner,
        date = Date(start + minute * 60_000L), state = state, text = text,
        files = files, linkedUsers = linkedUsers
    )

    /**
     * An image that already has a remote URL, unlike the `uploading` file below.
     */
    private fun image(name: String) = FileData(name = name, size = 10, extension = "jpg", remoteUrl = "https://files/$name")

    /**
     * Every conversion uses the same viewer, chat type and participant list, so only the chat
     * state varies.
     */
    private fun List<ChatMessage>.toElements(state: Chat.ChatState = Chat.ChatState.ACTIVE) =
        toChatElements(me, Chat.ChatType.CLIENT_REALTOR, listOf(specialist), state)

    @Test
    fun ownMessagesAreSentAndSpecialistsAreReceivedWithTheirDates() {
        val page = listOf(
            message(1, me, 0),
            message(2, specialist.id, 1, state = ChatMessage.MessageState.DELIVERED),
            message(3, me, 2, state = ChatMessage.MessageState.ERROR),
        )

        val elements = page.toElements()

        // In these pages each message gives one element, in input order.
        val sent = elements[0] as SentMessageElement
        assertEquals(Date(start), sent.date)
        assertEquals("текст 1", sent.text)
        assertEquals(101L, sent.localId)
        // A READ own message shows the READ indicator.
        assertEquals(MessageIndicatorState.READ, sent.messageStatus)

        val received = elements[1] as ReceivedMessageElement
        assertEquals(Date(start + 60_000L), received.date)
        assertEquals("Анна Петрова", received.title)
        assertEquals("https://img/anna.png", received.avatarUrl)
        assertEquals(specialist.id, received.userId)

        // A failed own message shows the error bubble and no delivery mark.
        val failed = elements[2] as SentMessageElement
        assertEquals(MessageBubbleState.ERROR, failed.messageType)
        assertEquals(MessageIndicatorState.NONE, failed.messageStatus)
    }

    @Test
    fun messagesOfOneSenderWithinThreeMinutesFormAGroup() {
        // Minutes 0, 3, 10 and 11. Messages 1 and 2 are 3 minutes apart and form one group: the
        // first carries the title and the second closes the group. Message 3 comes 7 minutes later
        // and stands alone. Message 4 has a different sender.
        val page = listOf(
            message(1, specialist.id, 0),
            message(2, specialist.id, 3),
            message(3, specialist.id, 10),
            message(4, me, 11),
        )

        val states = page.toElements().map { (it as MessageElement).messageType }

        assertEquals(
            listOf(
                MessageBubbleState.SIMPLE_WITH_TITLE,
                MessageBubbleState.LAST,
                MessageBubbleState.LAST_WITH_TITLE,
                MessageBubbleState.LAST_WITH_TITLE
            ),
            states
        )
    }

    @Test
    fun filesBecomeMediaOrFileAttachments() {
        val pdf = FileData(name = "договор", size = 2048, extension = "pdf", remoteUrl = "https://files/d.pdf")
        // This file has no remote URL, and its message below is still ACTIVE.
        val uploading = FileData(name = "фото", size = 1, extension = "png")
        val page = listOf(
            message(1, me, 0, type = ChatMessage.MessageType.MEDIA, files = listOf(image("a"), image("b"))),
            message(2, specialist.id, 1, type = ChatMessage.MessageType.MEDIA, files = listOf(image("c"), pdf)),
            message(3, me, 2, type = ChatMessage.MessageType.MEDIA, files = listOf(uploading), state = ChatMessage.MessageState.ACTIVE),
            message(4, me, 3, type = ChatMessage.MessageType.MEDIA, files = listOf(image("d")), state = ChatMessage.MessageState.ERROR),
        )

        val elements = page.toElements()

        val twoImages = (elements[0] as SentMessageElement).attachments
        assertEquals(2, twoImages.size)
        // Two images with no other files become medium media in the usual state.
        assertTrue(twoImages.all { it is MediaMediumElement && it.state == AttachmentState.Usual })

        // One document among the images turns every attachment into a file row.
        val mixed = (elements[1] as ReceivedMessageElement).attachments
        assertTrue(mixed.all { it is MessageFileElement })
        assertEquals(listOf("c", "договор"), mixed.map { (it as MessageFileElement).name })

        // A lone file becomes large media: Loading while its message is ACTIVE, and Error when the
        // message failed.
        assertEquals(AttachmentState.Loading, ((elements[2] as SentMessageElement).attachments.single() as MediaLargeElement).state)
        assertEquals(AttachmentState.Error, ((elements[3] as SentMessageElement).attachments.single() as MediaLargeElement).state)
    }

    @Test
    fun systemMessagesNameTheirMembersAndTheArchivedLastOneIsPlainText() {
        // System messages use owner 0. Linked user ids are resolved against the participant list
        // to get their names.
        val page = listOf(
            message(1, 0L, 0, text = "Анна добавлена в чат", type = ChatMessage.MessageType.SYSTEM, linkedUsers = listOf(specialist.id)),
            message(2, 0L, 1, text = "Чат в архиве", type = ChatMessage.MessageType.SYSTEM),
        )

        // In an ARCHIVED chat, the last system message becomes a plain text element that keeps its
        // date.
        val elements = page.toElements(Chat.ChatState.ARCHIVED)

        val system = elements[0] as SystemMessageElement
        assertEquals(listOf("Анна Петрова"), system.messageUsers.map { it.name })
        assertTrue(elements[1] is TextChatElement)
        assertEquals(Date(start + 60_000L), elements[1].date)
    }

    @Test
    fun formattedPutsSpacingBetweenRowsByWhoWroteThem() {
        val elements = listOf(
            message(1, specialist.id, 0),
            message(2, specialist.id, 1),
            message(3, me, 2),
        ).toElements().formatted()

        // Three rows give five elements, because a spacing row goes between each pair.
        assertEquals(5, elements.size)
        // Between two rows from the specialist the spacing is `spacing_l`.
        assertEquals(R.dimen.spacing_l, (elements[1] as MessageSpacingElement).dimenRes)
        // Where the sender changes from the specialist to `me`, the spacing is `spacing_m`.
        assertEquals(R.dimen.spacing_m, (elements[3] as MessageSpacingElement).dimenRes)
    }

    @Test
    fun editableTextNamesEachKnownMentionAndLeavesAnUnknownOneAsItIs() {
        // Id 2 is a participant and id 9 is not.
        val text = "@echatUserId:9 и @echatUserId:2, посмотрите"

        // A known mention becomes `@` plus the name with its space turned into an underscore.
        assertEquals("@echatUserId:9 и @Анна_Петрова, посмотрите", text.getEditableText(listOf(specialist)))
    }
}
