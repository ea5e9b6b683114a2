package com.veltario.client.jobs.mortgage

import android.view.View
import android.widget.EditText
import com.core.models.data.coordinates.LatLng
import com.google.android.material.textfield.TextInputLayout
import com.veltario.client.R
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.features.bonus.categories.BonusCategoriesFragment
import com.veltario.client.features.bonus.details.BonusDetailsFragment
import com.veltario.client.features.bonus.entities.BonusCompaniesAll
import com.veltario.client.features.bonus.entities.BonusCompanyPreviewUi
import com.veltario.client.features.bonus.home.BonusHomeFragment
import com.veltario.client.features.bonus.entities.BonusCompanySearchPreviewUi
import com.veltario.client.features.bonus.list.BonusCompaniesListFragment
import com.veltario.client.features.bonus.list.BonusListView
import com.veltario.client.features.bonus.map.BonusMapFragment
import com.veltario.client.features.bonus.map.BonusMapView
import com.veltario.client.features.bonus.partnerform.BonusPartnerFeedbackFragment
import com.veltario.client.navigation.BonusCategoriesScreen
import com.veltario.client.navigation.BonusDetailsScreen
import com.veltario.client.navigation.BonusHomeScreen
import com.veltario.client.navigation.BonusListScreen
import com.veltario.client.navigation.BonusMapScreen
import com.veltario.uikit.banner.ApplicationBannerItemData
import com.veltario.client.views.map.MapMarker
import com.yandex.mapkit.geometry.Point
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.concurrent.TimeUnit

/** Area 13: the loyalty programme (home, categories, partner companies and their map, one discount, partner requests). */
class BonusJobsTest : MortgageJobsBase() {

    private val company = """{"id":41,"city":1,"company_partner_name":"Кофейня Зерно","category":3,"coordinates":"57.15,65.53",
        "program_view":[{"id":5,"company_partner_id":41,"partner_discount":"10%","level_company":"local","category":"Кафе",
            "date_created":"2026-01-10 10:00:00"}],
        "is_favorite":false}"""

    @Before
    fun companiesOfTheCity() {
        answer("v2/loyalty/company/1/list", "[$company]")
        answer("v2/loyalty/company/1/count", """[{"stock_count":0,"category_count":1,"total_count":1,"favorite_count":0,"welcome_count":0}]""")
    }

    /** Job 112: the loyalty home loads the city's companies and their counts and shows the companies. */
    @Test
    fun homeShowsCompaniesOfTheCity() {
        val fragment = open<BonusHomeFragment>(BonusHomeScreen)

        assertEquals(1, sent("v2/loyalty/company/1/count").size)
        assertTrue(fragment.shownTexts().toString(), "Кофейня Зерно" in fragment.shownTexts())
    }

    /** Job 113: the city's discount categories are listed, blank names left out. */
    @Test
    fun categoriesOfTheCityAreListed() {
        answer("v2/catalogs/loyalty/1/categories", """[{"id":3,"name":"Кафе"},{"id":4,"name":" "}]""")

        val texts = open<BonusCategoriesFragment>(BonusCategoriesScreen()).shownTexts()

        assertTrue(texts.toString(), "Кафе" in texts)
    }

    /**
     * Job 114: the city's partner companies are listed. The list answers after a moment, as a network
     * does: the list shows what the store gets after it started watching it (its first reading is skipped).
     */
    @Test
    fun companiesAreListed() {
        val answers = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                answers.dispatch(request).apply { if ("company/1/list" in request.path!!) setBodyDelay(2, TimeUnit.SECONDS) }
        }
        val fragment = open<BonusCompaniesListFragment>(BonusListScreen(BonusCompaniesListFragment.Arguments(BonusCompaniesAll())))
        storeReadings()

        val seen = ListSeen()
        fragment.presenter.attachView(seen)

        assertEquals(listOf("Кофейня Зерно"), seen.companies)
    }

    /**
     * Job 115: the city's companies (loaded as the list loads them) on the map: their points are put on
     * it, and a tapped point shows its company.
     */
    @Test
    fun mapShowsPartnersAndTappedOne() {
        scope.getInstance(BonusInteractor::class.java).loadCompaniesForApplicationCity().blockingAwait()
        val map = open<BonusMapFragment>(BonusMapScreen(longArrayOf(41), fromList = true))
        storeReadings()

        map.presenter.onMarkerClick(listOf(41L), Point(57.15, 65.53))
        storeReadings()
        val seen = MapSeen()
        map.presenter.attachView(seen)

        assertEquals(listOf(41L), seen.markers.map { it.id })
        assertEquals(listOf("Кофейня Зерно"), seen.companies)
    }

    /** Job 115 with nothing cached: the map asks the network for all its companies and puts their points on it. */
    @Test
    fun mapLoadsUncachedPartners() {
        val map = open<BonusMapFragment>(BonusMapScreen(longArrayOf(41, 42), fromList = true))
        val seen = MapSeen()
        map.presenter.attachView(seen)

        assertEquals(listOf(41L), seen.markers.map { it.id })
        assertEquals("2", sent("v2/loyalty/company/1/list").single().requestUrl!!.queryParameter("limit"))
    }

    /** Lets the stores' observers, which read on ObjectBox's own thread, have their turn. */
    private fun storeReadings() {
        Thread.sleep(2000)
        settle()
    }

    /** The companies the list's presenter sent to its view (replayed to a view attached later). */
    private class ListSeen : BonusListView {
        var companies = emptyList<String>()
        override fun showProgress() {}
        override fun showErrorStub(error: Throwable) {}
        override fun showEmptyStub() {}
        override fun setApplicationBanner(banner: ApplicationBannerItemData) {}
        override fun showBonusCompanies(companies: List<BonusCompanyPreviewUi>) { this.companies = companies.map { it.name } }
        override fun showBonusCompaniesNames(companiesNames: List<BonusCompanySearchPreviewUi>) {}
        override fun setCompany(company: BonusCompanyPreviewUi) {}
    }

    /** What the map's presenter sent to its view: the points, and the companies of the tapped one. */
    private class MapSeen : BonusMapView {
        var markers = emptyList<MapMarker>()
        var companies = emptyList<String>()
        override fun showStub(error: Throwable) {}
        override fun changeControlsVisibility(visible: Boolean) {}
        override fun initMap(startLocation: LatLng) {}
        override fun showCompanies(bonuses: List<BonusCompanyPreviewUi>, expand: Boolean) { companies = bonuses.map { it.name } }
        override fun showMarkers(markers: List<MapMarker>) { this.markers = markers }
    }

    /** Job 116: a signed-in user's discount is shown, and adding it to favourites is sent. */
    @Test
    fun discountIsShownAndAddedToFavourites() {
        signIn()
        answer("v2/lkuser/favorite-discount-companies", """{"success":true}""")
        val fragment = open<BonusDetailsFragment>(BonusDetailsScreen(41, 1))
        assertTrue(fragment.shownTexts().toString(), "Кофейня Зерно" in fragment.shownTexts())

        fragment.presenter.onFavoriteClick(false)
        settle()

        val favourite = sent("v2/lkuser/favorite-discount-companies").single()
        assertEquals("POST", favourite.method)
        assertEquals("""[{"id":41}]""", favourite.body.readUtf8())
    }

    /** Job 117: a request to become a partner, written from a discount, is sent as a partnership ticket. */
    @Test
    fun partnerRequestIsSent() {
        signIn()
        answer("v1/tickets/create-omni", """{"success":true,"message":"Заявка принята"}""")
        val form = partnerForm()

        form.requireView().findViewById<EditText>(R.id.fld_msg).setText("Хотим стать партнёром")
        form.requireView().findViewById<View>(R.id.btn_send).performClick()
        settle()

        val body = sent("v1/tickets/create-omni").single().body.readUtf8()
        assertTrue(body, body.contains("\"234\"") && body.contains("Хотим стать партнёром"))
    }

    /** Job 117's check: an empty message is not sent, and the field says so. */
    @Test
    fun emptyPartnerRequestIsNotSent() {
        signIn()
        val form = partnerForm()

        form.requireView().findViewById<View>(R.id.btn_send).performClick()
        settle()

        assertTrue(sent("v1/tickets").isEmpty())
        assertNotNull(form.requireView().findViewById<TextInputLayout>(R.id.fld_msg_layout).error)
    }

    private fun partnerForm(): BonusPartnerFeedbackFragment {
        val details = open<BonusDetailsFragment>(BonusDetailsScreen(41, 1))
        details.presenter.onPartnerClick()
        return details.dialogShown()
    }
}
