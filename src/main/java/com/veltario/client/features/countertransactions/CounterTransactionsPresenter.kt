/*
 * Drives the counter transactions screen. On construction it loads the offices for the current
 * city and sends the first office's phones to the view. The user actions are back, calling the
 * office and ordering a call. Ordering a call opens the ticket creation dialog and registers a
 * result listener under 15296. When a ticket result arrives, the listener sends an analytics
 * event, opens the success screen and removes itself.
 */
package com.veltario.client.features.countertransactions

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.countertransactions.CounterTransactionAnalyticEvent
import com.veltario.client.buisness.analytics.opa.OpaAnalyticEvent
import com.veltario.client.data.network.tickets.CreateTicketData
import com.veltario.client.features.tickets.create.CreateCounterTransactionsTicketParams
import com.veltario.client.navigation.CreateTicketScreen
import com.veltario.client.navigation.SendCallTicketSuccessScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.core.models.data.opa.EventOpaParams
import javax.inject.Inject

class CounterTransactionsPresenter @Inject constructor(
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
    private val fragmentRouter: FragmentRouter,
    private val applicationCityInteractor: ApplicationCityInteractor,
    officeInteractor: OfficeInteractor
) : RxMvpPresenter<CounterTransactionsView>() {


    init {
        // Runs once per presenter instance. If the city has no offices, renderPhones is never
        // called, so the fragment keeps its default call cell.
        bindSubscriptionAsync(
            officeInteractor.getByCityId(applicationCityInteractor.getCityId()),
            { it.firstOrNull()?.let { office -> viewState.renderPhones(office.officePhones) } }
        )
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun onCallOfficeClick(phone: String) {
        // The event is sent before the view is asked to dial.
        AnalyticsInteractor.sendEvent(CounterTransactionAnalyticEvent.COUNTER_DEAL_CALL)
        viewState.call(phone)
    }

    fun onOrderCallClick(comment: String) {
        dialogRouter.forward(
            CreateTicketScreen(
                params = CreateCounterTransactionsTicketParams(
                    cityId = applicationCityInteractor.getCityId(),
                    message = comment,
                    opaParams = EventOpaParams(eventName = OpaAnalyticEvent.FORM_VSTRECHNAYA_SDELKA.eventName)
                )
            )
        )
        // Registered after the dialog is opened. The matching remove call stops a later result
        // from triggering this block again.
        ResultBroadcasters.setResultListener(15296) {
            AnalyticsInteractor.sendEvent(CounterTransactionAnalyticEvent.COUNTER_DEAL_ORDER_CALL)
            // The result must be CreateTicketData, or this cast throws. After the cast, typeId and
            // ticketId can be read without further casts.
            it as CreateTicketData
            dialogRouter.forward(
                SendCallTicketSuccessScreen(
                    dealType = it.typeId,
                    ticketId = it.ticketId
                )
            )
            ResultBroadcasters.removeResultListener(15296)
        }
    }
}
