/*
 * Checks what SearchHistoryInteractorImpl does with a search, using proxy fakes that record each
 * call's name and first argument in calls. sameDayEntry decides whether the repository finds an
 * equal entry from the same day, and authorized decides whether the user is signed in. A guest
 * refreshes or caches entries locally; a signed-in user creates them on the server; a
 * cottage-village search only starts a new search.
 */
package com.veltario.client.buisness.historysearch

import com.core.models.data.filter.Address
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateType
import com.core.stuffs.resources.ResourceManager
import com.quararo.profile.client.ProfileInteractorClient
import com.veltario.client.testing.AppTestRunner
import com.veltario.filter.SearchFilter
import com.veltario.filter.SearchFilterInteractor
import com.veltario.searchhistory.SearchHistoryRepository
import com.veltario.searchhistory.data.SearchHistory
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import java.util.Date

/** A search is recorded in the history: locally for a guest, on the server once signed in, never for villages. */
@RunWith(AppTestRunner::class)
class SearchHistoryInteractorTest {
    /**
     * Calls in order, as method name paired with first argument; the same-day lookup is not
     * recorded.
     */
    private val calls = mutableListOf<Pair<String, Any?>>()
    private var authorized = false
    /**
     * The default error stands for finding no equal entry that day.
     */
    private var sameDayEntry: Single<SearchHistory> = Single.error(NoSuchElementException())

    /**
     * Every repository method except the lookup returns a completed Completable and is recorded.
     */
    private val repository = fake<SearchHistoryRepository> { name, arg ->
        when (name) {
            "getHistoryWithEqualFilterByDay" -> sameDayEntry
            else -> Completable.complete().also { calls += name to arg }
        }
    }
    private val interactor = SearchHistoryInteractorImpl(
        repository,
        fake<SearchFilterInteractor> { name, arg -> calls += name to arg; Unit },
        fake<ProfileInteractorClient> { _, _ -> authorized },
        ResourceManager(RuntimeEnvironment.getApplication()),
    )

    private val kazan = Address(city = com.core.models.data.filter.City(1, "Казань"))
    /**
     * HOUSE_OR_COTTAGE is a combined type; a new entry stores it as its separate types.
     */
    private val houses = SearchFilter(`class` = EstateClass.COTTAGES, types = listOf(EstateType.HOUSE_OR_COTTAGE), address = kazan)

    @Test
    fun guestSearchRefreshesAnEqualEntryOfTheDayOrCachesANewOneWithRealTypes() {
        val start = Date()
        sameDayEntry = Single.just(SearchHistory(7, Date(0), houses))
        // An equal entry from the same day is put back into the cache with its id (7) but a new
        // date.
        interactor.saveSearch(houses).blockingAwait()
        val refreshed = calls.last().second as SearchHistory
        assertEquals(listOf("newSearch", "putInCache"), calls.map { it.first })
        assertEquals(7L, refreshed.id)
        // The refreshed date is no earlier than the test's start, so it was renewed rather than
        // kept at Date(0).
        assertTrue(!refreshed.date.before(start))

        calls.clear()
        sameDayEntry = Single.error(NoSuchElementException())
        interactor.saveSearch(houses).blockingAwait()
        val added = calls.last().second as SearchHistory
        // newSearch receives the filter unchanged, before any expansion of its types.
        assertEquals(houses, calls.first().second)
        // A new entry is cached with id 0.
        assertEquals("putInCache" to 0L, calls.last().first to added.id)
        // The combined type is expanded to HOUSE and COTTAGE in the stored filter.
        assertEquals(listOf(EstateType.HOUSE, EstateType.COTTAGE), added.filter.types)
    }

    @Test
    fun signedInSearchGoesToTheServerAndAVillageSearchIsNotRecorded() {
        authorized = true
        interactor.saveSearch(houses).blockingAwait()
        // Signed in, the entry goes to the repository's create instead of putInCache.
        assertEquals(listOf("newSearch", "create"), calls.map { it.first })

        calls.clear()
        interactor.saveSearch(SearchFilter(address = kazan, isCottageVillage = true)).blockingAwait()
        // For a cottage-village search, nothing reaches the history.
        assertEquals(listOf("newSearch"), calls.map { it.first })
    }

    /** An implementation of [T] answering every call through [answer] (name, first argument). */
    private inline fun <reified T> fake(crossinline answer: (String, Any?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args?.firstOrNull())
        } as T
}
