/*
 * Tests two collaborators built on real code. ApplicationCityRepositoryImpl keeps the chosen city
 * id in SharedPreferences through KeyValueStorage and resolves it through a proxy CityRepository
 * that knows a single city. CitiesWithSpaceInteractor sends its check over HTTP to a local
 * MockWebServer and is given the same storage. JUnit creates a new instance for each test method,
 * so every field, including the started server, is new for each test, and tearDown shuts that
 * server down.
 */
package com.veltario.client.features.cityselector

import android.content.Context
import com.core.models.data.city.City
import com.core.models.data.mockup.DEFAULT_CITY
import com.dratatix.KeyValueStorage
import com.google.gson.Gson
import com.quararo.applicationcity.ApplicationCityRepositoryImpl
import com.quararo.applicationupdate.projects.Project
import com.quararo.catalogs.city.CityRepository
import com.veltario.authorizationspace.spaceenabled.CitiesWithEnabledSpaceRepository
import com.veltario.authorizationspace.spaceenabled.CitiesWithSpaceInteractor
import com.veltario.client.testing.AppTestRunner
import network.Http
import network.extensions.RxJava2CallAdapterFactory
import network.extensions.etagi.EtagiGsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** The city chosen in the selector: stored, read back as the app's city, and checked for the "space" platform. */
@RunWith(AppTestRunner::class)
class ChosenCityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val storage = KeyValueStorage(context.getSharedPreferences("veltario", Context.MODE_PRIVATE))
    private val ekb = City(45, "Екатеринбург", country = null, domainName = "ekb")
    /**
     * The proxy answers only getById: it returns ekb when the requested id equals 45 and null for
     * any other id. Any other method throws, so the test fails if the repository calls a lookup
     * that is not stubbed.
     */
    private val cities = Proxy.newProxyInstance(CityRepository::class.java.classLoader, arrayOf(CityRepository::class.java)) { _, method, args ->
        if (method.name == "getById") ekb.takeIf { it.id == args[0] } else throw UnsupportedOperationException(method.name)
    } as CityRepository
    private val applicationCity = ApplicationCityRepositoryImpl(storage, cities)

    /**
     * The server is started while the object is constructed, so that server.url can be read when
     * the next field builds the HTTP client; the declaration order of these two fields matters.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * The base URL is the server root, so each request the repository makes is answered from the
     * server's queue.
     */
    private val space = CitiesWithSpaceInteractor(CitiesWithEnabledSpaceRepository(
        Http.Builder(OkHttpClient(), server.url("/").toString())
            .plus(EtagiGsonConverterFactory.create(Gson()))
            .plus(RxJava2CallAdapterFactory.create())
            .build(),
        context, storage
    ))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun chosenCityIsStoredAndReadBackAndAnUnknownOneFallsBackToTheDefault() {
        // Nothing is stored yet, so get falls back to DEFAULT_CITY instead of failing.
        assertFalse(applicationCity.existsCity())
        assertEquals(DEFAULT_CITY, applicationCity.get())
        // The observer is subscribed before any put, so it records the current city first and then
        // each change: DEFAULT_CITY's id, then 45.
        val seen = applicationCity.observe().test()

        applicationCity.put(45).blockingAwait()
        assertTrue(applicationCity.existsCity())
        assertEquals(ekb, applicationCity.get())
        assertEquals(listOf(DEFAULT_CITY.id, 45L), seen.values().map { it.id })

        // The proxy returns null for 99, so get falls back to DEFAULT_CITY even though an id is
        // stored.
        applicationCity.put(99).blockingAwait()
        assertEquals(DEFAULT_CITY, applicationCity.get())
    }

    @Test
    fun spaceCheckAsksForTheChosenCityAndStoresTheAnswer() {
        // One canned response is queued for the single request the update makes; the flag is
        // nested inside a data object.
        server.enqueue(MockResponse().setBody("""{"data": {"success": true}}"""))
        assertFalse(space.isSpaceCity())

        space.updateIsSpaceCity(45, Project.VELTARIO).blockingAwait()

        // takeRequest returns the request the update sent, and the filter query parameter is
        // checked as raw text. The filter is passed as the assertion message so that a failure
        // prints it.
        val filter = server.takeRequest().requestUrl!!.queryParameter("filter")!!
        assertTrue(filter, filter.contains("\"city_id\", 45") && filter.contains("\"project\""))
        assertTrue(space.isSpaceCity())
    }
}
