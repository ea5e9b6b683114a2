package com.veltario.client.jobs.services

import android.webkit.WebView
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.veltario.client.R
import com.veltario.client.features.chats.chat.ChatFragment
import com.veltario.client.features.echatwebview.EchatWebViewFragment
import com.veltario.client.features.harassmentreport.HarassmentReportFragment
import com.veltario.client.features.menu.MenuFragment
import com.veltario.client.navigation.ChatScreen
import com.veltario.client.navigation.EchatWebViewScreen
import com.veltario.client.navigation.HarassmentReportScreen
import com.veltario.client.navigation.MenuScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.testing.AppJobTest
import com.veltario.coreandroid.recycler.simple.SimpleSingleSelectItem
import com.veltario.echat.chats.ChatArg
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Area 11, chats: the specialist chat (e-chat), the web chat tab and reports. */
class ChatsJobsTest : AppJobTest() {

    /** Job 101, its check: signed out, a specialist chat asks to sign in and sends nothing to e-chat. */
    @Test
    fun specialistChatAsksASignedOutUserToSignIn() {
        val chat = open<ChatFragment>(ChatScreen(ChatArg.ChatId(15)))

        val texts = shownTexts(chat.requireView())
        assertTrue(texts.toString(), app.getString(R.string.shared_need_to_log_in_to_contact_specialists) in texts)
        assertTrue(sent("").none { it.path == "/" })
    }

    /** Job 104: signed out, the chat tab shows the sign-in placeholder instead of the widget. */
    @Test
    fun webChatTabAsksASignedOutUserToSignIn() {
        val chat = open<EchatWebViewFragment>(EchatWebViewScreen)

        val texts = shownTexts(chat.requireView())
        assertTrue(texts.toString(), app.getString(R.string.shared_need_to_log_in_to_contact_specialists) in texts)
    }

    /** Job 104: signed in, the chat tab loads the widget's page with the user's token and city. */
    @Test
    fun webChatTabLoadsTheWidgetWithTheUsersTokenAndCity() {
        answer("v2/lkuser?", """{"userdata":{"id":7,"i":"Анна","f":"Петрова","auth_mobile":"tok7"}}""")
        scope.getInstance(AuthorizationInteractor::class.java).putAccessToken("tok7").blockingAwait()
        scope.getInstance(ProfileInteractorClient::class.java).getProfile().blockingGet()
        val chat = open<EchatWebViewFragment>(EchatWebViewScreen)

        val page = shadowOf(chat.requireView().findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        val cityId = scope.getInstance(ApplicationCityInteractor::class.java).getCityId()
        assertTrue(page, "token: 'tok7'" in page && "cityId: $cityId" in page)
    }

    /** Job 106: a report with a chosen reason is sent as feedback naming its source. */
    @Test
    fun harassmentReportIsSentWithItsReasonAndSource() {
        answer("v1/mobile/evaluation-feedback", """{"id":3,"success":true}""")
        val menu = open<MenuFragment>(MenuScreen)
        scope.getInstance(DialogRouter::class.java).forward(HarassmentReportScreen("чат 15"))
        settle()

        val report = dialogOver<HarassmentReportFragment>(menu)
        report.presenter.onClickSimpleSingleListener(SimpleSingleSelectItem(app.getString(R.string.shared_spam), isSelected = false))
        report.presenter.onSendClick("чат 15", "")
        settle()

        val body = sent("v1/mobile/evaluation-feedback").single().body.readUtf8()
        assertTrue(body, "Жалоба на чат 15: Спам" in body)
    }
}
