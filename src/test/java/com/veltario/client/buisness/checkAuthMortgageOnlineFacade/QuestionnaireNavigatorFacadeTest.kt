/*
 * Drives the mortgage form facade with a profile proxy and two routers whose navigators record
 * every forwarded screen in opened. The proxy reads the mutable profile on each call, so the test
 * can change who the user is between steps. Results broadcast through ResultBroadcasters move the
 * flow on, from sign-in to phone entry to the form.
 */
package com.veltario.client.buisness.checkAuthMortgageOnlineFacade

import com.core.models.data.mortgageonline.params.MortgageOnlineParams
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.profile.client.data.unauthorizedProfile
import com.veltario.client.navigation.AuthorizationScreen
import com.veltario.client.navigation.OnlineMortgageTicketScreen
import com.veltario.client.navigation.PhoneEditScreen
import com.veltario.client.smartnavigation.android.Navigation
import com.veltario.client.smartnavigation.android.Navigator
import com.veltario.client.smartnavigation.android.dialog.DialogCommand
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentCommand
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.lang.reflect.Proxy

/** Opening the online mortgage form: a guest signs in first, a user without a phone enters one, then the form opens. */
@RunWith(AppTestRunner::class)
class QuestionnaireNavigatorFacadeTest {
    /**
     * The proxy reads this var at every getFromCache call, so reassigning it changes what the
     * facade sees on its next check.
     */
    private var profile = unauthorizedProfile
    private val opened = mutableListOf<Any>()
    private val dialogs = DialogRouter().also { router ->
        Navigation(router).navigatorHolder.setNavigator(object : Navigator<DialogCommand> {
            // The cast assumes only Forward commands arrive; any other command would throw and
            // fail the test.
            override fun apply(commands: Array<DialogCommand>) { commands.forEach { opened += (it as DialogCommand.Forward).screen } }
        })
    }
    private val fragments = FragmentRouter().also { router ->
        Navigation(router).navigatorHolder.setNavigator(object : Navigator<FragmentCommand> {
            override fun apply(commands: Array<FragmentCommand>) { commands.forEach { opened += (it as FragmentCommand.Forward).screen } }
        })
    }
    /**
     * Every method other than getFromCache throws, so the tests also show that the facade asks the
     * profile for nothing else.
     */
    private val facade = QuestionnaireNavigatorFacadeImpl(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileInteractorClient::class.java)) { _, m, _ ->
            if (m.name == "getFromCache") profile else throw UnsupportedOperationException(m.name)
        } as ProfileInteractorClient,
        dialogs,
        fragments,
    )

    @Test
    fun aGuestSignsInThenWithoutAPhoneEntersOneAndOnlyThenTheFormOpens() {
        val params = MortgageOnlineParams.More(23)
        facade.navigateToQuestionnaire(params)
        assertEquals(listOf(AuthorizationScreen::class.java), opened.map { it.javaClass })

        // A phone of a single space counts as no phone: after sign-in the user is sent to enter
        // one.
        profile = unauthorizedProfile.copy(id = 5, token = "token", phone = " ")
        // The facade waits on the result code carried by params, so sending it resumes the flow
        // after authorization.
        ResultBroadcasters.sendResult(params.authorizationResult, Unit)
        assertEquals(PhoneEditScreen::class.java, opened.last().javaClass)

        // Once a result with code 102 is sent, the form opens as the third screen.
        ResultBroadcasters.sendResult(102, Unit)
        assertEquals(listOf(AuthorizationScreen::class.java, PhoneEditScreen::class.java, OnlineMortgageTicketScreen::class.java),
            opened.map { it.javaClass })
    }

    @Test
    fun aSignedInUserWithAPhoneGoesStraightToTheForm() {
        // With a token and a phone set, neither sign-in nor phone entry is shown.
        profile = unauthorizedProfile.copy(id = 5, token = "token", phone = "79120000000")
        facade.navigateToQuestionnaire(MortgageOnlineParams.More(23))
        assertEquals(listOf(OnlineMortgageTicketScreen::class.java), opened.map { it.javaClass })
    }
}
