/*
 * Drives a call-back request dialog. It keeps an optional desired call time, shows the client
 * phone from ClientPhoneFacade, and on submit turns the injected params into one ticket request.
 * onCreateClick first resolves user data for the phone and builds a call-time note. It then
 * dispatches on the params subtype to a creator that sends try and success analytics, optionally
 * reports to OpaInteractor, closes the dialog and broadcasts the result. Failures become a
 * retryable alert, a phone field error, or a detour through phone editing that retries after the
 * profile reloads. The time picker and the phone editor return values through ResultBroadcasters
 * listeners registered just before navigating.
 */
package com.veltario.client.features.tickets.create

import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent
import com.arellomobile.mvp.InjectViewState
import com.core.models.data.flat.CreateBookingTicket
import com.core.models.mnemonics.ticket.TicketName
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.string.empty
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.countertransactions.CounterTransactionAnalyticEvent
import com.veltario.client.buisness.analytics.electronicregistration.ElectronicRegistrationAnalyticsEvent
import com.veltario.client.buisness.analytics.taxdeduction.TaxDeductionAnalyticEvents
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsEvents
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsInteractor
import com.veltario.client.buisness.analytics.timepicker.TimePickerAnalyticsEvents
import com.veltario.client.buisness.analytics.vacancy.VacancyAnalyticEvents
import com.veltario.client.buisness.tickets.CreateTicketInteractor
import com.veltario.client.buisness.tickets.InvalidPhoneException
import com.veltario.client.buisness.tickets.PhoneWasNotConfirmedException
import com.veltario.client.buisness.tickets.PhoneWasNotSetException
import com.veltario.client.buisness.tickets.UserDataForTicket
import com.veltario.client.data.network.tickets.CreateTicketData
import com.veltario.client.di.CreateTicketParams
import com.veltario.client.features.clientphone.ClientPhoneFacade
import com.veltario.client.features.profile.phoneedit.PhoneEditFragment
import com.veltario.client.navigation.PhoneEditScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.dialogs.drumtimepicker.DrumTimePickerScreen
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.echat.analytics.EChatAnalyticsEvent
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent
import com.veltario.objectsui.analytics.BookingAnalyticEvent
import com.veltario.objectsui.analytics.BuilderAnalyticEvent
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.phone.UserPhoneView
import com.quararo.objects.opa.OpaInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class CreateTicketPresenter @Inject constructor(
    @CreateTicketParams private val params: CreateTicketParamsParcelable,
    val loaderInteractor: LoaderOverlayInteractor,
    private val createTicketInteractor: CreateTicketInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val clientPhoneFacade: ClientPhoneFacade,
    private val dialogRouter: DialogRouter,
    private val networkStatus: NetworkStatusService,
    override val schedulers: SchedulersProvider,
    private val resourceManager: ResourceManager,
    private val opaInteractor: OpaInteractor,
    private val phoneNumberFormatter: PhoneNumberFormatter
) : RxMvpPresenter<CreateTicketView>(), UserPhoneView.Listener {

    // (-1, -1) means that no call time has been selected
    private val defaultTimeValue = -1 to -1
    /**
     * Holds the chosen (hour, minute) pair. It is created with the sentinel, so it always has a
     * value; callers compare against defaultTimeValue, not null, to test whether a time was
     * chosen.
     */
    private val callTime: BehaviorRelay<Pair<Int, Int>> = BehaviorRelay.createDefault(defaultTimeValue)

    init {
        // distinctUntilChanged stops picking the same time twice, or clearing when already clear,
        // from resending analytics and redrawing. The relay's initial sentinel still reaches the
        // view, rendered as an empty string.
        callTime.distinctUntilChanged()
            .bindSubscriptionAsync({ time ->
                if (time != defaultTimeValue) {
                    // Only a real choice is counted. The sentinel arrives at subscription and
                    // after onClearTimeClick.
                    AnalyticsInteractor.sendEvent(TimePickerAnalyticsEvents.TIME_PICKER_SET_TIME)
                }
                viewState.changeSelectTime(toStringValue(time))
            })

        clientPhoneFacade
            .observe()
            .map {
                // Passes the presenter as the listener, which is how taps on a disabled phone
                // field reach onDisabledPhoneClickListener.
                it.toUi(this)
            }
            .bindSubscriptionAsync(viewState::setClientPhone)
    }

    /**
     * Forwarded as is; onPhoneInfoClick makes the same facade call.
     */
    override fun onDisabledPhoneClickListener() {
        clientPhoneFacade.onDisabledPhoneCLick()
    }

    /**
     * Each call builds and subscribes a new chain. The retry buttons and the phone verification
     * path call it again with the same phone and comment, so every step below, analytics included,
     * runs again from the start.
     */
    fun onCreateClick(phone: String, comment: String?) {
        loaderInteractor.startLoading()
        // A staffId of -1 is turned into null so no staff is sent. Only the estate, new complex
        // and cottage village params supply one.
        val ticketSingle = createTicketInteractor
            .getUserDataForTicket(
                phone, params.cityId, when (params) {
                    is CreateEstateTicketParams -> params.staffId.takeIf { it != -1L }
                    is CreateNewComplexTicketParams -> params.staffId.takeIf { it != -1L }
                    is CreateCottageVillagesTicketParams -> params.staffId.takeIf { it != -1L }
                    else -> null
                }
            )
            .flatMap { ticket ->
                val callTimeWithConfirm = callTime.value.takeIf { it != defaultTimeValue }
                // Built only when a time was chosen, and computed at submission, so the relative
                // part reflects the clock at that moment. For example, choosing 16:45 when it is
                // 14:30 fills in "16:45", a difference of 2 hours 15 minutes, and the device
                // zone's short name from the "z" pattern.
                val message = callTimeWithConfirm?.let {
                    resourceManager.getString(
                        R.string.shared_desired_call_time_with_round_brackets,
                        toStringValue(callTimeWithConfirm),
                        getDifferenceBetweenCurrent(callTimeWithConfirm),
                        SimpleDateFormat("z").format(Calendar.getInstance().time)
                    )
                }

                // The when is the flatMap's return value, so it has to cover every params subtype.
                // Only the archive chat branch receives the user's comment. Every other creator
                // except booking receives the call-time message in its comment parameter, and
                // booking receives neither.
                when (params) {
                    is CreateMortgageTicketByProgramParams ->
                        createMortgageCallTicketByProgram(ticket, params, message)

                    is CreateMortgageTicketByBankParams ->
                        createMortgageCallTicketByBank(ticket, params, message)

                    is CreateElectronicRegistrationParams ->
                        createElectronicRegistrationTicket(ticket, params, message)

                    is CreateEstateTicketParams ->
                        createEstateCallTicket(ticket, params, message)

                    is CreateNewComplexTicketParams ->
                        createNewComplexCallTicket(ticket, params, message)

                    is CreateCottageVillagesTicketParams ->
                        createCottageVillageCallTicket(ticket, params, message)

                    is CreateBuilderTicketParams ->
                        createBuilderCallTicket(ticket, params, message)

                    is CreateTaxDeductionParams ->
                        createTaxDeductionTicket(ticket, params, message)

                    is CreateMortgageOnlineTicketParams ->
                        createMortgageOnlineCallTicket(ticket, params, message)

                    is CreateBookingParams ->
                        createBookingTicket(ticket, params)

                    is CreateArchiveChatParams ->
                        createArchiveChatTicket(ticket, params, comment)

                    is CreateCounterTransactionsTicketParams ->
                        createCounterTransactionsTicket(ticket, params, message)

                    is CreateVacancyTicketParams ->
                        createVacancyTicket(ticket, params, message)

                    is CreateEstateListParams ->
                        createEstateListTicket(ticket, params, message)
                }
            }
            .flatMap { ticketData ->
                params.opaParams?.let { safeParams ->
                    val opaParams = safeParams.copy(
                        phone = phoneNumberFormatter
                            .clear(phone)
                    )
                    // eventOpa is turned into a Single that emits the ticket data once it
                    // completes. An error from it reaches onError in the same way a ticket
                    // creation failure does.
                    return@flatMap opaInteractor.eventOpa(opaParams)
                        .toSingle { ticketData }
                }

                // Without opaParams the ticket data passes through unchanged.
                return@flatMap Single.just(ticketData)
            }
            .doOnSuccess {
                // Sent on every successful submission, whether or not a call time was selected.
                AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_CALL_WITH_SELECTED_TIME)
            }
        // Both callbacks finish the loader started at the top, so every path ends with it hidden.
        // The success path also clears any alert left from an earlier failed try before leaving
        // the dialog.
        ticketSingle.bindSubscriptionAsync(
            onSuccess = { newTicketData ->
                viewState.fillAlert(AlertUi.Empty)
                loaderInteractor.finishLoading()
                dialogRouter.exit()
                // notifies the caller screen that a ticket has been created
                ResultBroadcasters.sendResult(15296, newTicketData)
            },
            onError = {
                if (params is CreateBookingParams) {
                    AnalyticsInteractor.sendEvent(BookingAnalyticEvent.JK_FLAT_BOOKING_ERROR)
                }

                loaderInteractor.finishLoading()
                when {
                    // Network and service errors differ only in alert type. Both hide the keyboard
                    // first and offer a retry that reruns onCreateClick with the same input, while
                    // closing the alert only clears it.
                    it.isNetworkError() -> {
                        viewState.hideKeyboard()
                        viewState.fillAlert(
                            AlertUi.NetworkError(
                                onButtonClick = {
                                    onCreateClick(phone, comment)
                                },
                                onCloseClick = {
                                    viewState.fillAlert(AlertUi.Empty)
                                }
                            )
                        )
                    }

                    // An invalid phone is marked on the field instead of shown in an alert, and
                    // there is no automatic retry.
                    it is InvalidPhoneException -> viewState.setPhoneError()

                    // A missing or unconfirmed phone sends the user to phone editing, which
                    // retries the submission itself once the edit returns.
                    it is PhoneWasNotSetException || it is PhoneWasNotConfirmedException ->
                        startPhoneVerification(
                            phone,
                            comment
                        )

                    else -> {
                        viewState.hideKeyboard()
                        viewState.fillAlert(
                            AlertUi.ServiceError(
                                onButtonClick = {
                                    onCreateClick(phone, comment)
                                },
                                onCloseClick = {
                                    viewState.fillAlert(AlertUi.Empty)
                                }
                            )
                        )
                    }
                }
            }
        )
    }

    fun onPhoneInfoClick() {
        clientPhoneFacade.onDisabledPhoneCLick()
    }

    fun onExitClick() {
        dialogRouter.exit()
    }

    fun onSelectTimeClick() {
        AnalyticsInteractor.sendEvent(TimePickerAnalyticsEvents.TIME_PICKER_OPEN)
        // receives the time picked in the drum time picker dialog
        ResultBroadcasters.setResultListener(104) {
            // The cast only checks for Pair. The picker is expected to send (hour, minute)
            // integers, which then flow through the relay subscription set up in init.
            callTime.accept(it as Pair<Int, Int>)
        }

        val title = resourceManager.getString(
            R.string.shared_time_selection
        )
        // Opens the picker on the chosen time, or on the current device time when none is set.
        val time = callTime.value.takeIf { it != defaultTimeValue } ?: getCurrentTime()
        dialogRouter.forward(
            DrumTimePickerScreen(
                title,
                time.first,
                time.second
            )
        )
    }

    fun onClearTimeClick() {
        AnalyticsInteractor.sendEvent(TimePickerAnalyticsEvents.TIME_PICKER_DELETE_TIME)
        // Emits the sentinel, which init renders as an empty time text.
        callTime.accept(defaultTimeValue)
    }

    /**
     * Reads the hour of day (0–23) and the minute in the device's default time zone through
     * Calendar.
     */
    private fun getCurrentTime(): Pair<Int, Int> {
        val callTime = Calendar.getInstance()
        val currentHour = callTime[Calendar.HOUR_OF_DAY]
        val currentMinute = callTime[Calendar.MINUTE]

        return currentHour to currentMinute
    }

    /**
     * Formats a time as zero-padded HH:mm, prefixed with the tomorrow string when it falls before
     * the current time; the sentinel yields an empty string. For example, at 10:00 the pair (9, 5)
     * gives the tomorrow text plus ", 09:05", while (10, 30) gives "10:30".
     */
    private fun toStringValue(value: Pair<Int, Int>): String {
        val callTime = getCurrentTime()
        val newHour = value.first
        val newMinute = value.second
        // A time exactly equal to now counts as today.
        val tomorrow = newHour < callTime.first || newHour == callTime.first && newMinute < callTime.second
        // takeIf is called on the presenter itself only to gate on value != defaultTimeValue.
        return (takeIf { value != defaultTimeValue }
            ?.let {
                value.toList()
                    .joinToString(
                        separator = ":"
                    ) {

                        // Pads single digits, so 9 becomes 09. The same padding is repeated below
                        // for the today branch.
                        if (it < 10)
                            "0$it"
                        else
                            "$it"
                    }
                    .takeIf {
                        tomorrow
                    }
                    ?.let {
                        "${resourceManager.getString(R.string.shared_tomorrow)}, $it"
                    }
                    ?: value.toList().joinToString(
                        separator = ":"
                    ) {
                        if (it < 10)
                            "0$it"
                        else
                            "$it"
                    }
            }
            ?: String.empty()
                )
    }

    /**
     * Returns how far ahead the chosen time is from the current device time, wrapping to the next
     * day when the time is earlier than now. The result is a plural string with hours, minutes or
     * both.
     */
    private fun getDifferenceBetweenCurrent(value: Pair<Int, Int>): String {
        val currentTime = getCurrentTime()
        // Equal times short-circuit to the now text, so the branches below never see 0 hours and 0
        // minutes together.
        if (currentTime == value) {
            return resourceManager.getString(R.string.shared_now)
        }

        val tomorrow = value != defaultTimeValue &&
            (value.first < currentTime.first || value.first == currentTime.first && value.second < currentTime.second)

        // One hour is taken back when the minutes wrap by 60 below.
        val borrowHour = if (value.second < currentTime.second) 1 else 0
        // Worked examples: at 14:30, the value 13:15 gives tomorrow, borrow 1, hours 13 - 14 + 24
        // - 1 = 22 and minutes 15 - 30 + 60 = 45. At 14:30, 14:10 gives 23 h 40 min, and 16:45
        // gives 2 h 15 min.
        val differenceHours = if (tomorrow) {
            value.first - currentTime.first + 24 - borrowHour
        } else {
            value.first - currentTime.first - borrowHour
        }

        // Minutes wrap into the range 0–59, together with the hour borrowed above.
        val differenceMinutes = if (value.second >= currentTime.second) {
            value.second - currentTime.second
        } else {
            value.second - currentTime.second + 60
        }

        // Quantity 1 selects the single-part form, used when only minutes or only hours are
        // non-zero; quantity 2 takes both parts. For example, 0 h 25 min shows only minutes, and 3
        // h 0 min shows only hours.
        return if (differenceHours == 0) {
            resourceManager.getQuantityString(
                R.plurals.plural_call_time_after,
                1,
                resourceManager.getString(R.string.ticket_minutes, differenceMinutes)
            )
        } else if (differenceMinutes == 0) {
            resourceManager.getQuantityString(
                R.plurals.plural_call_time_after,
                1,
                resourceManager.getString(R.string.ticket_hours, differenceHours)
            )
        } else {
            resourceManager.getQuantityString(
                R.plurals.plural_call_time_after,
                2,
                resourceManager.getString(R.string.ticket_hours, differenceHours),
                resourceManager.getString(R.string.ticket_minutes, differenceMinutes)
            )
        }
    }

    private fun createArchiveChatTicket(
        ticket: UserDataForTicket,
        params: CreateArchiveChatParams,
        comment: String?
    ): Single<CreateTicketData> {
        // A null comment leaves the params message as is; otherwise the comment is appended after
        // a colon.
        val message = if (comment == null) {
            params.message
        } else {
            "${params.message}: $comment"
        }

        // The try event is handed to the interactor, and the success event is sent here with the
        // client id and phone once creation succeeds. Most of the omni ticket creators below
        // follow the same pairing.
        return createTicketInteractor.createOmniTicket(
            typeId = "58",
            userDataForTicket = ticket,
            message = message,
            event = EChatAnalyticsEvent.ECHAT_CHAT_ARCH_ZAKAZAT_ZVONOK_P
        ).doOnSuccess {
            sendEventOnSuccessCreate(EChatAnalyticsEvent.ECHAT_CHAT_ARCH_ZAKAZAT_ZVONOK, ticket)
        }
    }

    private fun createEstateListTicket(
        ticket: UserDataForTicket,
        params: CreateEstateListParams,
        comment: String?
    ): Single<CreateTicketData> {
        val message = if (comment == null) {
            params.message
        } else {
            "${params.message}: $comment"
        }

        return createTicketInteractor.createOmniTicket(
            typeId = "58",
            userDataForTicket = ticket,
            message = message,
            event = TicketsAnalyticsEvents.ESTATE_LIST_ORDER_CALL_TICKET_TRY
        ).doOnSuccess {
            sendEventOnSuccessCreate(TicketsAnalyticsEvents.ESTATE_LIST_ORDER_CALL_TICKET, ticket)
        }
    }

    private fun createBookingTicket(
        ticket: UserDataForTicket,
        params: CreateBookingParams
    ): Single<CreateBookingTicket> {
        // Uses only the resolved phone and the object id. No message is passed and no success
        // event is sent from here; the booking error event is sent in onCreateClick.
        return createTicketInteractor.createBookingTicket(
            phone = ticket.phone,
            objectId = params.objectId
        )
    }

    private fun createCounterTransactionsTicket(
        ticket: UserDataForTicket,
        params: CreateCounterTransactionsTicketParams,
        comment: String?
    ): Single<CreateTicketData> {
        // Joins as "message. comment." with a trailing period. This creator adds no success event,
        // and its last two interactor arguments are null.
        val message = if (comment == null) {
            params.message
        } else {
            "${params.message}. $comment."
        }

        return createTicketInteractor.createOmniTicket(
            TicketName.CUNTER_TRANSACTIONS.key,
            ticket,
            message,
            CounterTransactionAnalyticEvent.COUNTER_DEAL_ORDER_CALL_TRY,
            null,
            null
        )
    }

    private fun createEstateCallTicket(
        ticket: UserDataForTicket,
        params: CreateEstateTicketParams,
        comment: String?
    ): Single<CreateTicketData> {
        val message = if (comment == null) {
            params.message
        } else {
            "${params.message}. $comment."
        }

        return createTicketInteractor
            .createCallTicket(
                userDataForTicket = ticket,
                ec = params.classType,
                action = params.dealType,
                message = message,
                staffId = params.staffId,
                objectId = params.objectId
            )
            .doOnSuccess {
                // If dealType is null, the block returns before any event is sent. Otherwise the
                // interactor maps class and deal type to an event, which may itself be null, in
                // which case nothing is sent.
                val analyticsEvent = TicketsAnalyticsInteractor.sendEventOrderCallFromEstate(
                    params.classType,
                    params.dealType ?: return@doOnSuccess
                )
                analyticsEvent?.run {
                    sendEventOnSuccessCreate(this, ticket)
                }
            }
    }

    private fun createNewComplexCallTicket(
        ticket: UserDataForTicket,
        params: CreateNewComplexTicketParams,
        comment: String?
    ): Single<CreateTicketData> {

        // This type joins with a space rather than a period: "message comment.".
        val message = if (comment == null) {
            params.message
        } else {
            "${params.message} $comment."
        }

        // The try event here and the success event below are both chosen from the same type, so a
        // new CreateNewComplexTicketType value needs a branch in each when.
        val tryEvents = when (params.type) {
            CreateNewComplexTicketType.NEW_COMPLEX ->
                TicketsAnalyticsEvents.NEWCOMPLEX_ORDER_CALL_TRY

            CreateNewComplexTicketType.DETAILED_FLAT ->
                TicketsAnalyticsEvents.NOVOSTR_KO_ZAKAZ_CALL_FLATS_TRY

            CreateNewComplexTicketType.GROUP_FLATS ->
                TicketsAnalyticsEvents.NEWHOUSES_FLAT_ORDER_CALL_TICKET_TRY
        }

        return createTicketInteractor
            .createCallTicketFromNewComplex(
                userDataForTicket = ticket,
                message = message,
                analyticEvent = tryEvents,
                staffId = params.staffId,
                objectId = params.objectId
            )
            .doOnSuccess {
                val successEvents = when (params.type) {
                    CreateNewComplexTicketType.NEW_COMPLEX ->
                        TicketsAnalyticsEvents.NEWCOMPLEX_ORDER_CALL

                    CreateNewComplexTicketType.DETAILED_FLAT ->
                        TicketsAnalyticsEvents.NOVOSTR_KO_ZAKAZ_CALL_FLATS

                    CreateNewComplexTicketType.GROUP_FLATS ->
                        TicketsAnalyticsEvents.NEWHOUSES_FLAT_ORDER_CALL_TICKET
                }
                sendEventOnSuccessCreate(successEvents, ticket)

                // Apartment tickets send an extra event after the per-type success event.
                if (params.isApartment) {
                    AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.APARTMENTS_ORDER_CALL)
                }
            }
    }

    private fun createCottageVillageCallTicket(
        ticket: UserDataForTicket,
        params: CreateCottageVillagesTicketParams,
        comment: String?
    ): Single<CreateTicketData> {
        val message = if (comment == null) {
            params.message
        } else {
            "${params.message}. $comment."
        }

        return createTicketInteractor
            .createCallTicketFromCottageVillage(
                userDataForTicket = ticket,
                message = message,
                analyticEvent = TicketsAnalyticsEvents.COTTAGE_VILLAGE_ORDER_CALL_TRY,
                staffId = params.staffId,
                objectId = params.objectId
            )
            .doOnSuccess {
                sendEventOnSuccessCreate(TicketsAnalyticsEvents.COTTAGE_VILLAGE_ORDER_CALL, ticket)
            }
    }

    private fun createBuilderCallTicket(
        ticket: UserDataForTicket,
        params: CreateBuilderTicketParams,
        comment: String?
    ): Single<CreateTicketData> {
        val message = if (comment == null) {
            params.message
        } else {
            "${params.message}. $comment."
        }

        return createTicketInteractor
            .createOmniTicket(
                "7",
                ticket,
                message,
                BuilderAnalyticEvent.BUILDER_SEND_TICKET_TRY,
                objectId = params.objectId
            )
            .doOnSuccess {
                sendEventOnSuccessCreate(BuilderAnalyticEvent.BUILDER_SEND_TICKET, ticket)
            }
    }

    private fun createMortgageCallTicketByProgram(
        ticket: UserDataForTicket,
        params: CreateMortgageTicketByProgramParams,
        comment: String?
    ): Single<CreateTicketData> {
        // Mortgage consultations pass the comment unmodified as msg, possibly null, together with
        // the call-request flag.
        return createTicketInteractor
            .createConsultationTicketByProgram(
                userDataForTicket = ticket,
                programId = params.programId,
                filterId = params.filterId,
                callback = params.isCallRequest,
                msg = comment
            )
            .doOnSuccess {
                sendEventOnSuccessCreate(TicketsAnalyticsEvents.IPOTEKA_POLUCHIT_KONSULTATSIU, ticket)
            }
    }

    private fun createMortgageCallTicketByBank(
        ticket: UserDataForTicket,
        params: CreateMortgageTicketByBankParams,
        comment: String?
    ): Single<CreateTicketData> {
        // Same as the program variant, but keyed by bank id, and errors are logged before they
        // propagate.
        return createTicketInteractor
            .createConsultationTicketByBank(
                userDataForTicket = ticket,
                bankId = params.bankId,
                filterId = params.filterId,
                callback = params.isCallRequest,
                msg = comment
            )
            .doOnSuccess {
                sendEventOnSuccessCreate(TicketsAnalyticsEvents.IPOTEKA_POLUCHIT_KONSULTATSIU, ticket)
            }
            .doOnError {
                // Logs the error and still passes it on to the error handling in onCreateClick.
                Timber.e(it)
            }
    }

    private fun createMortgageOnlineCallTicket(
        ticket: UserDataForTicket,
        params: CreateMortgageOnlineTicketParams,
        comment: String?
    ): Single<CreateTicketData> {
        val message = if (comment == null) {
            params.message
        } else {
            "${params.message}. $comment."
        }

        return createTicketInteractor
            .createOmniTicket(
                typeId = "6",
                userDataForTicket = ticket,
                message = message,
                event = MortgageOnlineAnalyticEvent.MORTGAGE_ONLINE_ZAKAZAT_ZVONOK_P
            )
            .doOnSuccess {
                sendEventOnSuccessCreate(MortgageOnlineAnalyticEvent.MORTGAGE_ONLINE_ZAKAZAT_ZVONOK, ticket)
            }
            .doOnError {
                Timber.e(it)
            }
    }

    private fun createTaxDeductionTicket(
        ticket: UserDataForTicket,
        params: CreateTaxDeductionParams,
        comment: String?
    ): Single<CreateTicketData> {
        val message = if (comment == null) {
            params.message
        } else {
            "${params.message}. $comment."
        }

        return createTicketInteractor
            .createOmniTicket(
                typeId = "58",
                userDataForTicket = ticket,
                message = message,
                event = TaxDeductionAnalyticEvents.TAX_ZAKAZAT_ZVONOK_P
            )
            .doOnSuccess {
                sendEventOnSuccessCreate(TaxDeductionAnalyticEvents.TAX_ZAKAZAT_ZVONOK, ticket)
            }
    }

    private fun createElectronicRegistrationTicket(
        ticket: UserDataForTicket,
        params: CreateElectronicRegistrationParams,
        comment: String?
    ): Single<CreateTicketData> {
        // The message text comes from a string resource, not from the params.
        val message = if (comment == null) {
            resourceManager.getString(
                R.string.electronic_reg_client_interested_in_electronic_registration
            )
        } else {
            "${resourceManager.getString(
                R.string.electronic_reg_client_interested_in_electronic_registration
            )}. $comment."
        }

        return createTicketInteractor
            .createOmniTicket(
                typeId = "242",
                userDataForTicket = ticket,
                message = message,
                event = ElectronicRegistrationAnalyticsEvent.ONLINE_DEAL_ZAKAZAT_ZVONOK_TRY
            )
            .doOnSuccess {
                sendEventOnSuccessCreate(ElectronicRegistrationAnalyticsEvent.ONLINE_DEAL_ZAKAZAT_ZVONOK, ticket)
            }
    }

    private fun createVacancyTicket(
        ticket: UserDataForTicket,
        params: CreateVacancyTicketParams,
        comment: String?
    ): Single<CreateTicketData> {
        val message = if (comment == null) {
            params.message
        } else {
            "${params.message}. $comment."
        }

        return createTicketInteractor
            .createOmniTicket(
                typeId = TicketName.CALL_ORDER.key,
                userDataForTicket = ticket,
                message = message,
                event = VacancyAnalyticEvents.ZAYAVKA_PODDERZHKA_JOB_TRY
            )
            .doOnSuccess {
                sendEventOnSuccessCreate(VacancyAnalyticEvents.ZAYAVKA_PODDERZHKA_JOB_SUCCESS, ticket)
            }
    }

    private fun startPhoneVerification(
        phone: String,
        comment: String?
    ) {
        // after the phone has been edited, reload the profile and retry creating the ticket
        ResultBroadcasters.setResultListener(102) {
            // Runs when the phone edit screen reports back. It reloads the profile so the new
            // phone is used, then retries onCreateClick. If the reload fails, only the loader is
            // hidden; no alert or retry follows.
            viewState.hideKeyboard()
            loaderInteractor.startLoading()
            profileInteractor.load()
                .bindSubscriptionAsync(
                    {
                        loaderInteractor.finishLoading()
                        onCreateClick(phone, comment)
                    },
                    {
                        loaderInteractor.finishLoading()
                    }
                )
        }
        // The result listener is registered before navigating, so the edit screen's result has a
        // receiver.
        dialogRouter.forward(PhoneEditScreen(PhoneEditFragment.Arguments(phone)))
    }

    /**
     * Adds the client id and the phone as string args, using an empty string when the phone is
     * null.
     */
    private fun sendEventOnSuccessCreate(event: BaseAnalyticEvent, ticket: UserDataForTicket) {
        AnalyticsInteractor.sendEvent(
            event = event,
            args = mapOf(
                "userId" to ticket.clientId.toString(),
                "phone" to (ticket.phone ?: "")
            )
        )
    }
}
