/*
 * Runs FavoriteRepository against a MockWebServer. Three queued responses answer an add, a remove
 * and a count request, in that order. The test then takes the three recorded requests back in the
 * same order and checks method, path and JSON body. The count response is turned into filter
 * options and compared pair by pair. The repository's two boxes and two other dependencies are
 * placeholders that these profile calls are not meant to reach: a Box allocated without a
 * constructor and proxies that throw on any method.
 */
package com.veltario.client.data.favorite

import com.core.models.mnemonics.filterOptions.favorite.FavoriteFilterOption
import com.core.stuffs.resources.ResourceManager
import com.google.gson.Gson
import com.veltario.client.testing.AppTestRunner
import io.objectbox.Box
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

/** A signed-in user's favourite: added to and removed from the profile, then counted per filter option. */
@RunWith(AppTestRunner::class)
class FavoriteRepositoryTest {
    /**
     * The server starts while the field initializes, before http below reads its URL. JUnit
     * creates a new instance per test, so each test gets its own server, which tearDown shuts
     * down.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * The converter and the Rx call adapter let the repository's calls return the Completable and
     * Single values the test blocks on.
     */
    private val http = Http.Builder(OkHttpClient(), server.url("/").toString())
        .plus(EtagiGsonConverterFactory.create(Gson()))
        .plus(RxJava2CallAdapterFactory.create())
        .build()
    /**
     * The constructor arguments are, in order: http, resources, two boxes, and two further
     * dependencies built as throwing proxies.
     */
    private val repository = FavoriteRepository(
        http, ResourceManager(RuntimeEnvironment.getApplication()), unopenedBox(), unopenedBox(), unused(), unused()
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun favouriteIsAddedAndRemovedInTheProfileAndTheCountFeedsTheFilterOptions() {
        // MockWebServer hands out responses in enqueue order, so the two success bodies answer the
        // add and the remove, and the count body answers the third call.
        repeat(2) { server.enqueue(MockResponse().setBody("""{"data": {"success": true}}""")) }
        server.enqueue(MockResponse().setBody("""{"data": {"sale": {"active": 2, "inactive": 1}, "lease": {"active": 3}}}"""))

        // blockingAwait makes each request finish before the next one starts, which keeps the
        // order of received requests equal to the order of calls.
        repository.addInProfile(5, "flats", null).blockingAwait()
        repository.removeFromProfile(5, "flats").blockingAwait()
        // The count maps to sale active 2, sale inactive 1 and lease active 3; lease inactive is
        // absent from the response and becomes 0, so ALL is 2 + 1 + 3 + 0 = 6.
        val options = repository.getFavoriteObjectsCount().blockingGet().toFavoriteOptionsList()

        // takeRequest returns requests in the order the server received them, so the first is the
        // add.
        val add = server.takeRequest()
        assertEquals("PUT /v2/lkuser/favorites", "${add.method} ${add.path}")
        assertEquals("""{"favorites":[{"oid":5,"class":"flats"}]}""", add.body.readUtf8())
        val remove = server.takeRequest()
        assertEquals("DELETE /v2/lkuser/favorites", "${remove.method} ${remove.path}")
        assertEquals("""{"oid":5,"class":"flats"}""", remove.body.readUtf8())
        assertEquals("/v2/lkuser/favorites/count", server.takeRequest().path)
        // ALL is the sum; a count the server leaves out is 0
        assertEquals(
            listOf(
                FavoriteFilterOption.ALL to 6, FavoriteFilterOption.ACTIVE_SALE to 2,
                FavoriteFilterOption.ACTIVE_LEASE to 3, FavoriteFilterOption.INACTIVE_SALE to 1,
                FavoriteFilterOption.INACTIVE_LEASE to 0,
            ),
            options.map { it.key to it.value }
        )
    }

    /** A box these profile calls never touch: made without a store (ObjectBox has no Arm library). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unopenedBox(): Box<T> {
        // sun.misc.Unsafe is reached by reflection, through its private static field theUnsafe.
        val unsafeClass = Class.forName("sun.misc.Unsafe")
        val unsafe = unsafeClass.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance creates the Box without calling any constructor, so every field keeps
        // its default value (null, 0 or false).
        return unsafeClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, Box::class.java) as Box<T>
    }

    /**
     * Builds a JDK dynamic proxy for T whose every method throws UnsupportedOperationException
     * with the method's name, so any call that reaches it fails the test. T must be an interface,
     * because Proxy can only implement interfaces.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T
}
