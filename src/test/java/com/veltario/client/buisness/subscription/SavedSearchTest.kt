/*
 * Exercises SavedHistoryRepository's createInNetwork and updateInNetwork against a MockWebServer,
 * using a flats filter for one city and a cached search with id 7. The repository gets two Box
 * objects built without a store, SharedPreferences-backed storage, an Http client and three
 * proxies that throw on any call. It also gets a SearchHistoryRepository proxy: getByIdFromCache
 * returns the cached entry, and putInCache records its argument. Each test enqueues replies, calls
 * the repository and then reads the recorded requests.
 */
package com.veltario.client.buisness.subscription

import android.content.Context
import com.core.models.data.filter.Address
import com.core.models.data.filter.City
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.resources.ResourceManager
import com.dratatix.KeyValueStorage
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.veltario.client.data.network.subscription.toSaveSearchRequest
import com.veltario.client.data.subscription.SavedHistoryRepository
import com.veltario.client.data.subscription.SearchHistoryIsExistsException
import com.veltario.client.testing.AppTestRunner
import com.veltario.filter.SearchFilter
import com.veltario.searchhistory.SearchHistoryRepository
import com.veltario.searchhistory.data.SearchHistory
import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Single
import network.Http
import network.extensions.RxJava2CallAdapterFactory
import network.extensions.etagi.EtagiGsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import java.util.Date

/** A signed-in user's subscriptions: a search saved (once), its alerts switched and the subscription dropped. */
@RunWith(AppTestRunner::class)
class SavedSearchTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer().apply { start() }
    private val filter = SearchFilter(`class` = EstateClass.FLATS, address = Address(city = City(1, "Казань")))
    /**
     * Both flags start true, so the test can see updateInNetwork turn them off.
     */
    private val cached = SearchHistory(7, Date(0), filter, notificationEnabled = true, isSaved = true)
    /**
     * This list is filled only when the repository subscribes to the Completable that putInCache
     * returns, because fromAction runs on subscription.
     */
    private val putInCache = mutableListOf<SearchHistory>()

    private val repository = SavedHistoryRepository(
        unopenedBox(), unopenedBox(),
        KeyValueStorage(context.getSharedPreferences("veltario", Context.MODE_PRIVATE)),
        Http.Builder(OkHttpClient(), server.url("/").toString())
            .plus(EtagiGsonConverterFactory.create(Gson()))
            .plus(RxJava2CallAdapterFactory.create())
            .build(),
        unused(), unused(), unused(),
        Proxy.newProxyInstance(SearchHistoryRepository::class.java.classLoader, arrayOf(SearchHistoryRepository::class.java)) { _, method, args ->
            when (method.name) {
                "getByIdFromCache" -> Single.just(cached)
                "putInCache" -> Completable.fromAction { putInCache += args[0] as SearchHistory }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as SearchHistoryRepository,
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun searchSavedFromTheResultsGoesAsAListWithAlertsOnAndADuplicateIsRefused() {
        // Replies are served in enqueue order. The first, with subcribe_is_already_exist false,
        // lets the save succeed; the second, with true, makes the repeat fail.
        server.enqueue(MockResponse().setBody("""{"data": {"subcribe_is_already_exist": false, "result": "ok", "id": 3}}"""))
        server.enqueue(MockResponse().setBody("""{"data": {"subcribe_is_already_exist": true, "result": "ok", "id": 3}}"""))
        val request = filter.toSaveSearchRequest(ResourceManager(context), true)

        repository.createInNetwork(request).blockingAwait()
        // test() records the error in a TestObserver instead of throwing it, as blockingAwait
        // would.
        repository.createInNetwork(request).test().assertError(SearchHistoryIsExistsException::class.java)

        // The first recorded request's body is a JSON array holding exactly one search; single()
        // fails if it holds none or several.
        val sent = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonArray.single().asJsonObject
        assertEquals(true to "flats", sent["notifications"].asBoolean to sent["class"].asString)
    }

    @Test
    fun droppingASubscriptionSendsItsNewTypeAndKeepsTheCachedEntryOtherwise() {
        server.enqueue(MockResponse().setBody("""{"data": {"success": true}}"""))

        // The copy changes the date and turns both flags off.
        repository.updateInNetwork(cached.copy(date = Date(), notificationEnabled = false, isSaved = false)).blockingAwait()

        val put = server.takeRequest()
        assertEquals("PUT /v2/lkuser/search/7", "${put.method} ${put.path}")
        // isSaved false is sent as type history, next to notifications false.
        assertEquals("""{"notifications":false,"type":"history"}""", put.body.readUtf8())
        // The cached entry is written back with the new flags but keeps its original Date(0), not
        // the date passed in.
        assertEquals(listOf(cached.copy(notificationEnabled = false, isSaved = false)), putInCache)
    }

    /** A box these network calls never touch: made without a store (ObjectBox has no Arm library). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unopenedBox(): Box<T> {
        val unsafeClass = Class.forName("sun.misc.Unsafe")
        val unsafe = unsafeClass.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // The unchecked cast is needed because Box::class.java has no type argument.
        // allocateInstance skips the constructor, so every field keeps its JVM default.
        return unsafeClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, Box::class.java) as Box<T>
    }

    /**
     * Proxy.newProxyInstance accepts only interfaces, so T must be one; every call throws
     * UnsupportedOperationException naming the method.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T
}
