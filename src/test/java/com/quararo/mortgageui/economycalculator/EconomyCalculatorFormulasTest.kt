package com.quararo.mortgageui.economycalculator

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The economy calculator's sums: a larger monthly payment shortens the term and the overpayment.
 * The formulas are private to the presenter's companion, so they are called by name; no presenter
 * is created.
 */
class EconomyCalculatorFormulasTest {

    private val companion = EconomyCalculatorPresenter.Companion

    private fun call(name: String, vararg args: Any): Any {
        val method = companion.javaClass.declaredMethods.first { it.name == name }
        method.isAccessible = true
        return method.invoke(companion, *args)
    }

    private fun termInMonths(payment: Long, percent: Float, credit: Long) =
        call("calculateTermInMonths", payment, percent, credit) as Double

    @Test
    fun termForASumRateAndPayment() {
        // The annuity payment of 100 000 at 12 % a year over 10 years (1 434.71) repays it in 120 months.
        assertEquals(120.0, termInMonths(1_435L, 12F, 100_000L), 0.1)
        // Paid 2 000 a month: about 69.66 months; doubling the payment more than halves the term.
        assertEquals(69.66, termInMonths(2_000L, 12F, 100_000L), 0.01)
        assertEquals(28.91, termInMonths(4_000L, 12F, 100_000L), 0.01)
        // A payment that only covers the interest never repays the credit.
        assertEquals(true, termInMonths(1_000L, 12F, 100_000L).isInfinite())
    }

    @Test
    fun overpaymentAndSaving() {
        assertEquals(39_320L, call("calculateOverpayment", 2_000L, 69.66, 100_000L))
        assertEquals(5_000L, call("calculateSaving", 15_000L, 10_000L))
        // A larger overpayment than the first one saves nothing, never a negative sum.
        assertEquals(0L, call("calculateSaving", 10_000L, 15_000L))
    }

    @Test
    fun sliderRaisesThePaymentByItsCoefficientRoundedUpToTheStep() {
        // Progress 50 with coefficient 4 triples the payment.
        assertEquals(60_000.0, call("calculateMonthlyPayment", 20_000L, 50F, 1_000L, 4F) as Double, 0.0)
        // 20 100 * 3 = 60 300 rounds up to the next 1 000.
        assertEquals(61_000.0, call("calculateMonthlyPayment", 20_100L, 50F, 1_000L, 4F) as Double, 0.0)
        assertEquals(0.25F, call("calculateSeekBarProgress", 30_000L, 20_000L, 60_000L) as Float, 0F)
        // Values outside the slider's range are held at its ends.
        assertEquals(1F, call("calculateSeekBarProgress", 90_000L, 20_000L, 60_000L) as Float, 0F)
    }
}
