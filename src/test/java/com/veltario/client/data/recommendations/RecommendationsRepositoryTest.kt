/*
 * Checks that RecommendationsRepository reads a UUID from a KeyValueStorage over SharedPreferences
 * and requests the recommendation counts under it, and that it returns zeros without any request
 * when no UUID is stored. setUp starts a fresh MockWebServer and builds the repository before each
 * test; tearDown shuts the server down.
 */
package com.veltario.client.data.recommendations

import android.content.Context
import com.core.stuffs.resources.ResourceManager
import com.dratatix.KeyValueStorage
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class RecommendationsRepositoryTest {
    private val server = MockWebServer()
    private lateinit var storage: KeyValueStorage
    private lateinit var repository: RecommendationsRepository

    @Before
    fun setUp() {
        server.start()
        val context = RuntimeEnvironment.getApplication()
        // The second test relies on no "UUID" being stored in these preferences when it starts.
        storage = KeyValueStorage(context.getSharedPreferences("recommendations-test", Context.MODE_PRIVATE))
        // The plain GsonConverterFactory is used here, and the count body it reads has no "data"
        // wrapper.
        val http = Http.Builder(OkHttpClient(), server.url("/").toString())
            .plus(GsonConverterFactory.create(Gson()))
            .plus(RxJava2CallAdapterFactory.create())
            .build()
        repository = RecommendationsRepository(http, ResourceManager(context), storage)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun countIsFetchedForTheStoredUuid() {
        // The repository reads the key "UUID"; its value becomes the last segment of the request
        // path.
        storage.putString("UUID", "u-1")
        server.enqueue(MockResponse().setBody("""{"sale":3,"lease":1}"""))

        // A body of sale 3 and lease 1 maps to RecommendationsCount(3, 1).
        assertEquals(RecommendationsCount(3, 1), repository.getCount().blockingGet())
        assertEquals("/v1/metric/get-count-recommendations/u-1", server.takeRequest().path)
    }

    @Test
    fun withoutUuidNoRequestIsMadeAndCountsAreZero() {
        assertEquals(RecommendationsCount(0, 0), repository.getCount().blockingGet())
        // A requestCount of 0 shows the zeros were produced without any network call.
        assertEquals(0, server.requestCount)
    }
}
