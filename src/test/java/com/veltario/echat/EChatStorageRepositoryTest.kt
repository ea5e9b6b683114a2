/*
 * Runs EChatStorageRepository over a real ObjectBox store in a fresh temporary directory for each
 * test. setUp builds the store and hands its chat, message and user boxes to the repository, and
 * tearDown closes the store and deletes its files. The tests are skipped on aarch64 hosts. Data
 * goes in through the put and save methods and is read back through the Rx getters, blocking on
 * each one.
 */
package com.veltario.echat

import android.net.Uri
import com.core.models.data.MyObjectBox
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatMessage
import com.core.models.data.chat.echat.ChatUser
import com.core.models.data.chat.echat.FileData
import com.core.models.data.chat.echat.db.ChatEntity
import com.core.models.data.chat.echat.db.ChatMessageEntity
import com.core.models.data.chat.echat.db.ChatUserEntity
import com.veltario.client.testing.AppTestRunner
import com.veltario.echat.chats.ChatArg
import io.objectbox.BoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import java.util.Date

/**
 * The e-chat's local store: chats found by companion, read state and the send queue.
 */
@RunWith(AppTestRunner::class)
class EChatStorageRepositoryTest {

    /**
     * Assigned in setUp only after the assumption passes, so tearDown has to check them before
     * use.
     */
    private lateinit var directory: File
    private lateinit var store: BoxStore
    private lateinit var storage: EChatStorageRepository

    /**
     * All messages belong to chat 3; the timestamp is offset by iid, so ordering by iid equals
     * ordering by time, and the text is "text <iid>".
     */
    private fun message(id: Long, iid: Long, ownerId: Long, type: ChatMessage.MessageType = ChatMessage.MessageType.TEXT, files: List<FileData> = emptyList()) =
        ChatMessage(id, iid, 3L, type, ownerId, Date(1_700_000_000_000L + iid), ChatMessage.MessageState.ACTIVE, "text $iid", files = files)

    @Before
    fun setUp() {
        assumeTrue("objectbox-linux has no Arm library", !System.getProperty("os.arch").contains("aarch64"))
        // createTempFile followed by delete leaves a unique path that does not exist yet, for
        // ObjectBox to create as its directory.
        directory = File.createTempFile("echat", "").apply { delete() }
        store = MyObjectBox.builder().directory(directory).build()
        storage = EChatStorageRepository(
            store.boxFor(ChatEntity::class.java),
            store.boxFor(ChatMessageEntity::class.java),
            store.boxFor(ChatUserEntity::class.java),
        )
    }

    @After
    fun tearDown() {
        // When assumeTrue skips a test, setUp stops before these are assigned, yet @After still
        // runs.
        if (::store.isInitialized) store.close()
        if (::directory.isInitialized) BoxStore.deleteAllFiles(directory)
    }

    @Test
    fun chatIsFoundByCompanionWithItsUsersHistoryAndReadState() {
        val file = FileData("plan.pdf", 2048L, "pdf", localUri = Uri.parse("content://docs/plan.pdf"))
        val chat = Chat(3L, Chat.ChatType.CLIENT_REALTOR, Chat.ChatState.ACTIVE, unreadMessagesCount = 2, chatMembersInnerIds = listOf(11L, 12L))
        // User 11 is the local user; the members are 11 and 12, so 12 is the companion.
        storage.putChats(userId = 11L, chats = listOf(chat))
        storage.putUsers(listOf(ChatUser(id = 12L, riesId = 500L, name = "Анна")))
        // Messages 7 and 8 come from the companion and 9 from the local user; only message 7
        // carries a file.
        storage.putMessages(listOf(message(7L, 70L, ownerId = 12L, files = listOf(file)), message(8L, 71L, ownerId = 12L), message(9L, 72L, ownerId = 11L)))

        // Looks the chat up by the companion's inner id and the chat type.
        val stored = storage.getChat(ChatArg.InternalUserId(12L, Chat.ChatType.CLIENT_REALTOR)).blockingGet()
        assertEquals(3L, stored.id)
        assertEquals(listOf("Анна"), stored.chatUsers!!.map { it.name })
        // The history holds all three messages, the user's own included, ordered by iid.
        assertEquals(listOf(70L, 71L, 72L), stored.history.map { it.iid })
        // The stored file, local URI included, comes back equal to the one written.
        assertEquals(file, stored.history.first().files.single())
        // Ries id 500 belongs to user 12 and gives 2; 501 matches no user and gives 0; counts come
        // back in the order of the requested ids.
        assertEquals(listOf(2, 0), storage.observeUnreadMessagesByRiesIds(listOf(500L, 501L)).blockingFirst().map { it.messagesCount })

        // Only the companion's messages count as unread; reading one lowers the chat's counter.
        assertEquals(listOf(7L, 8L), storage.getUnreadMessages(3L, userId = 11L).blockingGet().sorted())
        // Marks one companion message (7) and one own message (9); the counter drops from 2 to 1,
        // so only message 7 lowers it.
        storage.setMessageStateById(listOf(7L, 9L), ChatMessage.MessageState.READ.value, userId = 11L)
        assertEquals(1, storage.getOnlyChat(ChatArg.ChatId(3L)).blockingGet().unreadMessagesCount)
        assertEquals(listOf(8L), storage.getUnreadMessages(3L, userId = 11L).blockingGet())
    }

    @Test
    fun unsentTextIsMarkedAsErrorOnReconnectWhileUnsentMediaStaysQueued() {
        // Both messages have id 0 and iid 0, as queued messages have before they get ids; one is
        // text, one media.
        storage.saveSendMessage(listOf(message(0L, 0L, ownerId = 11L), message(0L, 0L, ownerId = 11L, type = ChatMessage.MessageType.MEDIA)))

        // Only the active text message is turned into an error.
        storage.markActiveTextMessagesAsError().blockingAwait()

        // After marking, only the media message is still active.
        assertEquals(listOf(ChatMessage.MessageType.MEDIA), storage.observeActiveMessages().blockingFirst().map { it.type })
        // Removes chat 3's errored text message, leaving the queued media as the only stored
        // message.
        storage.removeErrorMessages(3L).blockingAwait()
        assertEquals(1L, store.boxFor(ChatMessageEntity::class.java).count())
    }
}
