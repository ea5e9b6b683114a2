/*
 * Drives ObjectCommissionInteractor through its repository and an Http client aimed at a
 * MockWebServer. One enqueued reply has a city section and a not_city section but no common one.
 * The test checks the request path and how each section's string fields become typed values.
 */
package com.veltario.client.buisness.objectcommission

import com.core.models.mnemonics.costlocation.CostLocation
import com.google.gson.Gson
import com.veltario.client.data.repositories.objectcommission.ObjectCommissionRepository
import network.Http
import network.extensions.RxJava2CallAdapterFactory
import network.extensions.etagi.EtagiGsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The sale-service cost of a deal: GET v2/object-commission/{id}, each section tagged by where it applies. */
class ObjectCommissionInteractorTest {
    private val server = MockWebServer().apply { start() }
    private val interactor = ObjectCommissionInteractor(ObjectCommissionRepository(
        Http.Builder(OkHttpClient(), server.url("/api/").toString())
            .plus(EtagiGsonConverterFactory.create(Gson()))
            .plus(RxJava2CallAdapterFactory.create())
            .build()
    ))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun sectionsAreTaggedByLocationAndAMissingSectionIsEmpty() {
        server.enqueue(MockResponse().setBody("""{"data":{
            "city":[{"id":"3","active":"1","percent":"2.5","range":"1-2"}],
            "not_city":[{"id":"4","active":"0","commission":"50000"}]}}"""))

        val cost = interactor.getCostService(77).blockingGet()

        // limit=15 is added to the query, although the call passes only the object id 77.
        assertEquals("/api/v2/object-commission/77?limit=15", server.takeRequest().path)
        val city = cost.cityCommission.single()
        // The strings "3", "1" and "2.5" arrive as id 3L, isActive true and percent 2.5f, and the
        // city key gives the City location.
        assertEquals(listOf(3L, CostLocation.City, true, 2.5f), listOf(city.id, city.location, city.isActive, city.percent))
        val outside = cost.outsideCommission.single()
        // active "0" gives false, and commission "50000" gives the Int 50000.
        assertEquals(listOf(4L, CostLocation.NotCity, false, 50000), listOf(outside.id, outside.location, outside.isActive, outside.commission))
        assertTrue(cost.commonCommission.isEmpty())
    }
}
