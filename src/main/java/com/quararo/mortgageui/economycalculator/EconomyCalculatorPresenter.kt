/*
 * Loads the current mortgage filter and its city's currency, and from them builds a baseline
 * calculator state for a fixed monthly payment and the lowest rate. That state goes into a
 * behavior relay, and every value the relay holds is rendered by the view. The text field and the
 * seek bar both produce a new monthly payment. From it the presenter recomputes the term with the
 * annuity formula, then the overpayment and the saving, and pushes a copied state back into the
 * relay. Both change handlers read the relay's current value, so they can only run after the
 * initial load has emitted.
 */
package com.quararo.mortgageui.economycalculator

import com.talmetec.AnalyticsInteractor
import com.core.models.data.mortgage.CurrencyConfiguration
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.text.parseAsLong
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.mortgage.MortgageFilterInteractor
import com.quararo.mortgageui.analytic.MortgageAnalyticsEvents
import com.quararo.mortgageui.di.EconomyCalculatorPayment
import com.quararo.mortgageui.di.MortgageFilterId
import com.quararo.mortgageui.di.MortgageLowPercent
import com.jakewharton.rxrelay2.BehaviorRelay
import java.text.NumberFormat
import kotlin.math.ceil
import kotlin.math.log
import kotlin.math.roundToLong

class EconomyCalculatorPresenter(
    @MortgageFilterId filterId: PrimitiveWrapper<Long>,
    @MortgageLowPercent lowestPercent: PrimitiveWrapper<Float>,
    @EconomyCalculatorPayment payment: PrimitiveWrapper<Float>,
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    currencyInteractor: CurrencyInteractor,
    mortgageFilterInteractor: MortgageFilterInteractor
) : RxMvpPresenter<EconomyCalculatorView>() {

    /**
     * Holds the latest state. The handlers below read it with value!!, which throws until the
     * first state is accepted.
     */
    private val relay = BehaviorRelay.create<EconomyCalculatorState>()
    private val numberFormat = NumberFormat.getInstance()

    init {
        // Every state put into the relay is rendered, including the first one from the load below.
        bindSubscriptionAsync(relay, { state: EconomyCalculatorState ->
            viewState.renderState(state, numberFormat)
        })

        // The filter is loaded first, then the currency for its city. On success the fixed fields
        // are set once, and then the state enters the relay, which triggers the first render.
        bindSubscriptionAsync(mortgageFilterInteractor
            .getCurrentFilter(filterId = filterId.value)
            .flatMap {
                val roundedPayment = payment.value.roundToLong()
                // creditTerm is in years, so it is multiplied by 12 to get months. For example,
                // payment 2000 over 5 years on a credit of 100000 gives 2000 * 60 - 100000 =
                // 20000.
                val overpayment = calculateOverpayment(roundedPayment, it.creditTerm * 12.0, it.creditSum)

                return@flatMap currencyInteractor.singleGetByCityId(it.cityId).map { currency ->
                    val step = CurrencyConfiguration.get(currency).step
                    return@map EconomyCalculatorState(
                        credit = it.creditSum,
                        term = it.creditTerm,
                        percent = lowestPercent.value,
                        initialMonthlyPayment = roundedPayment,
                        initialOverpayment = overpayment,
                        monthlyPayment = roundedPayment,
                        overpayment = overpayment,
                        saving = calculateSaving(overpayment, overpayment),
                        seekBarProgress = 0F,
                        seekBarStep = step,
                        seekBarMaxMonthlyPayment = calculateMonthlyPayment(roundedPayment, 100F, step, 4F).roundToLong(),
                        seekBarMaxCorrectlyMonthlyPayment = calculateMonthlyPayment(roundedPayment, 100F, step, 3F).roundToLong(),
                        currencySymbol = currency.symbol.orEmpty()
                    )
                }
            }, { state: EconomyCalculatorState ->
                viewState.setUnchangeableFields(state, numberFormat)
                relay.accept(state)
            })
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun userChangeValue() {
        AnalyticsInteractor.sendEvent(MortgageAnalyticsEvents.MORTGAGE_CHANGE_PAYMENT)
        AnalyticsInteractor.sendEvent(MortgageAnalyticsEvents.MORTGAGE_CHANGE_PAYMENT_SLIDER)
    }

    fun onChangeMonthlyPayment(value: String) {
        AnalyticsInteractor.sendEvent(MortgageAnalyticsEvents.MORTGAGE_CHANGE_PAYMENT_FIELD)
        val state = relay.value!!

        // A blank or unparsable entry falls back to the initial payment. A parsed value is clamped
        // to the range from the initial payment to seekBarMaxMonthlyPayment.
        val monthlyPayment = value.takeIf { it.isNotBlank() }?.let {
            numberFormat.parseAsLong(it)
                ?.coerceIn(
                    state.initialMonthlyPayment,
                    state.seekBarMaxMonthlyPayment
                )
        } ?: state.initialMonthlyPayment
        // The term is rounded to whole months here before the overpayment is computed from it.
        val term = getCurrentTerm(state, monthlyPayment).roundToLong()
        val overpayment = getCurrentOverpayment(state, monthlyPayment, term.toDouble())
        relay.accept(
            state.copy(
                monthlyPayment = monthlyPayment,
                term = (term / 12.0).roundToLong(),
                overpayment = overpayment,
                saving = calculateSaving(state.initialOverpayment, overpayment),
                seekBarProgress = calculateSeekBarProgress(
                    monthlyPayment,
                    state.initialMonthlyPayment,
                    state.seekBarMaxMonthlyPayment
                )
            )
        )
    }

    fun onChangeMonthlyPaymentSeekbar(value: Float) {
        val state = relay.value!!

        // value is a fraction from 0 to 1, and it is scaled to percent. For example, 0.5 gives a
        // 200% raise, which is 3 times the initial payment rounded up to the step.
        val monthlyPayment = if (value > 0) {
            calculateMonthlyPayment(
                state.initialMonthlyPayment,
                value * 100, state.seekBarStep, 4F
            ).roundToLong()
        } else {
            state.initialMonthlyPayment
        }
        // Unlike the text path, the term stays fractional in months here.
        val term = getCurrentTerm(state, monthlyPayment)
        val overpayment = getCurrentOverpayment(state, monthlyPayment, term)
        relay.accept(
            state.copy(
                monthlyPayment = monthlyPayment,
                term = (term / 12).roundToLong(),
                overpayment = overpayment,
                saving = calculateSaving(state.initialOverpayment, overpayment),
                seekBarProgress = value
            )
        )
    }

    private fun getCurrentOverpayment(
        state: EconomyCalculatorState,
        monthlyPayment: Long,
        term: Double
    ): Long {
        // The initial payment reuses the cached overpayment, so the saving is exactly 0 there.
        // Payments at or above the capped maximum are evaluated at that cap.
        return when {
            monthlyPayment == state.initialMonthlyPayment -> {
                state.initialOverpayment
            }
            monthlyPayment >= state.seekBarMaxCorrectlyMonthlyPayment -> {
                calculateOverpayment(
                    state.seekBarMaxCorrectlyMonthlyPayment,
                    term,
                    state.credit
                )
            }
            else -> {
                calculateOverpayment(monthlyPayment, term, state.credit)
            }
        }
    }

    private fun getCurrentTerm(state: EconomyCalculatorState, monthlyPayment: Long): Double {
        // Capping the payment keeps the term, and with it the overpayment, from shrinking past the
        // level reached at seekBarMaxCorrectlyMonthlyPayment.
        return if (monthlyPayment >= state.seekBarMaxCorrectlyMonthlyPayment) {
            calculateTermInMonths(
                state.seekBarMaxCorrectlyMonthlyPayment,
                state.percent,
                state.credit
            )
        } else {
            calculateTermInMonths(monthlyPayment, state.percent, state.credit)
        }
    }

    companion object {
        // Raises the payment by (progress * coefficient) percent and rounds it up to a multiple of step
        private fun calculateMonthlyPayment(
            creditSum: Long,
            seekBarProgress: Float,
            step: Long,
            coefficientRating: Float
        ): Double {
            val raisedPayment = creditSum * (1.0 + (seekBarProgress * coefficientRating / 100))
            val stepCount = (raisedPayment).div(step)
            return ceil(stepCount) * step
        }

        // Number of months needed to repay the credit with the given monthly payment
        private fun calculateTermInMonths(monthlyPayment: Long, percent: Float, creditSum: Long): Double {
            val monthlyPercent = percent / 1200.0
            // Requires monthlyPayment > creditSum * percent / 1200; otherwise the log argument is
            // zero or negative, the result is NaN or infinite, and roundToLong in the callers
            // throws. Example: credit 100000, percent 12, payment 2000 gives -log(0.5, 1.01) ≈
            // 69.66 months.
            return -log(1 - (creditSum * monthlyPercent / monthlyPayment), 1 + monthlyPercent)
        }

        private fun calculateOverpayment(monthlyPayment: Long, term: Double, creditSum: Long): Long {
            // For example, 2000 over 70 months on a credit of 100000 gives 140000 - 100000 =
            // 40000.
            return (monthlyPayment * term - creditSum).roundToLong()
        }

        private fun calculateSaving(initialOverpayment: Long, overpayment: Long): Long {
            val value = initialOverpayment - overpayment
            // A higher overpayment than the baseline is reported as a saving of 0, not as a
            // negative number.
            return if (value > 0) value else 0
        }

        private fun calculateSeekBarProgress(
            currentValue: Long,
            minValue: Long,
            maxValue: Long
        ): Float {
            val correctedValue = currentValue.coerceIn(minValue, maxValue)
            // This gives a fraction from 0 to 1. If maxValue equals minValue, the float division
            // is 0/0 and the result is NaN.
            return (correctedValue - minValue).toFloat() / (maxValue - minValue).toFloat()
        }
    }
}
