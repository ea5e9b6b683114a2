/*
 * Presenter for the client's mortgage program screen, built on the shared program presenter. The
 * program is loaded at construction. Both click actions first load the current filter for
 * filterId, then use its id and city: one opens the ticket dialog as a call request, the other
 * opens the mortgage questionnaire. A result listener, keyed by number in the shared
 * ResultBroadcasters registry, shows the success screen. onDestroy removes that listener and two
 * others.
 */
package com.veltario.client.features.mortgage.program

import com.talmetec.AnalyticsInteractor
import com.core.models.data.mortgageonline.params.MortgageOnlineParams
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.client.buisness.analytics.tickets.CreateTicketAnalyticsEvents
import com.veltario.client.data.network.tickets.CreateTicketData
import com.veltario.client.features.tickets.create.CreateMortgageTicketByProgramParams
import com.veltario.client.navigation.CreateTicketScreen
import com.veltario.client.navigation.SendCallTicketSuccessScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.mortgage.MortgageFilterInteractor
import com.quararo.mortgage.program.MortgageProgramInteractor
import com.quararo.mortgageui.MortgageNavigator
import com.quararo.mortgageui.checkAuthMortgageOnlineFacade.QuestionnaireNavigatorFacade
import com.quararo.mortgageui.di.MortgageFilterId
import com.quararo.mortgageui.di.MortgageProgramId
import com.quararo.mortgageui.program.BaseMortgageProgramPresenter

/**
 * The base presenter receives the program id wrapper as it is but only the unwrapped filter id
 * value.
 */
class MortgageProgramPresenter(
    override val schedulers: SchedulersProvider,
    @param:MortgageProgramId
    private val programId: PrimitiveWrapper<Long>,
    @param:MortgageFilterId
    private val filterId: PrimitiveWrapper<Long>,
    fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    resourceManager: ResourceManager,
    mortgageNavigator: MortgageNavigator,
    currencyInteractor: CurrencyInteractor,
    deniedActionInteractor: DeniedActionInteractor,
    mortgageProgramInteractor: MortgageProgramInteractor,
    private val mortgageFilterInteractor: MortgageFilterInteractor,
    private val questionnaireNavigatorFacade: QuestionnaireNavigatorFacade,
) : BaseMortgageProgramPresenter(
    schedulers,
    programId,
    filterId.value,
    fragmentRouter,
    resourceManager,
    mortgageProgramInteractor,
    mortgageFilterInteractor,
    mortgageNavigator,
    deniedActionInteractor,
    currencyInteractor
) {
    init {
        // Runs during construction, so loading starts as soon as the factory creates the
        // presenter.
        loadBankProgram()
    }

    /**
     * The listeners live in a shared registry keyed by id, so they must be removed here or they
     * outlive the presenter. Id 15296 is the one registered in onOrderCallClick.
     */
    override fun onDestroy() {
        super.onDestroy()
        ResultBroadcasters.removeResultListener(15296)
        ResultBroadcasters.removeResultListener(102)
        ResultBroadcasters.removeResultListener(8144)
    }

    /**
     * The listener below is registered at once on click, before the async filter load completes.
     * The ticket dialog gets the program id plus the loaded filter's id and city id, with
     * isCallRequest set to true.
     */
    override fun onOrderCallClick() {
        bindSubscriptionAsync(
            single = mortgageFilterInteractor.getCurrentFilter(filterId = filterId.value),
            onSuccess = {
                AnalyticsInteractor.sendEvent(CreateTicketAnalyticsEvents.MORTGAGE_PROGRAM_ORDER_CALL_OPEN)
                dialogRouter.forward(CreateTicketScreen(
                    CreateMortgageTicketByProgramParams(
                        programInfo.id,
                        it.id,
                        it.cityId,
                        isCallRequest = true
                    )
                ))
            }
        )
        // Shows the success screen once the ticket dialog reports the created ticket
        ResultBroadcasters.setResultListener(15296) {
            // The result is cast to CreateTicketData. Any other payload throws ClassCastException
            // here.
            it as CreateTicketData
            dialogRouter.forward(SendCallTicketSuccessScreen(
                it.typeId,
                it.ticketId
            ))
            // The listener removes itself after the first result, so one click shows the success
            // screen at most once.
            ResultBroadcasters.removeResultListener(15296)
        }
    }

    /**
     * Loads the current filter and opens the questionnaire with that filter's city id and id.
     */
    override fun onFillInTheFormButtonClick() {
        bindSubscriptionAsync(
            single = mortgageFilterInteractor.getCurrentFilter(filterId = filterId.value),
            onSuccess = {
                questionnaireNavigatorFacade.navigateToQuestionnaire(
                    MortgageOnlineParams.Mortgage(
                        mortgageCityId = it.cityId,
                        filterId = it.id
                    )
                )
            }
        )
    }
}
