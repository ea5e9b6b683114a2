/*
 * Runs phone sign-in and the profile load through the real authorization and profile repositories,
 * backed by Robolectric shared preferences and an OkHttp client pointed at a local MockWebServer.
 * Each test queues canned responses in the order the calls will consume them, drives the
 * interactors, and then reads the recorded requests back in that same order. The preferences and
 * the cipher storage wrapped around them are shared state: the token written by the authorization
 * side is read by the request interceptor and by the profile repository. Trampoline schedulers run
 * every Rx chain on the calling thread, so results are ready when the blocking and test calls
 * return.
 */
package com.quararo.authorization

import android.content.Context
import com.core.models.data.global.GlobalAction
import com.core.models.data.global.GlobalActionInteractorImpl
import com.core.models.data.specialist.Specialist
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.dorroro.profile.core.TokenRepository
import com.dorroro.profile.core.data.PersonalSpecialistRepository
import com.dratatix.KeyValueCipherStorage
import com.dratatix.KeyValueStorage
import com.google.gson.Gson
import com.quararo.authorization.data.token.AccessTokenState
import com.quararo.authorization.social.Social
import com.quararo.authorization.social.SocialAuthenticator
import com.quararo.authorization.token.AccessTokenRepository
import com.quararo.catalogs.city.CityInteractor
import com.quararo.profile.client.ProfileInteractorImpl
import com.quararo.profile.client.ProfileRepositoryImpl
import com.quararo.profile.client.analytic.AnalyticClientProfileInteractor
import com.quararo.profile.client.analytic.AnalyticClientProfileRepository
import com.veltario.client.network.AccessTokenInterceptor
import com.veltario.client.network.UnauthorizedInterceptor
import com.veltario.client.testing.AppTestRunner
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import network.Http
import network.HttpError
import network.extensions.GsonConverterFactory
import network.extensions.RxJava2CallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Phone sign-in and the profile load through the real repositories, against a local HTTP server.
 */
@RunWith(AppTestRunner::class)
class AuthorizationFlowTest {

    private val server = MockWebServer()
    /**
     * Trampoline runs each scheduled task on the subscribing thread, so `test()` observers already
     * hold the terminal event when the call returns, and no waiting is needed.
     */
    private val schedulers = object : SchedulersProvider {
        override fun io() = Schedulers.trampoline()
        override fun main() = Schedulers.trampoline()
    }
    /**
     * Kept as a field so the first test can inspect the raw stored entries next to what the cipher
     * storage decrypts.
     */
    private lateinit var preferences: android.content.SharedPreferences
    private lateinit var cipherStorage: KeyValueCipherStorage
    private lateinit var globalActions: GlobalActionInteractorImpl
    private lateinit var authorization: AuthorizationInteractor
    private lateinit var profile: ProfileInteractorImpl

    @Before
    fun setUp() {
        // The server has to be started before `server.url` below is called, because the base URL
        // takes the server's port.
        server.start()
        val context = RuntimeEnvironment.getApplication()
        preferences = context.getSharedPreferences("account-test", Context.MODE_PRIVATE)
        val storage = KeyValueStorage(preferences)
        // This one cipher storage instance is passed to the token interceptor, the authorization
        // repository and the token repository, so a token stored through one of them is read by
        // the others.
        cipherStorage = KeyValueCipherStorage(storage, "test-secret-phrase")
        globalActions = GlobalActionInteractorImpl(schedulers)
        val gson = Gson()
        // The access-token interceptor adds the stored token as the `Bearer` header, as the first
        // test checks. The unauthorized interceptor reports a 401 answer to `globalActions`, which
        // the second test observes.
        val client = OkHttpClient.Builder()
            .addNetworkInterceptor(AccessTokenInterceptor(cipherStorage))
            .addNetworkInterceptor(UnauthorizedInterceptor(globalActions))
            .build()
        // The root URL of the mock server, so relative paths such as `/v2/lkuser/exists` reach it.
        val http = Http.Builder(client, server.url("/").toString())
            .plus(GsonConverterFactory.create(gson))
            .plus(RxJava2CallAdapterFactory.create())
            .build()
        // Only phone sign-in is exercised, so a call into social sign-in throws and fails the
        // test.
        val socialAuthenticator = object : SocialAuthenticator {
            override fun startSignInViaSocial(social: Social) = throw UnsupportedOperationException()
        }
        authorization = AuthorizationInteractor(
            AuthorizationRepository(storage, cipherStorage, gson, http),
            socialAuthenticator,
            PhoneNumberFormatter(PhoneNumberUtil.createInstance(context)),
            schedulers
        )
        // A stub that reports no specialist to put in the cache. The calls that would reach the
        // network throw if the profile load ever reaches them.
        val noSpecialists = object : PersonalSpecialistRepository {
            override fun putByLinkId(): Single<Specialist> = throw UnsupportedOperationException()
            override fun putByLinkInCache(): Single<Specialist> = throw UnsupportedOperationException()
            override fun deleteLinkId() = Unit
            override fun deleteFromNetwork(): Completable = throw UnsupportedOperationException()
            override fun needSetInCache() = false
        }
        // A stub with no cities, so no city lookup finds anything.
        val noCities = object : CityInteractor {
            override fun getById(id: Long) = null
            override fun findByName(query: String) = Single.just(emptyList<com.core.models.data.city.City>())
            override fun findWithCountryByNames(query: String) = Single.just(emptyList<com.core.models.data.city.CityWithCountry>())
        }
        profile = ProfileInteractorImpl(
            ProfileRepositoryImpl(http, storage, gson, context.contentResolver, TokenRepository(cipherStorage)),
            authorization,
            noSpecialists,
            AnalyticClientProfileInteractor(AnalyticClientProfileRepository(storage, gson)),
            noCities
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun phoneCheckAndPasswordSignInStoreTheTokenEncryptedAndLoadTheProfile() {
        // Responses are handed out in queue order: first the existence check, then the login, then
        // the profile.
        server.enqueue(MockResponse().setBody("""{"result": true}"""))
        server.enqueue(MockResponse().setBody("""{"auth_mobile": "token-42"}"""))
        server.enqueue(
            MockResponse().setBody(
                """{"userdata": {"id": 42, "f": "Иванов", "i": "Иван", "phone": "79120000000",
                   "phone_confirm_code": 79120000000, "auth_mobile": "token-42"}, "hasdeal": true}"""
            )
        )

        // The formatted number is sent as the digits `79120000000`, as the login body checked
        // below shows.
        assertTrue(authorization.isUserRegisteredByPhone("+7 (912) 000-00-00").blockingGet())
        val token = authorization.signInViaPhone("+7 (912) 000-00-00", "secret1").blockingGet()
        // `andThen` subscribes to the profile load only after the token is stored, so the profile
        // request already carries it.
        authorization.putAccessToken(token).andThen(profile.load()).blockingAwait()

        // `takeRequest` returns the recorded requests in the order they were sent.
        assertEquals("/v2/lkuser/exists", server.takeRequest().path)
        val signIn = server.takeRequest()
        assertEquals("/v2/lkuser/login", signIn.path)
        assertEquals("""{"login":"79120000000","password":"secret1"}""", signIn.body.readUtf8())
        // The profile request goes out signed with the token just stored.
        assertEquals("Bearer token-42", server.takeRequest().getHeader("Authorization"))

        // Stored encrypted: neither the key nor the value is readable in the preferences.
        assertFalse(preferences.all.any { (key, value) -> "access-token" in key || "token-42" == value })
        // Reading the token back through the cipher storage decrypts it to the original value.
        assertEquals("token-42", (AccessTokenRepository(cipherStorage).get() as AccessTokenState.TOKEN).value)

        // Reads the profile that `load()` stored, without another request.
        val loaded = profile.getFromCache()
        assertEquals(42L, loaded.id)
        assertTrue(loaded.isAuthorized)
        assertTrue(loaded.phoneWasConfirmed)
        assertTrue(loaded.hasAnyDeal)
    }

    @Test
    fun rejectedPasswordIsAnIncorrectPasswordAndUnauthorizedAnswerQueuesTheSignOutAction() {
        // The 400 answers the sign-in, and the 401 answers the profile load that follows.
        server.enqueue(MockResponse().setResponseCode(400))
        server.enqueue(MockResponse().setResponseCode(401))
        // Subscribing before the calls records any action the interceptor queues.
        val actions = globalActions.observe().test()

        authorization.signInViaPhone("79120000000", "wrong").test()
            .assertError(com.core.models.data.authorization.exceptions.IncorrectPasswordException::class.java)
        // A 400 becomes `IncorrectPasswordException` and queues no global action.
        actions.assertNoValues()

        // A 401 reaches the caller as an `HttpError` with code 401, and the unauthorized
        // interceptor also posts `AccessTokenError`.
        profile.load().test().assertError { it is HttpError && it.code == 401 }
        actions.assertValue(GlobalAction.AccessTokenError)
    }

    /** A user signed in under the old per-field storage, with no city kept, still reads back signed in. */
    @Test
    fun legacyProfileWithoutCityReadsBackSignedIn() {
        // The id goes under a plain `USER_ID` key, while the token goes through the encrypted
        // token repository.
        KeyValueStorage(preferences).putLong("USER_ID", 42L)
        TokenRepository(cipherStorage).putAccessToken("token-42")

        val loaded = profile.getFromCache()
        assertEquals(42L, loaded.id)
        // With no city stored, `cityId` reads back as null rather than failing.
        assertEquals(null, loaded.cityId)
    }
}
