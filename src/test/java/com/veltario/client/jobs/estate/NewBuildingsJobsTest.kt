package com.veltario.client.jobs.estate

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView
import com.core.models.data.filter.Range
import com.core.stuffs.data.Point
import com.veltario.client.R
import com.veltario.client.buisness.onboarding.OnboardingRepository
import com.veltario.client.features.bottomtabs.BottomTabs
import com.veltario.client.features.bottomtabs.BottomTabsFragment
import com.veltario.client.features.bottomtabs.BottomTabsPresenter
import com.veltario.client.features.bottomtabs.ForwardScreen
import com.veltario.client.features.newcomplex.NewComplexFragment
import com.veltario.client.jobs.search.PROFILE
import com.veltario.client.jobs.search.signIn
import com.veltario.client.jobs.search.texts
import com.veltario.client.navigation.BottomTabsScreen
import com.veltario.client.navigation.GenplanScreen
import com.veltario.client.smartnavigation.FragmentScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.testing.AppJobTest
import com.veltario.objectsui.newcomplex.flatlist.roomfilter.adapter.RoomFilterKeys
import com.veltario.objectsui.newcomplex.genplan.GenplanFragment
import com.veltario.objectsui.newcomplex.genplan.GenplanView
import com.veltario.objectsui.newcomplexold.flatlist.roomfilter.RoomFilterFragment
import com.veltario.uikit.interactivegp.provider.NewHouseLand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * Area 5, new buildings: jobs 55-64 of shared/jobs.md. The card opens in the search tab as a link to
 * a complex opens it (BottomTabsPresenter.navigateToNextScreen); its screens forward on the tab's router.
 */
class NewBuildingsJobsTest : AppJobTest() {

    private lateinit var tabs: BottomTabsFragment

    /** Moxy keeps attached views weakly: the recorders are held here for the test's length. */
    private val recorders = mutableListOf<Any>()

    /** The paths asked, for failure messages. */
    private fun asked() = requests.map { it.method + " " + it.path }.toString()

    private fun openTabs() {
        scope.getInstance(OnboardingRepository::class.java).saveStatusShowed()
        tabs = open(BottomTabsScreen(BottomTabs.SEARCH, false))
    }

    /** The screen on top of the search tab. */
    private fun shown(): Fragment = tabs.currentTabFragment!!.childFragmentManager.findFragmentById(R.id.container)!!

    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> forward(screen: FragmentScreen): F {
        scope.getInstance(FragmentRouter::class.java).forward(screen)
        settle()
        return shown() as F
    }

    /** The dialog last shown anywhere in the activity. */
    private fun dialog(): DialogFragment? {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(tabs.requireActivity().supportFragmentManager).lastOrNull { it is DialogFragment } as? DialogFragment
    }

    /** The view state's commands, as Moxy replays them to a view attached now and sends them after. */
    private fun <V : MvpView> MvpPresenter<V>.commands(view: Class<V>): MutableList<Pair<String, List<Any?>>> {
        val calls = java.util.concurrent.CopyOnWriteArrayList<Pair<String, List<Any?>>>()
        @Suppress("UNCHECKED_CAST")
        val recorder = Proxy.newProxyInstance(view.classLoader, arrayOf(view)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "recorder"
                else -> { calls.add(method.name to (args?.toList() ?: emptyList())); null }
            }
        } as V
        recorders.add(recorder)
        attachView(recorder)
        return calls
    }

    private fun List<Pair<String, List<Any?>>>.args(name: String): List<Any?>? = lastOrNull { it.first == name }?.second

    /** The card of complex 201, opened as a link to it opens it in the search tab. */
    private fun openCard(houses: String = "[]"): NewComplexFragment {
        answer("v2/newcomplexes/201/filepd", "[]")
        answer("v2/newcomplexes/201/gp", houses)
        answer("v2/newcomplexes/201/actions", "[]")
        answer("v2/newcomplexes/201/build-photo", "{}")
        answer("v2/newcomplexes", "[$COMPLEX]")
        answer("v2/newhouses/flats", "[$FLAT]")
        answer("v1/feedback/2/201/recent-posts", """{"count":0,"is_marked_post":false,"is_passed_newcomplex":false,"marks":[],"posts":[]}""")
        answer("v1/feedback/2/201/marks", "[]")
        answer("v1/feedback/2/201/posts", "[]")
        openTabs()
        scope.getInstance(BottomTabsPresenter::class.java).navigateToNextScreen(ForwardScreen.NewComplexScreen(201), 0)
        settle()
        return shown() as NewComplexFragment
    }

    /** Job 55: the card asks v2/newcomplexes for the complex by id and shows its name. */
    @Test
    fun opensNewComplexCard() {
        val card = openCard()
        val filter = sent("v2/newcomplexes?").first().requestUrl!!.queryParameter("filter")!!
        assertTrue(filter, filter.contains("201"))
        // The name's texts whether shown or not: with the test's synchronous schedulers the load ends inside the
        // presenter's init, before the showProgress that follows it there.
        fun all(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it)) }
            else -> emptyList()
        }
        val name = all(card.requireView().findViewById(R.id.newComplexName))
        assertTrue(name.toString(), name.any { it.contains("Северный квартал") })
    }

    /** Job 56: a room group of the card opens the complex's flats list, which asks v2/newhouses/flats. */
    @Test
    fun opensFlatsList() {
        val card = openCard()
        val before = sent("v2/newhouses/flats").size
        card.presenter.onFlatsListClick(1, "ЖК Северный квартал", 1)
        settle()
        assertEquals("FlatListFragment", shown().javaClass.simpleName)
        assertTrue(asked(), sent("v2/newhouses/flats").size > before)
    }

    /** The room filter, opened by the filter icon of the list of the card's flats. */
    private fun openRoomFilter(): DialogFragment {
        openCard().presenter.onFlatsListClick(1, "ЖК Северный квартал", 1)
        settle()
        // the top bar's icons ignore a tap in the first two seconds of the clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        shown().requireView().findViewById<ViewGroup>(R.id.topBarItemsContainer).getChildAt(0).performClick()
        settle()
        return dialog()!!
    }

    /** Job 56: the list's filter icon opens the room filter, its range rows titled by price, area and floor. */
    @Test
    fun opensRoomFilter() {
        val filter = openRoomFilter()
        assertEquals("RoomFilterFragment", filter.javaClass.simpleName)
        val titles = texts(filter.requireView())
        assertTrue(titles.toString(), listOf("По цене", "Площадь", "Этаж").all { t -> titles.any { it.startsWith(t) } })
    }

    /** Job 56: the filter's values reach the list that opened it, which asks for its flats again with them. */
    @Test
    fun roomFilterNarrowsFlatsList() {
        val filter = (openRoomFilter() as RoomFilterFragment).presenter
        filter.onRangeLongChanged(RoomFilterKeys.Floor, Range(16L, null))
        filter.onSearch()
        settle()
        val asked = sent("v2/newhouses/flats?count").last().requestUrl!!.queryParameter("filter")!!
        assertTrue(asked, asked.contains("\"floor\""))
    }

    /** Job 56: rooms that no flat of the complex has give the list's "nothing found", not an error. */
    @Test
    fun emptyRoomsShowNothingFound() {
        val card = openCard()
        answer("v2/newhouses/flats", "[]")
        card.presenter.onFlatsListClick(4, "ЖК Северный квартал", 1)
        settle()
        val shown = texts(shown().requireView())
        assertTrue(shown.toString(), shown.contains("Ничего не найдено") && !shown.contains("Произошла ошибка"))
    }

    /** The card of flat 30001, opened from the complex's list of flats. */
    private fun openFlatCard(): Fragment {
        answer("v2/newhouses/houses-list", """[{"newhouses_id":2011,"gp":"Дом 1","ondeadline":true}]""")
        val card = openCard()
        card.presenter.onFlatsListClick(1, "ЖК Северный квартал", 1)
        settle()
        (shown() as com.veltario.client.features.newcomplex.flatlist.FlatListFragment).presenter
            .onFlatItemClick(com.core.models.data.flat.list.FlatsPreviewUi(30001, "", "", "", "", null, false))
        settle()
        return shown()
    }

    /** Job 57: a flat of the complex's list opens its card, which reads the listed flat and asks for its house. */
    @Test
    fun opensFlatCard() {
        assertEquals("DetailedFlatFragment", openFlatCard().javaClass.simpleName)
        val house = sent("v2/newhouses/houses-list").single().requestUrl!!.queryParameter("filter")!!
        assertTrue(house, house.contains("2011"))
    }

    /** Job 46, a new-build flat: the card's booking opens the booking form for the flat; sent, the booking is asked and its success shown. */
    @Test
    fun booksFlat() {
        answer("v2/lkuser?", PROFILE.replace("\"phone\":", "\"phone_confirm_code\":79990001122,\"phone\":"))
        signIn(scope)
        answer("v2/newhouses/create-task-client", """{"data":{"id":1001}}""")
        val flat = openFlatCard()
        flat.requireView().findViewById<com.veltario.uikit.cards.action.CardActionView>(R.id.booking).decorateButton { performClick() }
        settle()
        val form = dialog() as com.veltario.client.features.tickets.create.CreateTicketFragment
        assertEquals(30001L, (form.params as com.veltario.client.features.tickets.create.CreateBookingParams).objectId)
        form.presenter.onCreateClick("+7 999 000-11-22", null)
        settle()
        assertEquals(asked(), 1, sent("v2/newhouses/create-task-client").size)
        val body = sent("v2/newhouses/create-task-client").single().body.readUtf8()
        assertTrue(body, body.contains("30001"))
        val message = dialog()!!.dialog!!.findViewById<android.widget.TextView>(android.R.id.message).text
        assertEquals("Заявка на бронь отправлена", message.toString())
    }

    private fun openGenplan(): GenplanFragment {
        openTabs()
        return forward(GenplanScreen(server.url("/scheme.png").toString(), 201, false, 23))
    }

    /** Job 58: the general plan asks for the complex's houses in the city with all rooms and hands the scheme its houses. */
    @Test
    fun opensGenplan() {
        answer("v2/newcomplexes/201/gp", GP)
        val genplan = openGenplan()
        val commands = genplan.presenter.commands(GenplanView::class.java)
        assertTrue(asked(), sent("v2/newcomplexes/201/gp").isNotEmpty())
        assertTrue(commands.toString(), commands.any { it.first == "loadScheme" })
    }

    /** Job 58: a house's outline on the scheme (`coords` of the gp route) gives it its mark on the general plan. */
    @Test
    fun genplanMarksHousesByOutline() {
        answer("v2/newcomplexes/201/gp", """[{"newhouses_id":2012,"gp":"Дом 2","coords":[["40","30"],["90","30"],["90","70"],["40","70"]]}]""")
        val commands = openGenplan().presenter.commands(GenplanView::class.java)
        @Suppress("UNCHECKED_CAST")
        val lands = commands.args("loadScheme")?.get(0) as List<NewHouseLand>
        assertEquals(commands.toString(), listOf(2012L to Point(65f, 50f)), lands.map { it.id to it.centerPoint })
    }

    /** Genplan house states: a land shows its info, no land or a cleared marker hides it, a land opens its house's flats. */
    @Test
    fun genplanHouseStates() {
        answer("v2/newcomplexes/201/gp", GP)
        answer("v2/newhouses/flats", "[$FLAT]")
        val genplan = openGenplan()
        val commands = genplan.presenter.commands(GenplanView::class.java)
        val land = NewHouseLand(2011, listOf(Point(1f, 1f)), 3, name = "Дом 1", centerPoint = Point(1f, 1f))
        genplan.presenter.onClickGenplan(land, null, 201)
        assertEquals(listOf(land), commands.args("showInfo"))
        genplan.presenter.onClickGenplan(null, null, 201)
        assertEquals("hideSelection", commands.last().first)
        genplan.presenter.onClickGenplan(land, null, 201)
        genplan.presenter.onMarkerCleared()
        assertEquals("hideSelection", commands.last().first)
        genplan.presenter.onLandClick(land)
        settle()
        assertEquals("FlatListFragment", shown().javaClass.simpleName)
    }

    /** Job 59: the card's map opens the map screen with a marker for each house placed on the map. */
    @Test
    fun opensComplexMap() {
        val card = openCard(GP_ON_MAP)
        card.presenter.onMapClick()
        settle()
        val map = shown() as com.veltario.objectsui.newcomplexmapold.NewComplexMapFragment
        val commands = map.presenter.commands(com.veltario.objectsui.newcomplexmapold.NewComplexMapView::class.java)
        @Suppress("UNCHECKED_CAST")
        val markers = commands.args("showMarkers")?.get(0) as? List<com.quararo.map.view.YandexMapPoint>
        assertEquals(commands.toString() + asked(), listOf(2011L), markers?.map { it.id })
    }

    /** Job 60: construction progress opens its screen, which asks for the build photos. */
    @Test
    fun opensConstructionProgress() {
        val card = openCard()
        val before = sent("v2/newcomplexes/201/build-photo").size
        card.presenter.onConstructionProgressClick()
        settle()
        assertEquals("ConstructionProgressFragment", shown().javaClass.simpleName)
        assertTrue(asked(), sent("v2/newcomplexes/201/build-photo").size > before)
    }

    /** Job 61: the complex's promotions open over the card. */
    @Test
    fun opensPromotions() {
        val card = openCard()
        card.presenter.onActionsClick()
        settle()
        assertEquals("ActionsDiscountFragment", dialog()?.javaClass?.simpleName)
    }

    /** Job 62: all reviews of the complex open their list. */
    @Test
    fun opensReviews() {
        val card = openCard()
        card.presenter.onShowAllFeedbackClick()
        settle()
        assertEquals("ReviewListFragment", shown().javaClass.simpleName)
    }

    private fun openBuilder(): com.veltario.client.features.builder.builderinfo.BuilderInfoFragment {
        answer("v2/builders", BUILDER)
        // The builder's complexes are listed only in cities of the catalog.
        @Suppress("UNCHECKED_CAST")
        val cities = scope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.CityBox") as io.objectbox.Box<com.core.models.data.city.CityEntity>
        val city = cities.put(com.core.models.data.city.CityEntity(title = "Тюмень"))
        answer("v2/newcomplexes?limit=10000", "[" + COMPLEX.replace("\"city_id\":23", "\"city_id\":$city") + "]")
        val card = openCard()
        card.presenter.onShowBuilderInfo(41, "СтройДом")
        settle()
        return shown() as com.veltario.client.features.builder.builderinfo.BuilderInfoFragment
    }

    /** Job 63: the builder's name on the card opens the builder's page: the builder asked by id and described, its complexes asked. */
    @Test
    fun opensBuilderInfo() {
        val builder = openBuilder()
        assertTrue(asked(), sent("v2/builders?filter=%5B%22IN%22%2C%20%22id%22%2C%20%5B41%5D%5D").isNotEmpty())
        assertTrue(asked(), sent("v2/newcomplexes?limit=10000").isNotEmpty())
        val shown = texts(builder.requireView())
        assertTrue(shown.toString() + asked(), shown.any { it.contains("Строит в Тюмени.") })
    }

    /** Job 64: the builder's map shows a marker for each of its complexes. */
    @Test
    fun opensBuilderMap() {
        val builder = openBuilder()
        builder.presenter.onMapClick()
        settle()
        val map = shown() as com.veltario.objectsui.buildermapold.BuilderMapFragment
        val commands = map.presenter.commands(com.veltario.objectsui.buildermapold.BuilderMapView::class.java)
        @Suppress("UNCHECKED_CAST")
        val markers = commands.args("showMarkers")?.get(0) as? List<com.quararo.map.view.YandexMapPoint>
        assertEquals(commands.toString() + asked(), listOf(201L), markers?.map { it.id })
    }

    companion object {
        const val COMPLEX = """{"newcomplex_id":201,"name":"ЖК Северный квартал","city_id":23,"city":"Тюмень","district":"Восточный",
            "street":"Мельникайте","builder":"СтройДом","builder_id":41,"latitude":57.131,"longitude":65.585,"main_photo":"",
            "price_min":4100000,"currency_symbol":"₽","rating":4.6,"percent_ready":70,"description":"Жилой комплекс из двух домов у парка.",
            "deadline_y":2027,"deadline_q":2,"ondeadline":true,"walls":"Монолит","one_room_flats_count":1,"one_room_price_min":4250000,
            "photos":[],"link":"https://realty.example/zhk/201/","has_build_photo":true,"newcomplex_actions_count":1}"""
        const val FLAT = """{"flat_id":"30001","newhouses_id":"2011","newcomplex_id":"201","number":"13","section":"1","section_name":"Секция 1",
            "floor":"3","floors":"17","price":"4250000","status":"active","has_discount":"0","price_discount":"0","rooms":"1","is_studio":"0",
            "square":"25.4","city_id":"23","city":"Тюмень","street":"Мельникайте","house":"11","newcomplex_name":"ЖК Северный квартал",
            "currency_symbol":"₽","is_active":"1","deadline_y":"2027","deadline_q":"2","link":"https://realty.example/zhk/201/flat/30001/","layouts2d":[]}"""
        const val BUILDER = """[{"id":41,"name":"СтройДом","full_name":"ООО СтройДом","active":true,"reservation_days":3,"description":"Строит в Тюмени."}]"""
        const val GP_ON_MAP = """[{"newhouses_id":2011,"gp":"Дом 1","validCount":3,"la":"57.131","lo":"65.585"},{"newhouses_id":2012,"gp":"Дом 2"}]"""
        const val GP = """[{"newhouses_id":2012,"gp":"Дом 2","validCount":2,"deadline_y":2027,"deadline_q":2},
            {"newhouses_id":2011,"gp":"Дом 1","validCount":3,"ondeadline":true}]"""
    }
}
