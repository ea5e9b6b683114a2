package com.veltario.client.jobs.mortgage

import com.core.models.data.mortgageonline.params.MortgageOnlineParams
import com.veltario.client.buisness.onboarding.OnboardingRepository
import com.veltario.client.features.mortgageonline.MortgageOnlineFragment
import com.veltario.client.features.mortgageonline.familystatus.MortgageOnlineFamilyStatusFragment
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.MortgageOnlinePropertyFragment
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate.PropertyEstateFragment
import com.veltario.client.features.mortgageonline.params.MortgageParamsOnlineFragment
import com.veltario.client.features.mortgageonline.ticket.MortgageTicketOnlineFragment
import com.veltario.client.features.tickets.create.CreateTicketFragment
import com.veltario.client.navigation.MortgageOnlineScreen
import com.veltario.client.navigation.OnlineMortgageTicketScreen
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import com.veltario.mortgageonline.data.ticket.QuestionnaireTicketParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Area 9: the online mortgage application of a signed-in user whose application (ticket 77) has one
 * borrower (900) with nothing filled yet. The user has seen the onboarding, so the start opens the
 * site (not the onboarding with its catalog update, whose Parse calls would wait on the main thread).
 */
class OnlineMortgageJobsTest : MortgageJobsBase() {

    private val borrower = QuestionnaireParams.Content(900, QuestionnaireTicketParams.Ticket(77))

    @Before
    fun application() {
        scope.getInstance(OnboardingRepository::class.java).saveStatusShowed()
        signIn()
        val application = """{"profiles":[{"key":900,"roleKey":122}],"ticket":{"ticket_id":77},"anketa":{"edit_anket":"1"}}"""
        answer("v1/lkuser/get-mortgage", application)
        answer("v1/lkuser/mortgage/profile/get-or-create", application)
        answer("v1/bankprofile/ankets-data/900", "{}")
        answer("v1/bankprofile/tables/900", "{}")
        answer("v1/documents/77/ticket", "{}")
        answer("v1/catalogs/e_offices/list", """{"list":[]}""")
        answer("v1/bankprofile/add_table_row/", """{"id":555}""")
        answer("v1/bankprofile/save/", "\"ok\"")
        answer("v1/bankprofile/mobile/save/", """{"success":true}""")
    }

    /** The application's hub, as the landing page's form button opens it. */
    private fun hub(): MortgageTicketOnlineFragment =
        open(OnlineMortgageTicketScreen(MortgageOnlineParams.More(1)))

    /** What was saved to the application's fields, all requests together. */
    private fun saved(): String = sent("v1/bankprofile/").filter { it.method == "POST" }.joinToString("\n") { it.body.clone().readUtf8() }

    /** Job 74: a consultation asked for on the landing page sends a ticket about the online mortgage. */
    @Test
    fun landingConsultationSendsTicket() {
        answer("v1/tickets/create-omni", """{"success":true,"message":"Заявка принята"}""")
        val landing = open<MortgageOnlineFragment>(MortgageOnlineScreen)

        landing.presenter.onGetConsultationClick()
        landing.dialogShown<CreateTicketFragment>().presenter.onCreateClick("", null)
        settle()

        val body = sent("v1/tickets/create-omni").single().body.readUtf8()
        assertTrue(body, body.contains("Консультация по онлайн-ипотеке") && body.contains("79990001122"))
    }

    /** Job 75: the hub loads the user's application, and a co-borrower added to it is sent. */
    @Test
    fun hubAddsCoBorrower() {
        val hub = hub()
        assertEquals(1, sent("v1/lkuser/get-mortgage").size)

        hub.presenter.onAddCoBorrowerClick(QuestionnaireTicketParams.Ticket(77))
        settle()

        val added = sent("v1/bankprofile/add-profile/").single()
        assertEquals("POST", added.method)
        assertTrue(added.path, added.path!!.substringBefore('?').endsWith("/add-profile/77/role/123"))
    }

    /** Job 75's check: an application with required fields empty is not sent to the banks; the user is told. */
    @Test
    fun unfilledApplicationIsNotSent() {
        val hub = hub()

        hub.presenter.onSendFormClick()

        assertTrue(sent("v1/lkuser/mortgage/77/profile/send").isEmpty())
        hub.dialogShown<AlertDialogFragment>()
    }

    /** Job 76: a credit cost entered in the parameters is saved to the borrower's application. */
    @Test
    fun creditParametersAreSaved() {
        val hub = hub()
        hub.presenter.onCreditParamsClick(borrower)
        val params = hub.dialogShown<MortgageParamsOnlineFragment>()

        params.presenter.onChangeCost("5000000")
        params.presenter.onSaveClick()
        settle()

        assertTrue(saved(), saved().contains("5000000"))
    }

    /** Job 79: a spouse's surname entered in the family status is saved in a new family row. */
    @Test
    fun familyStatusIsSaved() {
        val hub = hub()
        hub.presenter.onFamilyStatusClick(borrower)
        val family = hub.dialogShown<MortgageOnlineFamilyStatusFragment>()

        family.presenter.onSurnameEditTextClick("Петрова")
        family.presenter.onSaveButtonClick()
        settle()

        assertTrue(saved(), saved().contains("Петрова"))
    }

    /** Job 80: an estate declared in the property section becomes a new table row with its fields. */
    @Test
    fun ownedEstateIsAddedAsTableRow() {
        val hub = hub()
        hub.presenter.onPropertyClick(borrower)
        hub.dialogShown<MortgageOnlinePropertyFragment>().presenter.onAddObjectEstateClick()
        val estate = hub.dialogShown<PropertyEstateFragment>()

        estate.presenter.afterAddressChanged("Тюмень, ул. Ленина, 1")
        estate.presenter.onSaveClick()
        settle()

        assertTrue(sent("v1/bankprofile/add_table_row/").single().path!!.substringBefore('?').endsWith("/anketid/900"))
        assertTrue(saved(), saved().contains("Ленина"))
    }
}
