/*
 * Covers flat price estimation from four sides: how the request is built from a PropertyEstimate,
 * which deal types a city allows, how the answer is scaled, and the ticket text. fake builds
 * proxies for interfaces, wrapping answers in Single where the method returns one. unused
 * allocates classes without running their constructors, for dependencies the tested path is not
 * expected to touch.
 */
package com.veltario.client.buisness.estimateflat

import com.core.models.mnemonics.estate.ApartmentHas
import com.core.models.mnemonics.estate.TransactionPropertyTypes
import com.core.stuffs.resources.ResourceManager
import com.google.gson.Gson
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.veltario.client.data.estimateflat.PropertyEstimate
import com.veltario.client.data.network.estimate.EstimateFlatResponse
import com.veltario.client.data.network.estimate.toDomain
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import io.reactivex.Single
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import java.text.NumberFormat

/** Estimating a flat's price: the request sent, the answer read, and the ticket text that follows. */
@RunWith(AppTestRunner::class)
class EstimateFlatTest {
    /**
     * Shared input whose transaction type is left at its default; the first test shows that this
     * default sends no action.
     */
    private val estimate = PropertyEstimate(address = "Тюмень, Мира 1", roomsCount = 2, totalArea = 54.5f, floor = 3, price = 1_500_000)

    @Test
    fun aSaleSendsTheEnteredPriceAndARentSendsTheRentActionWithItsAmenities() {
        val sale = estimate.toRequest()
        // A sale sends no action and no amenities, only the entered price.
        assertEquals(listOf(null, 1_500_000L, null), listOf(sale.action, sale.price, sale.has))

        val rent = estimate.copy(
            transactionType = TransactionPropertyTypes.Rent,
            apartmentHas = listOf(ApartmentHas.Intercom, ApartmentHas.Conditioner),
        ).toRequest()
        assertEquals("rent", rent.action)
        // Amenities are joined by commas, in list order, using each one's requestType.
        assertEquals("${ApartmentHas.Intercom.requestType},${ApartmentHas.Conditioner.requestType}", rent.has)
    }

    @Test
    fun onlyTheDealTypesTheCityAllowsAreOfferedSaleFirst() {
        var allowed = listOf("lease", "sale")
        // The DeniedActionInteractor fake reads allowed at each call, so reassigning it below
        // changes the next result.
        val interactor = EstimatePropertyInteractor(
            fake<DeniedActionInteractor> { allowed }, fake<ApplicationCityInteractor> { 23L },
            unused(), unused(), unused(), unused(), fake(), fake(), fake(),
        )
        // "sale" maps to Sell and "lease" to Rent. Sell comes first even though the allowed list
        // names lease first.
        assertEquals(listOf(TransactionPropertyTypes.Sell, TransactionPropertyTypes.Rent), interactor.getDealTypes().blockingGet())
        allowed = listOf("lease")
        assertEquals(listOf(TransactionPropertyTypes.Rent), interactor.getDealTypes().blockingGet())
    }

    @Test
    fun theAnswerInThousandsIsScaledToRoubles() {
        val answer = Gson().fromJson(
            """{"predictions":[{"id":5,"predicts":3250.75,"predicted_error":0.1,"low":3000,"high":3500.5}]}""",
            EstimateFlatResponse::class.java,
        ).toDomain()
        // Values come in thousands and are multiplied by 1000: 3250.75 gives 3_250_750, 3000 gives
        // 3_000_000, and 3500.5 gives 3_500_500.
        assertEquals(listOf(3_250_750L, 3_000_000L, 3_500_500L), listOf(answer.estimatePrice, answer.lowPrice, answer.highPrice))
    }

    @Test
    fun onlyASuccessfulEstimateTellsThePriceInTheTicket() {
        val resources = ResourceManager(RuntimeEnvironment.getApplication())
        // Formatted with the default locale's grouping, so the expected text matches however the
        // test machine groups digits.
        val price = NumberFormat.getInstance().format(1_500_000)
        assertEquals(
            "Оценка продажи в приложении: $price ₽. Адрес: Тюмень, Мира 1, комнат: 2, площадь: 54.5 м², этаж: 3",
            EstimateTicketType.EstimateSellSuccess.getMessageTicket(resources, estimate, "₽"),
        )
        assertEquals(
            "Приложение не смогло оценить аренду. Адрес: Тюмень, Мира 1, комнат: 2, площадь: 54.5 м², этаж: 3",
            EstimateTicketType.EstimateRentError.getMessageTicket(resources, estimate, "₽"),
        )
    }

    /** An interface answering every call with [answer] (a Single of it where a Single is due). */
    private inline fun <reified T> fake(crossinline answer: () -> Any? = { throw UnsupportedOperationException() }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            if (m.returnType == Single::class.java) Single.just(answer()) else answer()
        } as T

    /** A class the path under test never touches, made without its constructor. */
    private inline fun <reified T> unused(): T {
        // allocateInstance makes an object without calling its constructor, so its fields stay
        // null or zero, and any use of it would likely fail.
        val unsafeClass = Class.forName("sun.misc.Unsafe")
        val unsafe = unsafeClass.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafeClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }
}
