/*
 * Tests selector configurations built on real collaborators. The ticket type configuration runs on
 * resources alone. The district and street configurations go through the catalog interactor and
 * repository to an Http client aimed at a MockWebServer, with an ObjectBox store for the loaded
 * items. Each configuration exposes its choice mode, requestPage(page, query) returning cell
 * elements, and mapResult, which turns the chosen ids into the result.
 */
package com.fenritro.screens

import com.core.models.data.MyObjectBox
import com.core.models.data.district.DistrictEntity
import com.core.models.data.street.StreetEntity
import com.core.stuffs.network.DataList
import com.core.stuffs.network.deserializers.DataListDeserializer
import com.core.stuffs.resources.ResourceManager
import com.fenritro.base.ChoiceMode
import com.fenritro.screens.tickettype.TicketTypeConfiguration
import com.fenritro.screens.tickettype.TicketTypeParams
import com.fenritro.screens.address.district.DistrictsConfiguration
import com.fenritro.screens.address.district.DistrictsParams
import com.fenritro.screens.address.street.StreetsConfiguration
import com.fenritro.screens.address.street.StreetsParams
import com.quararo.catalogs.district.DistrictInteractorImpl
import com.quararo.catalogs.district.DistrictRepositoryImpl
import com.quararo.catalogs.street.StreetInteractorImpl
import com.quararo.catalogs.street.StreetRepositoryImpl
import com.google.gson.GsonBuilder
import io.objectbox.BoxStore
import network.Http
import network.extensions.RxJava2CallAdapterFactory
import network.extensions.etagi.EtagiGsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import com.veltario.client.testing.AppTestRunner
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * A single-choice and a multi-choice configuration of the selector: what they load, how the query
 * narrows it, and what goes back to the caller.
 */
@RunWith(AppTestRunner::class)
class ConfigurationsTest {

    /**
     * Starts with id 2 selected.
     */
    private val ticketTypes = TicketTypeConfiguration(
        ResourceManager(RuntimeEnvironment.getApplication()),
        TicketTypeParams(selectedIds = listOf(2L), resultCode = 7)
    )

    /**
     * In single-choice mode each cell is a RadioCellElement, which the helper reduces to its id
     * and text.
     */
    private fun ticketTexts(query: String) =
        ticketTypes.requestPage(1, query).blockingGet().map { (it as RadioCellElement).id to it.text.toString() }

    @Test
    fun singleChoiceLoadsTicketTypesFiltersByTextAndReturnsTheChosenId() {
        assertEquals(ChoiceMode.SINGLE_WITH_EXIT, ticketTypes.mode)
        assertEquals(
            listOf(1L to "Продать", 2L to "Купить", 3L to "Сдать", 4L to "Снять"),
            ticketTexts("")
        )
        // Case is ignored and any part of the text matches.
        assertEquals(listOf(2L to "Купить"), ticketTexts("куп"))
        // A query that matches no type gives an empty page, not an error.
        assertEquals(emptyList<Pair<Long, String>>(), ticketTexts("дом"))
        // The chosen id comes back unchanged, as a one-item list.
        assertEquals(listOf(3L), ticketTypes.mapResult(listOf(3L)).blockingGet())
    }

    /** Runs [block] with an Http bound to a local server and a fresh BoxStore (not on Arm: no objectbox-linux there). */
    private fun withCatalogServer(block: (MockWebServer, Http, BoxStore) -> Unit) {
        // Checked before anything is created, so a skipped test leaves nothing to clean up.
        assumeTrue("objectbox-linux has no Arm library", !System.getProperty("os.arch").contains("aarch64"))
        // createTempFile reserves a unique name and delete removes the file, leaving a free path
        // for the store's directory.
        val directory = File.createTempFile("catalogs", "").apply { delete() }
        val store = MyObjectBox.builder().directory(directory).build()
        val server = MockWebServer()
        try {
            // The deserializer reads responses shaped as {"data": {"list": [...]}}, which is the
            // shape the queued responses use.
            val gson = GsonBuilder().registerTypeAdapter(DataList::class.java, DataListDeserializer()).create()
            // Requests go to the mock server under /api/, so the paths checked later start with
            // /api/.
            val http = Http.Builder(OkHttpClient(), server.url("/api/"))
                .plus(EtagiGsonConverterFactory.create(gson))
                .plus(RxJava2CallAdapterFactory.create())
                .build()
            block(server, http, store)
        } finally {
            // The finally block runs whether or not block throws, so the server is stopped and the
            // store removed after every test.
            server.shutdown()
            // The store is closed before BoxStore.deleteAllFiles, which will not delete the files
            // of an open store.
            store.close()
            BoxStore.deleteAllFiles(directory)
        }
    }

    @Test
    fun multiChoiceAsksTheServerForAPageOfTheCityDistrictsByQueryAndReturnsAllChosenIds() = withCatalogServer { server, http, store ->
        val interactor = DistrictInteractorImpl(DistrictRepositoryImpl(http, store.boxFor(DistrictEntity::class.java)))
        val configuration = DistrictsConfiguration(
            interactor,
            DistrictsParams(cityId = 72, tracts = listOf(3L), selectedIds = emptyList(), resultCode = 5)
        )
        // One queued response answers the single request that requestPage makes.
        server.enqueue(MockResponse().setBody("""{"data": {"list": [{"id": 11, "title": "Центральный"}, {"id": 12, "title": "Ленинский"}]}}"""))

        assertEquals(ChoiceMode.MULTI, configuration.mode)
        // Asks for page 2 with the query "ia"; in multi-choice mode every cell is a
        // CheckCellElement.
        val cells = configuration.requestPage(2, "ий").blockingGet().map { it as CheckCellElement }

        val url = server.takeRequest().requestUrl!!
        assertEquals("/api/v1/catalogs/districts/list", url.encodedPath)
        // Page 2 with a limit of 50 starts at offset (2 − 1) × 50 = 50, and the query is sent as
        // search.
        assertEquals(listOf("ий", "50", "50"), listOf("search", "limit", "offset").map { url.queryParameter(it) })
        val filter = url.queryParameter("filter")!!
        // The filter parameter is only checked for the city key, the city id and the tract key,
        // not for its exact format.
        assertTrue(filter, filter.contains("city_id") && filter.contains("72") && filter.contains("tract_id"))
        assertEquals(listOf(11L to "Центральный", 12L to "Ленинский"), cells.map { it.id to it.firstText.toString() })
        // The page is kept, so the chosen districts can be shown again by id.
        assertEquals(listOf("Ленинский"), interactor.getByIds(listOf(12L)).blockingGet().map { it.title })
        // All chosen ids come back in the order given, 12 before 11.
        assertEquals(listOf(12L, 11L), configuration.mapResult(listOf(12L, 11L)).blockingGet())
    }

    @Test
    fun streetsOfChosenDistrictsAreAskedByDistrictAndOtherwiseByCity() = withCatalogServer { server, http, store ->
        val interactor = StreetInteractorImpl(StreetRepositoryImpl(http, store.boxFor(StreetEntity::class.java)))
        // Queues an empty page, asks for page 1 with the given districts and returns the filter
        // the server received.
        fun filterFor(districts: List<Long>): String {
            server.enqueue(MockResponse().setBody("""{"data": {"list": []}}"""))
            StreetsConfiguration(interactor, StreetsParams(cityId = 72, districts = districts, selectedIds = emptyList(), resultCode = 5))
                .requestPage(1, "").blockingGet()
            return server.takeRequest().requestUrl!!.queryParameter("filter")!!
        }

        val byDistricts = filterFor(listOf(4L, 5L))
        // With districts chosen, the filter has district_id and no city_id.
        assertTrue(byDistricts, byDistricts.contains("district_id") && !byDistricts.contains("city_id"))
        val byCity = filterFor(emptyList())
        // With no districts it falls back to city_id.
        assertTrue(byCity, byCity.contains("city_id") && !byCity.contains("district_id"))
    }
}
