/*
 * Runs DomainsInteractor against a mock server through an Http client with Gson and RxJava2
 * adapters. answer() queues one domains response listing Тюмень (23) and Екатеринбург (45), with
 * the nearest id and the success flag set by its arguments. The tests cover filtering by query,
 * the nearest-city lookup by coordinates with its request path, and an unsuccessful answer.
 */
package com.veltario.client.buisness.domains

import com.core.models.data.coordinates.LatLng
import com.google.gson.Gson
import com.veltario.client.testing.AppTestRunner
import network.Http
import network.extensions.GsonConverterFactory
import network.extensions.RxJava2CallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class DomainsInteractorTest {
    /**
     * Started at construction, so the server's url is ready when the interactor's Http client is
     * built on the next line.
     */
    private val server = MockWebServer().apply { start() }
    private val interactor = DomainsInteractor(
        Http.Builder(OkHttpClient(), server.url("/").toString())
            .plus(GsonConverterFactory.create(Gson()))
            .plus(RxJava2CallAdapterFactory.create())
            .build()
    )

    /**
     * The error text is always present, but the test expects it to surface only when success is
     * false.
     */
    private fun answer(nearest: Long = 0, success: Boolean = true) = server.enqueue(MockResponse().setBody(
        """{"success":$success,"error":"нет доменов","result":{"nearest_domain_id":$nearest,"domains":[
        {"domain_name":"tmn","country_id":1,"country_name":"Россия","city_id":23,"city_name":"Тюмень"},
        {"domain_name":"ekb","country_id":1,"country_name":"Россия","city_id":45,"city_name":"Екатеринбург"}]}}"""
    ))

    @After
    fun tearDown() = server.shutdown()

    /** A query keeps the cities whose name holds it, in any case; the nearest city is the server's pick. */
    @Test
    fun searchKeepsMatchingCitiesAndTheNearestCityIsTheServersPick() {
        answer()
        // "екат" matches Екатеринбург whatever the case, and the kept city is marked isSearched.
        val found = interactor.getDomains("екат").blockingGet()
        assertEquals(listOf(45L to true), found.map { it.cityId to it.isSearched })
        answer()
        // A null query keeps both cities.
        assertEquals(2, interactor.getDomains(null).blockingGet().size)

        answer(nearest = 23)
        val city = interactor.getByCoordinates(LatLng(57.15f, 65.53f)).blockingGet()
        assertEquals(23L to "tmn", city.id to city.domainName)
        // The first two recorded requests are the getDomains calls; the third comes from
        // getByCoordinates. Its floats 57.15 and 65.53 appear in the query as written.
        server.takeRequest(); server.takeRequest()
        assertEquals("/v1/mobile/domains?lat=57.15&lon=65.53", server.takeRequest().path)
    }

    @Test
    fun anUnsuccessfulAnswerIsAnError() {
        answer(success = false)
        // success false turns into an IllegalStateException whose message is the server's error
        // text.
        interactor.getDomains("").test().assertError { it is IllegalStateException && it.message == "нет доменов" }
    }
}
