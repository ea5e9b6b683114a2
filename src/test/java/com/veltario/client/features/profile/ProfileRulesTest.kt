/*
 * Exercises AddPersonalSpecialistInteractor and ConfirmCodeProfileHolder with collaborators built
 * as JDK dynamic proxies, which route every call to a lambda by method name. The profile fakes add
 * each method name to the shared calls list, so the tests can assert the exact order of calls the
 * interactor makes. The analytics fake collects each event's rendered string. A collaborator that
 * the tested path never reaches is allocated without running its constructor.
 */
package com.veltario.client.features.profile

import com.core.models.data.specialist.exception.SpecialistNotFoundException
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.profile.client.data.unauthorizedProfile
import com.quararo.specialist.SpecialistInteractor
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException
import java.lang.reflect.Proxy
import com.core.models.data.opa.EventOpaParams
import com.core.models.data.ticket.onlinecontract.confirm.ConfirmCodeSuccess
import com.core.stuffs.format.PhoneNumberFormatter
import com.veltario.client.buisness.analytics.opa.OpaAnalyticEvent
import com.veltario.client.features.profile.confirmcode.ConfirmCodeParams
import com.veltario.client.features.profile.confirmcode.ConfirmCodeProfileHolder
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.robolectric.RuntimeEnvironment
import org.junit.runner.RunWith
import com.veltario.client.testing.AppTestRunner

/**
 * The personal specialist from a referral link (a stored manager that is gone is removed, not replaced),
 * and the phone change's code check, which reports the confirmation only once the server accepts the code.
 */
@RunWith(AppTestRunner::class)
class ProfileRulesTest {
    /**
     * JUnit makes a fresh test instance for each test, so this list starts empty in every test. It
     * has to be cleared by hand only when one test builds two interactors.
     */
    private val calls = mutableListOf<String>()

    /**
     * The first proxy answers the profile calls: get returns the unauthorized profile with
     * managerId as its personal manager, and the delete completes. Any other method gets an
     * IOException error. The second proxy records its calls with a " specialist" suffix and fails
     * every lookup with lookupError.
     */
    private fun interactor(managerId: Long?, lookupError: Throwable) = AddPersonalSpecialistInteractor(
        fake { name ->
            calls += name
            when (name) {
                "get" -> Single.just(unauthorizedProfile.copy(personalManagerId = managerId))
                "deletePersonalSpecialistFromNetwork" -> Completable.complete()
                else -> Single.error<Any>(IOException("нет ссылки"))
            }
        },
        fake { name -> calls += "$name specialist"; Single.error<Any>(lookupError) }
    )

    @Test
    fun aStoredManagerThatIsGoneIsDeletedAndNoOtherIsAdded() {
        // Trace: the profile holds manager 7 and getById fails with SpecialistNotFoundException.
        // The stale manager is deleted, and the chain still completes.
        interactor(managerId = 7, lookupError = SpecialistNotFoundException).addSpecialistByLinkId().test().assertComplete()

        assertEquals(listOf("get", "getById specialist", "deletePersonalSpecialistFromNetwork"), calls)
    }

    @Test
    fun anotherLookupErrorKeepsTheManagerAndAFailedAddWithoutManagerStillCompletes() {
        // An IOException on lookup is not treated as a missing specialist, so nothing is deleted.
        interactor(managerId = 7, lookupError = IOException("сеть")).addSpecialistByLinkId().test().assertComplete()
        assertEquals(listOf("get", "getById specialist"), calls)

        calls.clear()
        // With no stored manager, the link's specialist is added instead. That call falls into the
        // else branch and errors, yet the whole operation still completes.
        interactor(managerId = null, lookupError = IOException("сеть")).addSpecialistByLinkId().test().assertComplete()
        assertEquals(listOf("get", "addPersonalSpecialistByLinkIdInNetwork"), calls)
    }

    @Test
    fun aConfirmedNewPhoneIsReportedWithItsDigitsAndARejectedCodeIsNot() {
        val events = mutableListOf<String>()
        var accepted = true
        val holder = ConfirmCodeProfileHolder(
            fake { name ->
                assertEquals("confirmPhone", name)
                // accepted is read at call time, so setting it to false later makes the same
                // holder's second call fail.
                if (accepted) Single.just(ConfirmCodeSuccess("t")) else Single.error<Any>(IOException("неверный код"))
            },
            unused(),
            PhoneNumberFormatter(PhoneNumberUtil.createInstance(RuntimeEnvironment.getApplication())),
            fakeWithArgs { _, args -> events += (args[0] as EventOpaParams).getVrs(); Completable.complete() }
        )
        val phone = ConfirmCodeParams.ChangingPhone("+7 (912) 000-00-00")

        holder.confirmCode(phone, "123456").test().assertValue { it is ConfirmCodeSuccess }
        accepted = false
        holder.confirmCode(phone, "000000").test().assertError(IOException::class.java)

        // Exactly one event is expected, the accepted code's, with the phone reduced to its
        // digits: +7 (912) 000-00-00 becomes 79120000000. The rejected code adds none.
        assertEquals(listOf("ev:${OpaAnalyticEvent.PHONE_CONFIRMATION.eventName}:meta:phone_number=79120000000"), events)
    }

    /**
     * Works like fake but also passes the call's arguments. A method without parameters arrives
     * with null args, which is replaced here by an empty array.
     */
    private inline fun <reified T> fakeWithArgs(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    /** A class the path under test never touches, made without its constructor. */
    private inline fun <reified T> unused(): T {
        // Reads the JVM's Unsafe singleton by reflection and calls allocateInstance, which yields
        // a T whose fields are left at their defaults.
        val unsafeClass = Class.forName("sun.misc.Unsafe")
        val unsafe = unsafeClass.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafeClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }

    /**
     * Answers every method of interface T with answer applied to the method's name. Arguments are
     * ignored, and the proxy casts the returned value to the method's return type.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T
}
