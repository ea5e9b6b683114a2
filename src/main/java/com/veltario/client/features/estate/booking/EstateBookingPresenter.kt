/*
 * Runs the booking form for a single estate object. It loads the object and the user's personal
 * data together and holds the form values in one immutable EstateBookingUi. Each field callback
 * replaces that object with a copy and then rebuilds the screen elements from it. A booking click
 * validates the form into fieldsWithError: if fields are flagged, the list scrolls to the first
 * flagged one; if not, the flow goes to phone editing when the cached profile has no phone, or
 * straight to startBooking. startBooking sends the ticket and then updates passport data and
 * email, with analytics and result broadcasts on success and a retry alert on failure.
 */
package com.veltario.client.features.estate.booking

import com.talmetec.AnalyticsInteractor
import com.talmetec.conversion.ConversionAnalyticsEvent
import com.core.models.data.estate.getBookingDescription
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.android.KeyboardInfoHolder
import com.core.stuffs.date.convertBySDF
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.network.NoNetworkException
import com.core.stuffs.numbers.orZero
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.bookingEstate.BookingInteractor
import com.veltario.client.buisness.tickets.CreateTicketInteractor
import com.veltario.client.buisness.tickets.Sale
import com.veltario.client.di.EstateBookingParamsQualifier
import com.veltario.client.features.clientphone.ClientPhoneFacade
import com.veltario.client.features.estate.booking.state.EstateBookingUi
import com.veltario.client.features.profile.phoneedit.PhoneEditFragment
import com.veltario.client.navigation.PhoneEditScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.delegate.RangeFieldDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.cell.CellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.checkcell.CheckCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.textfield.TextFieldDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.Range
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.objectsui.analytics.BookingAnalyticEvent
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.objects.estate.EstateInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.dorroro.profile.core.data.email.Email
import com.dorroro.profile.core.data.passport.PassportData
import com.fenritro.screens.dadata.address.AddressParamsV2
import com.fenritro.selector.simpleselector.SimpleSelectorItem
import com.fenritro.selector.simpleselector.SimpleSelectorScreen
import io.reactivex.Completable
import java.util.Calendar
import java.util.Date

/**
 * Acts as the listener for text fields, cells, the placeholder, check cells and range fields, and
 * most of these callbacks end by redrawing from estateBookingUi.
 */
class EstateBookingPresenter(
    @EstateBookingParamsQualifier private val params: EstateBookingParams,
    private val bookingInteractor: BookingInteractor,
    private val estateInteractor: EstateInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val clientPhoneFacade: ClientPhoneFacade,
    private val createTicketInteractor: CreateTicketInteractor,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val dialogRouter: DialogRouter,
    private val stubFacade: StubFacade,
    private val resourceManager: ResourceManager,
    override val schedulers: SchedulersProvider
) : RxMvpPresenter<EstateBookingView>(),
    TextFieldDelegate.Listener,
    CellDelegate.Listener,
    PlaceholderView.Listener,
    CheckCellDelegate.Listener,
    RangeFieldDelegate.Listener {

    /**
     * Stored so the keyboard observer can work out visibility later: the button shows only when
     * this is true and the keyboard is closed.
     */
    private var isButtonShowable = false
    /**
     * The form's single source of truth: it is only ever replaced by copy, and every redraw is
     * rebuilt from it.
     */
    private var estateBookingUi = EstateBookingUi.DEFAULT_UI
    /**
     * Holds the keys flagged by the last validation and is handed to EstateBookingFactory so those
     * fields render as errors. A key is removed when its field gains focus or gets a value, and
     * the whole list is replaced on each booking click.
     */
    private var fieldsWithError = mutableListOf<ScreenElementKey>()
    /**
     * Null until the estate loads; it picks the ticket type in bookObject and the class-specific
     * success event in startBooking.
     */
    private var estateClass: EstateClass? = null
    private val id: Long = params.objectId
    /**
     * Set to today plus the estate's booking period as dd.MM.yyyy once loading succeeds; while it
     * is null, bookObject leaves the end-date line out of the ticket.
     */
    private var bookingEndDate: String? = null

    /**
     * Maps each list position of the last built elements to its key; it is a linked map, so
     * iteration follows the order in which positions were first inserted.
     */
    private val elements = mutableMapOf<Int, ScreenElementKey>()

    /**
     * Receives the address selector's result; any result that is not a String is ignored.
     */
    private val onAddressSelected = ResultListener { result: Any? ->
        if (result is String) onAddressSelected(result)
    }

    init {
        // Registering here gives the listener the result code that openAddressScreen later looks
        // up with getResultCodeByListener and passes to the selector.
        registerResult(onAddressSelected)
        AnalyticsInteractor.sendEvent(BookingAnalyticEvent.BOOKING_OPEN)

        loadEstate()
        // Re-evaluates button visibility on keyboard changes; distinctUntilChanged skips repeated
        // identical keyboard states.
        KeyboardInfoHolder
            .observe()
            .distinctUntilChanged()
            .bindSubscription({
                viewState.changeButtonVisibility(isButtonShowable && !it.isOpen)
            })

        // Once phone editing reports back, the phone field is locked and booking starts without
        // validating again; onDestroy removes this listener.
        ResultBroadcasters.setResultListener(resultCode = PHONE_CHANGE_RESULT_LISTENER) {
            estateBookingUi = estateBookingUi.copy(isEditablePhone = false)
            show(estateBookingUi)
            startBooking()
        }
    }

    /**
     * For example, when showable is true but the keyboard is open, the button stays hidden until
     * the keyboard observer sees the keyboard close.
     */
    private fun setButtonShowable(showable: Boolean) {
        isButtonShowable = showable
        viewState.changeButtonVisibility(showable && !KeyboardInfoHolder.isKeyboardOpen())
    }

     /**
      * Copies the typed value into the matching field. An empty phone string is ignored, so
      * erasing the phone text keeps the previous number in state.
      */
     override fun afterTextChangeListener(key: ScreenElementKey, result: String) {
        when (key) {
            EstateBookingKeys.Surname -> estateBookingUi = estateBookingUi.copy(surname = result)
            EstateBookingKeys.Name -> estateBookingUi = estateBookingUi.copy(name = result)
            EstateBookingKeys.Patronymic -> estateBookingUi = estateBookingUi.copy(patronymic = result)
            EstateBookingKeys.Email -> estateBookingUi = estateBookingUi.copy(email = result)
            EstateBookingKeys.PhoneNumber -> {
                if (result.isNotEmpty()) {
                    estateBookingUi = estateBookingUi.copy(phoneNumber = result)
                }
            }
        }
        show(estateBookingUi)
    }

    /**
     * zipWith waits for both the estate and the personal data before the success callback runs.
     * The third callback runs when the subscription starts and shows progress. On failure, the
     * placeholder shows the error, and its retry action comes back through onStubErrorActionClick.
     */
    private fun loadEstate() {
        estateInteractor
            .getById(id)
            .zipWith(profileInteractor.getPersonalData(), { estate, personalData -> estate to personalData })
            .bindSubscriptionAsync(
                { (estate, personalData) ->
                    setButtonShowable(true)
                    viewState.changeClearButtonVisibility(true)
                    estateClass = estate.classType
                    // Prefills the form from the profile; the phone stays editable only when the
                    // profile has no phone number.
                    estateBookingUi = estateBookingUi.copy(
                        objectDescription = estate.getBookingDescription(resourceManager),
                        surname = personalData.surname,
                        name = personalData.name,
                        patronymic = personalData.patronymic,
                        passportSeries = personalData.passportSeries,
                        passportNumber = personalData.passportNumber,
                        email = personalData.email,
                        phoneNumber = personalData.phoneNumber,
                        isEditablePhone = personalData.phoneNumber.isNullOrEmpty()
                    )
                    // A full update binds the new list, which replaces any placeholder or progress
                    // view.
                    showUi(estateBookingUi, fullUpdate = true)
                    // The booking period is added in days, and orZero makes a missing period end
                    // on today; a period of 3 gives today plus three days.
                    val calendar = Calendar.getInstance().apply {
                        add(Calendar.DAY_OF_MONTH, estate.bookingPeriod.orZero())
                    }
                    bookingEndDate = calendar.time.convertBySDF("dd.MM.yyyy")
                },
                {
                    setButtonShowable(false)
                    viewState.showPlaceholder(it)
                    viewState.changeClearButtonVisibility(false)
                },
                {
                    viewState.showProgress()
                    viewState.changeClearButtonVisibility(false)
                }
            )
    }

    /**
     * Builds a fresh element list from ui on every call; fullUpdate chooses between
     * setDataWithBind and setDataWithoutBind. With scrollToFirstError set, the first flagged key
     * in elements order is passed to scrollToPosition, and nothing is scrolled when no flagged key
     * is present.
     */
    private fun showUi(estateBookingUi: EstateBookingUi, fullUpdate: Boolean, scrollToFirstError: Boolean = false) {
        val screenElements = EstateBookingFactory(resourceManager, fieldsWithError).create(estateBookingUi)
        screenElements.forEachIndexed { index, screenElement ->
            screenElement.key?.let { elements[index] = it }
        }
        when {
            fullUpdate -> viewState.setDataWithBind(screenElements)
            !fullUpdate -> {
                viewState.setDataWithoutBind(screenElements)
                elements
                    .map { it.value }
                    .filter { fieldsWithError.contains(it) }
                    .takeIf { scrollToFirstError && it.isNotEmpty() }
                    ?.first()
                    ?.let { viewState.scrollToPosition(it) }
            }
        }
    }

    /**
     * Focusing a field clears its error mark before the redraw.
     */
    override fun onTextFocusChangeListener(key: ScreenElementKey) {
        fieldsWithError.remove(key)
        show(estateBookingUi)
    }

    /**
     * The selector opens prefilled with the current address, and its answer returns through the
     * registered result code to onAddressSelected.
     */
    private fun openAddressScreen() {
        val simpleSelectorItem = SimpleSelectorItem(estateBookingUi.registrationAddress.orEmpty())
        val resultCode = getResultCodeByListener(onAddressSelected)
        val v2Args = AddressParamsV2(simpleSelectorItem = simpleSelectorItem, resultCode = resultCode)
        dialogRouter.forward(screen = SimpleSelectorScreen(v2Args))
    }

    /**
     * Choosing an address also clears the address error.
     */
    private fun onAddressSelected(result: String) {
        estateBookingUi = estateBookingUi.copy(registrationAddress = result)
        fieldsWithError.remove(EstateBookingKeys.RegistrationAddress)
        show(estateBookingUi)
    }

    /**
     * Only the details and registration address cells react; clicks on other keys do nothing.
     */
    override fun onCellClick(cell: CellElement) {
        when (cell.key) {
            EstateBookingKeys.Detailed -> {
                AnalyticsInteractor.sendEvent(BookingAnalyticEvent.BOOKING_DETAILS)
                viewState.openBrowser()
            }
            EstateBookingKeys.RegistrationAddress -> openAddressScreen()
        }
    }

    /**
     * Clearing the address does not flag an error right away; getFieldsWithError flags it on the
     * next booking click.
     */
    override fun onCellRightItemFirstClick(clickedItem: CellElement) {
        if (clickedItem.key == EstateBookingKeys.RegistrationAddress) {
            estateBookingUi = estateBookingUi.copy(registrationAddress = null)
            show(estateBookingUi)
        }
    }

    /**
     * Removes the phone-change listener registered in init, so it does not trigger startBooking
     * after the presenter is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        ResultBroadcasters.removeResultListener(PHONE_CHANGE_RESULT_LISTENER)
    }

    /**
     * Only the agreement checkbox is handled, and the booking button is enabled exactly while it
     * is checked.
     */
    override fun onCheckedListener(id: Long, isChecked: Boolean) {
        if (id == ENTRY_AGREEMENT_ELEMENT_ID) {
            estateBookingUi = estateBookingUi.copy(agreement = isChecked)
            show(estateBookingUi)
            viewState.changeButtonEnabled(isChecked)
        }
    }

    override fun onRightItemClickListener(clickedItem: ScreenElementKey) {
        when (clickedItem) {
            EstateBookingKeys.PhoneNumber -> onPhoneHelperClick()
        }
    }

    override fun onStubErrorActionClick() {
        loadEstate()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    /**
     * from holds the passport series and to holds the number. takeIf turns "" into null before the
     * comparison: with stored "12" and an empty from, null differs from "12", so the stored value
     * becomes ""; with stored null and an empty from, nothing changes. Validation treats both ""
     * and null as missing.
     */
    override fun onRangeStringChanged(key: ScreenElementKey, range: Range<String>) {
        when (key) {
            EstateBookingKeys.Passport -> {
                if (range.from?.takeIf { it.isNotEmpty() } != estateBookingUi.passportSeries) {
                    estateBookingUi = estateBookingUi.copy(passportSeries = range.from)
                }
                if (range.to?.takeIf { it.isNotEmpty() } != estateBookingUi.passportNumber) {
                    estateBookingUi = estateBookingUi.copy(passportNumber = range.to)
                }
            }
        }
        show(estateBookingUi)
    }

    /**
     * Focusing the from part clears the series error, and focusing the to part clears the number
     * error.
     */
    override fun onRangeFocusChange(key: ScreenElementKey, isFromFocused: Boolean) {
        when (key) {
            EstateBookingKeys.Passport -> when (isFromFocused) {
                true -> fieldsWithError.remove(EstateBookingKeys.PassportSeries)
                false -> fieldsWithError.remove(EstateBookingKeys.PassportNumber)
            }
        }
        show(estateBookingUi)
    }

    /**
     * The new validation result replaces the old list, so error marks the user had already cleared
     * come back if the fields are still invalid.
     */
    fun onBookingClick() {
        fieldsWithError = getFieldsWithError()
        if (fieldsWithError.isNotEmpty()) {
            showUi(estateBookingUi, fullUpdate = false, scrollToFirstError = true)
        } else {
            // Checks the cached profile rather than the form: without a stored phone, the user
            // must verify one first, and that path resumes booking through the listener in init.
            val interactorFromCache = profileInteractor.getFromCache()
            if (interactorFromCache.phone.isNullOrEmpty()) {
                startPhoneVerification()
            } else {
                startBooking()
            }
        }
    }

    fun onBackClick() {
        AnalyticsInteractor.sendEvent(BookingAnalyticEvent.BOOKING_CLOSE)
        dialogRouter.exit()
    }

    /**
     * Resets the form through toClear, disables the booking button and rebinds the whole list.
     */
    fun onClearClick() {
        estateBookingUi = estateBookingUi.toClear()
        viewState.changeButtonEnabled(false)
        showUi(estateBookingUi, fullUpdate = true)
    }

    private fun onPhoneHelperClick() {
        clientPhoneFacade.onDisabledPhoneCLick()
    }

    /**
     * The phone must be non-empty and pass the formatter check. Names and email use isNullOrEmpty,
     * so a value of spaces passes, while passport parts use isNullOrBlank. The address is flagged
     * only when it is null.
     */
    private fun getFieldsWithError(): MutableList<ScreenElementKey> {
        val fields = mutableListOf<ScreenElementKey>()
        estateBookingUi.apply {
            if (phoneNumber.isNullOrEmpty() || !phoneNumberFormatter.isValidPhoneNumber(phoneNumber)) {
                fields.add(EstateBookingKeys.PhoneNumber)
            }
            if (surname.isNullOrEmpty()) {
                fields.add(EstateBookingKeys.Surname)
            }
            if (name.isNullOrEmpty()) {
                fields.add(EstateBookingKeys.Name)
            }
            if (patronymic.isNullOrEmpty()) {
                fields.add(EstateBookingKeys.Patronymic)
            }
            if (passportSeries.isNullOrBlank()) {
                fields.add(EstateBookingKeys.PassportSeries)
            }
            if (passportNumber.isNullOrBlank()) {
                fields.add(EstateBookingKeys.PassportNumber)
            }
            if (registrationAddress == null) {
                fields.add(EstateBookingKeys.RegistrationAddress)
            }
            if (email.isNullOrEmpty() || !validateEmail(estateBookingUi.email)) {
                fields.add(EstateBookingKeys.Email)
            }
        }
        return fields
    }

    /**
     * The email goes into the passport update only when the cached profile has none; otherwise
     * null is sent.
     */
    private fun updateCabinetUser(): Completable {
        val passportData: PassportData
        profileInteractor.getFromCache().let { interactorFromCache ->
            passportData = PassportData(
                surname = estateBookingUi.surname,
                name = estateBookingUi.name,
                patronymic = estateBookingUi.patronymic,
                email = if (interactorFromCache.email.isNullOrEmpty()) estateBookingUi.email else null,
                passportSeries = estateBookingUi.passportSeries,
                passportNumber = estateBookingUi.passportNumber,
                registrationAddress = estateBookingUi.registrationAddress
            )
        }
        // Errors are reported to analytics and then swallowed by onErrorComplete, so a failed
        // profile update does not fail the booking.
        return profileInteractor
            .updatePassport(passportData)
            .doOnError {
                AnalyticsInteractor.sendEvent(BookingAnalyticEvent.BOOKING_LK_ERROR)
            }
            .onErrorComplete()
    }

    /**
     * Sends the form email only when the cached email is null and the form has one. A cached empty
     * string takes the else branch, and so does any case with no form email; both return a
     * completed Completable.
     */
    private fun updateEmail(): Completable {
        profileInteractor.getFromCache().let { interactorFromCache ->
            if (interactorFromCache.email == null) {
                estateBookingUi.email?.let {
                    return profileInteractor
                        .updateEmail(Email(it))
                        .doOnError {
                            AnalyticsInteractor.sendEvent(BookingAnalyticEvent.BOOKING_LK_ERROR)
                        }
                        .onErrorComplete()
                }
            } else {
                return Completable.complete()
            }
        }
        return Completable.complete()
    }

    /**
     * The ticket type comes from the estate class key and is null when the class is unknown. Null
     * lines (end date, email, address) and blank lines are dropped before the rest are joined with
     * newlines.
     */
    private fun bookObject(): Completable {
        return bookingInteractor.bookObject(
            objectId = id.toString(),
            estateClass?.let { Sale.valueOf(it.key).ticketType },
            listOf(
                resourceManager.getString(R.string.shared_booking_object_ticket),
                resourceManager.getString(R.string.booking_start_date, getTodayDate()),
                bookingEndDate?.let {
                    resourceManager.getString(R.string.booking_end_date, it)
                },
                estateBookingUi.email?.let {
                    resourceManager.getString(R.string.booking_email, it)
                },
                resourceManager.getString(R.string.booking_client_fio, formatFio()),
                resourceManager.getString(R.string.booking_client_passport, formatPassport()),
                estateBookingUi.registrationAddress?.let {
                    resourceManager.getString(R.string.booking_client_registration_address, it)
                }
            )
                .filterNot { it.isNullOrBlank() }
                .joinToString(separator = "\n")
        )
    }

    /**
     * bookObject must complete before the profile updates run. Because those updates swallow their
     * own errors, only a bookObject failure reaches the error callback.
     */
    internal fun startBooking() {
        bookObject()
            .andThen(updateCabinetUser())
            .andThen(updateEmail())
            .bindSubscriptionAsync(
                {
                    // Tells listeners of this result code that a booking succeeded.
                    ResultBroadcasters.sendResult(BOOK_ESTATE_RESULT_LISTENER, true)
                    AnalyticsInteractor.sendEvent(BookingAnalyticEvent.BOOKING_SUCCESS)
                    AnalyticsInteractor.sendEvent(ConversionAnalyticsEvent.CONV_TICKET)
                    // Only flats and cottages have their own success event; other classes, or a
                    // null class, send nothing extra.
                    when (estateClass) {
                        EstateClass.FLATS -> BookingAnalyticEvent.BOOKING_FLATS_SUCCESS
                        EstateClass.COTTAGES -> BookingAnalyticEvent.BOOKING_COTTAGES_SUCCESS
                        else -> null
                    }?.let { AnalyticsInteractor.sendEvent(it) }
                    // The caller's result code is broadcast only when it is positive; a null code
                    // or one of 0 or below is skipped.
                    params.resultCode
                        .takeIf { it.orZero() > 0 }
                        ?.let { ResultBroadcasters.sendResult(it, true) }
                    loaderOverlayInteractor.finishLoading()
                    dialogRouter.exit()
                },
                { error ->
                    loaderOverlayInteractor.finishLoading()
                    // Brings the form back after the loader so the user can retry or edit it.
                    viewState.showList()
                    AnalyticsInteractor.sendEvent(BookingAnalyticEvent.BOOKING_ERROR)
                     // Both alert variants retry through startBooking, which reruns the whole
                     // chain, bookObject included.
                     viewState.fillAlert(
                        ui = when(error) {
                            is NoNetworkException -> AlertUi.NetworkError(::startBooking, ::closeAlert)
                            else -> AlertUi.ServiceError(::startBooking, ::closeAlert)
                        }
                    )
                },
                {
                    // Runs when the subscription starts, so the overlay covers the whole chain
                    // until one of the callbacks finishes it.
                    loaderOverlayInteractor.startLoading()
                }
            )
    }

    /**
     * Joins surname, name and patronymic in that order, separated by single spaces.
     */
    private fun formatFio(): String {
        return "${estateBookingUi.surname} ${estateBookingUi.name} ${estateBookingUi.patronymic}"
    }

    /**
     * Joins series and number with a single space, for the ticket text.
     */
    private fun formatPassport(): String {
        return "${estateBookingUi.passportSeries} ${estateBookingUi.passportNumber}"
    }

    /**
     * Formats today in the same pattern as bookingEndDate, for the ticket's start-date line.
     */
    private fun getTodayDate(): String {
        return Date().convertBySDF("dd.MM.yyyy")
    }

    /**
     * The phone editor opens with the form's number or an empty string, and its result arrives at
     * the PHONE_CHANGE_RESULT_LISTENER handler in init.
     */
    private fun startPhoneVerification() {
        dialogRouter.forward(
            screen = PhoneEditScreen(
                args = PhoneEditFragment.Arguments(
                    phoneNumber = estateBookingUi.phoneNumber.orEmpty()
                )
            )
        )
    }

    /**
     * Setting AlertUi.Empty removes the alert; it is passed as the dismiss action in startBooking.
     */
    internal fun closeAlert() {
        viewState.fillAlert(ui = AlertUi.Empty)
    }

    /**
     * BOOK_ESTATE_RESULT_LISTENER is broadcast with true after a booking succeeds.
     * PHONE_CHANGE_RESULT_LISTENER is the code the phone listener is registered under.
     * ENTRY_AGREEMENT_ELEMENT_ID identifies the agreement checkbox in onCheckedListener.
     */
    private companion object {
        const val BOOK_ESTATE_RESULT_LISTENER = 113
        const val PHONE_CHANGE_RESULT_LISTENER = 102
        const val ENTRY_AGREEMENT_ELEMENT_ID = 1L
    }

    /**
     * Null gives false; any other value is decided by Email.isValid.
     */
    private fun validateEmail(email: String?) = email != null && Email(email).isValid()

    /**
     * A partial redraw without scrolling, shared by the field callbacks.
     */
    private fun show(ui: EstateBookingUi) {
        showUi(ui, fullUpdate = false)
    }

    override fun onTextFieldClickListener(key: ScreenElementKey, value: String) {
        // ignore
    }
}
