package com.veltario.client.jobs.account

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.relatedcities.RelatedCitiesSpaceEntity
import com.quararo.profile.client.ProfileInteractorClient
import com.veltario.client.R
import com.veltario.client.features.bottomtabs.BottomTabs
import com.veltario.client.features.bottomtabs.BottomTabsFragment
import com.veltario.client.features.specialistslist.SpecialistsListFragment
import com.veltario.client.features.specialistslist.SpecialistsListViewHolder
import com.veltario.client.features.specialistslist.detail.SpecialistDetailFragment
import com.veltario.client.features.specialistslist.feedback.SpecialistFeedbackFragment
import com.veltario.client.features.specialistslist.feedbackall.SpecialistFeedbackAllReviewsFragment
import com.veltario.client.navigation.BottomTabsScreen
import com.veltario.client.navigation.SpecialistDetailScreen
import com.veltario.client.navigation.SpecialistFeedbackScreen
import com.veltario.client.navigation.SpecialistsListScreen
import com.veltario.client.navigation.TermsOfUseScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.uikit.cards.action.CardActionView
import com.veltario.uikit.ratingbar.RatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import io.objectbox.Box
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder
import java.time.Duration

/** Area 12, specialists: the list, a specialist's profile and reviews, a review, the personal specialist's check at start. */
class SpecialistsJobsTest : AccountJobBase() {

    /** The screen on top of the tab shown (FragmentRouter's forwards land there). */
    private fun inTab(tabs: BottomTabsFragment): Fragment? =
        tabs.currentTabFragment!!.childFragmentManager.findFragmentById(R.id.container)

    /**
     * The bodies of the SPACE calls: each posts to the base path (with the api key) and names its method in
     * the body, whose own "body" is the request as an escaped JSON string.
     */
    private fun spaceBodies(): List<String> = sent("?api_key=").map { it.body.clone().readUtf8() }

    private fun recycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }

    /** The names on the list's rows drawn. */
    private fun rows(list: Fragment): List<String> = recycler(list.requireView())!!.let { rv ->
        (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }.filterIsInstance<SpecialistsListViewHolder>()
            .flatMap { texts(it.itemView) }.filter { it in NAMES }
    }

    /** The staff found by [search] ([found]) as the first page; any later page is answered empty. */
    private fun answerStaff(search: String, found: String) =
        answer("v2/staff?lk=1&search=${URLEncoder.encode(search, "UTF-8").replace("+", "%20")}&limit=15&offset=0", "[$found]")

    /**
     * Job 107: the menu's "contact a specialist" lists the city's specialists; searches typed one after another
     * each show their own rows, and clearing it lists all again; one opens its profile in the tab.
     */
    @Test
    fun job107_theSpecialistsAreListedSearchedAndOneOpensItsProfile() {
        // The list's state reaches the view from ObjectBox's threads: on the main looper, as in the app.
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        val searches = listOf("олег вик" to SMIRNOV, "анна" to PETROVA, "иванов" to "")
        answerStaff("", "$PETROVA,$SMIRNOV")
        searches.forEach { (text, found) -> answerStaff(text, found) }
        answer("v2/staff", "[]")
        val tabs = openScreen<BottomTabsFragment>(BottomTabsScreen(BottomTabs.MENU, true))
        scope.getInstance(FragmentRouter::class.java).forward(SpecialistsListScreen)
        settleUntil { (inTab(tabs) as? SpecialistsListFragment)?.view?.let { "Петрова Анна Сергеевна" in texts(it) } == true }

        val list = inTab(tabs) as SpecialistsListFragment
        val shown = texts(list.requireView())
        assertTrue(shown.toString(), "Петрова Анна Сергеевна" in shown && "Смирнов Олег Викторович" in shown)
        assertEquals("1", sent("v2/staff").first().requestUrl!!.queryParameter("lk"))

        // Each frame runs (the list lays out its rows there) until the rows shown are the search's.
        val search = list.requireView().findViewById<EditText>(com.veltario.uikit.R.id.topBarSearchEditText)
        for ((text, found) in searches + ("" to "$PETROVA,$SMIRNOV")) {
            search.setText(text)
            val names = NAMES.filter { it in found }
            settleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); rows(list) == names }
            assertEquals(text, names, rows(list))
            if (found.isEmpty()) assertTrue(texts(list.requireView()).toString(), "Ничего не найдено" in texts(list.requireView()))
        }

        val rows = recycler(list.requireView())!!.let { rv -> (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) } }
        rows.filterIsInstance<SpecialistsListViewHolder>().first().specialistView.performClick()
        settle()
        assertTrue(inTab(tabs).toString(), inTab(tabs) is SpecialistDetailFragment)
    }

    /** Job 108: a profile shows the specialist and the reviews the SPACE search finds for them. */
    @Test
    fun job108_aSpecialistsProfileShowsTheSpecialistAndTheReviews() {
        answer("v2/staff/301", PETROVA)
        answer("?api_key=", """[{"id":9,"entity":1,"entityId":301,"author":null,"authorId":null,"cityId":23,
            "authorParams":{"name":"Ольга","phone":"79990004455"},"content":"Быстро нашли квартиру","source":4,
            "scores":[{"scoreType":1,"scoreValue":5}],"avgScore":5,"isPublished":true,"isVerified":false,"isDeclined":false,
            "moderation":0,"taskId":null,"createdAt":"2024-03-01T10:00:00.000Z","addedAt":"2024-03-01T10:00:00.000Z","entityCount":1}]""")

        val detail = openScreen<SpecialistDetailFragment>(SpecialistDetailScreen(301))

        val shown = texts(detail.requireView())
        assertTrue(shown.toString(), "Петрова Анна Сергеевна" in shown && "Быстро нашли квартиру" in shown)
        val search = spaceBodies().single { "searchReviews" in it }
        assertTrue(search, search.contains(""""method":"searchReviews"""") && search.contains("""\"entityId\":301"""))

        detail.presenter.onViewAllClick()
        settle()
        val all = shown(SpecialistFeedbackAllReviewsFragment::class.java)!!
        assertTrue(texts(all.requireView()).toString(), "Быстро нашли квартиру" in texts(all.requireView()))
        assertTrue(spaceBodies().last().contains("""\"entityId\":301"""))
    }

    /** Job 109 and its check: an empty review is not sent; a written one is created for the specialist in the app city's space city, and the form closes. */
    @Test
    fun job109_aReviewIsSentForTheSpecialistAndAnEmptyOneIsNot() {
        signedIn(PROFILE.replace(""""personal_manager":0""", """"personal_manager":null"""))
        @Suppress("UNCHECKED_CAST")
        val spaceCity = (scope.getInstance(Box::class.java, "com.core.models.di.RelatedCitiesSpaceBox") as Box<RelatedCitiesSpaceEntity>)
            .put(RelatedCitiesSpaceEntity(riesId = 1))
        answer("?api_key=", """{"id":10}""")
        val feedback = openDialog(SpecialistFeedbackScreen(SpecialistFeedbackFragment.Arguments(301, "", "Петрова Анна Сергеевна",
            "Специалист по недвижимости")), SpecialistFeedbackFragment::class.java)

        feedback.presenter.sendFeedback("", "+7 999 000-11-22", "Петрова Анна Сергеевна", 301, "Иван", 5f)
        settle()
        assertTrue(spaceBodies().none { "createReview" in it })

        feedback.presenter.sendFeedback("Всё понравилось", "+7 999 000-11-22", "Петрова Анна Сергеевна", 301, "Иван", 5f)
        settle()
        val review = spaceBodies().singleOrNull { "createReview" in it } ?: error(requests.map { it.path }.toString())
        assertTrue(review, review.contains(""""method":"createReview"""") && review.contains("""\"entityId\":301""") &&
            review.contains("""\"cityId\":$spaceCity""") && review.contains("Всё понравилось") && review.contains("Иван"))
        assertNull(shown(SpecialistFeedbackFragment::class.java))
    }

    /** Job 109 from the specialist's page: the review card's button opens the review form, whose stars take the rating. */
    @Test
    fun job109_theReviewCardOpensTheFormAndItsStarsRate() {
        answer("v2/staff/301", PETROVA)
        answer("?api_key=", "[]")
        val detail = openScreen<SpecialistDetailFragment>(SpecialistDetailScreen(301))
        detail.requireView().findViewById<CardActionView>(R.id.actionCard).decorateButton { performClick() }

        val stars = shown(SpecialistFeedbackFragment::class.java)!!.requireView().findViewById<RatingBar>(R.id.classicRating)
        stars.getChildAt(8).performClick()
        assertEquals(5f, stars.getRating(), 0f)
    }

    /** Job 111, the check at start: a personal specialist the staff list no longer has is unlinked. */
    @Test
    fun job111_aPersonalSpecialistWhoIsGoneIsUnlinkedAtStart() {
        signedIn(PROFILE.replace(""""personal_manager":0""", """"personal_manager":301"""))
        answerRaw("v2/staff/301", """{"message":"Специалист не найден"}""", 404)
        answer("v2/lkuser/managers", "\"ok\"")

        openScreen<Fragment>(TermsOfUseScreen())

        assertEquals("DELETE", sent("v2/lkuser/managers").single().method)
        assertNull(scope.getInstance(ProfileInteractorClient::class.java).getFromCache().personalManagerId)
    }

    private companion object {
        val NAMES = listOf("Петрова Анна Сергеевна", "Смирнов Олег Викторович")
        const val PETROVA = """{"id":"301","lk_id":"301","type":"realtor","fio":"Петрова Анна Сергеевна","phone_for_mobile":"79990003344",
            "position_name":"Специалист по недвижимости","email":"petrova@realty.example","city_id":"23","city":"Тюмень","photo":"",
            "department":"1","department_name":"Отдел вторичного жилья","office":"101","position":"realtor","is_realtor":"1",
            "experience_year":"6","experience_month":"3","work_status":"working","user_status":"active","user_link":"petrova"}"""
        const val SMIRNOV = """{"id":"302","lk_id":"302","type":"realtor","fio":"Смирнов Олег Викторович","phone_for_mobile":"79990005566",
            "position_name":"Ипотечный брокер","email":"smirnov@realty.example","city_id":"23","city":"Тюмень","photo":"",
            "department":"2","department_name":"Ипотечный центр","office":"101","position":"broker","is_realtor":"0",
            "experience_year":"4","experience_month":"0","work_status":"working","user_status":"active","user_link":"smirnov"}"""
    }
}
