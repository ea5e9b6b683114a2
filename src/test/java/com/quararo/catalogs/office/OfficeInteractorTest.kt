/*
 * Checks that refreshing a city's offices over HTTP replaces only that city's stored offices, and
 * that the office phone is then read from the local ObjectBox cache. A temporary store and a
 * MockWebServer are created per test. The repository is built over the office box, a city
 * repository and a phone formatter, and the interactor wraps it.
 */
package com.quararo.catalogs.office

import com.core.models.data.MyObjectBox
import com.core.models.data.city.CityEntity
import com.core.models.data.office.OfficeEntity
import com.core.models.data.office.OfficePhone
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.network.DataList
import com.core.stuffs.network.deserializers.DataListDeserializer
import com.quararo.catalogs.city.CityRepositoryImpl
import com.veltario.client.testing.AppTestRunner
import com.google.gson.GsonBuilder
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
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
class OfficeInteractorTest {

    private lateinit var store: BoxStore
    private lateinit var directory: File
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // The test is skipped where the native store library is missing, leaving `store`
        // uninitialized.
        assumeTrue("objectbox-linux has no Arm library", !System.getProperty("os.arch").contains("aarch64"))
        directory = File.createTempFile("offices", "").apply { delete() }
        store = MyObjectBox.builder().directory(directory).build()
        server.start()
    }

    @After
    fun tearDown() {
        // The server is always shut down, while the store is closed only if `setUp` opened it.
        server.shutdown()
        if (::store.isInitialized) {
            store.close()
            BoxStore.deleteAllFiles(directory)
        }
    }

    @Test
    fun refreshReplacesTheCityOfficesAndThePhoneIsReadFromTheCache() {
        // A single response listing one office, id 2, for city 72, inside the `data.list`
        // envelope.
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"data": {"list": [{"id": 2, "city_id": 72, "name": "ул. Республики, 1", "office_phone": "+7 3452 00-00-00"}]}}"""))
        // The `DataList` deserializer is registered so that the envelope parses into the list the
        // repository reads.
        val gson = GsonBuilder().registerTypeAdapter(DataList::class.java, DataListDeserializer()).create()
        // The base URL ends in `/api/`, so the relative catalog path is appended to it, giving
        // `/api/v1/...`.
        val http = Http.Builder(OkHttpClient(), server.url("/api/"))
            .plus(EtagiGsonConverterFactory.create(gson))
            .plus(RxJava2CallAdapterFactory.create())
            .build()
        val officeBox = store.boxFor(OfficeEntity::class.java)
        // Office 1 is a stale entry for city 72 with a phone. Office 9 belongs to city 45 and has
        // no phones.
        officeBox.put(OfficeEntity(id = 1, cityId = 72, officePhonesNew = listOf(OfficePhone("+7 000", emptyList()))))
        officeBox.put(OfficeEntity(id = 9, cityId = 45))
        val formatter = PhoneNumberFormatter(PhoneNumberUtil.createInstance(RuntimeEnvironment.getApplication()))
        // The city repository gets its own empty box and the same `http`.
        val interactor = OfficeInteractorImpl(
            OfficeRepositoryImpl(http, officeBox, CityRepositoryImpl(store.boxFor(CityEntity::class.java), http), formatter)
        )

        interactor.refreshByCityId(72).blockingAwait()

        val request = server.takeRequest()
        assertEquals("/api/v1/catalogs/e_offices/list", request.requestUrl!!.encodedPath)
        // The request filters the office list by `city_id`.
        assertTrue(request.requestUrl!!.queryParameter("filter")!!.contains("city_id"))
        // The refresh for city 72 removes office 1 and stores office 2, and it leaves office 9 of
        // city 45 untouched, which gives [2, 9].
        assertEquals(listOf(2L, 9L), officeBox.all.map { it.id }.sorted())
        // The phone comes from the freshly stored office 2, not from the removed office 1.
        assertEquals("+7 3452 00-00-00", interactor.getOfficePhoneByCityId(72).blockingGet().phone)
        // A city whose offices have no phone gets the empty default phone
        assertTrue(interactor.getOfficePhoneByCityId(45).blockingGet().isEmpty())
    }
}
