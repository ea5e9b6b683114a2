package com.veltario.client.jobs.services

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

/** Area 11, chats: the specialist chat (e-chat), the web chat tab and reports. */
class ChatsJobsTest : AppJobTest() {

    /** Job 104: signed out, the chat tab shows the sign-in placeholder instead of the widget. */
    @Test
    fun webChatTabAsksASignedOutUserToSignIn() {
        val chat = open<EchatWebViewFragment>(EchatWebViewScreen)

        val texts = shownTexts(chat.requireView())
        assertTrue(texts.toString(), app.getString(R.string.shared_need_to_log_in_to_contact_specialists) in texts)
    }

}
