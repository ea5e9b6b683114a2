/*
 * Holds one bank mortgage program, with the bank's rate and payment, the rateVeltario and
 * payVeltario counterparts, and the borrower, repayment and credit conditions, and converts it
 * into three forms: a ProgramEntity for storage, a BankProgramsUi list row, and a detailed
 * MortgageProgramInfo. The two UI conversions share the same private formatters. betFormat and
 * payFormat turn a null or non-positive number into null, so that value is simply not shown.
 * orDash replaces null or empty text with a dash resource. lowestPercent and lowestPayment pick
 * between the two offers and also feed the detailed model.
 */
package com.core.models.data.mortgage.bankwithprogram

import com.core.models.R
import com.core.models.data.mortgage.bankprograms.BankProgramsUi
import com.core.models.data.mortgage.bankprograms.ProgramEntity
import com.core.models.data.mortgage.program.ConditionsSimpleView
import com.core.models.data.mortgage.program.InteresRatesSimpleView
import com.core.models.data.mortgage.program.MortgageProgramInfo
import com.core.stuffs.numbers.orZero
import com.core.stuffs.resources.ResourceManager
import com.veltario.glide.VeltarioImage
import java.text.NumberFormat

/**
 * Most constructor values are private, so other code reaches them only through the computed
 * properties and the three conversion methods below.
 */
data class MortgageBankWithProgram(
    private val programId: Long,
    val description: String?,
    private val bankId: Long?,
    val bankTitle: String?,
    private val bankLogo: String?,
    val bankLogoRound: String?,
    private val rateBank: Float?,
    private val rateVeltario: Float?,
    private val payBank: Float?,
    private val payVeltario: Float?,
    private val bankCommission: Float?,
    private val bankCommissionInPerc: Float?,
    private val overpayBank: Float?,
    private val overpayVeltario: Float?,
    private val shortDescription: String?,
    private val additionalDescription: String?,
    private val minAge: Long?,
    private val maxAge: Long?,
    private val citizenship: String?,
    private val registrationTypeValues: List<String>?,
    private val minimalWorkTerm: Float?,
    private val totalWorkTerm: Float?,
    private val availabilityGuarantors: Int?,
    private val paymentType: List<String>?,
    private val beforeEndCloseWithNoSanctions: Int?,
    private val beforeEndCloseWithNoSanctionsTitle: String?,
    private val minBeforeClosePayment: String?,
    private val creditDepositValues: List<String>?,
    private val minCreditValue: Long?,
    private val maxCreditValue: Long?,
    private val mainIncomeType: List<String>?,
    private val interestRates: List<InterestRatesParams>?,
    val logoColor: String?
) {

    /**
     * rateVeltario wins only when it is positive and strictly below rateBank; otherwise rateBank is
     * used, and null becomes 0. Example: rateVeltario 7.5 and rateBank 9 give 7.5; rateVeltario 0 gives
     * 9. A null rateBank gives 0 even when rateVeltario is 5, because 5 < 0 fails.
     */
    val lowestPercent
        get() = (if ((rateVeltario ?: 0F).let { it > 0F && it < (rateBank ?: 0F)} ) rateVeltario else rateBank).orZero()

    /**
     * Uses the same rule as lowestPercent, applied to payments: payVeltario 30000 against payBank
     * 28000 gives 28000, because 30000 is not strictly lower.
     */
    val lowestPayment
        get() = (if ((payVeltario ?: 0F).let { it > 0F && it < (payBank ?: 0F)} ) payVeltario else payBank).orZero()


    /**
     * Arguments are positional and must follow ProgramEntity's parameter order exactly. Many
     * neighbours share a type, such as rateBank and rateVeltario, both Float?, so swapping them
     * here would still compile but store the values in the wrong columns.
     */
    fun toDb(): ProgramEntity = ProgramEntity(
        programId,
        description,
        bankId,
        bankTitle,
        bankLogo,
        bankLogoRound,
        rateBank,
        rateVeltario,
        payBank,
        payVeltario,
        bankCommission,
        bankCommissionInPerc,
        overpayBank,
        overpayVeltario,
        shortDescription,
        additionalDescription,
        minAge,
        maxAge,
        citizenship,
        registrationTypeValues,
        minimalWorkTerm,
        totalWorkTerm,
        availabilityGuarantors,
        paymentType,
        beforeEndCloseWithNoSanctions,
        beforeEndCloseWithNoSanctionsTitle,
        minBeforeClosePayment,
        creditDepositValues,
        minCreditValue,
        maxCreditValue,
        mainIncomeType,
        interestRates,
        logoColor
    )

    /**
     * A null bankId becomes 0. The four rate and payment texts are null when their number is null
     * or not positive. A null interestRates list counts as 0 rates.
     */
    fun toUi(resource: ResourceManager, programCurrencySign: String?) : BankProgramsUi =
        BankProgramsUi(
            bankId = bankId ?: 0L,
            programId = programId,
            usBet = rateVeltario.betFormat(resource) ,
            usPayment = payVeltario.payFormat(resource, programCurrencySign),
            bankBet = rateBank.betFormat(resource) ,
            bankPayment = payBank.payFormat(resource, programCurrencySign),
            programDescription = description,
            programName = shortDescription,
            countOfInterestRates =  interestRates?.size.orZero()
        )

    /**
     * Builds three condition lists and one rate list, adding a row only when its source value is
     * non-null. The surety and minimum-advance rows are the exceptions: they always appear and
     * fall back to a "no" or dash text.
     */
    fun toAdditionalDescriptionUi(resource: ResourceManager, programCurrencySign: String?): MortgageProgramInfo {

        val conditions = mutableListOf<ConditionsSimpleView>().apply {
            minAge?.let {
                add(ConditionsSimpleView(resource.getString(R.string.mortgage_condition_min_age), minAge.toString()))
            }
            maxAge?.let {
                add(ConditionsSimpleView(resource.getString(R.string.mortgage_condition_max_age), maxAge.toString()))
            }
            citizenship?.let {
                add(ConditionsSimpleView(resource.getString(R.string.mortgage_condition_citizenship), citizenship))
            }
            registrationTypeValues?.let {
                add(ConditionsSimpleView(resource.getString(R.string.mortgage_condition_registration), it.joinToString(", ")))
            }
            totalWorkTerm?.let {
                // Month counts are truncated by toInt, which also sets the plural form: 6.9 months
                // is shown and pluralised as 6.
                add(ConditionsSimpleView(resource.getString(R.string.mortgage_condition_experience),
                    resource.getQuantityString(R.plurals.plural_x_months, it.toInt(), it.toInt())))
            }
            minimalWorkTerm?.let {
                add(ConditionsSimpleView(resource.getString(R.string.mortgage_condition_last_experience),
                    resource.getQuantityString(R.plurals.plural_x_months, it.toInt(), it.toInt())))
            }
            // Always added: a null availabilityGuarantors shows the shared "no" text, and any
            // number, including 0, is printed as-is.
            add(ConditionsSimpleView(resource.getString(R.string.mortgage_condition_surety),
                availabilityGuarantors?.toString() ?: resource.getString(R.string.shared_no)))
        }

        val paymentsInfo = mutableListOf<ConditionsSimpleView>().apply {
            paymentType?.let {
                // An empty paymentType list joins to an empty value here, because this row has no
                // orDash fallback.
                add(ConditionsSimpleView(resource.getString(R.string.mortgage_condition_payments), paymentType.joinToString(", ")))
            }
            beforeEndCloseWithNoSanctionsTitle?.let {
                add(ConditionsSimpleView(resource.getString(R.string.mortgage_condition_advance), beforeEndCloseWithNoSanctionsTitle.toString()))
            }

            // Always added, so a null or empty minBeforeClosePayment still produces a row showing
            // the dash text.
            add(ConditionsSimpleView(resource.getString(R.string.mortgage_condition_min_advance),
                minBeforeClosePayment.orDash(resource)))
        }

        val creditConditions = mutableListOf<ConditionsSimpleView>().apply {
            // An empty list joins to "", which orDash turns into the dash text, so the row is
            // still shown.
            creditDepositValues?.let {
                add(ConditionsSimpleView(resource.getString(R.string.mortgage_condition_provision),
                    creditDepositValues.joinToString(", ").orDash(resource)))
            }
            minCreditValue?.let {
                add(ConditionsSimpleView(resource.getString(R.string.mortgage_condition_credit_min),
                    "${NumberFormat.getInstance().format(it)} ${programCurrencySign.orEmpty()}"))
            }
            maxCreditValue?.let {
                add(ConditionsSimpleView(resource.getString(R.string.mortgage_condition_credit_max),
                    "${NumberFormat.getInstance().format(it)} ${programCurrencySign.orEmpty()}"))
            }
            mainIncomeType?.let {
                add(ConditionsSimpleView(resource.getString(R.string.mortgage_condition_income),
                    mainIncomeType.joinToString(", ").orDash(resource)))
            }
        }

        val percentByConditions = mutableListOf<InteresRatesSimpleView>().apply {
            // Every row carries the same rateVeltario text, which is null when rateVeltario is not
            // positive. Missing fee or year bounds print as 0, and fee bounds are truncated to
            // whole numbers.
            interestRates?.forEach {
                add(InteresRatesSimpleView(
                    resource.getString(R.string.mortgage_condition_initial_fee, it.initialFeeMin?.toInt().orZero(), it.initialFeeMax?.toInt().orZero()),
                    resource.getString(R.string.mortgage_condition_term, it.minYear.orZero(), it.maxYear.orZero()),
                    "${it.fixedRate} ${resource.getString(R.string.shared_symbol_percent)}",
                    rateVeltario?.let { rate -> rate.betFormat(resource) }
                ))
            }
        }

        // isZeroPayment is true whenever lowestPercent resolves to 0, for example when rateBank is
        // null. percentBank and paymentBank fall back to an empty string, while percentUs and
        // paymentUs stay null. programDescription uses additionalDescription unless it is null or
        // empty, and shortDescription otherwise.
        return MortgageProgramInfo(
            id = programId,
            bankImageRound = VeltarioImage.createFrom(bankLogoRound),
            bankTitle = bankTitle.orEmpty(),
            isZeroPayment = lowestPercent == 0F,
            percentBank =  rateBank.betFormat(resource).orEmpty(),
            paymentBank = payBank.payFormat(resource, programCurrencySign).orEmpty(),
            percentUs = rateVeltario.betFormat(resource),
            paymentUs = payVeltario.payFormat(resource, programCurrencySign),
            programText = description.orEmpty(),
            programDescription = if (additionalDescription.isNullOrEmpty()) shortDescription.orEmpty() else additionalDescription,
            lowestPercent = lowestPercent,
            borrowerRequirementsList = conditions,
            repaymentTermsList = paymentsInfo,
            creditTermsList = creditConditions,
            interestRatesList = percentByConditions,
            bankName = bankTitle,
            programTypes = emptyList(),
            percentId = 0,
            logoColor = logoColor
        )
    }

    /**
     * Returns null for null, 0 or negative input. Otherwise the float is widened to double and
     * formatted with the default locale's NumberFormat, which keeps at most three fraction digits:
     * 7.3F widens to 7.300000190734863 but prints as "7.3".
     */
    private fun Float?.betFormat(resourceManager: ResourceManager) =
        this?.takeIf { it > 0 }?.let {
            resourceManager.getString(R.string.shared_percent, NumberFormat.getInstance().format(it))
        }

    /**
     * Uses the same positive-only gate as betFormat. The formatted amount and the currency sign,
     * or an empty string when the sign is null, fill the monthly-payment resource's two arguments.
     */
    private fun Float?.payFormat(resourceManager: ResourceManager, programCurrencySign: String?) =
        this?.takeIf { it > 0 }?.let {
            resourceManager.getString(R.string.mortgage_list_monthly_payment,
                NumberFormat.getInstance().format(it), programCurrencySign.orEmpty())
        }

    /**
     * Null and "" both give the dash resource, while whitespace-only text such as " " passes
     * through unchanged.
     */
    private fun String?.orDash(resourceManager: ResourceManager) =
        this.orEmpty().takeIf { it.isNotEmpty() } ?: resourceManager.getString(R.string.shared_dash)

}
