/*
 * Wires a real CreateTicketInteractor to a CreateTicketRepository, an EvaluationRepository and an
 * EnableNotificationInteractor. These share one SharedPreferences-backed KeyValueStorage and one
 * Http client aimed at a MockWebServer. Other collaborators are throwing proxies from fake() or
 * constructor-less instances from unused(). Before each test, the Firebase analytics provider is
 * registered if it is missing. The tests check the omni request body and cached phone, three phone
 * checks that stop a ticket before any request, and how a call ticket's type id follows estate
 * class and action and sets the ticket banner tag.
 */
package com.veltario.client.buisness.tickets

import android.content.Context
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.notification.VeltarioNotificationManager
import com.core.stuffs.resources.ResourceManager
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.TenantAction
import com.dratatix.KeyValueStorage
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.veltario.client.buisness.enablenotification.EnableNotificationInteractor
import com.veltario.client.data.enablenotification.EnableNotificationRepository
import com.veltario.client.data.evaluation.EvaluationRepository
import com.veltario.client.data.tickets.CreateTicketRepository
import com.veltario.client.features.enablenotification.NotificationBannerTags
import com.veltario.client.testing.AppTestRunner
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import network.Http
import network.extensions.GsonConverterFactory
import network.extensions.RxJava2CallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import com.talmetec.AnalyticsInteractor
import com.talmetec.providers.FirebaseAnalyticsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** Creating a ticket through the omni endpoint: which checks stop it, and what the request carries. */
@RunWith(AppTestRunner::class)
class CreateTicketInteractorTest {
    private val server = MockWebServer().apply { start() }
    private val context = RuntimeEnvironment.getApplication()
    private val storage = KeyValueStorage(context.getSharedPreferences("tickets-test", Context.MODE_PRIVATE))
    /**
     * The base URL is the server root, so request paths start at /v1.
     */
    private val http = Http.Builder(OkHttpClient(), server.url("/").toString())
        .plus(GsonConverterFactory.create(Gson()))
        .plus(RxJava2CallAdapterFactory.create())
        .build()
    /**
     * http is passed twice because the repository takes two Http arguments.
     */
    private val repository = CreateTicketRepository(http, EvaluationRepository(storage, fake()), storage, http)
    /**
     * fake() can fill only interface parameters and unused() only class ones, so each argument
     * uses the helper that fits its declared type.
     */
    private val interactor = CreateTicketInteractor(
        repository, PhoneNumberFormatter(PhoneNumberUtil.createInstance(context)), fake(), unused(),
        ResourceManager(context), unused(), unused(), fake(), fake(), fake(), unused(),
        EnableNotificationInteractor(VeltarioNotificationManager(context), EnableNotificationRepository(storage), fake())
    )

    @Before
    fun analyticsAsTheAppStartsThem() {
        // The conversion event also goes straight to Firebase, whose provider the application adds at start.
        if (runCatching { AnalyticsInteractor.firebaseAnalyticsProvider }.isFailure) {
            // Adding the provider only when the lookup fails keeps a second Firebase provider out
            // of AnalyticsInteractor, which is reached statically and so outlives one test
            // instance.
            AnalyticsInteractor.addProvider(FirebaseAnalyticsProvider().apply { initialize(context) })
        }
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * The defaults describe a guest with no profile phone; city 23 and manager id 12 end up in the
     * request.
     */
    private fun user(phone: String?, authorized: Boolean = false, set: Boolean = false, confirmed: Boolean = false) =
        UserDataForTicket(phone, cityId = 23, isAuthorized = authorized, phoneSetInProfile = set,
            phoneWasConfirmed = confirmed, personalManagerFullName = "Петров П.", personalManagerId = 12)

    @Test
    fun guestTicketAddsThePersonalManagerDropsAZeroObjectAndCachesThePhone() {
        server.enqueue(MockResponse().setBody("""{"success": true}"""))

        // objectId 0 counts as no object, so object_id is left out, while staffId 5 is sent as
        // staff_id.
        val result = interactor.createOmniTicket("7", user("+7 912 000-00-00"), "Перезвоните", null, objectId = 0, staffId = 5)
            .blockingGet()

        val request = server.takeRequest()
        assertEquals("/v1/tickets/create-omni", request.path)
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("23", body["city_id"].asString)
        assertEquals("5", body["staff_id"].asString)
        assertFalse(body.has("object_id"))
        assertFalse(body.has("client"))
        val manager = context.getString(com.veltario.client.R.string.shared_personal_manager)
        // The message is the user's text, a newline and a space, then the personal-manager label,
        // the manager's name, the id in brackets and a full stop.
        assertEquals("Перезвоните\n $manager: Петров П.(12).", body["message"].asString)
        assertEquals("7", result.typeId)
        // On success, the phone is kept on the repository exactly as given.
        assertEquals("+7 912 000-00-00", repository.ticketPhone)
    }

    @Test
    fun badPhoneOrAnUnconfirmedProfilePhoneStopsTheTicketBeforeAnyRequest() {
        // "12345" fails validation first. With a valid number, an authorized user without a
        // profile phone gets PhoneWasNotSetException, and one whose phone is set but not confirmed
        // gets PhoneWasNotConfirmedException.
        interactor.createOmniTicket("7", user("12345"), "", null).test().assertError(InvalidPhoneException::class.java)
        interactor.createOmniTicket("7", user("79120000000", authorized = true), "", null)
            .test().assertError(PhoneWasNotSetException::class.java)
        interactor.createOmniTicket("7", user("79120000000", authorized = true, set = true), "", null)
            .test().assertError(PhoneWasNotConfirmedException::class.java)
        // No request reached the server, so all three checks run before the network call.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun callTicketTypeComesFromClassAndActionAndRaisesTheTicketBanner() {
        server.enqueue(MockResponse().setBody("""{"success": true}"""))
        val banner = EnableNotificationRepository(storage)
        // The tag starts unset, so the later assert shows that the call ticket wrote it into the
        // shared storage.
        assertNull(banner.getNotificationTag())

        interactor.createCallTicket(user("79120000000"), EstateClass.GARAGES, TenantAction.SALE, "", 42, 0).blockingGet()

        val body = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        // GARAGES with SALE maps to type 146, and the 42 passed in is sent as object_id.
        assertEquals("146", body["type_id"].asString)
        assertEquals("42", body["object_id"].asString)
        assertEquals(NotificationBannerTags.TICKET, banner.getNotificationTag())

        server.enqueue(MockResponse().setBody("{}"))
        interactor.createCallTicket(user("79120000000"), EstateClass.FLATS, TenantAction.RENT, "", 0, 0).blockingGet()
        // FLATS with RENT maps to type 5.
        assertEquals("5", JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject["type_id"].asString)
    }

    /** An interface whose methods the path under test never calls. */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as T

    /** A class the path under test never touches, made without its constructor. */
    private inline fun <reified T> unused(): T {
        val unsafeClass = Class.forName("sun.misc.Unsafe")
        val unsafe = unsafeClass.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // theUnsafe is read reflectively to get the single Unsafe instance. allocateInstance
        // builds T without a constructor, so each field keeps its JVM default.
        return unsafeClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }
}
