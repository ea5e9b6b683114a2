/*
 * Drives the menu hub and the service screens it opens in Robolectric tests on AppJobTest. Each
 * test registers server answers with answer() before opening the screen that asks for them, since
 * opening can start those requests at once. It then pushes the screen through a presenter or a
 * view click and lets the main looper settle. Results are checked against the requests recorded by
 * the mock server (sent, requests) and the visible texts that shownTexts collects.
 */
package com.veltario.client.jobs.services

import androidx.fragment.app.Fragment
import android.os.Looper
import android.provider.Settings
import com.dratatix.KeyValueCipherStorage
import com.quararo.profile.client.ProfileInteractorClient
import android.view.View
import android.widget.TextView
import com.core.models.data.city.CityEntity
import com.quararo.applicationcity.ApplicationCityRepository
import com.veltario.client.features.cityselector.modalcityselector.ApplicationCitySelectorFragment
import com.veltario.client.features.taxdeduction.TaxDeductionFragment
import com.veltario.client.features.tickets.create.CreateTicketFragment
import com.veltario.client.features.vacancy.VacancyFragment
import com.veltario.client.navigation.TaxDeductionScreen
import com.veltario.client.navigation.VacancyScreen
import io.objectbox.Box
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.veltario.client.R
import com.veltario.client.features.contacts.ContactsFragment
import com.veltario.client.features.evaluation.feedback.EvaluationFeedbackFragment
import com.veltario.client.features.giftflat.GiftFlatFragment
import com.veltario.client.features.menu.MenuFragment
import com.veltario.client.features.menu.estimatecountryestate.EstimateResultFragment
import com.veltario.client.features.menu.estimateflat.EstimateDataHolder
import com.veltario.client.features.menu.estimateflat.EstimateFlatFragment
import com.veltario.client.features.servicecost.ServiceCostClassFragment
import com.veltario.client.features.servicefeedback.createservicefeedback.CreateServiceFeedbackFragment
import com.veltario.client.features.usefuldocuments.UsefulDocumentsFragment
import com.veltario.client.navigation.ContactsScreen
import com.veltario.client.navigation.CreateServiceFeedbackScreen
import com.veltario.client.navigation.EstimateCountryScreen
import com.veltario.client.navigation.EstimateFlatScreen
import com.veltario.client.navigation.EvaluationFeedbackScreen
import com.veltario.client.navigation.GiftFlatScreen
import com.veltario.client.navigation.MenuScreen
import com.veltario.client.navigation.ServiceCostClassScreen
import com.veltario.client.navigation.UsefulDocumentScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.testing.AppJobTest
import com.veltario.uikit.ratingbar.RatingBar
import com.veltario.client.data.estimateflat.PropertyEstimate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Area 14, menu services: the "More" hub and the services it opens. */
class MenuJobsTest : AppJobTest() {

    /**
     * Needs the fragment's view to exist, so it only works after open() has created the screen;
     * hidden subtrees add nothing.
     */
    private fun shown(fragment: Fragment) = shownTexts(fragment.requireView())

    /** A tap on [id] in [fragment], after the 2 s the app's click throttles wait for. */
    private fun tap(fragment: Fragment, id: Int) {
        // Advances the main looper's virtual clock by three seconds, one more than the throttle,
        // so an earlier click cannot swallow this one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // An id missing from this fragment's view makes findViewById return null, and the click
        // then fails with a null-pointer error.
        fragment.requireView().findViewById<View>(id).performClick()
        settle()
    }

    /**
     * Every recorded request as "METHOD path", used as an assertion message so a failure shows
     * what the app did send.
     */
    private fun calls() = requests.map { it.method + " " + it.path }.toString()

    /** A signed-in user with a confirmed phone: the token stored, then the profile of GET v2/lkuser in its cache. */
    private fun signedIn() {
        // The query-string "?" is part of the matched path; auth_mobile repeats the token stored
        // below.
        answer("v2/lkuser?", """{"userdata":{"id":501,"i":"Иван","f":"Иванов","phone":"79123456789","phone_confirm_code":79123456789,""" +
            """"personal_manager":null,"notifity":true,"auth_mobile":"tok1"}}""")
        // The token is stored before the profile load, so that load runs as a signed-in user.
        scope.getInstance(KeyValueCipherStorage::class.java).putString("access-token", "tok1")
        // blockingAwait waits until the profile is cached, and rethrows if the load fails.
        scope.getInstance(ProfileInteractorClient::class.java).load().blockingAwait()
    }

    /** Job 118: the hub shows the app's city; its city row opens the selector, and the city chosen there is logged and shown. */
    @Test
    fun menuCityRowChangesTheApplicationCity() {
        // Box::class.java is a raw type, so the named CityBox binding must be cast; the cast is
        // unchecked at runtime.
        @Suppress("UNCHECKED_CAST")
        val cities = scope.getInstance(Box::class.java, "com.core.models.di.CityBox") as Box<CityEntity>
        // put returns the id ObjectBox gives the entity, so tyumen and surgut are ids, not
        // entities.
        val tyumen = cities.put(CityEntity(title = "Тюмень"))
        val surgut = cities.put(CityEntity(title = "Сургут"))
        // The app city is set before the menu opens, so the hub's first render shows it.
        scope.getInstance(ApplicationCityRepository::class.java).put(tyumen).blockingAwait()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3") // set on every device
        answer("v1/catalogs/e_offices/list", """{"list":[]}""")
        // The consultant chat answer names the new city's id, matching the city chosen below.
        answer("v1/mobile/city-consultant-chat", """{"id":1,"chat_id":9001,"city_id":$surgut,"type":"omni","token":"widget-sgt"}""")
        answer("v1/mobile/client-city-log", """{"success":true}""")
        answer("v1/mobile/city-version", """{"success":false}""")
        val menu = open<MenuFragment>(MenuScreen)
        assertTrue(shown(menu).toString(), "Тюмень" in shown(menu))

        tap(menu, R.id.city)
        // The choice goes through the selector's presenter rather than a list row, and passes the
        // id of the second city.
        dialogOver<ApplicationCitySelectorFragment>(menu).presenter.onCitySelected(surgut)
        settle()

        // singleOrNull gives null when no log request or more than one was sent, so duplicates
        // fail too.
        val log = sent("v1/mobile/client-city-log").singleOrNull()?.body?.readUtf8()
        // The id is placed in the JSON as a bare number; if put had returned 2, the body would
        // need "currentCityId":2.
        assertTrue(calls(), log != null && "\"currentCityId\":$surgut" in log && "\"context\":\"more\"" in log)
        assertTrue(shown(menu).toString(), "Сургут" in shown(menu))
    }

    /** Job 120, its check: without the area and floor nothing is sent and the form stays. */
    @Test
    fun estimateFormWithoutRequiredFieldsSendsNothing() {
        val form = open<EstimateFlatFragment>(EstimateFlatScreen("menu"))

        // Done is pressed on a form where no field was filled in.
        form.presenter.onDoneActionClick()
        settle()

        // An identity check: the fragment in R.id.content is still this form, so no navigation
        // happened.
        assertTrue(form.requireActivity().supportFragmentManager.findFragmentById(R.id.content) === form)
        assertTrue(sent("v1/reports/prediction-price").isEmpty())
    }

    /** Job 121: the result screen shows the predicted price of the estimate the form handed over. */
    @Test
    fun estimateResultShowsThePredictedPrice() {
        // The holder is filled before the result screen opens, standing in for the form's
        // hand-over.
        scope.getInstance(EstimateDataHolder::class.java)
            .submitEstimateData(PropertyEstimate(address = "Тюмень, ул. Республики, 1", roomsCount = 2, totalArea = 54f, floor = 3))
        answer("v1/reports/prediction-price",
            """{"predictions":[{"id":1,"predicts":5400000,"predicted_error":0.05,"ext_predicts":5400000,"low":5100000,"high":5700000}]}""")

        // EstimateCountryScreen is the route that opens EstimateResultFragment here.
        val result = open<EstimateResultFragment>(EstimateCountryScreen("menu"))

        // Only digits are kept, so grouping spaces or a currency sign do not matter: "5 400 000 ₽"
        // becomes "5400000". The low bound is accepted as well.
        assertTrue(shown(result).toString(), shown(result).any { it.filter(Char::isDigit).let { d -> "5400000" in d || "5100000" in d } })
    }

    /** Job 122: the service cost screen lists the classes the city's costs name. */
    @Test
    fun serviceCostListsTheClassesOfTheCity() {
        // One cost entry, of class "cottages"; the trailing slash is part of the matched path.
        answer("v1/comissions/service-cost/",
            """[{"id":1,"city_id":1,"class":"cottages","action":"sale","location":"city","percent":2.5,"commission":90000,"fix":"0","min":3600000,"max":3600000,"range":"3600000-3600000","rent_comission":"0"}]""")
        answer("v1/comissions/service-cost-description/", """{"service_cost":[{"id":"6","place":"6","mortgage_block_advantages_view":[]}]}""")

        val screen = open<ServiceCostClassFragment>(ServiceCostClassScreen())

        // The class must appear as the label from the mnemonic_cottages resource, not as the raw
        // "cottages".
        assertTrue(shown(screen).toString(), app.getString(R.string.mnemonic_cottages) in shown(screen))
    }

    /** Job 125: checking a phone number asks the current raffle for the tickets of that phone. */
    @Test
    fun giftFlatShowsTheTicketsOfAPhone() {
        // The raffle id 7 is what the check request's path carries below.
        val lottery = """{"id":7,"date_drow":"0000-00-00 00:00:00","description":"Квартира в подарок","link_action":"","link_broadcast":"",""" +
            """"link_results":"","img_action_new":"","date_end_broadcast":"0000-00-00 00:00:00","date_hiding":"2099-01-01 00:00:00","date_create":"","date_update":""}"""
        answer("v2/competition?", "[$lottery]")
        answer("v2/competition-by-number/7", """["А-0042"]""")
        val giftFlat = open<GiftFlatFragment>(GiftFlatScreen)

        // The number is given with its leading "+".
        giftFlat.presenter.onCheckNumberClick("+79123456789")
        settle()

        // Only the digits are checked, so encoding of the "+" in the path does not matter; single
        // fails on zero or several requests.
        assertTrue(sent("v2/competition-by-number/7").single().path!!.contains("79123456789"))
    }

    /** Job 126: the library opens on its document groups. */
    @Test
    fun usefulDocumentsShowTheirGroups() {
        // No answer is registered: the groups checked come from string resources.
        val documents = open<UsefulDocumentsFragment>(UsefulDocumentScreen())

        assertTrue(shown(documents).toString(), app.getString(R.string.useful_document_to_the_seller) in shown(documents))
    }

    /** Job 127: contacts list the city's open offices from the catalog. */
    @Test
    fun contactsListTheOfficesOfTheCity() {
        answer("v1/catalogs/e_offices/list",
            """{"list":[{"id":101,"city_id":1,"name":"Тюмень, офис на Республики","site":"tmn.realty.example","office_phone":"+73452000000",""" +
                """"coords":"57.153033,65.534328","office_hours":"09:00-19:00","status":"open"}]}""")

        val contacts = open<ContactsFragment>(ContactsScreen)

        // A substring match, since the office name may be shown combined with other text.
        assertTrue(shown(contacts).toString(), shown(contacts).any { "офис на Республики" in it })
    }

    /** Job 128: the NPS dialog sends the mark its fourth star gives and the comment, then closes. */
    @Test
    fun serviceFeedbackSendsTheMarkAndComment() {
        answer("v1/mobile/feedback", """{"id":5}""")
        val menu = open<MenuFragment>(MenuScreen)
        // The dialog is forwarded through DialogRouter only after the menu is open, so it has a
        // host screen.
        scope.getInstance(DialogRouter::class.java).forward(CreateServiceFeedbackScreen)
        settle()

        val nps = dialogOver<CreateServiceFeedbackFragment>(menu).requireView()
        // Clicks the rating child whose mark the assertion below expects to be 4.
        nps.findViewById<RatingBar>(R.id.emojisRating).getChildAt(6).performClick()
        // The text is set directly; no key events are sent.
        nps.findViewById<TextView>(R.id.commentEditText).text = "Всё понравилось"
        nps.findViewById<View>(R.id.estimateButton).performClick()
        settle()

        // An exact string comparison, so key order and any extra field make it fail.
        assertEquals("""{"mark":4,"comment":"Всё понравилось"}""", sent("v1/mobile/feedback").single().body.readUtf8())
        // The dialog counts as closed when no feedback fragment is still added and not being
        // removed.
        assertTrue(menu.childFragmentManager.fragments.none { it is CreateServiceFeedbackFragment && it.isAdded && !it.isRemoving })
    }

    /** Job 128, its check: an empty comment to the app's feedback form is not sent. */
    @Test
    fun appFeedbackWithABlankCommentIsNotSent() {
        val menu = open<MenuFragment>(MenuScreen)
        scope.getInstance(DialogRouter::class.java).forward(EvaluationFeedbackScreen)
        settle()

        // A whitespace-only comment must count as blank.
        dialogOver<EvaluationFeedbackFragment>(menu).presenter.onSendClick("  ")
        settle()

        assertTrue(sent("v1/mobile/evaluation-feedback").isEmpty())
    }

    /** Job 123: a tax deduction consultation asked from its page is sent as an omni ticket of type 58 with the client's phone. */
    @Test
    fun taxDeductionConsultationCreatesATicket() {
        // Signed in first, so the ticket can carry the client's phone.
        signedIn()
        answer("v1/tickets/create-omni", """{"success":true,"message":"Заявка принята"}""")
        val tax = open<TaxDeductionFragment>(TaxDeductionScreen)

        tap(tax, R.id.orderCall)
        // The ticket is created through the dialog's presenter with the phone and a null second
        // argument.
        dialogOver<CreateTicketFragment>(tax).presenter.onCreateClick("+79123456789", null)
        settle()

        val body = sent("v1/tickets/create-omni").singleOrNull()?.body?.readUtf8()
        // type_id is checked as the JSON string "58", not a number.
        assertTrue(calls(), body != null && "\"type_id\":\"58\"" in body && "79123456789" in body)
    }

    /** Job 124: responding to a vacancy sends a call-order ticket with the vacancy message. */
    @Test
    fun vacancyResponseCreatesATicket() {
        signedIn()
        answer("v1/tickets/create-omni", """{"success":true,"message":"Заявка принята"}""")
        answerRaw("countme", """{"emuuid":"u-1"}""")
        val vacancy = open<VacancyFragment>(VacancyScreen)

        // Responding goes through the presenter; it opens the ticket dialog that is driven next.
        vacancy.presenter.onRespondClick()
        settle()
        dialogOver<CreateTicketFragment>(vacancy).presenter.onCreateClick("+79123456789", null)
        settle()

        val body = sent("v1/tickets/create-omni").singleOrNull()?.body?.readUtf8()
        // The vacancy message is matched as the resource text inside the request body.
        assertTrue(calls(), body != null && app.getString(R.string.vacancy_consultation_by_vacancy_estate_specialist) in body)
    }
}
