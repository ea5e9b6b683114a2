/*
 * Drives the property-estimate result screen: on creation it submits the held estimate data, shows
 * a sale or rent price range or a failure text, and lets the user send a ticket with a phone
 * number and message. Shared state flows through two relays. propertyEstimate holds the estimate
 * and is re-read from EstimateDataHolder after a price arrives. estimateTicketType is set only
 * when the estimate request returns a price or fails without a network error, and the send button
 * stays hidden until that type exists. After a ticket is created, the estimate is cleared, an OPA
 * event is posted, and a result listener keyed 432 decides where to navigate when the success
 * screen reports back.
 */
package com.veltario.client.features.menu.estimatecountryestate

import android.os.Handler
import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent
import com.core.models.data.estimate.EstimateFlat
import com.core.models.data.opa.EventOpaParams
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.SurveyType
import com.core.models.mnemonics.estate.TransactionPropertyTypes
import com.core.stuffs.android.KeyboardInfoHolder
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.network.NoNetworkException
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.estimateflat.EstimateFlatAnalyticEvent
import com.veltario.client.buisness.analytics.opa.OpaAnalyticEvent
import com.veltario.client.buisness.estimateflat.EstimatePropertyInteractor
import com.veltario.client.buisness.estimateflat.EstimateTicketType
import com.veltario.client.data.deal.advert.Phone
import com.veltario.client.data.estimateflat.EstimateResult
import com.veltario.client.data.estimateflat.PropertyEstimate
import com.veltario.client.di.ScreenTag
import com.veltario.client.features.advert.create.AdSubmissionMethod
import com.veltario.client.features.clientphone.ClientPhoneFacade
import com.veltario.client.features.menu.estimateflat.EstimateDataHolder
import com.veltario.client.navigation.AddObjectTicketScreen
import com.veltario.client.navigation.AuthorizationScreen
import com.veltario.client.navigation.MenuScreen
import com.veltario.client.navigation.SendCallTicketSuccessScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.phone.UserPhoneView
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.objects.opa.OpaInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.jakewharton.rxrelay2.BehaviorRelay

class EstimateResultPresenter constructor(
    @ScreenTag private val screenTag: PrimitiveWrapper<String>,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    override val schedulers: SchedulersProvider,
    private val clientPhoneFacade: ClientPhoneFacade,
    private val resources: ResourceManager,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val profileInteractorClient: ProfileInteractorClient,
    private val stubFacade: StubFacade,
    private val estimateDataHolder: EstimateDataHolder,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val estimatePropertyInteractor: EstimatePropertyInteractor,
    private val deniedActionInteractor: DeniedActionInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val opaInteractor: OpaInteractor
) : RxMvpPresenter<EstimateResultView>(),
    UserPhoneView.Listener, PlaceholderView.Listener {

    /**
     * Last survey answer chosen in the dialog; cleared to null when the user accepts the estimate,
     * and passed back to the dialog so it opens with the previous choice.
     */
    private var selectedSurveyType: SurveyType? = null

    /**
     * Holds the estimate sent to the server and used for the ticket; callers read it with value!!,
     * so it must be seeded (done first in init) before estimateProperty or onDoneClick runs.
     */
    private val propertyEstimate: BehaviorRelay<PropertyEstimate> = BehaviorRelay.create()
    /**
     * Empty until an estimate attempt resolves without a network error; its presence gates the
     * send button, and its value picks both the ticket deal and the analytics event in sendEvent.
     */
    private val estimateTicketType: BehaviorRelay<EstimateTicketType> = BehaviorRelay.create()

    /**
     * Survey events already sent from this presenter, so sendSurveyEvent reports each one at most
     * once however often the user toggles.
     */
    private val dispatchedAnalyticEvents: MutableList<BaseAnalyticEvent> = mutableListOf()

    /**
     * Evaluated once at construction for the current city id and holds the negation of what
     * checkAvailableSelfAdvertising returns; as a val it is not recomputed afterwards.
     */
    private val isSelfAdvertising = !deniedActionInteractor
        .checkAvailableSelfAdvertising(applicationCityInteractor.getCityId())

    /**
     * Drops the result listener registered by onDoneClick under the same key 432, so its lambda,
     * which captures this presenter, does not outlive the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        ResultBroadcasters.removeResultListener(432)
    }

    init {
        // Seeds the relay before estimateProperty, which reads its value with !! and would throw
        // on an empty relay.
        propertyEstimate.accept(estimateDataHolder.getEstimateData())
        estimateProperty()

        // Each phone emission is converted for the UI with this presenter as the listener, copied
        // into the held estimate as a Phone with the same value and disabled flag, then shown; the
        // copy keeps later getEstimateData reads in line with the visible phone.
        clientPhoneFacade.observe()
            .map { it.toUi(this)}
            .bindSubscriptionAsync({ phone ->
                estimateDataHolder.modifyCurrentEstimate {
                    copy(phone = Phone(
                        phone.value,
                        phone.isDisabled
                        ))
                }
                viewState.setClientPhone(phone)
            })

        KeyboardInfoHolder
            .observe()
            .bindSubscriptionAsync({
                // The send button is hidden while the keyboard is open and shown again when it
                // closes, once a ticket type has been set.
                viewState.changeSendButtonVisibility(!it.isOpen && estimateTicketType.hasValue())
            })
    }

    /**
     * Progress is shown and the send button hidden until the result decides which texts and ticket
     * type apply. On success with a price, the price is stored, the relay refreshed, the range and
     * average shown and the sell or rent texts applied; if estimatePrice is null none of that runs
     * and the button stays hidden. Network errors show the error and keep the button hidden; any
     * other error shows the failure texts and still offers the button, so a ticket can be sent
     * without an estimate.
     */
    private fun estimateProperty() {
        viewState.showProgress()
        viewState.changeSendButtonVisibility(false)

        estimatePropertyInteractor
            .submitEstimateProperty(propertyEstimate.value!!)
            .bindSubscriptionAsync({
                it.estimatePrice
                    ?.let { minEstimateFlatPrice ->
                        minEstimateFlatPrice.toLong().run {
                            estimateDataHolder.modifyCurrentEstimate {
                                copy(price = this@run.toInt())
                            }
                            // Re-reads the holder so the relay, and the ticket later built from
                            // it, carries the new price.
                            propertyEstimate.accept(estimateDataHolder.getEstimateData())

                            // Range and average are shown first, then the sell or rent texts,
                            // which also set estimateTicketType.
                            when (propertyEstimate.value!!.transactionType) {
                                is TransactionPropertyTypes.Sell -> {
                                    applyByExtendedAssessment(it, this)
                                    applySellValues(isSelfAdvertising)
                                }

                                is TransactionPropertyTypes.Rent -> {
                                    applyByExtendedAssessment(it, this)
                                    applyRentValues(isSelfAdvertising)
                                }
                            }
                        }

                        viewState.changeSendButtonVisibility(true)
                    }
            }, {
                // Only network errors hide the send button; other failures fall through to the
                // failure texts, which set an error ticket type so the button can still be used.
                if (it.isNetworkError) {
                    viewState.showError(it)
                    viewState.changeSendButtonVisibility(false)
                } else {
                    when (propertyEstimate.value!!.transactionType) {
                        is TransactionPropertyTypes.Sell -> applySellFailed()
                        is TransactionPropertyTypes.Rent -> applyRentFailed()
                    }

                    viewState.changeSendButtonVisibility(true)
                }
            })
    }

    //---------------------------------------------Listeners--------------------------------------------------------------------

    override fun onDisabledPhoneClickListener() {
        clientPhoneFacade.onDisabledPhoneCLick()
    }

    /**
     * The stub's error action retries the whole estimate, same as onRetryClick.
     */
    override fun onStubErrorActionClick() {
        onRetryClick()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    /**
     * Re-runs estimateProperty with the current relay value; the send button is hidden again until
     * it finishes.
     */
    fun onRetryClick() {
        estimateProperty()
    }

    //---------------------------------------------Listeners--------------------------------------------------------------------
    fun onBackClick() {
        fragmentRouter.exit()
    }

    /**
     * Reports the sell event when the transaction is Sell and the rent event for any other type,
     * then opens the flat-ticket screen with the BY_YOURSELF submission method.
     */
    fun onCreateAdvertScreen() {
        AnalyticsInteractor.sendEvent(
            when (propertyEstimate.value!!.transactionType) {
                TransactionPropertyTypes.Sell -> EstimateFlatAnalyticEvent.ESTIMATE_SELL_OPEN_CREATE
                else -> EstimateFlatAnalyticEvent.ESTIMATE_ARENDA_OPEN_CREATE
            }
        )
        dialogRouter.forward(
            AddObjectTicketScreen(
                EstateClass.FLATS,
                AdSubmissionMethod.BY_YOURSELF,
                true
            )
        )
    }

    fun onDoneClick(phone: String, message: String) {
        // An invalid phone only shows the phone error; nothing is sent and no loader starts.
        if (!phoneNumberFormatter.isValidPhoneNumber(phone)) viewState.showPhoneError()
        else {
            // Analytics go out before the request, so they are sent even if ticket creation fails,
            // and again on each retry.
            sendEvent()
            loaderOverlayInteractor.startLoading()
            // Creates the ticket from the current estimate and ticket type (both read with !!),
            // then subscribes to the Completable from clearEstimate(), which is called once while
            // the chain is built, and passes the ticket on. It then posts the OPA form event with
            // the phone run through phoneNumberFormatter.clear and passes the ticket on again. A
            // failure at any step skips the rest and lands in the error handler.
            estimatePropertyInteractor
                .createTicket(
                    data = propertyEstimate.value!!,
                    phone = phone,
                    message = message,
                    deal = estimateTicketType.value!!
                )
                .flatMap(estimatePropertyInteractor.clearEstimate()::toSingleDefault)
                .flatMap { ticket ->
                    opaInteractor
                        .eventOpa(
                            EventOpaParams(
                                eventName = OpaAnalyticEvent.FORM_OTSENKA_IMUSCHESTVA.eventName,
                                phone = phone.let { phoneNumberFormatter.clear(it) }
                            )
                        )
                        .toSingle { ticket }
                }
                .bindSubscriptionAsync({
                    // The loader is stopped on both the success and the error path.
                    loaderOverlayInteractor.finishLoading()

                    // Registered before the success screen opens so the result it sends back is
                    // caught; the result must be a Boolean or the cast throws.
                    ResultBroadcasters.setResultListener(432) { data ->
                        val showAuth = data as Boolean

                        // Returns to the menu only when this screen was opened with the "menu"
                        // tag; otherwise no back navigation is made here.
                        if (screenTag.value == "menu") {
                            fragmentRouter.backTo(MenuScreen)
                        }

                        // When true, the authorization dialog is opened 100 ms later through a
                        // Handler on the current thread's looper, after the back navigation above
                        // has been issued.
                        if (showAuth) Handler().postDelayed(
                            {
                                dialogRouter.forward(AuthorizationScreen())
                            },
                            100L
                        )

                        // The listener removes itself after the first result, so it reacts once
                        // per created ticket.
                        ResultBroadcasters.removeResultListener(432)
                    }

                    // The success screen always receives the "menu" tag, whatever this screen's
                    // own tag is.
                    dialogRouter.forward(
                        SendCallTicketSuccessScreen(
                            dealType = it.typeId,
                            ticketId = it.ticketId,
                            screenTag = "menu"
                        )
                    )
                }, {
                    loaderOverlayInteractor.finishLoading()
                    // Retry repeats onDoneClick with the same phone and message, so validation,
                    // analytics and ticket creation all run again.
                    val retryAction: () -> Unit = { onDoneClick(phone, message) }

                    // NoNetworkException gets the network alert and every other error the generic
                    // one; both offer the retry and use closeAlert to dismiss.
                    if (it is NoNetworkException)
                        viewState.fillAlert(AlertUi.NetworkError(retryAction, ::closeAlert))
                    else viewState.fillAlert(AlertUi.SimpleError(retryAction, ::closeAlert))
                })
        }
    }

    /**
     * Hides the alert by replacing it with AlertUi.Empty; passed as the dismiss action of both
     * error alerts.
     */
    internal fun closeAlert() {
        viewState.fillAlert(AlertUi.Empty)
    }

    /**
     * true means the estimate was accepted: the OK event is sent once, the color updated and any
     * earlier survey choice dropped. false sends the NO event once and opens the type dialog
     * preselected with the last choice, which may be null.
     */
    fun onSelectSurveyClick(isSelected: Boolean) {
        if (isSelected) {
            sendSurveyEvent(EstimateFlatAnalyticEvent.ESTIMATE_SURVEY_OK)

            viewState.changeSelectedColor(isSelected)
            selectedSurveyType = null
        } else {
            sendSurveyEvent(EstimateFlatAnalyticEvent.ESTIMATE_SURVEY_NO)
            viewState.showSurveyTypesDialog(selectedSurveyType)
        }
    }

    fun onChangeSurveyType(type: SurveyType) {
        when (type) {
            // PRICE_HIGH maps to the high-price event and every other type to the low-price event.
            SurveyType.PRICE_HIGH -> sendSurveyEvent(EstimateFlatAnalyticEvent.ESTIMATE_SURVEY_PRICE_HIGH)
            else -> sendSurveyEvent(EstimateFlatAnalyticEvent.ESTIMATE_SURVEY_PRICE_LOW)
        }

        // Remembered so reopening the dialog shows this choice; the color is then reset to the
        // not-selected state.
        selectedSurveyType = type

        viewState.changeSelectedColor(false)
    }

    //--------------------------Estimate rent and sell--------------------------------------//

    private fun applyRentValues(isSelfAdvertisingAvailable: Boolean) = viewState.apply {
        // Setting the ticket type here is what makes the send button available and what
        // createTicket later sends as the deal.
        estimateTicketType.accept(EstimateTicketType.EstimateRentSuccess)
        showFlatEstimate(
            EstimateResult(
                titleInfo = resources.getString(com.veltario.client.R.string.results_are_based_on_the_cost_of_renting_apartments),
                titleEvaluation = resources.getString(com.veltario.client.R.string.shared_rental_price),
                subtitleEvaluation = resources.getString(com.veltario.client.R.string.estimate_same_object_rent_in_the_range),
                titleCreatingObject = resources.getString(com.veltario.client.R.string.want_to_list_object_for_rent),
                isSelfAdvertising = isSelfAdvertising
            )
        )
    }

    /**
     * Sell counterpart of applyRentValues: sets the sell success ticket type and shows the sale
     * texts.
     */
    private fun applySellValues(isSelfAdvertisingAvailable: Boolean) = viewState.apply {
        estimateTicketType.accept(EstimateTicketType.EstimateSellSuccess)
        showFlatEstimate(
            EstimateResult(
                titleInfo = resources.getString(com.veltario.client.R.string.results_are_based_on_the_value_of_the_apartments_sold),
                titleEvaluation = resources.getString(com.veltario.client.R.string.shared_cost_of_sale),
                subtitleEvaluation = resources.getString(com.veltario.client.R.string.estimate_same_object_sell_in_the_range),
                titleCreatingObject = resources.getString(com.veltario.client.R.string.want_to_list_object_for_sale),
                isSelfAdvertising = isSelfAdvertisingAvailable
            )
        )
    }

    /**
     * Used when the estimate fails for a reason other than the network: an error ticket type keeps
     * ticket sending possible, the texts beyond the title are null, self-advertising is off, and
     * the view is also told to show the country estimate.
     */
    private fun applyRentFailed() = viewState.apply {
        estimateTicketType.accept(EstimateTicketType.EstimateRentError)
        showFlatEstimate(
            EstimateResult(
                titleInfo = resources.getString(com.veltario.client.R.string.estimate_can_not_be_evaluated),
                titleEvaluation = null,
                subtitleEvaluation = null,
                titleCreatingObject = null,
                isSelfAdvertising = false
            )
        )

        showCountryEstimate()
    }

    /**
     * Same as applyRentFailed but with the sell error ticket type, which sendEvent maps to the
     * flat ticket events.
     */
    private fun applySellFailed() = viewState.apply {
        estimateTicketType.accept(EstimateTicketType.EstimateSellError)
        showFlatEstimate(
            EstimateResult(
                titleInfo = resources.getString(com.veltario.client.R.string.estimate_can_not_be_evaluated),
                titleEvaluation = null,
                subtitleEvaluation = null,
                titleCreatingObject = null,
                isSelfAdvertising = false
            )
        )

        showCountryEstimate()
    }

    /**
     * Shows the range from the response's low and high prices, each defaulting to 0L when missing,
     * and the average from the price passed in; e.g. low 4000000, high null and price 4500000 give
     * a range formatted from 4000000 and 0 with an average of 4500000.
     */
    private fun applyByExtendedAssessment(data: EstimateFlat, price: Long) {
        viewState.showEstimatePrice(
            range = estimatePropertyInteractor.getRangeFormatPrice(
                lowPrice = data.lowPrice ?: 0L,
                highPrice = data.highPrice ?: 0L
            ),
            average = estimatePropertyInteractor.getFormatPrice(price)
        )
    }

    //--------------------------Estimate rent and sell----------------------------------//

    private fun sendEvent() = AnalyticsInteractor.sendEvent(
        when (estimateTicketType.value!!) {
            is EstimateTicketType.EstimateCountry -> if (profileInteractorClient.isAuthorized())
                // The event depends on the ticket type and on whether the profile is authorized:
                // EstimateCountry maps to the house events, both error types to the flat events,
                // sell success to the sell events and rent success to the rent events. The !!
                // needs a ticket type, which is set before the send button is shown.
                EstimateFlatAnalyticEvent.ESTIMATE_HOUSE_TIKET_LOGIN
            else EstimateFlatAnalyticEvent.ESTIMATE_HOUSE_TIKET_NOLOGIN
            is EstimateTicketType.EstimateSellError, EstimateTicketType.EstimateRentError ->
                if (profileInteractorClient.isAuthorized())
                    EstimateFlatAnalyticEvent.ESTIMATE_FLAT_TIKET_LOGIN
                else EstimateFlatAnalyticEvent.ESTIMATE_FLAT_TIKET_NOLOGIN

            is EstimateTicketType.EstimateSellSuccess ->
                if (profileInteractorClient.isAuthorized())
                    EstimateFlatAnalyticEvent.ESTIMATE_SELL_TIKET_LOGIN
                else EstimateFlatAnalyticEvent.ESTIMATE_SELL_TIKET_NOLOGIN

            is EstimateTicketType.EstimateRentSuccess ->
                if (profileInteractorClient.isAuthorized())
                    EstimateFlatAnalyticEvent.ESTIMATE_ARENDA_TICKET_LOGIN
                else EstimateFlatAnalyticEvent.ESTIMATE_ARENDA_TICKET_NOLOGIN
        }
    )

    /**
     * Sends the event only the first time this presenter sees it; repeats are ignored.
     */
    private fun sendSurveyEvent(event: BaseAnalyticEvent) {
        if (dispatchedAnalyticEvents.contains(event).not()) {
            dispatchedAnalyticEvents.add(event)
            AnalyticsInteractor.sendEvent(event)
        }
    }
}
