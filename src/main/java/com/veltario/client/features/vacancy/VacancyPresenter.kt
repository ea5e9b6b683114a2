/*
 * Drives the vacancy screen. On creation it loads the current city's offices to choose a website
 * and a phone for the view. It answers the fragment's clicks by sending an analytics event and
 * then navigating, opening a URL or starting a call through viewState. The respond flow registers
 * a result listener under CREATE_TICKET before opening the ticket dialog, and onDestroy removes it
 * in case no result ever came.
 */
package com.veltario.client.features.vacancy

import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.InjectViewState
import com.core.models.data.opa.EventOpaParams
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.opa.OpaAnalyticEvent
import com.veltario.client.buisness.analytics.vacancy.VacancyAnalyticEvents
import com.veltario.client.data.network.tickets.CreateTicketData
import com.veltario.client.features.tickets.create.CreateVacancyTicketParams
import com.veltario.client.navigation.CreateTicketScreen
import com.veltario.client.navigation.SendCallTicketSuccessScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.catalogs.office.OfficeInteractorImpl

@InjectViewState
class VacancyPresenter(
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val officeInteractor: OfficeInteractor,
    private val resourceManager: ResourceManager,
) : RxMvpPresenter<VacancyView>() {

    /**
     * Both the success and error branches of loadData assign this, so once loading ends it is set.
     * Before that it stays uninitialized.
     */
    private lateinit var website: String

    /**
     * Loading starts as soon as the presenter is constructed, not when a view attaches.
     */
    init {
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()

        ResultBroadcasters.removeResultListener(RequestKey.CREATE_TICKET)
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun onRespondClick() {
        AnalyticsInteractor.sendEvent(VacancyAnalyticEvents.JOB_OPEN_WRITE)

        // Registered before the dialog opens so the dialog's result has a receiver. The listener
        // removes itself after handling one result.
        ResultBroadcasters.setResultListener(RequestKey.CREATE_TICKET) { result ->
            with(result as CreateTicketData) {
                dialogRouter.forward(SendCallTicketSuccessScreen(typeId, ticketId))
            }
            ResultBroadcasters.removeResultListener(RequestKey.CREATE_TICKET)
        }
        dialogRouter.forward(
            CreateTicketScreen(
                CreateVacancyTicketParams(
                    cityId = applicationCityInteractor.getCityId(),
                    message = resourceManager.getString(R.string.vacancy_consultation_by_vacancy_estate_specialist),
                    opaParams = EventOpaParams(eventName = OpaAnalyticEvent.FORM_JOB_OTKLIK.eventName),
                )
            )
        )
    }

    fun onGoToSiteClick() {
        // The button can be pressed before loadData assigns website; such a press does nothing and
        // sends no event.
        if (!::website.isInitialized) return
        AnalyticsInteractor.sendEvent(VacancyAnalyticEvents.JOB_OPEN_WEB)

        viewState.openUrl("$website/job/")
    }

    fun onCallToOfficeClick(phoneNumber: String) {
        AnalyticsInteractor.sendEvent(VacancyAnalyticEvents.JOB_CALL)

        viewState.tryToCallOn(phoneNumber)
    }

    private fun loadData() {
        // The city is fetched first and its id is used to fetch that city's offices, so a failure
        // in either step reaches onError.
        val singleObserver =
            applicationCityInteractor.singleGet()
                .flatMap {
                    officeInteractor.getByCityId(it.id)
                }

        bindSubscriptionAsync(
            single = singleObserver,
            onSuccess = { list ->
                website = list.firstOrNull { it.officePhones.isNotEmpty() }?.website?.let { url ->
                    when {
                        url.startsWith("http://") || url.startsWith("https://") -> url
                        else -> "https://$url"
                    }
                } ?: "https://www.realty.example"
                viewState.showPhoneOffice(OfficeInteractorImpl.getOfficePhoneOrDefault(list))
            },
            onError = {
                website = "https://www.realty.example"
                viewState.showPhoneOffice(OfficeInteractorImpl.getDefaultPhone())
            }
        )
    }

    companion object {
        private object RequestKey {
            // Key of the result listener for the ticket creation dialog
            const val CREATE_TICKET = 15296
        }
    }

}
