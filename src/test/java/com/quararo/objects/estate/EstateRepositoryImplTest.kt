/*
 * Runs the estate repository against a local mock server and a throwaway ObjectBox store, so both
 * the network path and the cache path are real. setUp builds one Gson that reads the DataList
 * envelope, points an Http client at the server's "/api/" base, and wires the repository with the
 * estate box and a specialist repository over the same client and store. The first test checks the
 * query parameters of a paged list request and how the answer is mapped. The second test calls the
 * interactor twice by id and expects a single network request. tearDown stops the server and
 * removes the store's files.
 */
package com.quararo.objects.estate

import com.core.models.data.MyObjectBox
import com.core.models.data.estate.EstateObjectEntity
import com.core.models.data.specialist.SpecialistEntity
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.network.DataList
import com.core.stuffs.network.deserializers.DataListDeserializer
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.quararo.objects.analytics.AnalyticsRepositoryImpl
import com.quararo.specialist.SpecialistRepositoryImpl
import com.veltario.client.testing.AppTestRunner
import com.google.gson.GsonBuilder
import io.objectbox.BoxStore
import network.Http
import network.extensions.RxJava2CallAdapterFactory
import network.extensions.etagi.EtagiGsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(AppTestRunner::class)
class EstateRepositoryImplTest {

    /**
     * Each test queues its answers on this server before calling the repository, and the server
     * hands them out in that order.
     */
    private val server = MockWebServer()
    private lateinit var store: BoxStore
    private lateinit var directory: File
    private lateinit var repository: EstateRepositoryImpl

    @Before
    fun setUp() {
        // On aarch64 the ObjectBox native library is missing, so the test is skipped rather than
        // failed, and the store is never built.
        assumeTrue("objectbox-linux has no Arm library", !System.getProperty("os.arch").contains("aarch64"))
        // The temp file only reserves a unique name: deleting it frees the path, so ObjectBox can
        // create a directory there.
        directory = File.createTempFile("estates", "").apply { delete() }
        store = MyObjectBox.builder().directory(directory).build()
        // The repository gets this same Gson, so the mock server's {"data": [...]} bodies go
        // through DataListDeserializer.
        val gson = GsonBuilder().registerTypeAdapter(DataList::class.java, DataListDeserializer()).create()
        val http = Http.Builder(OkHttpClient(), server.url("/api/"))
            .plus(EtagiGsonConverterFactory.create(gson))
            .plus(RxJava2CallAdapterFactory.create())
            .build()
        repository = EstateRepositoryImpl(
            http,
            store.boxFor(EstateObjectEntity::class.java),
            SpecialistRepositoryImpl(http, store.boxFor(SpecialistEntity::class.java)),
            ResourceManager(RuntimeEnvironment.getApplication()),
            gson
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
        // When setUp was skipped by the assumption, store was never assigned, and touching it
        // would throw.
        if (::store.isInitialized) {
            store.close()
            BoxStore.deleteAllFiles(directory)
        }
    }

    /**
     * Every field is sent as a JSON string, ids and prices included. For example, estateJson(101,
     * "3500000") yields "id": "101".
     */
    private fun estateJson(id: Long, price: String) =
        """{"id": "$id", "class": "flats", "action": "sale", "status": "active", "mobile_price": "$price", "rooms_count": "2"}"""

    @Test
    fun aListPageIsRequestedWithItsPagingAndComesBackMapped() {
        server.enqueue(MockResponse().setBody("""{"data": [${estateJson(101, "3500000")}, ${estateJson(102, "4100000")}]}"""))

        // PaginationParams(20, 40) must come out as limit=20 and offset=40. The filter and the
        // order text must pass through unchanged as query values.
        val estates = repository.get("[\"=\", \"city_id\", 72]", PaginationParams(20, 40), orders = "[{ \"id\" : \"DESC\" }]").blockingGet()

        val url = server.takeRequest().requestUrl!!
        assertEquals("/api/v2/objects", url.encodedPath)
        assertEquals("20", url.queryParameter("limit"))
        assertEquals("40", url.queryParameter("offset"))
        assertEquals("[\"=\", \"city_id\", 72]", url.queryParameter("filter"))
        assertEquals("[{ \"id\" : \"DESC\" }]", url.queryParameter("order_by"))
        assertEquals(listOf(101L, 102L), estates.map { it.id })
        assertEquals(EstateClass.FLATS, estates.first().classType)
    }

    @Test
    fun anEstateByIdComesFromTheNetworkOnceAndThenFromTheCache() {
        server.enqueue(MockResponse().setBody("""{"data": [${estateJson(101, "3500000")}]}"""))
        // The analytics repository gets its own Http without converters, built over the same mock
        // server.
        val interactor = EstateInteractorImpl(repository, AnalyticsRepositoryImpl(Http.Builder(OkHttpClient(), server.url("/api/")).build()))

        val fromNetwork = interactor.getById(101).blockingGet()
        // No second answer is queued, so this call can only succeed if it is served without the
        // network.
        val fromCache = interactor.getById(101).blockingGet()

        // The interactor builds the filter itself: it must hold both the active status and the id
        // asked for.
        val filter = server.takeRequest().requestUrl!!.queryParameter("filter").orEmpty()
        assertTrue(filter, filter.contains("\"status\", \"active\"") && filter.contains("\"id\", 101"))
        // A count of one proves that the second getById did not reach the server.
        assertEquals(1, server.requestCount)
        assertEquals(101L, fromNetwork.id)
        assertEquals(fromNetwork.id, fromCache.id)
        assertEquals(EstateClass.FLATS, fromCache.classType)
    }
}
