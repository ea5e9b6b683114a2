package com.veltario.client.jobs.search

import android.os.Looper
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.View
import com.core.models.data.city.CityEntity
import com.core.models.data.control.RoomsCountSegments
import com.core.models.data.coordinates.LatLng
import com.core.models.data.estate.FilterOptionsVisibilityEntity
import com.core.models.data.estate.list.CottageVillagesByObjectParameters
import com.core.models.data.estate.list.DefaultEstateListParameters
import com.core.models.data.estate.list.EstateListByRecommendationsParameters
import com.core.models.mnemonics.estate.TenantAction
import com.dratatix.KeyValueStorage
import com.fenritro.selector.SelectorFragment
import com.quararo.map.ui.MapView
import com.veltario.client.R
import com.veltario.client.features.bottomtabs.BottomTabs
import com.veltario.client.features.bottomtabs.BottomTabsFragment
import com.veltario.client.features.compareobjects.CompareObjectsFragment
import com.veltario.client.features.estatelist.EstateListFragment
import com.veltario.client.features.historysearch.SearchHistoryFragment
import com.veltario.client.features.historysearch.save.SaveHistoryFragment
import com.veltario.client.features.map.search.ClientSearchMapFragment
import com.veltario.client.features.subscription.list.SavedHistoriesListFragment
import com.veltario.client.featuresold.searchfilter.SearchFilterFragment
import com.veltario.client.navigation.BottomTabsScreen
import com.veltario.client.navigation.CompareObjectsScreen
import com.veltario.client.navigation.EstateListScreen
import com.veltario.client.navigation.SavedHistoriesListScreen
import com.veltario.client.navigation.SearchFilterScreen
import com.veltario.client.navigation.SearchMapScreen
import com.veltario.client.testing.AppJobTest
import com.veltario.filter.SearchFilterInteractor
import com.veltario.selectarea.SearchSelectAreaFilterFragment
import com.yandex.mapkit.map.PolygonMapObject
import io.objectbox.Box
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Area 3, search, lists and maps: jobs 27-39 of shared/jobs.md. */
class SearchJobsTest : AppJobTest() {

    @Suppress("UNCHECKED_CAST")
    private fun <T> box(name: String) = scope.getInstance(Box::class.java, "com.core.models.di.$name") as Box<T>

    private fun dump(label: String, shown: List<String>) =
        println("$label SENT " + requests.map { it.method + " " + it.path } + "\nSHOWN $shown")

    /** Job 27: the search tab's filter counts its filter's objects (v2/objects?count=1) and shows the count on its button. */
    @Test
    fun filterShowsLiveCount() {
        answer("v2/objects?count=1", """{"count":"7"}""")
        val fragment = open<SearchFilterFragment>(SearchFilterScreen())
        val shown = texts(fragment.requireView())
        dump("27", shown)
        assertTrue(shown.toString(), shown.any { it.contains("7") })
    }

    /**
     * Filter-change rules (SearchFilterPresenter.transformFilter): in a city that sells only cottages the
     * filter turns to cottages, and a chosen rent is put back to sale; the count is asked for that filter.
     */
    @Test
    fun filterKeepsToWhatTheCityOffers() {
        box<FilterOptionsVisibilityEntity>("FilterOptionsVisibilityBox").put(FilterOptionsVisibilityEntity(
            cityId = 1, classCottages = true, streetFlats = true, actionRent = false, classFlats = false, streetOffices = true,
            classGarages = false, houseFlats = true, houseCottages = true, houseOffices = true, streetCottages = true, classJk = false,
            classOffices = false, actionSale = true, actionLease = false, actionBuy = true))
        answer("v2/objects?count=1", """{"count":"3"}""")
        val fragment = open<SearchFilterFragment>(SearchFilterScreen())
        fragment.searchFilterPresenter.onTenantActionSelected(TenantAction.RENT)
        settle()
        val filters = sent("v2/objects?count=1").map { it.requestUrl!!.queryParameter("filter")!! }
        assertEquals("the rent choice is put back to sale", filters.first(), filters.last())
        assertTrue(filters.last(), filters.last().contains("""["=", "class", "cottages"]"""))
    }

    /** Job 30: "builder" in the filter opens the selector, which lists the city's builders (v1/catalogs/builders/list). */
    @Test
    fun builderSelectorListsDevelopers() {
        answer("v2/objects?count=1", """{"count":"0"}""")
        answer("v1/catalogs/builders/list", """{"list":[{"id":12,"name":"СтройИнвест"}]}""")
        val filter = open<SearchFilterFragment>(SearchFilterScreen())
        filter.searchFilterPresenter.onBuilderClick()
        settle()
        val selector = filter.dialog<SelectorFragment>()!!
        val shown = texts(selector.requireView())
        dump("30", shown)
        assertTrue(shown.toString(), shown.any { it.contains("СтройИнвест") })
    }

    /**
     * Job 31: on the select-area map, centred on the filter's city, the draw control takes a finger's path (down, moves,
     * up) as the hull of its points, shows it and, once confirmed, counts the filter again within it (ST_CONTAINS).
     */
    @Test
    fun drawnAreaNarrowsTheFilter() {
        val tyumen = box<CityEntity>("CityBox").put(CityEntity(title = "Тюмень", coordinates = LatLng(57.15f, 65.53f)))
        scope.getInstance(SearchFilterInteractor::class.java).applyNewCity(tyumen)
        answer("v2/objects?count=1", """{"count":"2"}""")
        val filter = open<SearchFilterFragment>(SearchFilterScreen())
        filter.searchFilterPresenter.onSelectAreaClick()
        settle()
        val area = filter.dialog<SearchSelectAreaFilterFragment>()!!
        area.requireView().findViewById<View>(R.id.draw_button).performClick()
        val map = area.requireView().findViewById<MapView>(R.id.map)
        val (x, y) = map.width / 2f to map.height / 2f
        // a diamond of 20 px around the centre
        listOf(ACTION_DOWN to (-20f to 0f), ACTION_MOVE to (0f to -20f), ACTION_MOVE to (20f to 0f), ACTION_MOVE to (0f to 20f),
            ACTION_UP to (-20f to 0f)).forEach { (action, d) ->
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x + d.first, y + d.second, 0))
        }
        settle()
        val shown = texts(area.requireView())
        assertEquals(shown.toString(), 1, map.map.getMapObjectLayer("area")!!.children.filterIsInstance<PolygonMapObject>().size)
        area.presenter.onDoneClick()
        settle()
        val last = sent("v2/objects?count=1").last().requestUrl!!.queryParameter("filter")!!
        println("31 MAP ${map.width}x${map.height} ${map.map.cameraPosition.target} SHOWN $shown LAST $last")
        val ring = Regex("""ST_CONTAINS", \["la", "lo"], "([^"]*)""").find(last)!!.groupValues[1].split(", ")
        assertEquals(last, 5, ring.size)
        assertTrue(last, ring.all { it.split(",").let { (la, lo) -> la.toFloat() in 57.13f..57.17f && lo.toFloat() in 65.49f..65.57f } })
    }

    /**
     * Job 32: two rooms chosen on the search tab's filter, the search opens the estate list, which asks v2/objects for
     * the filter's first page with that room count and shows the objects. The answers are held until the empty list
     * has been laid out, as when they come over a network.
     */
    @Test
    fun estateListShowsFilteredObjects() {
        answer("v2/objects?count=1", """{"count":"1"}""")
        answer("v2/objects", "[$ESTATE]")
        val tabs = open<BottomTabsFragment>(BottomTabsScreen(BottomTabs.SEARCH, true))
        val shownInTab = { tabs.currentTabFragment!!.childFragmentManager.findFragmentById(R.id.container)!! }
        val filter = shownInTab() as SearchFilterFragment
        filter.searchFilterPresenter.onRoomsChanged(listOf(RoomsCountSegments.TWO))
        val network = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { network }
        filter.searchFilterPresenter.onSearch()
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            network.triggerActions()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val fragment = shownInTab() as EstateListFragment
        val shown = texts(fragment.requireView())
        dump("32", shown)
        val page = sent("v2/objects?").first { it.requestUrl!!.queryParameter("count") == null }.requestUrl!!
        assertEquals("15", page.queryParameter("limit"))
        assertTrue(page.queryParameter("filter"), page.queryParameter("filter")!!.contains("""["IN", "rooms_count", ["2"]]"""))
        assertTrue(shown.toString(), shown.any { it.contains("ул. Республики, 120") })
    }

    /** Job 33: the search map loads the filter's coordinates (v2/objects, select la/lo/price), then a cluster's objects. */
    @Test
    fun searchMapLoadsCoordinatesAndCluster() {
        answer("v2/objects", "[$ESTATE]")
        val fragment = open<ClientSearchMapFragment>(SearchMapScreen(DefaultEstateListParameters()))
        val coordinates = sent("v2/objects?").map { it.requestUrl!!.queryParameter("select").orEmpty() }
        val shown = texts(fragment.requireView())
        dump("33", shown)
        assertTrue(coordinates.toString(), coordinates.any { it.contains("la") && it.contains("mobile_price") })
    }

    /** Job 34: "my searches" on the filter opens the search history, which asks the signed-in client's recent searches. */
    @Test
    fun searchHistoryListed() {
        answer("v2/objects?count=1", """{"count":"0"}""")
        answer("v2/lkuser/search/all", "[]")
        answer("v2/lkuser", PROFILE)
        signIn(scope)
        val filter = open<SearchFilterFragment>(SearchFilterScreen())
        filter.searchFilterPresenter.onSearchHistoryClick(false)
        settle()
        println("34 SENT " + requests.map { it.method + " " + it.path } + " DIALOG " + filter.dialog<SearchHistoryFragment>())
        val asked = sent("v2/lkuser/search/all").single().requestUrl!!
        assertEquals("0", asked.queryParameter("offset"))
    }

    /** Job 35: "subscribe" on the list opens the save dialog; saving posts the search with notifications on. */
    @Test
    fun subscribeSavesTheSearch() {
        answer("v2/lkuser/search/saved?", """{"count":"1"}""")
        answer("v2/lkuser/search/saved", """{"subcribe_is_already_exist":false,"result":true,"id":5}""")
        answer("v2/lkuser", PROFILE)
        answer("v2/objects?count=1", """{"count":"0"}""")
        answer("v2/objects", "[]")
        signIn(scope)
        val list = open<EstateListFragment>(EstateListScreen(DefaultEstateListParameters()))
        list.presenter.onSubscribeClick()
        settle()
        val dialog = list.dialog<SaveHistoryFragment>()!!
        dialog.presenter.onSaveClick(true, false)
        settle()
        val posted = sent("v2/lkuser/search/saved").filter { it.method == "POST" }.map { it.body.readUtf8() }
        println("35 POSTED $posted")
        assertTrue(posted.toString(), posted.single().contains("notif"))
    }

    /** Job 36: the saved searches list asks the signed-in client's saved searches. */
    @Test
    fun savedSearchesListed() {
        answer("v2/lkuser/search/saved", "[]")
        answer("v2/lkuser", PROFILE)
        signIn(scope)
        val fragment = open<SavedHistoriesListFragment>(SavedHistoriesListScreen())
        dump("36", texts(fragment.requireView()))
        assertTrue(requests.map { it.path }.toString(), sent("v2/lkuser/search/saved").any { it.method == "GET" })
    }

    /** Job 36, its check: the saved searches list answered with an error shows its error stub. */
    @Test
    fun savedSearchesErrorShowsStub() {
        answer("v2/lkuser/search/saved", """{"message":"fail"}""", 500)
        answer("v2/lkuser", PROFILE)
        signIn(scope)
        val fragment = open<SavedHistoriesListFragment>(SavedHistoriesListScreen())
        val shown = texts(fragment.requireView())
        assertTrue(shown.toString(), shown.contains(app.getString(com.veltario.client.R.string.shared_error_service)))
    }

    /** Job 38: the recommendations list asks the count and the objects for the visitor's metrics uuid and shows them. */
    @Test
    fun recommendationsListed() {
        scope.getInstance(KeyValueStorage::class.java).putString("UUID", "u-1")
        answer("v1/metric/get-count-recommendations/u-1", """{"sale":1,"lease":0}""")
        answer("v1/metric/get-recommendations/u-1", "[$ESTATE]")
        val fragment = open<EstateListFragment>(EstateListScreen(EstateListByRecommendationsParameters(title = null)))
        val shown = texts(fragment.requireView())
        dump("38", shown)
        assertTrue(shown.toString(), shown.any { it.contains("Республики") })
    }

    /** Job 38: smart recommendations that failed to load are asked for again by the next list, not served empty from the cache. */
    @Test
    fun failedSmartRecommendationsAreAskedAgain() {
        scope.getInstance(KeyValueStorage::class.java).putString("UUID", "u-1")
        answer("v1/metric/get-count-recommendations/u-1", """{"sale":1,"lease":0}""")
        answer("v1/metric/get-recommendations/u-1", "[$ESTATE]")
        answerRaw("api/recommendations", "", 503)
        open<EstateListFragment>(EstateListScreen(EstateListByRecommendationsParameters(title = null)))
        answer("api/recommendations", """{"flats":[15]}""")
        open<EstateListFragment>(EstateListScreen(EstateListByRecommendationsParameters(title = null)))

        assertEquals(2, sent("api/recommendations?uid=u-1").size)
    }

    /** Job 39: builders' cottage villages near an object: the object is read, then v2/newcottages is asked and shown. */
    @Test
    fun cottageVillagesNearAnObject() {
        answer("v2/newcottages?count=1", """{"count":"1"}""")
        answer("v2/newcottages", "[$VILLAGE]")
        answer("v2/objects", "[$ESTATE]")
        val fragment = open<EstateListFragment>(EstateListScreen(CottageVillagesByObjectParameters(objectId = 1001, count = 1, cityId = 1)))
        val shown = texts(fragment.requireView())
        dump("39", shown)
        assertTrue(shown.toString(), shown.any { it.contains("Лесной") })
    }

    /** Job 37: the comparison asks the signed-in client's compare list and shows its objects. */
    @Test
    fun compareShowsComparedObjects() {
        answer("v2/objects/compare-object-list", """[{"object_id":1001,"class":"flats","is_active":true,"object":$ESTATE}]""")
        answer("v2/lkuser", PROFILE)
        signIn(scope)
        val fragment = open<CompareObjectsFragment>(CompareObjectsScreen())
        val shown = texts(fragment.requireView())
        dump("37", shown)
        assertTrue(shown.toString(), shown.any { it.contains("Республики") })
    }
}
