/*
 * Checks that the Parse cities catalog asks Parse for the City class and maps the results into
 * CitySpaceEntity values. Parse is pointed once at the shared CatalogTestServer, whose answers are
 * keyed by path. Each test also gets its own temporary ObjectBox store. The request Parse sent is
 * read back from the server's shared record.
 */
package com.quararo.parsecatalogs

import com.core.models.data.MyObjectBox
import com.core.models.data.city.CitySpaceEntity
import com.core.models.data.city.SearchCitySpaceEntity
import com.quararo.parsecatalogs.catalogs.ParseCitiesCatalogRepository
import com.veltario.client.testing.AppTestRunner
import com.google.gson.Gson
import io.objectbox.BoxStore
import network.Http
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(AppTestRunner::class)
class ParseCitiesCatalogRepositoryTest {

    private lateinit var store: BoxStore
    private lateinit var directory: File

    @Before
    fun setUp() {
        // Skipped on aarch64, where ObjectBox has no native library. tearDown therefore checks
        // isInitialized.
        assumeTrue("objectbox-linux has no Arm library", !System.getProperty("os.arch").contains("aarch64"))
        directory = File.createTempFile("parse-catalogs", "").apply { delete() }
        store = MyObjectBox.builder().directory(directory).build()
        // initParse returns early after its first call, so calling it from every setUp is
        // harmless.
        CatalogTestServer.initParse(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        if (::store.isInitialized) {
            store.close()
            BoxStore.deleteAllFiles(directory)
        }
    }

    @Test
    fun theCityQueryAsksParseForTheCityClassWithTheLimitAndMapsTheAnswer() {
        // The answer is keyed by encoded path, and any other path gets a 404 from the shared
        // server.
        CatalogTestServer.answers["/parse/classes/City"] =
            """{"results": [{"objectId": "a1", "spaceId": 7, "name": "Тюмень", "countryId": 1}]}"""
        val repository = ParseCitiesCatalogRepository(
            Http.Builder(OkHttpClient(), CatalogTestServer.server.url("/api/")).build(),
            Gson(),
            RuntimeEnvironment.getApplication().assets,
            store.boxFor(CitySpaceEntity::class.java),
            store.boxFor(SearchCitySpaceEntity::class.java)
        )

        val cities = repository.getFromNetwork().blockingGet()

        // The dispatcher appends requests from the server's thread, so reads lock the same list.
        // Requests also pile up across tests, hence last rather than first.
        val request = synchronized(CatalogTestServer.requests) {
            CatalogTestServer.requests.last { it.requestUrl!!.encodedPath == "/parse/classes/City" }
        }
        // The SDK sends a find as a POST whose JSON body names the GET and the query parameters.
        val body = JSONObject(request.body.readUtf8())
        assertEquals("GET", body.getString("_method"))
        assertEquals(50000, body.getInt("limit"))
        assertEquals("test-app", request.getHeader("X-Parse-Application-Id"))
        // The result's spaceId becomes id and its objectId is not kept. With no coordinates in the
        // answer, latLng is null.
        assertEquals(listOf(CitySpaceEntity(id = 7, name = "Тюмень", countryId = 1, latLng = null)), cities)
    }
}
