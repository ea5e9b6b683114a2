/*
 * Runs one full catalog refresh from end to end. Canned JSON answers for every catalog path go
 * into CatalogTestServer, and the real catalog repositories write into a fresh ObjectBox store in
 * a temporary directory. The interactor's refresh runs on trampoline schedulers and is awaited on
 * the test thread. Separate readers then read the results back: the city interactor, the boxes,
 * the related-cities and mortgage catalog repositories, the currency interactor and the
 * last-update timestamp in shared preferences. setUp builds the store before each test, and
 * tearDown closes and deletes it only if it was built.
 */
package com.veltario.updatecatalogs

import android.content.Context
import com.core.models.data.MyObjectBox
import com.core.models.data.city.CityEntity
import com.core.models.data.city.CitySpaceEntity
import com.core.models.data.city.SearchCitySpaceEntity
import com.core.models.data.country.CountryEntity
import com.core.models.data.estate.feedback.EstateCatalogProblemEntity
import com.core.models.data.mortgageonline.entity.catalogs.MortgageOnlineCatalogEntity
import com.core.models.data.currency.CurrencyEntity
import com.core.models.data.mockup.DEFAULT_CITY_ID
import com.core.models.data.office.OfficeEntity
import com.core.models.data.relatedcities.RelatedCitiesSpaceEntity
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.network.DataList
import com.core.stuffs.network.deserializers.DataListDeserializer
import com.dratatix.KeyValueStorage
import com.quararo.catalogs.city.CityInteractorImpl
import com.quararo.catalogs.city.CityRepositoryImpl
import com.quararo.catalogs.currency.CurrencyInteractorImpl
import com.quararo.catalogs.currency.CurrencyRepositoryImpl
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsRepository
import com.quararo.parsecatalogs.CatalogTestServer
import com.quararo.parsecatalogs.catalogs.ParseCitiesCatalogRepository
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesRepository
import com.veltario.client.testing.AppTestRunner
import com.veltario.localization.LanguageInteractor
import com.veltario.localization.LanguageRepository
import com.veltario.updatecatalogs.catalog.CitiesCatalogRepository
import com.veltario.updatecatalogs.catalog.CountriesCatalogRepository
import com.veltario.updatecatalogs.catalog.CurrenciesCatalogRepository
import com.veltario.updatecatalogs.catalog.EstateProblemsCatalogRepository
import com.veltario.updatecatalogs.catalog.MortgageOnlineCatalogRepository
import com.veltario.updatecatalogs.catalog.OfficesCatalogRepository
import com.google.gson.GsonBuilder
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.objectbox.BoxStore
import io.reactivex.schedulers.Schedulers
import network.Http
import network.extensions.RxJava2CallAdapterFactory
import network.extensions.etagi.EtagiGsonConverterFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(AppTestRunner::class)
class UpdateCatalogsInteractorTest {

    /**
     * Assigned in setUp; stays unassigned when the assumption there skips the test, and tearDown
     * checks for that.
     */
    private lateinit var store: BoxStore
    private lateinit var directory: File

    /**
     * A getter, so each read asks Robolectric for the current application object.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Skips the test, rather than failing it, on aarch64 hosts, where the message says the
        // ObjectBox Linux library has no build.
        assumeTrue("objectbox-linux has no Arm library", !System.getProperty("os.arch").contains("aarch64"))
        // createTempFile reserves a unique name; deleting the file frees that path so ObjectBox
        // can create its store directory there.
        directory = File.createTempFile("update-catalogs", "").apply { delete() }
        store = MyObjectBox.builder().directory(directory).build()
        CatalogTestServer.initParse(context)
    }

    @After
    fun tearDown() {
        // JUnit still runs @After when an assumption in @Before skipped the test, and reading an
        // unassigned lateinit would throw, so this guard is needed.
        if (::store.isInitialized) {
            store.close()
            BoxStore.deleteAllFiles(directory)
        }
    }

    @Test
    fun aRefreshStoresWhatTheServersSentAndTheCityInteractorReadsItBack() {
        // Answers are keyed by request path. The cities list holds city 72 and the default city,
        // both in country 1, and that country's currency 643 is the single currency entry.
        with(CatalogTestServer.answers) {
            put("/api/v1/catalogs/currencies/list",
                """{"data": {"list": [{"id": 643, "char_code": "RUB", "name": "Российский рубль", "symbol": "₽", "nominal": 1, "value": "1", "num_code": 643, "place_value": 1.0}]}}""")
            put("/api/v1/catalogs/countries/list",
                """{"data": {"list": [{"id": "1", "name": "Россия", "currency": "643", "country_code": "RU", "mnemonic": "ru", "phone_prefix": "7"}]}}""")
            put("/api/v1/catalogs/cities/list",
                """{"data": {"list": [{"id": "72", "title": "Тюмень", "la": "57.15", "lo": "65.53", "have_office": "1", "have_site": "1", "opening_soon": "0", "country_id": "1"},
                    {"id": "$DEFAULT_CITY_ID", "title": "Москва", "la": "55.76", "lo": "37.62", "have_office": "1", "have_site": "1", "opening_soon": "0", "country_id": "1"}]}}""")
            put("/api/v1/catalogs/e_offices/list", """{"data": {"list": []}}""")
            // The Parse answers tie space 7 to the city name and, through RelatedCity, to city id
            // 72 by riesId; later assertions read these links back.
            put("/parse/classes/City", """{"results": [{"objectId": "a1", "spaceId": 7, "name": "Тюмень", "countryId": 1}]}""")
            put("/parse/classes/RelatedCity", """{"results": [{"objectId": "b1", "spaceId": 7, "riesId": 72}]}""")
            put("/api/v1/catalogs/object_feedback_problems/list",
                """{"data": {"list": [{"id": 2, "reason": "Неверная цена", "is_have_note": 1, "is_have_phone": 1, "source": "client"}]}}""")
            // Catalog 6 holds two values keyed 46 and 47; the assertion on it expects this order
            // to be kept.
            put("/api/v1/bankprofile/get-catalogs", """{"data": {"6": {"46": "Мужской", "47": "Женский"}}}""")
        }
        // The same Gson, with DataList read by DataListDeserializer, goes to the HTTP converter
        // and to every repository below.
        val gson = GsonBuilder().registerTypeAdapter(DataList::class.java, DataListDeserializer()).create()
        // Points the client at CatalogTestServer with the /api/ base that the catalog answer keys
        // above start with.
        val http = Http.Builder(OkHttpClient(), CatalogTestServer.server.url("/api/"))
            .plus(EtagiGsonConverterFactory.create(gson))
            .plus(RxJava2CallAdapterFactory.create())
            .build()
        val assets = context.assets
        // cityBox, countryBox and currencyBox are shared between repositories, so a link one
        // repository writes (a country's currency, a city's country) can be resolved by another.
        val cityBox = store.boxFor(CityEntity::class.java)
        val countryBox = store.boxFor(CountryEntity::class.java)
        val mortgageCatalogBox = store.boxFor(MortgageOnlineCatalogEntity::class.java)
        val currencyBox = store.boxFor(CurrencyEntity::class.java)
        // Kept in a variable because its cache is queried after the refresh.
        val relatedCitiesRepository = RelatedCitiesRepository(gson, assets, store.boxFor(RelatedCitiesSpaceEntity::class.java))
        val repository = UpdateCatalogsRepositoryImpl(
            CurrenciesCatalogRepository(http, gson, assets, currencyBox),
            CountriesCatalogRepository(http, gson, assets, countryBox, currencyBox),
            CitiesCatalogRepository(http, gson, assets, cityBox, countryBox),
            OfficesCatalogRepository(http, gson, assets, store.boxFor(OfficeEntity::class.java), cityBox,
                PhoneNumberFormatter(PhoneNumberUtil.createInstance(context))),
            ParseCitiesCatalogRepository(http, gson, assets, store.boxFor(CitySpaceEntity::class.java),
                store.boxFor(SearchCitySpaceEntity::class.java)),
            relatedCitiesRepository,
            MortgageOnlineCatalogRepository(http, gson, assets, mortgageCatalogBox),
            EstateProblemsCatalogRepository(http, gson, assets, store.boxFor(EstateCatalogProblemEntity::class.java))
        )
        // One preferences file serves both the language repository and the interactor, so the
        // last-update timestamp checked at the end is read from it.
        val keyValueStorage = KeyValueStorage(context.getSharedPreferences("update_catalogs_test", Context.MODE_PRIVATE))
        // Both schedulers run work on the calling thread, so the blockingAwait below returns only
        // after every catalog step has run on the test thread.
        val schedulers = object : SchedulersProvider {
            override fun io() = Schedulers.trampoline()
            override fun main() = Schedulers.trampoline()
        }
        val interactor = UpdateCatalogsInteractorImpl(
            repository, LanguageInteractor(LanguageRepository(keyValueStorage), context), keyValueStorage, schedulers, context
        )

        // blockingAwait rethrows the refresh's error, so a failing catalog step fails the test
        // here.
        interactor.refreshCatalogsInCache().blockingAwait()

        // Built only after the refresh, over the same cityBox the refresh wrote to.
        val cityInteractor = CityInteractorImpl(CityRepositoryImpl(cityBox, http))
        val city = cityInteractor.getById(72)
        assertEquals("Тюмень", city?.title)
        // Follows the city's to-one country link, set from country_id 1, to that country's code.
        assertEquals("RU", cityBox.get(72).country.target.countryCode)
        // Compares the whole box with one expected entity, so an extra space or a differently
        // filled one fails; latLng is null because the Parse answer gives no coordinates.
        assertEquals(listOf(CitySpaceEntity(id = 7, name = "Тюмень", countryId = 1, latLng = null)),
            store.boxFor(CitySpaceEntity::class.java).all)
        // Riesid 72 resolves to space 7 through the RelatedCity answer.
        assertEquals(7L, relatedCitiesRepository.getByRiesIdFromCache(72))
        assertEquals(listOf("Мужской", "Женский"), MortgageOnlineCatalogsRepository(mortgageCatalogBox).getCatalogValues(6).map { it.value })
        assertEquals(listOf("Неверная цена"), store.boxFor(EstateCatalogProblemEntity::class.java).all.map { it.reason })
        // Only checks that a timestamp exists, not its value.
        assertNotNull(keyValueStorage.getLong("LAST_CATALOGS_UPDATE_DATE"))
        // the countries are refreshed after the currencies, so the default city's prices get its country's sign
        assertEquals("₽", CurrencyInteractorImpl(CurrencyRepositoryImpl(currencyBox), cityInteractor).getByCityId(DEFAULT_CITY_ID).symbol)
    }
}
