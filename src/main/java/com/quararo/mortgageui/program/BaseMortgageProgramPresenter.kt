/*
 * Base presenter for a mortgage program detail screen. loadBankProgram combines the current filter
 * with the cached program. It turns the program into display info priced in the currency symbol of
 * the filter's city and pushes that info to MortgageProgramInfoView. The load stores programInfo
 * and lowestPayment, which the click handlers read later, so those handlers depend on a successful
 * load. After loading, the city's denied actions decide whether the online-mortgage command is
 * sent to the view. Subclasses supply the order-call and form-button actions.
 */
package com.quararo.mortgageui.program

import com.talmetec.AnalyticsInteractor
import com.core.models.data.mortgage.program.ConditionsSimpleView
import com.core.models.data.mortgage.program.InteresRatesSimpleView
import com.core.models.data.mortgage.program.MortgageProgramInfo
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.mortgage.MortgageFilterInteractor
import com.quararo.mortgage.program.MortgageProgramInteractor
import com.quararo.mortgageui.MortgageNavigator
import com.quararo.mortgageui.R
import com.quararo.mortgageui.analytic.MortgageAnalyticsEvents
import com.quararo.mortgageui.di.MortgageProgramId
import io.reactivex.rxkotlin.Singles

abstract class BaseMortgageProgramPresenter(
    override val schedulers: SchedulersProvider,
    @MortgageProgramId
    private val programId: PrimitiveWrapper<Long>,
    private val filterId: Long,
    private val fragmentRouter: FragmentRouter,
    private val resourceManager: ResourceManager,
    private val mortgageProgramInteractor: MortgageProgramInteractor,
    private val mortgageFilterInteractor: MortgageFilterInteractor,
    private val mortgageNavigator: MortgageNavigator,
    private val deniedActionInteractor: DeniedActionInteractor,
    private val currencyInteractor: CurrencyInteractor
) : RxMvpPresenter<MortgageProgramInfoView>() {
    /**
     * Assigned only in loadBankProgram's success callback, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var programInfo: MortgageProgramInfo
    /**
     * Written inside the map step of the load, and stays null until that step runs.
     */
    private var lowestPayment: Float? = null
    protected fun loadBankProgram() {
        // zip emits only when both the filter and the program succeed. If either fails, the error
        // goes to the empty onError below and nothing is shown.
        val bankProgram = Singles.zip(
            mortgageFilterInteractor.getCurrentFilter(filterId = filterId),
            mortgageProgramInteractor.getByIdFromCache(programId.value)
        )
            .map { (filter, program) ->
                val cityId = filter.cityId
                lowestPayment = program.lowestPayment
                // Pairs the city id with the UI info, so the success callback can check denied
                // actions for the same city without reading the filter again.
                cityId to program.toAdditionalDescriptionUi(
                    resourceManager,
                    currencyInteractor.getByCityId(cityId).symbol
                )
            }
        // programInfo is assigned before showProgramInfo runs, so it is already set by the time
        // the view shows the info.
        bindSubscriptionAsync(
            single = bankProgram,
            onSuccess = {
                val (cityId, info) = it
                programInfo = info
                checkMortgageOnlineVisibility(cityId)
                viewState.showProgramInfo(programInfo)
            },
            onError = { }
        )
    }

    /**
     * Shared by the public click handlers, and sends the same extra-opened analytics event before
     * navigating.
     */
    private fun onInterestPercentClick(title: String, conditionPairs: List<InteresRatesSimpleView>) {
        AnalyticsInteractor.sendEvent(MortgageAnalyticsEvents.MORTGAGE_PROGRAM_OPEN_EXTRA)
        mortgageNavigator.forwardToInterestRates(title, conditionPairs)
    }

    private fun onConditionsClick(title: String, conditionPairs: List<ConditionsSimpleView>) {
        AnalyticsInteractor.sendEvent(MortgageAnalyticsEvents.MORTGAGE_PROGRAM_OPEN_EXTRA)
        mortgageNavigator.forwardToMortgageConditionsList(title, conditionPairs)
    }

    private fun checkMortgageOnlineVisibility(cityId: Long) {
        val deniedActions = deniedActionInteractor.getAllDeniedActionsByCityId(cityId)
        bindSubscriptionAsync(
            single = deniedActions,
            onSuccess = {
                if (!it.contains("mortgage_online")) {
                    // Sent only when the city's list lacks "mortgage_online". Otherwise the view
                    // gets no call at all.
                    viewState.changeMortgageOnlineVisibility()
                }
            }
        )
    }

    /**
     * This handler and the three below all read programInfo, so each one relies on an earlier
     * successful load.
     */
    fun onInterestRatesClick() {
        onInterestPercentClick(
            title = resourceManager.getString(R.string.mortgage_condition_interest_rates),
            conditionPairs = programInfo.interestRatesList
        )
    }

    fun onCreditTermsClick() {
        onConditionsClick(
            title = resourceManager.getString(R.string.mortgage_condition_credit_terms),
            conditionPairs = programInfo.creditTermsList
        )
    }

    fun onRepaymentTermsClick() {
        onConditionsClick(
            title = resourceManager.getString(R.string.mortgage_condition_repayment_terms),
            conditionPairs = programInfo.repaymentTermsList
        )
    }

    fun onClaimToBorrowerClick() {
        onConditionsClick(
            title = resourceManager.getString(R.string.mortgage_condition_requirements_to_borrower),
            conditionPairs = programInfo.borrowerRequirementsList
        )
    }

    fun onEconomyCalculatorClick() {
        // Does nothing until a load has stored lowestPayment. The filter is then read again, and
        // the calculator gets the id of the filter that this read returns.
        lowestPayment?.let { savedPayment ->
            val filterData = mortgageFilterInteractor.getCurrentFilter(filterId = filterId)
            bindSubscriptionAsync(
                single = filterData,
                onSuccess = {
                    AnalyticsInteractor.sendEvent(MortgageAnalyticsEvents.MORTGAGE_PROGRAM_OPEN_EXTRA)
                    mortgageNavigator.forwardToEconomyCalculator(
                        programInfo.lowestPercent,
                        it.id,
                        savedPayment,
                    )
                }
            )
        }
    }

    fun onNavigationItemClick() {
        fragmentRouter.exit()
    }

    abstract fun onOrderCallClick()

    abstract fun onFillInTheFormButtonClick()
}
