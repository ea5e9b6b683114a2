/*
 * Drives the online mortgage questionnaire screen: it loads the questionnaire together with the
 * offices of the city, turns both into one UI model for the view state, and routes each section
 * click to its dialog or fragment screen while logging analytics events. replaceData is the shared
 * reload path, used at start, by the stub error action, by the missing-fields alert and when
 * result key 90237 fires, while co-borrower changes reload through loadData directly. The mutable
 * ticket, cityId and phone fields are shared between loading and sending, because loadData stores
 * the ticket and the send and ticket clicks read it back. sendInProgress ties the send flow to the
 * sent-handler stream set up in init.
 */
package com.veltario.client.features.mortgageonline.ticket

import io.reactivex.disposables.Disposable
import com.talmetec.AnalyticsInteractor
import com.core.models.data.mortgageonline.params.MortgageOnlineParams
import com.core.models.data.opa.EventOpaParams
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.opa.OpaAnalyticEvent
import com.veltario.client.di.MortgageOnlineParamsQualifier
import com.veltario.client.features.mortgageticket.ticketdocuments.TicketDocumentsFragment
import com.veltario.client.navigation.AlertDialogScreen
import com.veltario.client.navigation.MortgageOnlineFamilyStatusScreen
import com.veltario.client.navigation.MortgageOnlinePropertyScreen
import com.veltario.client.navigation.MortgageTicketScreen
import com.veltario.client.navigation.OnlineMortgageCareerScreen
import com.veltario.client.navigation.OnlineMortgageParamsScreen
import com.veltario.client.navigation.OnlineMortgagePersonalDataScreen
import com.veltario.client.navigation.PreparedTicketScreen
import com.veltario.client.navigation.TicketDocumentsScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.stuffs.java.string.empty
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent.MORTGAGE_ONLIN_LOAD_ERROR
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent.MORTGAGE_ONLIN_LOAD_SUCCESS
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent.ONLINE_FORM_ADD_COBRROWER
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent.ONLINE_FORM_ALERT_SUCCESS
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent.ONLINE_FORM_ALERT_SUCCESS_TICKET
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent.ONLINE_FORM_EDIT_COBRROWER
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent.ONLINE_FORM_OPEN_DOCUMENTS
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent.ONLINE_FORM_OPEN_FAMILY
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent.ONLINE_FORM_OPEN_OWN
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent.ONLINE_FORM_OPEN_PARAMETER
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent.ONLINE_FORM_OPEN_PERSONAL
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent.ONLINE_FORM_OPEN_PROFESSIONAL
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent.ONLINE_FORM_SEND
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent.ONLINE_FORM_SEND_ERROR
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent.ONLINE_FORM_SEND_ERROR_VERIFICATION
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent.ONLINE_FORM_SEND_SUCCESS
import com.veltario.mortgageonline.business.questionnaire.MortgageQuestionnaireInteractor
import com.veltario.mortgageonline.business.questionnaire.QuestionnaireSentHandler
import com.veltario.mortgageonline.business.questionnaire.RequiredFieldsNotFilledException
import com.veltario.mortgageonline.data.questionnaire.FullQuestionnaire
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import com.veltario.mortgageonline.data.questionnaire.ui.FullQuestionnaireUi
import com.veltario.mortgageonline.data.ticket.QuestionnaireTicketParams
import com.veltario.uikit.StubView
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.catalogs.office.OfficeInteractorImpl
import com.quararo.objects.opa.OpaInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import timber.log.Timber

/**
 * Every dependency arrives through the constructor, and params gives the starting city id and is
 * also passed unchanged to the credit parameters dialog.
 */
class MortgageTicketOnlinePresenter(
        @MortgageOnlineParamsQualifier private val params: MortgageOnlineParams,
        override val schedulers: SchedulersProvider,
        private val officeInteractor: OfficeInteractor,
        private val questionnaireInteractor: MortgageQuestionnaireInteractor,
        private val loaderOverlayInteractor: LoaderOverlayInteractor,
        private val stubFacade: StubFacade,
        private val questionnaireSentHandler: QuestionnaireSentHandler,
        private val resourceManager: ResourceManager,
        private val fragmentRouter: FragmentRouter,
        private val dialogRouter: DialogRouter,
        private val opaInteractor: OpaInteractor,
        private val phoneNumberFormatter: PhoneNumberFormatter
) : RxMvpPresenter<MortgageTicketOnlineView>(), StubView.StubViewListener {

    /**
     * Starts as Empty for the starting city and becomes Ticket once a load returns Content with a
     * ticket id. Nothing here sets it back to Empty, and send and toMortgageTicketClick both read
     * it.
     */
    private var ticket: QuestionnaireTicketParams = QuestionnaireTicketParams.Empty(params.cityId)
    /**
     * Private and never reassigned, so every office lookup and the mortgageId given to toUi use
     * params.cityId.
     */
    private var cityId: Long = params.cityId
    /**
     * Holds the office phone from the last successful load and stays empty until one succeeds;
     * onSendFormClick cleans it before passing it to the Opa event.
     */
    private var phone: String = String.empty()

    /**
     * Seeded with false so combineLatest in init can emit before any send. It becomes true when a
     * send starts and goes back to false only on a send error, so after a successful send it stays
     * true.
     */
    private val sendInProgress = BehaviorRelay.createDefault(false)

    /**
     * Fetches the questionnaire and the offices for cityId and combines them with zipWith, so the
     * result fails if either source fails. doOnSuccess runs before the zip function, so toUi
     * receives the ticket taken from this same response and not the previous one.
     */
    private fun loadData(): Single<FullQuestionnaireUi> {
        return questionnaireInteractor.get()
                .doOnSuccess {
                    // Any other result leaves ticket unchanged, so a Ticket stored by an earlier
                    // load survives a later load that returns no Content.
                    if (it is FullQuestionnaire.Content) {
                        ticket = QuestionnaireTicketParams.Ticket(it.ticketId)
                    }
                }
                .zipWith(officeInteractor.getByCityId(cityId), { questionnaire, offices ->
                    questionnaire.toUi(
                            phone = OfficeInteractorImpl.getOfficePhoneOrDefault(offices),
                            resourceManager = resourceManager,
                            mortgageId = cityId,
                            ticket = ticket
                    )
                })
    }

    /**
     * Loading starts as soon as the presenter is built; the commands it issues go through
     * viewState.
     */
    init {
        replaceData()
        // Any result posted under this key reloads the screen. onDestroy must remove the same key,
        // or the listener keeps calling replaceData after the presenter is gone.
        ResultBroadcasters.setResultListener(90237) { replaceData() }

        // Shows the success stub when the questionnaire was sent while this screen is not sending it itself
        bindSubscriptionAsync(Observable
                .combineLatest(
                        questionnaireSentHandler.observe().skip(1),
                        sendInProgress,
                        BiFunction { sent: Boolean, progress: Boolean -> sent && !progress }
                ),
                { wasSent ->
                    if (wasSent) {
                        // Reached only for sent signals after the first one, which skip(1) drops,
                        // and only while progress is false. For example, sent=true with
                        // progress=false shows the stub, but sent=true after this screen's own
                        // successful send gives false, because sendInProgress is still true.
                        viewState.run { showStubSuccessSentQuestionnaire() }
                    }
                }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener registered in init under the same key.
        ResultBroadcasters.removeResultListener(90237)
    }

    // region StubView.StubViewListener

    override fun onStubActionClick() {
        // Hands the stub's main action to stubFacade; unlike the error action below, it does not
        // reload.
        stubFacade.onActionClick()
    }

    override fun onStubErrorActionClick() {
        // The retry reuses the full load path, including its loader, analytics events and the
        // choice between form and stub.
        replaceData()
    }

    // endregion StubView.StubViewListener

    // region MortgageTicketOnlinePresenter Clicks

    fun onCreditParamsClick(params: QuestionnaireParams) {
        // Two params are in play: the clicked section's argument and this.params, the screen's
        // MortgageOnlineParams. Only the credit parameters dialog receives both.
        dialogRouter.forward(OnlineMortgageParamsScreen(params, this.params))
        AnalyticsInteractor.sendEvent(ONLINE_FORM_OPEN_PARAMETER)
    }

    fun onPersonalDataClick(params: QuestionnaireParams) {
        // Like the other section clicks, this navigates first and then sends one analytics event;
        // the dialog gets only the clicked params.
        dialogRouter.forward(OnlineMortgagePersonalDataScreen(params))
        AnalyticsInteractor.sendEvent(ONLINE_FORM_OPEN_PERSONAL)
    }

    fun onProfessionalCareerClick(params: QuestionnaireParams) {
        dialogRouter.forward(OnlineMortgageCareerScreen(params))
        AnalyticsInteractor.sendEvent(ONLINE_FORM_OPEN_PROFESSIONAL)
    }

    fun onFamilyStatusClick(params: QuestionnaireParams) {
        dialogRouter.forward(MortgageOnlineFamilyStatusScreen(params))
        AnalyticsInteractor.sendEvent(ONLINE_FORM_OPEN_FAMILY)
    }

    fun onPropertyClick(params: QuestionnaireParams) {
        dialogRouter.forward(MortgageOnlinePropertyScreen(params))
        AnalyticsInteractor.sendEvent(ONLINE_FORM_OPEN_OWN)
    }

    fun onDocumentsClick(params: QuestionnaireParams) {
        // createIfNeed runs first so the documents screen gets a ticket id and a borrower id. The
        // overlay is cleared in both outcomes, but an error shows nothing and does not navigate.
        loaderOverlayInteractor.startLoading()
        bindSubscriptionAsync(questionnaireInteractor.createIfNeed(params),
                { questionnaire ->
                    loaderOverlayInteractor.finishLoading()
                    // ticketId comes from the nested ticket, and borrowerId is the id of the
                    // returned questionnaire itself.
                    fragmentRouter.forward(TicketDocumentsScreen(
                            TicketDocumentsFragment.Arguments(
                                    ticketId = questionnaire.ticket.id,
                                    isVisibleToolbar = true,
                                    isMortgageOnline = true,
                                    borrowerId = questionnaire.id
                            ))
                    )
                    AnalyticsInteractor.sendEvent(ONLINE_FORM_OPEN_DOCUMENTS)
                },
                { loaderOverlayInteractor.finishLoading() }
        )
    }

    /**
     * The chain sends the ticket, then posts the Opa event with the cleaned phone, and only then
     * emits the id returned by send. If the Opa call fails, the error branch runs as well.
     */
    fun onSendFormClick() {
        loaderOverlayInteractor.startLoading()
        // Set before subscribing, so the stream in init sees progress=true when this screen's own
        // send makes the handler report sent.
        sendInProgress.accept(true)
        AnalyticsInteractor.sendEvent(event = ONLINE_FORM_SEND)
        // toSingle { ticketId } turns the Opa completion into a Single that carries the id from
        // send.
        bindSubscriptionAsync(questionnaireInteractor.send(ticket).flatMap { ticketId ->
                    opaInteractor.eventOpa(
                            params = EventOpaParams(
                                    eventName = OpaAnalyticEvent.IPOTEKA_ANKETA_TO_SEND.eventName,
                                    phone = phoneNumberFormatter.clear(phone)
                            )
                    )
                            .toSingle { ticketId }
                },
                { ticketId ->
                    AnalyticsInteractor.sendEvent(event = ONLINE_FORM_SEND_SUCCESS)
                    loaderOverlayInteractor.finishLoading()
                    // sendInProgress is not reset here, so the stream in init does not also show
                    // the stub for this send.
                    showSuccessSendDialog(ticketId)
                },
                { error ->
                    sendInProgress.accept(false)
                    loaderOverlayInteractor.finishLoading()
                    Timber.e(error)
                    // Missing required fields get a verification alert whose OK reloads the data.
                    // Every other error is reported and shown in a dialog whose retry calls
                    // onSendFormClick again.
                    when (error) {
                        is RequiredFieldsNotFilledException -> {
                            AnalyticsInteractor.sendEvent(ONLINE_FORM_SEND_ERROR_VERIFICATION)
                            dialogRouter.forward(AlertDialogScreen(AlertDialogFragment.Arguments(
                                    titleRes = R.string.shared_error,
                                    messageRes = R.string.shared_empty_necessary_fields,
                                    positiveButtonTextRes = R.string.shared_ok,
                                    positiveCallback = {
                                        replaceData()
                                    }
                            )))
                        }
                        else -> {
                            // Both branches report the same event; only the message differs
                            // between a network failure and any other error.
                            if (error.isNetworkError()) {
                                AnalyticsInteractor.reportError(ONLINE_FORM_SEND_ERROR, error)
                                showErrorDialog(R.string.shared_error_internet_connection)
                            } else {
                                AnalyticsInteractor.reportError(ONLINE_FORM_SEND_ERROR, error)
                                showErrorDialog(R.string.errors_server_please_retry)
                            }
                        }
                    }
                }
        )
    }

    /**
     * number only fills the display text of the confirmation. The delete uses coBorrowerId and
     * runs only from the positive button.
     */
    fun onDeleteCoBorrowerClick(coBorrowerId: Long, number: Int) {
        AnalyticsInteractor.sendEvent(ONLINE_FORM_EDIT_COBRROWER)
        dialogRouter.forward(AlertDialogScreen(AlertDialogFragment.Arguments(
                message = resourceManager.getString(R.string.mortgage_online_are_you_sure_delete_co_borrower, number),
                negativeButtonTextRes = R.string.shared_cancel,
                positiveButtonTextRes = R.string.shared_delete,
                positiveButtonColor = ColorDesc.systemError,
                negativeButtonColor = ColorDesc.textSecondary,
                positiveCallback = { deleteCoBorrower(coBorrowerId) }
        )))
    }

    fun onAddCoBorrowerClick(ticket: QuestionnaireTicketParams) {
        AnalyticsInteractor.sendEvent(ONLINE_FORM_ADD_COBRROWER)
        // Adds the co-borrower and then reloads through loadData directly, so unlike replaceData
        // it sends no load analytics and never picks the sent stub. It works on the ticket passed
        // in by the caller, not on the field.
        bindSubscriptionAsync(
                questionnaireInteractor.addCoBorrower(ticket).andThen(loadData()),
                { value -> viewState.showData(ui = value) },
                { viewState.showError(throwable = it) },
                { viewState.showLoader() }
        )
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun toMortgageTicketClick() {
        // Acts on the stored ticket field, which is either the Ticket from the last Content load
        // or Empty with the city id.
        AnalyticsInteractor.sendEvent(event = ONLINE_FORM_ALERT_SUCCESS_TICKET)
        loaderOverlayInteractor.startLoading()
        bindSubscriptionAsync(questionnaireInteractor.createIfNeed(ticketParams = ticket),
                {
                    loaderOverlayInteractor.finishLoading()
                    // Navigates by the created questionnaire's own id, not by its ticket id as
                    // onDocumentsClick does. On error only the overlay is cleared.
                    fragmentRouter.forward(MortgageTicketScreen(id = it.id))
                },
                {
                    loaderOverlayInteractor.finishLoading()
                }
        )
    }

    fun onCallToOfficeClick(phone: String) {
        // Dials the phone given by the caller, not the stored phone field.
        viewState.run { call(phone) }
    }

    // endregion MortgageTicketOnlinePresenter Clicks

    // region Additional

    private fun showSuccessSendDialog(ticketId: Long) {
        // Set when moving to the request screen, so the dismiss listener does not exit once more
        var forwarding = false
        // Any dismissal exits the screen unless the move-to-request button was pressed. That
        // button exits first and forwards to the prepared ticket second, so this screen closes
        // before the new one opens.
        dialogRouter.forward(com.veltario.coreandroid.dialogs.alertdialog.AlertDialogScreen(AlertDialogFragment.Arguments(
                positiveButtonTextRes = R.string.shared_ok,
                negativeButtonColor = ColorDesc.accentNormal,
                positiveButtonColor = ColorDesc.accentNormal,
                dismissCallback = {
                    if (!forwarding) fragmentRouter.exit()
                },
                titleRes = R.string.mortgage_online_questionnaire_successfully_sent,
                messageRes = R.string.mortgage_online_questionnaire_successfully_sent_description,
                negativeButtonTextRes = R.string.tickets_move_to_request,
                negativeCallback = {
                    forwarding = true
                    fragmentRouter.exit()
                    fragmentRouter.forward(PreparedTicketScreen(ticketId = ticketId))
                }
        )))
    }

    /**
     * The returned Disposable comes from bindSubscriptionAsync. No caller here reads it.
     */
    private fun replaceData(): Disposable {
        // phone is stored on every successful load before the branch. isAllowedEditQuestionnaire
        // then picks either the editable form or the already-sent stub, each with its own
        // analytics event.
        return bindSubscriptionAsync(
                loadData(),
                {
                    phone = it.phone.phone
                    if (it.isAllowedEditQuestionnaire) {
                        AnalyticsInteractor.sendEvent(MORTGAGE_ONLIN_LOAD_SUCCESS)
                        viewState.showData(ui = it)
                    } else {
                        AnalyticsInteractor.sendEvent(ONLINE_FORM_ALERT_SUCCESS)
                        viewState.showStubSuccessSentQuestionnaire()
                    }
                },
                {
                    // Load errors are reported and then shown as the error stub, whose action
                    // calls replaceData again.
                    AnalyticsInteractor.reportError(MORTGAGE_ONLIN_LOAD_ERROR, it)
                    viewState.showError(
                            throwable = it
                    )
                },
                {
                    viewState.showLoader()
                }
        )
    }

    private fun deleteCoBorrower(coBorrowerId: Long) {
        // Same reload pattern as onAddCoBorrowerClick; it is called only from the positive
        // callback of the delete confirmation.
        bindSubscriptionAsync(questionnaireInteractor.deleteCoBorrower(coBorrowerId).andThen(loadData()),
                { value -> viewState.showData(ui = value) },
                { viewState.showError(throwable = it) },
                { viewState.showLoader() }
        )
    }

    private fun showErrorDialog(stringRes: Int) {
        // Retry restarts the whole send, including a new ONLINE_FORM_SEND event and setting
        // sendInProgress back to true.
        dialogRouter.forward(AlertDialogScreen(AlertDialogFragment.ErrorArguments(
                messageRes = stringRes,
                onRetry = {
                    onSendFormClick()
                }
        )))
    }

    // endregion Additional

}
