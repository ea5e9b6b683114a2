package com.veltario.client.jobs.mortgage

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.core.models.data.mortgageonline.params.MortgageOnlineParams
import com.veltario.client.R
import com.veltario.client.buisness.onboarding.OnboardingRepository
import com.veltario.client.features.mortgageonline.MortgageOnlineFragment
import com.veltario.client.features.mortgageonline.career.CareerOnlineMortgageFragment
import com.veltario.client.features.mortgageonline.career.ui.CareerKeys
import com.veltario.client.features.mortgageonline.familystatus.MortgageOnlineFamilyStatusFragment
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.MortgageOnlinePropertyFragment
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate.PropertyEstateFragment
import com.veltario.client.features.mortgageonline.params.MortgageParamsOnlineFragment
import com.veltario.client.features.mortgageonline.personaldata.PersonalDataOnlineMortgageFragment
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys
import com.veltario.client.features.mortgageonline.ticket.MortgageTicketOnlineFragment
import com.veltario.client.features.tickets.create.CreateTicketFragment
import com.veltario.client.navigation.MortgageOnlineScreen
import com.veltario.client.navigation.OnlineMortgageTicketScreen
import com.veltario.client.views.BorrowerParamsView
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.coreandroid.recycler.screensconstructor.element.TwoLineElement
import com.veltario.coreandroid.recycler.simple.SimpleSingleSelectItem
import com.fenritro.selector.simpleselector.SimpleSelectorFragment
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import com.veltario.mortgageonline.data.ticket.QuestionnaireTicketParams
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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

    /** Job 75: a borrower's card set collapsed opens again to its full height when its title is tapped. */
    @Test
    fun collapsedBorrowerCardExpandsToItsFullHeight() {
        val card = hub().requireView().findViewById<BorrowerParamsView>(R.id.defaultBorrower)
        val full = card.height
        card.collapse()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        card.findViewById<View>(R.id.title).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue("$full", full > 0)
        assertEquals("${card.layoutParams.height}", full, card.height)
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

    /** Job 76: a cost typed into its field, which groups the digits, is saved as a plain number. */
    @Test
    fun typedCreditCostIsSaved() {
        val hub = hub()
        hub.presenter.onCreditParamsClick(borrower)
        val params = hub.dialogShown<MortgageParamsOnlineFragment>()

        params.requireView().findViewById<TextView>(R.id.estateCostEditText).setText("4321000")
        params.presenter.onSaveClick()
        settle()

        assertTrue(saved(), saved().contains("4321000"))
    }

    /**
     * Job 77: the passport's issuer typed in its selector comes from the suggestions, and the picked
     * department's code and name are saved with the personal data.
     */
    @Test
    fun passportIssuerIsPickedFromSuggestions() {
        answer("v1/suggestions/fms_unit", """[{"code":"720-001","name":"ОУФМС России по Тюменской обл."}]""")
        val hub = hub()
        hub.presenter.onPersonalDataClick(borrower)
        val form = hub.dialogShown<PersonalDataOnlineMortgageFragment>()

        form.presenter.onTwoLineClick(TwoLineElement(key = PersonalDataKeys.IssuedBy))
        pick(form.selector(), "Тюменск", SimpleSingleSelectItem("720-001", "ОУФМС России по Тюменской обл.", isSelected = false))
        form.presenter.onSaveClick()
        settle()

        assertTrue(saved(), saved().contains("720-001") && saved().contains("ОУФМС России по Тюменской обл."))
    }

    /** Job 77: the personal data form closes when the profile fails to load, instead of showing a blank form to save. */
    @Test
    fun personalDataLoadFailureClosesForm() {
        val hub = hub()
        answer("v2/lkuser?", "{}", 500)
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        hub.presenter.onPersonalDataClick(borrower)
        settle()

        assertTrue(hub.childFragmentManager.fragments.none { it is PersonalDataOnlineMortgageFragment })
    }

    /** Job 78: the employer typed in its selector comes from the suggestions, and its name and tax number are saved. */
    @Test
    fun employerIsPickedFromSuggestions() {
        answer("v1/suggestions/party", """[{"name":{"full":"ООО Ромашка"},"inn":"7203000001",
            "address":{"value":"г Тюмень, ул Ленина, д 1","data":{"country":"Россия","region_with_type":"Тюменская обл"}}}]""")
        val hub = hub()
        hub.presenter.onProfessionalCareerClick(borrower)
        val career = hub.dialogShown<CareerOnlineMortgageFragment>()

        career.presenter.onTwoLineClick(TwoLineElement(key = CareerKeys.OrganizationName))
        pick(career.selector(), "Ромашка", SimpleSingleSelectItem("ООО Ромашка", "г Тюмень, ул Ленина, д 1", isSelected = false))
        career.presenter.onSaveClick()
        settle()

        assertTrue(saved(), saved().contains("ООО Ромашка") && saved().contains("7203000001"))
    }

    /** The suggestions selector the form opened, wherever the dialog router put it. */
    private fun Fragment.selector(): SimpleSelectorFragment {
        settle()
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(requireActivity().supportFragmentManager).filterIsInstance<SimpleSelectorFragment>().single()
    }

    /**
     * Types [query] in the selector as the user does (its search waits 200 ms, then answers on the main
     * thread), picks [item] among the suggestions shown and confirms; checks the query was asked.
     */
    private fun pick(selector: SimpleSelectorFragment, query: String, item: SimpleSingleSelectItem) {
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        selector.presenter.onQueryChanged(query)
        val end = System.currentTimeMillis() + 20_000
        while (sent("v1/suggestions/").none { it.body.clone().readUtf8().contains(query) } && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            settle()
        }
        assertTrue(sent("v1/suggestions/").joinToString { it.body.clone().readUtf8() }, System.currentTimeMillis() < end)
        Thread.sleep(300)
        settle()
        selector.presenter.onClickSimpleSingleListener(item)
        selector.presenter.onDoneClick()
        settle()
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

    /** Job 79: a married borrower's first name and surname fill the spouse's family row in their own fields. */
    @Test
    fun marriedBorrowerNamesFillSpouseRow() {
        answer("v1/lkuser/mortgage/profile/get-or-create",
            """{"profiles":[{"key":900,"roleKey":122},{"key":901,"roleKey":123}],"ticket":{"ticket_id":77},"anketa":{"edit_anket":"1"}}""")
        answer("v1/bankprofile/ankets-data/900", """{"211":{"value":"Anna"},"210":{"value":"Ivanova"},"280":{"value":"133"}}""")
        answer("v1/bankprofile/ankets-data/901", """{"200":{"value":"123"}}""")
        answer("v1/bankprofile/tables/901", "{}")
        answer("v1/bankprofile/add-profile/", "\"ok\"")
        val hub = hub()
        hub.presenter.onFamilyStatusClick(borrower)

        hub.dialogShown<MortgageOnlineFamilyStatusFragment>().presenter.onSaveButtonClick()
        settle()

        val spouse = sent("v1/bankprofile/mobile/save/901").single().body.readUtf8()
        assertTrue(spouse, spouse.contains(""""attr_id":467,"value":"Anna"""") && spouse.contains(""""attr_id":466,"value":"Ivanova""""))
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
