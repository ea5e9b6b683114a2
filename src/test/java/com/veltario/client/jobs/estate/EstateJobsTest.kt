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

/** Area 4, the estate object card: jobs 41-44, 46, 48, 50, 51 of shared/jobs.md (40, 45, 47, 49, 52, 53: see the report). The card opens in the search tab, as a list opens it. */
class EstateJobsTest : AppJobTest() {

    private lateinit var tabs: BottomTabsFragment
    private lateinit var card: EstateFragment

    /** The card of object 1001 forwarded in the search tab, the REST API answering with [estate]. */
    private fun openCard(estate: String = ESTATE): EstateFragment {
        answer("v2/objects/1001/similar", "[]")
        answer("v2/objects", "[$estate]")
        answerRaw("api?", """[{"CountAll":42,"UniqUsers":7}]""")
        scope.getInstance(OnboardingRepository::class.java).saveStatusShowed()
        tabs = open(BottomTabsScreen(BottomTabs.SEARCH, false))
        scope.getInstance(FragmentRouter::class.java).forward(EstateScreen(1001))
        settle()
        card = tabs.shownInTab() as EstateFragment
        return card
    }

    private fun shownDialog(): String? =
        tabs.childFragmentManager.fragments.lastOrNull { it is DialogFragment }?.javaClass?.simpleName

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

    /** Job 44: share hands the object's link to the system, the map and electronic registration open their screens. */
    @Test
    fun quickActions() {
        openCard()
        val commands = card.presenter.commands(EstateView::class.java)
        card.presenter.onShareClick("https://realty.example/realty/1001/")
        assertEquals(listOf("https://realty.example/realty/1001/"), commands.args("shareLink"))
        card.presenter.onMapClick()
        settle()
        assertEquals("EstateMapFragment", tabs.shownInTab().javaClass.simpleName)
        card.presenter.onElectronicRegistrationClick()
        settle()
        assertEquals("ElectronicRegistrationFragment", tabs.shownInTab().javaClass.simpleName)
    }

    /** Job 46: the booking form opens from the card; sent with its fields empty, it points at the first missing one and books nothing. */
    @Test
    fun bookingFormChecksEmptyFields() {
        openCard()
        card.presenter.onBookingClick(false)
        settle()
        val form = card.dialog<EstateBookingFragment>()!!
        val commands = form.presenter.commands(EstateBookingView::class.java)
        form.presenter.onBookingClick()
        settle()
        assertEquals("scrollToPosition", commands.last().first)
        assertTrue(sent("v1/reservation").isEmpty())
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
}
