/*
 * Job tests for the chat screens: the specialist chat and the web chat tab, signed out or in, a
 * harassment report, and the omni consultant chat against a real socket.io server. The omni tests
 * start a local SocketIOServer from omniServer and give its address through a system property.
 * What the client emits is read from a blocking queue filled on the server's threads, and waitFor
 * pumps the main looper until replies reach the views. The resend tests build an
 * OmniChatInteractor by hand over the injected ObjectBox stores and check which stored unsent
 * items remain.
 */
package com.veltario.client.jobs.services

import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.core.models.data.chat.omni.errorfile.OmniErrorFileEntity
import com.core.models.data.chat.omni.errormessage.OmniErrorMessageEntity
import com.core.models.di.OmniErrorFileBox
import com.core.models.di.OmniErrorMessagesBox
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOServer
import com.corundumstudio.socketio.protocol.Event
import com.corundumstudio.socketio.protocol.JacksonJsonSupport
import com.dratatix.KeyValueCipherStorage
import com.dratatix.KeyValueStorage
import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.chat.omnichat.OmniChatInteractor
import com.quararo.chat.omnichat.OmniChatRepository
import com.quararo.chat.omnichat.OmniSocket
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.profile.ries.ProfileInteractorRies
import com.veltario.client.R
import com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatInteractor
import com.veltario.client.features.chats.chat.ChatFragment
import com.veltario.client.features.echatwebview.EchatWebViewFragment
import com.veltario.client.features.harassmentreport.HarassmentReportFragment
import com.veltario.client.features.menu.MenuFragment
import com.veltario.client.features.onlineconsultantchat.OnlineConsultantChatFragment
import com.veltario.client.navigation.ChatScreen
import com.veltario.client.navigation.EchatWebViewScreen
import com.veltario.client.navigation.HarassmentReportScreen
import com.veltario.client.navigation.MenuScreen
import com.veltario.client.navigation.OnlineConsultantChatScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.testing.AppJobTest
import com.veltario.coreandroid.file.FileHelper
import com.veltario.coreandroid.recycler.simple.SimpleSingleSelectItem
import com.veltario.echat.chats.ChatArg
import io.netty.buffer.ByteBufInputStream
import io.netty.buffer.Unpooled
import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.android.plugins.RxAndroidPlugins
import network.Http
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.lang.reflect.Proxy
import java.net.ServerSocket
import java.util.Date
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Area 11, chats: the specialist chat (e-chat), the web chat tab and reports. */
class ChatsJobsTest : AppJobTest() {

    /** Job 101, its check: signed out, a specialist chat asks to sign in and sends nothing to e-chat. */
    @Test
    fun specialistChatAsksASignedOutUserToSignIn() {
        // No token is stored before opening, so the chat is opened signed out.
        val chat = open<ChatFragment>(ChatScreen(ChatArg.ChatId(15)))

        val texts = shownTexts(chat.requireView())
        // The sign-in prompt string among the shown texts is what marks the placeholder.
        assertTrue(texts.toString(), app.getString(R.string.shared_need_to_log_in_to_contact_specialists) in texts)
        // The launch's version check goes to the space base, the same path as e-chat here.
        assertTrue(sent("").none { it.requestUrl?.encodedPath == "/" && "getApplicationVersionToUpdate" !in it.body.clone().readUtf8() })
    }

    /** Job 104: signed out, the chat tab shows the sign-in placeholder instead of the widget. */
    @Test
    fun webChatTabAsksASignedOutUserToSignIn() {
        // This is opened with no sign-in, as in the specialist chat test.
        val chat = open<EchatWebViewFragment>(EchatWebViewScreen)

        val texts = shownTexts(chat.requireView())
        assertTrue(texts.toString(), app.getString(R.string.shared_need_to_log_in_to_contact_specialists) in texts)
    }

    /** Job 104: signed in, the chat tab loads the widget's page with the user's token and city. */
    @Test
    fun webChatTabLoadsTheWidgetWithTheUsersTokenAndCity() {
        // The profile reply is registered first so that getProfile below finds it. Its auth_mobile
        // matches the token stored next.
        answer("v2/lkuser?", """{"userdata":{"id":7,"i":"Анна","f":"Петрова","auth_mobile":"tok7"}}""")
        // This uses the same order as signIn: the token is stored and awaited, then the profile is
        // loaded blocking, so the fragment opens signed in.
        scope.getInstance(AuthorizationInteractor::class.java).putAccessToken("tok7").blockingAwait()
        scope.getInstance(ProfileInteractorClient::class.java).getProfile().blockingGet()
        val chat = open<EchatWebViewFragment>(EchatWebViewScreen)

        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, so the page is
        // read as the HTML text the fragment built.
        val page = shadowOf(chat.requireView().findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        // The city is read from the interactor, so the check holds for whatever city the scope
        // holds.
        val cityId = scope.getInstance(ApplicationCityInteractor::class.java).getCityId()
        assertTrue(page, "token: 'tok7'" in page && "cityId: $cityId" in page)
    }

    /** Job 106: a report with a chosen reason is sent as feedback naming its source. */
    @Test
    fun harassmentReportIsSentWithItsReasonAndSource() {
        answer("v1/mobile/evaluation-feedback", """{"id":3,"success":true}""")
        val menu = open<MenuFragment>(MenuScreen)
        // The report goes through the DialogRouter while the menu is shown, so after settling it
        // is looked up as a dialog over the menu.
        scope.getInstance(DialogRouter::class.java).forward(HarassmentReportScreen("чат 15"))
        settle()

        val report = dialogOver<HarassmentReportFragment>(menu)
        // The spam reason is chosen by its localized title. isSelected false is the item's state
        // before the click.
        report.presenter.onClickSimpleSingleListener(SimpleSingleSelectItem(app.getString(R.string.shared_spam), isSelected = false))
        // The second argument, the free comment, is left empty, so the body carries only the
        // report's source and reason.
        report.presenter.onSendClick("чат 15", "")
        settle()

        val body = sent("v1/mobile/evaluation-feedback").single().body.readUtf8()
        // The source handed to the screen and the spam title are joined after the report's prefix.
        assertTrue(body, "Жалоба на чат 15: Спам" in body)
    }

    /** Job 105: signed in, the consultant chat authorises with the city's chat, sends a typed message and shows the reply. */
    @Test
    fun consultantChatSendsATypedMessageAndShowsTheReply() {
        // Filled on the socket server's threads and polled with timeouts from the test thread.
        // Items arrive in order: the auth payload first, then the typed message.
        val said = LinkedBlockingQueue<String>()
        val omni = omniServer()
        // On connect the server emits auth, and the client answers with its own auth payload.
        omni.addConnectListener { it.sendEvent("auth") }
        omni.addEventListener("auth", String::class.java) { client, auth, _ ->
            said.add(auth)
            // successAuth gives channel 5 and an operator name. The test waits for that name to
            // appear in the views.
            client.sendEvent("successAuth", mapOf("channelId" to 5, "opName" to "Ольга", "links" to emptyMap<String, String>()))
            // An empty history for channel 5, so the operator's reply is the only message shown.
            client.sendEvent("history", """{"5":[]}""")
        }
        omni.addEventListener("message", String::class.java) { client, message, _ ->
            said.add(message)
            // Each client message gets one operator reply, and the test waits for its text after
            // sending.
            client.sendEvent("message", """{"id":2,"text":"Здравствуйте!","time":"2026-01-01 10:00:00","type":"operator","msgType":"text"}""")
        }
        omni.start()
        // The server's address goes through this property; it is cleared in finally so later tests
        // do not see it.
        System.setProperty("remoteconfig.omni_release_host", "http://127.0.0.1:${omni.configuration.port}")
        // This is taken before try so that finally can disconnect it even if a step fails.
        val consultant = scope.getInstance(ConsultantChatInteractor::class.java)
        try {
            answer("v2/lkuser?", """{"userdata":{"id":7,"i":"Анна","auth_mobile":"tok7"}}""")
            scope.getInstance(AuthorizationInteractor::class.java).putAccessToken("tok7").blockingAwait()
            scope.getInstance(ProfileInteractorClient::class.java).getProfile().blockingGet()
            // The city chat reply carries the widget token. updateCityType(1) fetches it before
            // the screen opens, and both the auth and the message are then checked to carry it.
            answer("v1/mobile/city-consultant-chat", """{"token":"w1"}""")
            consultant.updateCityType(1).blockingAwait()
            // The socket answers on its own thread: the chat's views are updated on the main looper, as in the app.
            RxAndroidPlugins.reset()
            // poll blocks until the server receives auth or ten seconds pass. On a timeout it
            // gives null, which orEmpty turns into an empty string so that the assertion reports
            // it.
            val view = open<OnlineConsultantChatFragment>(OnlineConsultantChatScreen).requireView()
            val auth = said.poll(10, TimeUnit.SECONDS).orEmpty()
            // The socket events update views through the main looper, so waitFor has to settle it
            // for the name to show.
            waitFor { "Ольга" in shownTexts(view) }

            view.findViewById<EditText>(R.id.messageText).setText("Добрый день")
            view.findViewById<View>(R.id.sendMessageButton).performClick()
            val message = said.poll(10, TimeUnit.SECONDS).orEmpty()
            waitFor { "Здравствуйте!" in shownTexts(view) }
            assertTrue(auth, "\"widgetId\":\"w1\"" in auth)
            // The message is checked for both its content and the widget token, under the keys the
            // client sends.
            assertTrue(message, "\"content\":\"Добрый день\"" in message && "\"widget_id\":\"w1\"" in message)
            assertTrue(shownTexts(view).toString(), "Здравствуйте!" in shownTexts(view))
        } finally {
            // Teardown runs even when an assertion fails: the client is disconnected, the server
            // is stopped and the property is cleared.
            consultant.disconnect()
            omni.stop()
            System.clearProperty("remoteconfig.omni_release_host")
        }
    }

    /** The omni chat's socket answers the server's auth with the build's chat host and has its channel's unsent items resent. */
    @Test
    fun omniSocketAuthorisesAndHasItsChannelsUnsentItemsResent() {
        val said = LinkedBlockingQueue<String>()
        val omni = omniServer()
        omni.addConnectListener { it.sendEvent("auth") }
        omni.addEventListener("auth", String::class.java) { client, auth, _ ->
            said.add(auth)
            client.sendEvent("successAuth", mapOf("channelId" to 5, "opName" to "Ольга", "links" to emptyMap<String, String>()))
        }
        omni.start()
        // This socket takes its server address from this property before it connects.
        System.setProperty("veltario.omni.url", "http://127.0.0.1:${omni.configuration.port}")
        val resent = LinkedBlockingQueue<Long>()
        // The listener records each channel id it is asked to resend, so the test sees the resend
        // that follows successAuth.
        val socket = OmniSocket("release", object : OmniSocket.SendErrorMessageListener {
            override fun sendErrorMessages(channelId: Long) = Completable.fromAction { resent.add(channelId) }
        })
        try {
            socket.connect()
            val auth = said.poll(10, TimeUnit.SECONDS).orEmpty()
            // The auth payload must carry the hostname for the "release" variant passed to the
            // socket.
            assertTrue(auth, "\"hostname\":\"omni2\"" in auth)
            // 5 is the channelId sent in successAuth, which ties the resend to that authorisation.
            assertEquals(5L, resent.poll(10, TimeUnit.SECONDS))
        } finally {
            socket.disconnect()
            omni.stop()
        }
    }

    /** Resending one omni channel's unsent messages and files clears that channel's only: another channel keeps its own. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun omniResendClearsOnlyItsOwnChannelsUnsentItems() {
        // Both stores are taken from the scope under their qualifier names and cast to their
        // entity types.
        val messages = scope.getInstance(Box::class.java, OmniErrorMessagesBox::class.java.name) as Box<OmniErrorMessageEntity>
        val files = scope.getInstance(Box::class.java, OmniErrorFileBox::class.java.name) as Box<OmniErrorFileEntity>
        // The message and the file both belong to channel 5, while the resend below is for channel
        // 0.
        messages.put(OmniErrorMessageEntity(channelId = 5, message = "Есть ли двушки?", addDate = Date()))
        files.put(OmniErrorFileEntity(0, 5, "plan.pdf", "https://files/plan.pdf", 10, true, Date()))

        // Resending channel 0 must leave channel 5's items untouched. The single-element lists
        // show that nothing was deleted or duplicated.
        omniInteractor(messages, files).sendErrorMessages(0).blockingAwait()

        assertEquals(listOf("Есть ли двушки?"), messages.all.map { it.message })
        assertEquals(listOf("plan.pdf"), files.all.map { it.name })
    }

    /** A resent file whose upload fails again for want of network stays stored for the next resend. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun omniResendKeepsAFileWhoseUploadFailsAgain() {
        val messages = scope.getInstance(Box::class.java, OmniErrorMessagesBox::class.java.name) as Box<OmniErrorMessageEntity>
        val files = scope.getInstance(Box::class.java, OmniErrorFileBox::class.java.name) as Box<OmniErrorFileEntity>
        // A real file in the cache dir gives the upload actual content behind a file URI.
        val plan = File(app.cacheDir, "plan.pdf").apply { writeText("план") }
        files.put(OmniErrorFileEntity(0, 0, "plan.pdf", Uri.fromFile(plan).toString(), 4, false, Date()))
        // With the test server shut down, the file's upload request fails.
        server.shutdown()

        omniInteractor(messages, files).sendErrorMessages(0).blockingAwait()

        // The stored url is unchanged, so the entry was neither removed nor rewritten.
        assertEquals(listOf(Uri.fromFile(plan).toString()), files.all.map { it.url })
    }

    /** The omni chat's interactor over the given stores, with one socket of channel 0 (one before its consultant is known). */
    @Suppress("UNCHECKED_CAST")
    private fun omniInteractor(messages: Box<OmniErrorMessageEntity>, files: Box<OmniErrorFileEntity>): OmniChatInteractor {
        // The app binds no ries profile nor network status: the resend uses neither.
        fun <T> unused(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
        // The same storage backs the repository and, wrapped under "omni", the interactor's cipher
        // storage.
        val storage = scope.getInstance(KeyValueStorage::class.java)
        // The real boxes, FileHelper, Gson and Http are passed in. The profile arguments are
        // proxies whose every call returns null.
        val repository = OmniChatRepository(messages, files, unused(ProfileInteractorRies::class.java), unused(ProfileInteractorRies::class.java),
            storage, FileHelper(app), Gson(), scope.getInstance(Http::class.java))
        val interactor = OmniChatInteractor("release", unused(ProfileInteractorRies::class.java), KeyValueCipherStorage(storage, "omni"),
            repository, scope.getInstance(SchedulersProvider::class.java), unused(NetworkStatusService::class.java))
        // Nothing registers a chat yet: one of channel 0 is put in place.
        val sockets = OmniChatInteractor::class.java.getDeclaredField("omniSockets").apply { isAccessible = true }.get(interactor)
        (sockets as BehaviorRelay<List<OmniSocket>>).accept(listOf(OmniSocket("release", interactor)))
        // The socket put in place was built with this interactor as its error-message listener.
        return interactor
    }

    /**
     * ServerSocket(0) lets the OS pick a free port, which is read and then released for the server
     * to bind. The context path is the one the client connects to.
     */
    private fun omniServer() = SocketIOServer(Configuration().apply {
        hostname = "127.0.0.1"; port = ServerSocket(0).use { it.localPort }; context = "/omni-lead/front/socket.io"
        // OmniEncoder writes the auth's object unescaped inside quotes: such an event is read as its raw text.
        jsonSupport = object : JacksonJsonSupport() {
            // The body is read to text once so that it can be parsed twice. Jackson tries first;
            // if that throws, the event name is the text between the first two quotes and the
            // whole text is its only argument. For example, a text of ["auth",{...}] becomes event
            // auth with the raw text as its argument.
            override fun <T> readValue(namespaceName: String?, src: ByteBufInputStream, valueType: Class<T>): T {
                val text = src.reader().readText()
                return runCatching { super.readValue(namespaceName, ByteBufInputStream(Unpooled.wrappedBuffer(text.toByteArray())), valueType) }
                    .getOrElse { valueType.cast(Event(text.substringAfter('"').substringBefore('"'), listOf(text))) }
            }
        }
    })

    /**
     * This polls for up to ten seconds, settling the main looper and sleeping 50 ms between
     * checks. On a timeout it returns without error, and the following assertion fails instead.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) { settle(); Thread.sleep(50) }
    }
}
