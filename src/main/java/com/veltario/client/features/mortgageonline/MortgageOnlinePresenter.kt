/*
 * Drives the mortgage-online screen. On creation it resolves the current city and then that city's
 * offices, pushing a phone to the view and falling back to a default phone on any error. Taps
 * become navigation: back exits, consultation opens a ticket dialog whose result arrives through
 * ResultBroadcasters, the form button opens the questionnaire, and the phone tap logs analytics
 * before asking the view to dial. Result listeners keyed by the request ids are removed in
 * onDestroy.
 */
package com.veltario.client.features.mortgageonline

import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.InjectViewState
import com.core.models.data.mortgageonline.params.MortgageOnlineParams
import com.core.models.data.opa.EventOpaParams
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.opa.OpaAnalyticEvent
import com.veltario.client.data.network.tickets.CreateTicketData
import com.veltario.client.features.tickets.create.CreateMortgageOnlineTicketParams
import com.veltario.client.navigation.CreateTicketScreen
import com.veltario.client.navigation.SendCallTicketSuccessScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.catalogs.office.OfficeInteractorImpl
import com.quararo.mortgageui.checkAuthMortgageOnlineFacade.QuestionnaireNavigatorFacade

@InjectViewState
class MortgageOnlinePresenter(
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val officeInteractor: OfficeInteractor,
    private val resourceManager: ResourceManager,
    private val dialogRouter: DialogRouter,
    private val questionnaireNavigatorFacade: QuestionnaireNavigatorFacade
) : RxMvpPresenter<MortgageOnlineView>() {

    /**
     * This runs at construction, before any view is attached; Moxy's viewState keeps the showPhone
     * command and delivers it when the fragment attaches.
     */
    init {
        getOfficePhone()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the ticket listener if the dialog closed without reporting a result, so the
        // callback cannot outlive the presenter.
        ResultBroadcasters.removeResultListener(CREATE_TICKET_REQUEST_ID)
        ResultBroadcasters.removeResultListener(REQUEST_ID)
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun onCallToOfficeClick(officePhone: String) {
        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.MORTGAGE_ONLINE_CALL)
        viewState.tryToCallOn(officePhone)
    }

    /**
     * flatMap makes the office lookup wait for the city id. An error in either step takes the
     * error branch, so the view gets some phone in both outcomes.
     */
    private fun getOfficePhone() {
        bindSubscriptionAsync(
            applicationCityInteractor.singleGet()
                .flatMap { cityInfo ->
                    officeInteractor.getByCityId(cityInfo.id)
                },
            { offices ->
                viewState.showPhone(OfficeInteractorImpl.getOfficePhoneOrDefault(offices))
            },
            {
                viewState.showPhone(OfficeInteractorImpl.getDefaultPhone())
            }
        )
    }

    /**
     * Each tap registers the result listener again under the same id, after the ticket dialog has
     * been forwarded.
     */
    fun onGetConsultationClick() {
        val commentMessage =
            resourceManager.getString(R.string.mortgage_online_ticket_comment)

        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.MORTGAGE_ONLINE_ORDER_CALL_OPEN)
        dialogRouter.forward(
            CreateTicketScreen(
                CreateMortgageOnlineTicketParams(
                    commentMessage, applicationCityInteractor.getCityId(),
                    EventOpaParams(eventName = OpaAnalyticEvent.FORM_IPOTEKA_OBSCHAYA.eventName)
                )
            )
        )
        ResultBroadcasters.setResultListener(CREATE_TICKET_REQUEST_ID) {
            // The cast assumes the ticket screen reports a CreateTicketData; any other result type
            // would throw a ClassCastException here.
            with(it as CreateTicketData) {
                dialogRouter.forward(SendCallTicketSuccessScreen(typeId, ticketId))
            }
            // The listener removes itself after the first result, so one created ticket opens
            // exactly one success screen.
            ResultBroadcasters.removeResultListener(CREATE_TICKET_REQUEST_ID)
        }
    }

    /**
     * The questionnaire is opened with the current city id, read at the moment of the tap.
     */
    fun onFillInTheFormButtonClick() {
        questionnaireNavigatorFacade.navigateToQuestionnaire(
            MortgageOnlineParams.More(applicationCityInteractor.getCityId())
        )
    }

    companion object {
        /**
         * Keys for listeners in ResultBroadcasters; onDestroy removes both.
         */
        private const val REQUEST_ID = 8145
        private const val CREATE_TICKET_REQUEST_ID = 15296
    }
}
