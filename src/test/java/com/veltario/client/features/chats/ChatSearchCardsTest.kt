/*
 * Builds one client-realtor chat between the user and a specialist, maps a page of found messages
 * with toMessageCardElements, and checks the card fields. A second test feeds a ChatsAdapter two
 * lists in turn and records the payloads its observer receives. The first test shows that each
 * card's id is the chat id, and its title and name are the specialist's description and name,
 * whoever wrote the message.
 */
package com.veltario.client.features.chats

import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatMessage
import com.core.models.data.chat.echat.ChatUser
import com.core.models.data.chat.echat.UserInfo
import com.core.stuffs.resources.ResourceManager
import com.quararo.chatriesui.chats.adapter.ChatsAdapter
import com.quararo.chatriesui.chats.adapter.elements.ChatType
import com.quararo.chatriesui.chats.adapter.elements.MessageCardElement
import com.quararo.chatriesui.chat.extensions.toMessageCardElements
import com.veltario.client.testing.AppTestRunner
import com.veltario.uikit.message.card.MessageIndicatorState
import com.veltario.uikit.message.card.MessageType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.util.Date

/**
 * A page of found messages as the chat search list shows it: one card per message, in its chat,
 * with no unread counters; messages of chats the user does not have are left out.
 */
@RunWith(AppTestRunner::class)
class ChatSearchCardsTest {

    /**
     * This user's id and type are passed as the current user. Its own message comes out as
     * WITH_SENDER, the specialist's as SIMPLE.
     */
    private val me = ChatUser(id = 1L, name = "Иван Смирнов", type = UserInfo.MemberType.CUSTOMER)
    private val specialist = ChatUser(
        id = 2L, riesId = 20L, name = "Анна Петрова", description = "Риелтор", type = UserInfo.MemberType.EMPLOYEE
    )
    /**
     * unreadMessagesCount is 4, so the expected 0 on the cards shows that search cards do not
     * carry the chat's unread count.
     */
    private val chat = Chat(
        id = 5L, type = Chat.ChatType.CLIENT_REALTOR, state = Chat.ChatState.ACTIVE,
        unreadMessagesCount = 4, chatMembersInnerIds = listOf(1L, 2L), chatUsers = listOf(me, specialist)
    )

    /**
     * The date is a fixed base plus id minutes; for example, id 11 gives 1_700_000_000_000 +
     * 660_000 ms, so the messages keep their id order in time.
     */
    private fun message(id: Long, chatId: Long, owner: Long, text: String) = ChatMessage(
        id = id, iid = id, chatId = chatId, type = ChatMessage.MessageType.TEXT, ownerId = owner,
        date = Date(1_700_000_000_000L + id * 60_000L), state = ChatMessage.MessageState.READ, text = text
    )

    @Test
    fun eachFoundMessageBecomesACardOfItsChat() {
        // Message 12 belongs to chat 9, which is not in the chat list, so it is expected to
        // produce no card.
        val page = listOf(
            message(11L, chatId = 5L, owner = 2L, text = "Добрый день"),
            message(12L, chatId = 9L, owner = 2L, text = "Чужой чат"),
            message(13L, chatId = 5L, owner = 1L, text = "Спасибо")
        )

        // The arguments are the current user's id and type, the known chats, the users used to
        // name senders, and resources for labels.
        val cards = page.toMessageCardElements(
            me.id, UserInfo.MemberType.CUSTOMER, listOf(chat), listOf(me, specialist),
            ResourceManager(RuntimeEnvironment.getApplication())
        )

        assertEquals(listOf("Добрый день", "Спасибо"), cards.map { it.message })
        assertEquals(listOf(5L, 5L), cards.map { it.id })
        assertEquals(listOf("Риелтор", "Риелтор"), cards.map { it.title })
        assertEquals(listOf("Анна Петрова", "Анна Петрова"), cards.map { it.messageName })
        assertEquals(listOf(MessageType.SIMPLE, MessageType.WITH_SENDER), cards.map { it.messageType })
        assertEquals(listOf(0, 0), cards.map { it.messageCount })
        assertEquals(listOf(MessageIndicatorState.NONE, MessageIndicatorState.NONE), cards.map { it.messageStatus })
    }

    /** A card whose chat gets a new last message at a new time is bound again in full, time included. */
    @Test
    fun aNewLastMessageAtANewTimeRebindsTheWholeCard() {
        // The card starts at the base time. The replacement below keeps id 5 and changes both the
        // text and the date, one minute later.
        val card = MessageCardElement(id = 5L, title = "Риелтор", messageName = "Анна Петрова", message = "Добрый день", date = Date(1_700_000_000_000L))
        // The listener does nothing, because clicks are not part of this test.
        val adapter = ChatsAdapter(object : ChatsAdapter.Listener { override fun onMessageCardClick(threadId: Long, chatType: ChatType) = Unit })
        val payloads = mutableListOf<Any?>()
        // Only the payload overload of onItemRangeChanged is overridden. A plain change
        // notification also arrives there, with a null payload.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { payloads.add(payload) }
        })

        // The single expected entry shows that only the second replacement reports a change.
        adapter.replaceItems(listOf(card))
        // The same id 5 comes back with new text and a new time. A non-null payload here would
        // mean a partial rebind.
        adapter.replaceItems(listOf(card.copy(message = "Спасибо", date = Date(1_700_000_060_000L))))

        // No partial payload: the card is bound in full, its time with its text.
        assertEquals(listOf(null), payloads)
    }
}
