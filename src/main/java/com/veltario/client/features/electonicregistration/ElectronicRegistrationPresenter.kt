/*
 * Drives the electronic registration screen. On construction it loads the phone of an office in
 * the current city, and it reacts to back, call and consultation clicks. Results go to viewState,
 * so commands issued before a view attaches are replayed when it does. Ordering a consultation
 * opens a ticket dialog and waits for its result on a ResultBroadcasters listener with id 15296.
 * onDestroy clears that same id.
 */
package com.veltario.client.features.electonicregistration

import com.talmetec.AnalyticsInteractor
import com.core.models.data.opa.EventOpaParams
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.electronicregistration.ElectronicRegistrationAnalyticsEvent
import com.veltario.client.buisness.analytics.opa.OpaAnalyticEvent
import com.veltario.client.buisness.analytics.tickets.CreateTicketAnalyticsEvents
import com.veltario.client.data.network.tickets.CreateTicketData
import com.veltario.client.features.tickets.create.CreateElectronicRegistrationParams
import com.veltario.client.navigation.CreateTicketScreen
import com.veltario.client.navigation.SendCallTicketSuccessScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.catalogs.office.OfficeInteractorImpl
import javax.inject.Inject

class ElectronicRegistrationPresenter @Inject constructor(
    override val schedulers: SchedulersProvider, private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter, private val applicationCityInteractor: ApplicationCityInteractor,
    private val officeInteractor: OfficeInteractor
) : RxMvpPresenter<ElectronicRegistrationView>() {


    /**
     * Loading starts as soon as the presenter is built, before any view exists; the showPhone
     * command is kept by the view state until one attaches.
     */
    init {
        getOfficePhone()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a listener left over when the ticket dialog never delivered a result, so its
        // callback cannot run after the presenter is gone.
        ResultBroadcasters.removeResultListener(15296)
    }

    fun onCallToOfficeClick(phoneNumber: String) {
        AnalyticsInteractor.sendEvent(ElectronicRegistrationAnalyticsEvent.ONLINE_DEAL_CALL)
        viewState.tryToCallOn(phoneNumber)
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun onGetConsultationClick() {
        AnalyticsInteractor.sendEvent(CreateTicketAnalyticsEvents.ONLINE_DEAL_ORDER_CALL_OPEN)
        dialogRouter.forward(
            CreateTicketScreen(
                CreateElectronicRegistrationParams(
                    applicationCityInteractor.getCityId(),
                    EventOpaParams(eventName = OpaAnalyticEvent.FORM_EREGISTGRATION.eventName)
                )
            )

        )
        // The listener is registered right after the dialog is forwarded. It expects the result to
        // be a CreateTicketData, and the cast throws otherwise.
        ResultBroadcasters.setResultListener(15296) {
            val data: CreateTicketData = it as CreateTicketData

            dialogRouter.forward(SendCallTicketSuccessScreen(data.typeId, data.ticketId))
            // The listener removes itself, so one ticket result opens the success screen once.
            ResultBroadcasters.removeResultListener(15296)
        }
    }

    private fun getOfficePhone() {
        // The city is fetched first and its id selects the offices. An error anywhere in the chain
        // shows the default phone, so the cell is filled in either case.
        bindSubscriptionAsync(
            applicationCityInteractor.singleGet()
                .flatMap { city -> officeInteractor.getByCityId(city.id) },
            { offices ->
                viewState.showPhone(OfficeInteractorImpl.getOfficePhoneOrDefault(offices))
            },
            { viewState.showPhone(OfficeInteractorImpl.getDefaultPhone()) })
    }
}
