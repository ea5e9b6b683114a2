/*
 * Exercises EChatRepository.getChats over HTTP against a local MockWebServer. An interceptor
 * redirects every request from the provider's host to that server, answer queues an encoded
 * EPacket as a response body, and the repository decodes it into Chat models. The server serves
 * queued responses in order, so each getChats call takes the next queued packet.
 */
package com.veltario.echat

import org.robolectric.RuntimeEnvironment
import com.core.models.data.chat.echat.Chat
import com.veltario.client.testing.AppTestRunner
import com.veltario.coreandroid.file.FileHelper
import com.veltario.esocket.Tuple
import com.veltario.esocket.packet.EPacket
import com.veltario.esocket.packet.PacketCode
import com.veltario.notification.http.EChatHttpProvider
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The e-chat's chat list over its packet endpoint, against a local HTTP server.
 */
@RunWith(AppTestRunner::class)
class EChatRepositoryTest {

    /**
     * Started on construction so that hostName and port are available when the first request is
     * rewritten.
     */
    private val server = MockWebServer().apply { start() }

    // The provider binds https://<host>/; requests are sent to the local server instead.
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
        // Only the scheme, host and port change; path, query and body go through unchanged.
        chain.proceed(chain.request().newBuilder().url(url).build())
    }.build()

    /**
     * Both HTTP arguments are separate instances from the same provider and client, so both reach
     * the local server.
     */
    private val repository = EChatRepository(
        EChatHttpProvider("echat.test", client).get(),
        FileHelper(RuntimeEnvironment.getApplication()),
        EChatHttpProvider("echat.test", client).get(),
    )

    @After
    fun tearDown() = server.shutdown()

    /**
     * Writes the packet in the same HTTP form the repository decodes.
     */
    private fun answer(packet: EPacket) = server.enqueue(MockResponse().setBody(Buffer().write(packet.encodeForHttp())))

    @Test
    fun chatListIsRequestedAndDecodedIntoChats() {
        val lastMessage = Tuple.MessageItemTuple(
            id = 7L, iid = 70L, chatId = 3L, type = 0, ownerId = 12L, stamp = 1_700_000_000_000L, state = 1,
            text = "Добрый день", edited = 0, data = null, linkedUsers = null, entity = null, geolocation = null, compilation = null,
        )
        answer(
            EPacket(
                PacketCode.CHATS_LIST,
                listOf(
                    Tuple.ChatsListItemTuple(
                        id = 3L, ownerId = 11L, type = 1, state = 0, unread = 2L, stamp = 1L,
                        entity = null, coords = null, name = "Чат", description = "", image = "",
                        lastMessageText = null, lastMessageAuthor = null, membersCount = 2,
                        users = listOf(Tuple.ChatMemberTuple(2, 11L, 0, 1, null), Tuple.ChatMemberTuple(2, 12L, 1, 0, null)),
                        settings = Tuple.ChatUserSettingsTuple(3L, listOf(Tuple.ChatUserSettingOption(1L, 1))),
                        lastMessageItem = lastMessage,
                    )
                )
            )
        )

        // test() subscribes synchronously; single().single() demands exactly one emission holding
        // exactly one chat.
        val chat = repository.getChats().test().assertComplete().values().single().single()

        // Bytes 5 to 8 of the request are the packet code, after a flag byte and four random
        // bytes; the request asks with GET_CHATS although the answer comes as CHATS_LIST.
        assertArrayEquals(PacketCode.GET_CHATS.bytes, server.takeRequest().body.readByteArray().copyOfRange(5, 9))
        assertEquals(3L, chat.id)
        // Tuple type 1 comes back as CLIENT_REALTOR.
        assertEquals(Chat.ChatType.CLIENT_REALTOR, chat.type)
        assertEquals(2, chat.unreadMessagesCount)
        // Member ids come from the users' tuples, in the order they were listed.
        assertEquals(listOf(11L, 12L), chat.chatMembersInnerIds)
        // The single settings option (1, 1) must end up as a mute value that isMute accepts.
        assertEquals(true, chat.settings?.mute?.let { com.core.models.data.chat.echat.ChatSettings.MuteOption.isMute(it) })
        // The history holds only lastMessageItem from the tuple.
        assertEquals("Добрый день", chat.history.single().text)
    }

    @Test
    fun notFoundAnswerIsAnEmptyListAndOtherErrorsFail() {
        // Two answers are queued: the first getChats call receives the 404, the second the 500.
        answer(EPacket(PacketCode.ERROR, Tuple.ConnectErrorTuple(404L, "Not found")))
        answer(EPacket(PacketCode.ERROR, Tuple.ConnectErrorTuple(500L, "Internal")))

        // A 404 error packet becomes an empty list, while the 500 fails the stream with the
        // tuple's message.
        repository.getChats().test().assertValue(emptyList())
        repository.getChats().test().assertErrorMessage("Internal")
    }
}
