package com.veltario.client.jobs.estate

import com.core.models.data.estate.feedback.EstateFeedbackByProblem
import com.core.models.data.estate.feedback.EstateProblemUi
import com.quararo.objects.opa.viewscount.data.ObjectViewsCount
import com.veltario.client.R
import com.veltario.client.buisness.onboarding.OnboardingRepository
import com.veltario.client.features.bottomtabs.BottomTabs
import com.veltario.client.features.bottomtabs.BottomTabsFragment
import com.veltario.client.features.estate.EstateFragment
import com.veltario.client.features.estate.EstateView
import com.veltario.client.features.estate.booking.EstateBookingFragment
import com.veltario.client.features.estate.booking.EstateBookingView
import com.veltario.client.features.estate.feedback.EstateFeedbackFragment
import com.veltario.client.features.estate.note.Note
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.notes.NoteInteractor
import com.veltario.client.buisness.notes.NoteType
import com.veltario.client.features.notes.NoteEditFragment
import com.veltario.client.features.tickets.create.CreateTicketFragment
import com.veltario.client.jobs.search.ESTATE
import com.veltario.client.jobs.search.PROFILE
import com.veltario.client.jobs.search.signIn
import com.veltario.client.jobs.search.dialog
import com.veltario.client.jobs.search.texts
import com.veltario.client.navigation.BottomTabsScreen
import com.veltario.client.navigation.EstateScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.testing.AppJobTest
import androidx.fragment.app.DialogFragment
import android.provider.Settings
import com.core.models.data.relatedcities.RelatedCitiesSpaceEntity
import io.objectbox.Box
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import org.robolectric.Shadows.shadowOf

/** Area 4, the estate object card: jobs 40-53 of shared/jobs.md (54, editing one's own listing, is host-only). The card opens in the search tab, as a list opens it. */
class EstateJobsTest : AppJobTest() {

    private lateinit var tabs: BottomTabsFragment
    private lateinit var card: EstateFragment

    /**
     * The card of object 1001 forwarded in the search tab, the REST API answering with [estate]. Results that come on
     * other threads (the specialist's chat state from ObjectBox's query) are handed to the main looper, as on a device,
     * and the looper runs until the card shows the object.
     */
    private fun openCard(estate: String = ESTATE, similar: String = "[]"): EstateFragment {
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        answer("v2/objects/1001/similar", similar)
        answer("v2/objects", "[$estate]")
        answer("api?", """[{"CountAll":42,"UniqUsers":7}]""")
        scope.getInstance(OnboardingRepository::class.java).saveStatusShowed()
        tabs = open(BottomTabsScreen(BottomTabs.SEARCH, false))
        scope.getInstance(FragmentRouter::class.java).forward(EstateScreen(1001))
        settle()
        card = tabs.shownInTab() as EstateFragment
        val end = System.currentTimeMillis() + 20_000
        while (texts(card.requireView()).none { it.contains("Республики") } && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            settle()
        }
        return card
    }

    private fun shownDialog(): String? =
        tabs.childFragmentManager.fragments.lastOrNull { it is DialogFragment }?.javaClass?.simpleName

    /** Job 40: the card asks v2/objects for the active object by id, shows its address and the similar objects. */
    @Test
    fun opensEstateCard() {
        openCard(similar = "[${ESTATE.replace("1001", "1002")}]")
        val filter = sent("v2/objects?").first().requestUrl!!.queryParameter("filter")!!
        assertTrue(filter, filter.contains("1001") && filter.contains("active"))
        assertTrue(texts(card.requireView()).any { it.contains("Республики") })
        assertEquals(1, card.requireView().findViewById<RecyclerView>(R.id.similar_estates_list).adapter!!.itemCount)
    }

    /** Job 41: a photo opens the full-screen slider. */
    @Test
    fun opensPhotoSlider() {
        openCard()
        card.presenter.onPhotoClick(0, listOf("https://cdn.images.example/1.jpg"))
        settle()
        assertEquals("PhotoSliderFragment", shownDialog())
    }

    /** Job 42: one video review plays at once, several open the list of videos. */
    @Test
    fun opensVideoOrVideoList() {
        openCard()
        card.presenter.onVideoReviewClick(listOf("https://video.example/1"))
        settle()
        assertEquals("VideoFragment", shownDialog())
        card.presenter.onVideoReviewClick(listOf("https://video.example/1", "https://video.example/2"))
        settle()
        assertEquals("VideoListFragment", tabs.shownInTab().javaClass.simpleName)
    }

    /** Job 43: the 3D tour opens in its own screen. */
    @Test
    fun opensVirtualTour() {
        openCard()
        card.presenter.onVirtualTourClick("https://tour.example/1001", 1001)
        settle()
        assertEquals("VirtualTourFragment", shownDialog())
    }

    /**
     * Job 44: call dials the specialist's phone, share hands the object's link to the system, the map and
     * electronic registration and the online consultant open their screens.
     */
    @Test
    fun quickActions() {
        openCard()
        val activity = shadowOf(card.requireActivity())
        card.presenter.onCallClick("flats", "sale")
        settle()
        val dial = activity.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "9990003344", dial.action to dial.data!!.toString().filter(Char::isDigit).takeLast(10))
        card.presenter.onShareClick("https://realty.example/realty/1001/")
        settle()
        val shared = activity.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://realty.example/realty/1001/", shared.getStringExtra(Intent.EXTRA_TEXT))
        card.presenter.onMapClick()
        settle()
        assertEquals("EstateMapFragment", tabs.shownInTab().javaClass.simpleName)
        card.presenter.onElectronicRegistrationClick()
        settle()
        assertEquals("ElectronicRegistrationFragment", tabs.shownInTab().javaClass.simpleName)
        card.presenter.onConsultantClick()
        settle()
        assertEquals("OnlineConsultantChatFragment", tabs.shownInTab().javaClass.simpleName)
    }

    /** Job 45: a signed-in client (phone confirmed) orders a call: a ticket about the object is sent, then "request sent" is shown. */
    @Test
    fun ordersCallBack() {
        answer("v2/lkuser?", PROFILE.replace("\"phone\":", "\"phone_confirm_code\":79990001122,\"phone\":"))
        signIn(scope)
        answer("v2/staff/301", SPECIALIST)
        answer("v1/tickets/create", """{"ticket_id":"501","type_id":"1"}""")
        openCard()
        card.presenter.onOrderCallClick()
        settle()
        card.dialog<CreateTicketFragment>()!!.presenter.onCreateClick("+7 999 000-11-22", null)
        settle()
        val body = sent("v1/tickets/create").single().body.readUtf8()
        assertTrue(body, body.contains("1001") && body.contains("9990001122"))
        assertEquals("SendTicketSuccessFragment", shownDialog())
    }

    /** Job 46: the booking form opens from the card, its passport row under its own title; sent with its fields empty, it points at the first missing one and books nothing. */
    @Test
    fun bookingFormChecksEmptyFields() {
        openCard()
        answer("v2/lkuser/personal-data", "{}")
        card.presenter.onBookingClick(false)
        settle()
        val form = card.dialog<EstateBookingFragment>()!!
        val shown = texts(form.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Паспорт", "Серия", "Номер")))
        val commands = form.presenter.commands(EstateBookingView::class.java)
        val before = commands.size
        form.presenter.onBookingClick()
        settle()
        val scroll = commands.drop(before).last { it.first == "scrollToPosition" }
        assertEquals("Surname", scroll.second[0]!!.javaClass.simpleName)
        assertTrue(sent("v1/reservation").isEmpty())
    }

    /** Job 47: the card's shown feedback row opens the form; a reported problem is sent about this object with the chosen problem. */
    @Test
    fun reportsProblem() {
        openCard()
        answer("v1/object-feedback/send-to-acm", "{\"success\":true}")
        val row = card.requireView().findViewById<android.view.View>(R.id.estateFeedbackView)
        assertEquals(android.view.View.VISIBLE, row.visibility)
        row.performClick()
        settle()
        val form = card.dialog<EstateFeedbackFragment>()!!
        form.presenter.onSendClick(EstateProblemUi(7, "Объект продан", EstateFeedbackByProblem(false, true)), null, "Уже продан")
        settle()
        val body = JSONObject(sent("v1/object-feedback/send-to-acm").single().body.readUtf8())
        assertEquals(1001L, body.getLong("object_id"))
        assertEquals(7L, body.getLong("problem_id"))
    }

    /** Job 48: a guest's note is written in the editor the card opens and kept on the device for the object. */
    @Test
    fun addsNote() {
        openCard()
        card.presenter.onAddNoteClick()
        settle()
        card.dialog<NoteEditFragment>()!!.presenter.onReadyClick("Позвонить в пятницу")
        settle()
        val note = scope.getInstance(NoteInteractor::class.java).findNoteByObjectId(1001, NoteType.ESTATE).blockingGet()
        assertEquals("Позвонить в пятницу", (note as Note.Content).text)
    }

    /** Job 49: the card's favourite button keeps a guest's favourite on the device. */
    @Test
    fun addsToFavourites() {
        openCard()
        card.presenter.onFavoriteClick(false, R.id.coordinator)
        settle()
        assertTrue(scope.getInstance(FavoriteInteractor::class.java).getByEstateId(1001).blockingFirst())
    }

    /** Job 50: the title check asks a guest to sign in first. */
    @Test
    fun egrnAsksGuestToSignIn() {
        openCard()
        card.presenter.onEgrnClick()
        settle()
        assertEquals("AuthorizationFragment", shownDialog())
    }

    /** Job 51: the house's sales open their own screen, which asks for the sold neighbours. */
    @Test
    fun opensHomeSales() {
        openCard()
        answer("v2/objects/1001/sold-neighbors", "[]")
        card.presenter.showMoreHomeSales()
        settle()
        assertEquals("HomeSalesFragment", tabs.shownInTab().javaClass.simpleName)
        assertTrue(sent("v2/objects/1001/sold-neighbors").isNotEmpty())
    }

    /** Job 52: the card counts the view, then shows the views the metrics host gives. */
    @Test
    fun showsViewsCount() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3") // set on every device
        answerRaw("countme", """{"emuuid":"u-1"}""")
        val commands = openCard().presenter.commands(EstateView::class.java)
        assertTrue(sent("countme").single().path!!.contains("oid=1001"))
        assertEquals(listOf(ObjectViewsCount(1001, 42)), commands.args("setViewsCount"))
    }

    /** Job 53: a flat on sale shows the lowest monthly payment the mortgage service computes. */
    @Test
    fun showsMortgagePayment() {
        @Suppress("UNCHECKED_CAST")
        (scope.getInstance(Box::class.java, "com.core.models.di.RelatedCitiesSpaceBox") as Box<RelatedCitiesSpaceEntity>)
            .put(RelatedCitiesSpaceEntity(riesId = 1))
        answerRaw("?method=getMinPay", "{\"data\":45230.6}")
        val commands = openCard().presenter.commands(EstateView::class.java)
        val payment = commands.args("showMortgagePayment")!![0] as String
        assertTrue(payment, payment.contains("45") && payment.contains("231"))
    }

    companion object {
        const val SPECIALIST = """{"id":"301","fio":"Петрова Анна Сергеевна","phone_for_mobile":"79990003344","city_id":"1",
            "work_status":"1","user_status":"active"}"""
    }
}
