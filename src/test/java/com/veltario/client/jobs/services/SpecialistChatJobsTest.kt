package com.veltario.client.jobs.services

import com.quararo.authorization.AuthorizationInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.veltario.client.R
import com.veltario.client.features.bottomtabs.BottomTabs
import com.veltario.client.features.bottomtabs.BottomTabsFragment
import com.veltario.client.features.chats.chat.chatinformation.ChatInformationFragment
import com.veltario.client.navigation.BottomTabsScreen
import com.veltario.client.navigation.ChatInformationScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.testing.AppJobTest
import com.veltario.echat.EChatInteractor
import com.veltario.esocket.Tuple
import com.veltario.esocket.packet.EPacket
import com.veltario.esocket.packet.PacketCode
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Area 11, the specialist chat's e-chat calls: each is one EPacket posted to the e-chat host and one answered
 * (EChatHttpProvider). The chat screen itself (job 101) opens only once ESocket registers, which no test
 * serves: nothing calls EChatInteractor.start(), and the socket's TLS identity is read from assets with empty names.
 */
class SpecialistChatJobsTest : AppJobTest() {

    /** E-chat answers [reply] by the code of the packet the app posts; REST paths are answered as before. */
    private fun echat(reply: (PacketCode) -> EPacket?) {
        val rest = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val answer = rest.dispatch(request)
                if (request.requestUrl?.encodedPath != "/") return answer
                val packet = reply(PacketCode(request.body.clone().readByteArray().copyOfRange(5, 9))) ?: return answer
                return MockResponse().setBody(Buffer().write(packet.encodeForHttp()))
            }
        }
    }

    /** Job 102: after e-chat's chat list is stored, the chat's information lists its members as e-chat names them. */
    @Test
    fun chatInformationListsTheMembersEChatNames() {
        echat { code ->
            when (code) {
                PacketCode.GET_CHATS -> EPacket(PacketCode.CHATS_LIST, listOf(Tuple.ChatsListItemTuple(15L, 5L, 1, 0, 0, 0L,
                    null, null, "Петрова Анна", "", "", null, null, 2, listOf(Tuple.ChatMemberTuple(0, 5L, 0, 1, null),
                        Tuple.ChatMemberTuple(1, 3L, 1, 2, null)), null, null)))
                PacketCode.GET_USERS -> EPacket(PacketCode.USERS_LIST, listOf(
                    Tuple.ChatUserTuple(5L, "Петрова Анна", "", "", 1, 0, 0, null, null),
                    Tuple.ChatUserTuple(3L, "Ольга Смирнова", "Ваш специалист", "", 1, 0, 1, Tuple.UserExternalIdsTuple(null, null, 301L), null)))
                else -> null
            }
        }
        answer("v2/lkuser?", """{"userdata":{"id":7,"i":"Анна","f":"Петрова","auth_mobile":"tok7"}}""")
        scope.getInstance(AuthorizationInteractor::class.java).putAccessToken("tok7").blockingAwait()
        scope.getInstance(ProfileInteractorClient::class.java).getProfile().blockingGet()
        // What ESocket calls once registered: the chat list is loaded over e-chat's HTTP endpoint and stored
        scope.getInstance(EChatInteractor::class.java).onConnected()

        val tabs = open<BottomTabsFragment>(BottomTabsScreen(BottomTabs.CHAT, true))
        scope.getInstance(FragmentRouter::class.java).forward(ChatInformationScreen(15))
        settle()

        val info = tabs.currentTabFragment!!.childFragmentManager.findFragmentById(R.id.container) as ChatInformationFragment
        val texts = shownTexts(info.requireView())
        assertTrue(texts.toString(), "Ольга Смирнова" in texts)
    }
}
