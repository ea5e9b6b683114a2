/*
 * Drives the app's mortgage bank-with-programs screen on top of the shared base presenter. It
 * calls loadBankPrograms on creation, opens the call-order ticket dialog, and opens a program's
 * info screen. Constructor values arrive wrapped and qualified from the DI scope. Their unwrapped
 * values go to the base constructor, and the wrappers are kept for reads at click time. Ordering a
 * call registers a result listener under a request code. The listener is removed after its first
 * result, or when the presenter is destroyed.
 */
package com.veltario.client.features.mortgage.bankwithprograms

import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.client.data.network.tickets.CreateTicketData
import com.veltario.client.features.tickets.create.CreateMortgageTicketByBankParams
import com.veltario.client.navigation.CreateTicketScreen
import com.veltario.client.navigation.MortgageProgramInfoScreen
import com.veltario.client.navigation.SendCallTicketSuccessScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.mortgage.MortgageFilterInteractor
import com.quararo.mortgage.program.MortgageProgramInteractor
import com.quararo.mortgageui.analytic.MortgageAnalyticsEvents
import com.quararo.mortgageui.bankwithprograms.BaseMortgageBankWithProgramsPresenter
import com.quararo.mortgageui.di.BankPrograms
import com.quararo.mortgageui.di.MortgageFilterId
import com.quararo.mortgageui.di.MortgageHeaderColor
import com.quararo.mortgageui.di.MortgageProgramsIds
import javax.inject.Inject

/**
 * Works with the $$ViewStateProvider class, which Moxy uses to create this presenter's view state.
 */
@InjectViewState
class MortgageBankWithProgramsPresenter @Inject constructor(
    schedulers: SchedulersProvider,
    @BankPrograms id: PrimitiveWrapper<Long>,
    @MortgageFilterId currentFilterId: PrimitiveWrapper<Long>,
    @MortgageProgramsIds programsIds: PrimitiveWrapper<LongArray>,
    @MortgageHeaderColor headerColor: PrimitiveWrapper<String>,
    resourceManager: ResourceManager,
    currencyInteractor: CurrencyInteractor,
    mortgageProgramInteractor: MortgageProgramInteractor,
    private val mortgageFilterInteractor: MortgageFilterInteractor,
    private val fragmentRouter: FragmentRouter,
    private val stubFacade: StubFacade,
    private val dialogRouter: DialogRouter
) : BaseMortgageBankWithProgramsPresenter(
    currentFilterId.value,
    programsIds.value.toList(),
    headerColor.value,
    schedulers,
    fragmentRouter,
    mortgageProgramInteractor,
    resourceManager,
    currencyInteractor,
    stubFacade,
    mortgageFilterInteractor
) {
    override val schedulers = schedulers
    /**
     * The wrappers themselves are stored, not their values, and are read again when the user
     * clicks.
     */
    private val id = id
    private val currentFilterId = currentFilterId
    private val headerColor = headerColor
    private val programsIds = programsIds
    /**
     * Request code under which the ticket-creation result is delivered. The registration and both
     * removals use this same key.
     */
    private val RC_CREATE_TICKET = 15296

    /**
     * Runs after the base constructor and after the property initializers declared above it, so
     * the stored wrappers are already set.
     */
    init {
        loadBankPrograms()
    }

    override fun onOrderCallClick() {
        AnalyticsInteractor.sendEvent(MortgageAnalyticsEvents.BANKS_PROGRAMS_ORDER_CALL_OPEN)
        // The city id is read directly from the current filter for currentFilterId before the
        // dialog opens. The last argument is passed as true.
        dialogRouter.forward(
            CreateTicketScreen(
                CreateMortgageTicketByBankParams(
                    id.value,
                    currentFilterId.value,
                    mortgageFilterInteractor.getCurrentFilterUrgently(filterId = currentFilterId.value).cityId,
                    true
                )
            )
        )
        // The listener is registered after the dialog is forwarded. The result is cast with "as",
        // so a value of any other type sent under this code throws ClassCastException.
        ResultBroadcasters.setResultListener(RC_CREATE_TICKET) { result ->
            val data = result as CreateTicketData
            AnalyticsInteractor.sendEvent(MortgageAnalyticsEvents.BANKS_PROGRAMS_ZAKAZAT_ZVONOK)
            dialogRouter.forward(
                SendCallTicketSuccessScreen(
                    data.typeId,
                    data.ticketId
                )
            )
            // The listener is removed after the first result, so the success screen opens at most
            // once per registration.
            ResultBroadcasters.removeResultListener(RC_CREATE_TICKET)
        }
    }

    override fun onBankProgramClick(programId: Long) {
        AnalyticsInteractor.sendEvent(MortgageAnalyticsEvents.MORTGAGE_OPEN_PROGRAM)
        // realHeaderColor takes priority, and the header color injected at creation is used only
        // when realHeaderColor is null.
        fragmentRouter.forward(
            MortgageProgramInfoScreen(
                programId,
                realHeaderColor ?: headerColor.value,
                headerLogoUrl,
                currentFilterId.value
            )
        )
    }

    /**
     * Removes the listener in case no result arrived, before the base class cleanup runs.
     */
    override fun onDestroy() {
        ResultBroadcasters.removeResultListener(RC_CREATE_TICKET)
        super.onDestroy()
    }
}
