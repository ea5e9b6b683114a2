/*
 * Drives the mortgage questionnaire's family-status screen. It loads the borrower's family status
 * into a BehaviorRelay, and each user edit replaces the relay value with a modified copy, so the
 * relay is the single state that rendering, pickers and save all read. A relay subscriber turns
 * distinct values into UI form and pushes them to the view. Separately, the full questionnaire is
 * scanned for a borrower linked by family connection, which fills relatedForm and
 * singleQuestionnaire for the save call. Pickers open through the dialog router and answer through
 * ResultBroadcasters listeners under fixed keys, and each listener removes itself after one
 * result.
 */
package com.veltario.client.features.mortgageonline.familystatus

import androidx.annotation.StringRes
import com.talmetec.AnalyticsInteractor
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.numbers.orZero
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.di.QuestionnaireParamsQualifier
import com.veltario.client.navigation.AlertDialogScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.coreandroid.dialogs.picker.DatePickerDialogFragment
import com.veltario.coreandroid.dialogs.picker.DatePickerScreen
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent
import com.veltario.mortgageonline.business.questionnaire.MortgageQuestionnaireInteractor
import com.veltario.mortgageonline.data.questionnaire.FullQuestionnaire
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import com.veltario.mortgageonline.data.questionnaire.borrower.familystatus.MortgageFamilyStatus
import com.veltario.mortgageonline.data.questionnaire.borrower.familystatus.RelatedForm
import com.veltario.mortgageonline.data.questionnaire.type.QuestionnaireType
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenritro.SelectorScreens
import io.reactivex.Completable
import java.util.Calendar
import java.util.Date
import timber.log.Timber

/**
 * Every constructor argument comes from the DI scope, and params selects which borrower's
 * questionnaire is being edited.
 */
class MortgageOnlineFamilyStatusPresenter(
    @QuestionnaireParamsQualifier private val params: QuestionnaireParams,
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val questionnaireInteractor: MortgageQuestionnaireInteractor,
    private val mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor
) : RxMvpPresenter<MortgageOnlineFamilyStatusView>() {

    /**
     * Null unless params is QuestionnaireParams.Content. When it is null, the relation scan in
     * init matches no borrower and leaves relatedForm and singleQuestionnaire at their defaults.
     */
    private val questionnaireId = (params as? QuestionnaireParams.Content)?.id
    /**
     * A date picker opens on this value when its field is empty. It is 1 January 1988 in the
     * device's default calendar, fixed when the presenter is built.
     */
    private val defaultDate = Calendar.getInstance().apply{ set(1988, Calendar.JANUARY, 1) }.time
    /**
     * The empty status that onClearClick resets to. The render filter on the relay also compares
     * against it.
     */
    private var defaultValues = MortgageFamilyStatus()

    /**
     * Holds the form being edited. It has no value until getBorrower emits, so handlers that read
     * value!! expect the load to have finished.
     */
    private val currentFamilyStatusRelay = BehaviorRelay.create<MortgageFamilyStatus>()

    /**
     * Follows the last rendered wasMarriageContract. While a contract is set, blank spouse names
     * don't raise the name and surname errors.
     */
    private var showErrorTextEdit = true

    /**
     * Passed to save. It holds the id and family-status table id of the related borrower found in
     * init.
     */
    private var relatedForm = RelatedForm()

    /**
     * Becomes false once init finds any related borrower, and is passed to save.
     */
    private var singleQuestionnaire = true

    init {
        // Loads the full questionnaire once to find a borrower tied to this one by family
        // connection. Any result that isn't Content completes without changes.
        questionnaireInteractor.get().flatMapCompletable { borrowerQuestionnaire ->
            if (borrowerQuestionnaire is FullQuestionnaire.Content) Completable.fromAction {
                // Finds the borrower being edited by id. If none matches, relatedForm and
                // singleQuestionnaire stay unchanged.
                borrowerQuestionnaire.borrowers
                    .firstOrNull { borrower -> questionnaireId != null && borrower.id == questionnaireId }
                    ?.let { borrower ->
                        when {
                            // For a main borrower, every other borrower whose relationship with
                            // the borrower is in FAMILY_CONNECT counts as related. With several
                            // matches, each one overwrites relatedForm, so the last in list order
                            // is kept.
                            borrower.type == QuestionnaireType.BORROWER -> {
                                borrowerQuestionnaire.borrowers.filter { coBorrower ->
                                    FullQuestionnaire.Content.FAMILY_CONNECT
                                        .contains(coBorrower.personalData?.relationshipWithBorrower)
                                            && (questionnaireId == null || coBorrower.id != questionnaireId)
                                }.forEach { coBorrower ->
                                    relatedForm = relatedForm.copy(coBorrower.id, coBorrower.familyStatus.tableId)
                                    singleQuestionnaire = false
                                }
                            }
                            // For a co-borrower whose own relationship is a family one, the
                            // related form is any main borrower whose familyConnection is in
                            // FAMILY_CONNECT. The last such borrower wins.
                            borrower.type == QuestionnaireType.CO_BORROWER
                                    && FullQuestionnaire.Content.FAMILY_CONNECT.contains(borrower.personalData?.relationshipWithBorrower) -> {
                                borrowerQuestionnaire.borrowers.filter { coBorrower ->
                                    FullQuestionnaire.Content.FAMILY_CONNECT
                                        .contains(coBorrower.familyStatus.familyConnection)
                                            && coBorrower.type == QuestionnaireType.BORROWER
                                }.forEach { coBorrower ->
                                    relatedForm = relatedForm.copy(coBorrower.id, coBorrower.familyStatus.tableId)
                                    singleQuestionnaire = false
                                }
                            }
                        }
                    }
            } else Completable.complete()
        }.bindSubscriptionAsync()

        // Seeds the relay. Until this emits the relay has no value, so a failed load closes the
        // screen.
        questionnaireInteractor.getBorrower(params).map { it.familyStatus }
            .bindSubscriptionAsync({
                // This is the first value in the relay, and it triggers the first render below.
                currentFamilyStatusRelay.accept(it)

                AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.FAMILY_LOAD_SUCCESS)
            }, {
                AnalyticsInteractor.reportError(MortgageOnlineAnalyticEvent.FAMILY_LOAD_ERROR, it)
                Timber.e(it)
                dialogRouter.exit()
            })

        // Rendering is skipped when only fields outside this list change, such as typed names,
        // child counts or the income flag, so text the user types isn't pushed back into the view.
        // The last clause still passes a switch to defaultValues: when new equals defaultValues
        // and differs from old, the clause is false, so a clear reaches the view even if the
        // listed fields were equal.
        currentFamilyStatusRelay.distinctUntilChanged { old, new ->
            old.familyStatus == new.familyStatus
                    && old.wasMarriageContract == new.wasMarriageContract
                    && old.dateOfMarrige == new.dateOfMarrige
                    && old.birthdaySpouse == new.birthdaySpouse
                    && old.socialStatus == new.socialStatus
                    && old.liveTogether == new.liveTogether
                    && (new != defaultValues || old == new)
        }
            .map { it.toUi(mortgageOnlineCatalogsInteractor) }
            .bindSubscriptionAsync({
                // The name and surname handlers read this to decide whether a blank value shows an
                // error.
                showErrorTextEdit = !it.wasMarriageContract

                viewState.updateVisible(it)
                viewState.updateDescription(it)
                viewState.setCommonFields(it)
            })
    }

    /**
     * Each result listener only removes itself once a result arrives, so any listener still
     * registered under the two keys is dropped here.
     */
    override fun onDestroy() {
        super.onDestroy()

        // 919: date picker result, 120: selector result
        ResultBroadcasters.removeResultListener(919)
        ResultBroadcasters.removeResultListener(120)
    }


    /**
     * Closes without saving. The relay state is discarded and two not-saved events are sent.
     */
    fun onBackClick() {
        dialogRouter.exit()

        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.ONLINE_FORM_NOT_SAVED)
        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.FAMILY_NOT_SAVED)
    }

    /**
     * Opens the family-status selector on the current id, or 0 when none is set. The answer comes
     * back under key 120.
     */
    fun onFamilyStatusClick() {
        viewState.hideKeyboard()
        viewState.clearFocus()

        // Registered before the selector opens, so it is in place when the selector answers. The
        // selector returns a list of ids and only the first is used.
        ResultBroadcasters.setResultListener(120) {
            @Suppress("UNCHECKED_CAST")
            with(it as List<Long>) {
                val familyStatus = this.firstOrNull()
                // Only id 133 keeps the spouse and contract fields. Any other choice, including an
                // empty list that gives null, resets every spouse field, the contract flag, the
                // live-together flag and the income flag. For example, picking 133 and then
                // another id wipes the spouse's names and dates.
                val marriage = familyStatus == 133L
                currentFamilyStatusRelay.value!!.run {
                    currentFamilyStatusRelay.accept(
                        if (marriage) copy(
                            familyStatus = familyStatus
                        )
                        else copy(
                            familyStatus = familyStatus,
                            wasMarriageContract = false,
                            dateOfMarrige = null,
                            firstNameSpouse = null,
                            secondNameSpouse = null,
                            patronymicSpouse = null,
                            birthdaySpouse = null,
                            socialStatus = null,
                            liveTogether = false,
                            takeIntoSpouseIncome = false
                        )
                    )
                }
            }
            // One-shot: the listener is removed after its first result.
            ResultBroadcasters.removeResultListener(120)
        }

        dialogRouter.forward(
            SelectorScreens.FamilyStatusSelectorScreen(
                currentFamilyStatusRelay.value?.familyStatus.orZero()
            )
        )
    }

    /**
     * Shared by the birth-date picker and its clear button, where null empties the field.
     */
    private fun birthdayChanged(it: Date?) {
        currentFamilyStatusRelay.run {
            accept(value!!.copy(birthdaySpouse = it))
        }
    }

    /**
     * Works the same way as birthdayChanged, for the marriage date, and is shared by its picker
     * and clear button.
     */
    private fun dateConclusionChanged(it: Date?) {
        currentFamilyStatusRelay.run {
            accept(value!!.copy(dateOfMarrige = it))
        }
    }

    /**
     * Uses the same selector flow as onFamilyStatusClick, also under key 120, for social status.
     */
    fun onSocialStatusClick() {
        viewState.hideKeyboard()
        viewState.clearFocus()

        ResultBroadcasters.setResultListener(120) {
            @Suppress("UNCHECKED_CAST")
            with(it as List<Long>) {
                val socialStatus = this.firstOrNull()
                currentFamilyStatusRelay.value!!.run {
                    // Only id 4444 keeps takeIntoSpouseIncome. Any other choice, or none, clears
                    // it.
                    currentFamilyStatusRelay.accept(
                        if (socialStatus == 4444L)
                            copy(
                                socialStatus = socialStatus
                            )
                        else copy(
                            socialStatus = socialStatus,
                            takeIntoSpouseIncome = false
                        )
                    )
                }
            }
            ResultBroadcasters.removeResultListener(120)
        }

        dialogRouter.forward(
            SelectorScreens.SocialStatusSelectorScreen(
                currentFamilyStatusRelay.value?.socialStatus.orZero()
            )
        )
    }

    /**
     * Handles the total-children field, with amount being the parsed number or 0 when the text
     * isn't a number. A minor count already within a positive total is kept; otherwise minors are
     * set to the total and the view gets the new value. For example, with minors 3 and the total
     * edited to 2, minors become 2. A total of 0 sets minors to 0 and hides the minor field.
     */
    fun onAmountChildrenEditTextClick(amountChildren: String) {
        val amount = amountChildren.toIntOrNull().orZero()
        val changeMinorChild = amount > 0

        if (currentFamilyStatusRelay.value!!.minorChildren.orZero() <= amount
            && changeMinorChild
        ) {
            currentFamilyStatusRelay.accept(
                currentFamilyStatusRelay.value!!.copy(
                    amountChildren = amountChildren
                )
            )
        } else {
            currentFamilyStatusRelay.accept(
                currentFamilyStatusRelay.value!!.copy(
                    amountChildren = amountChildren,
                    minorChildren = amount
                )
            )

            viewState.setNewMinorChildValue(amount)
        }

        viewState.changeMinorChildVisibility(changeMinorChild)
        viewState.clearAmountChildrenError(amountChildren.isBlank())
    }

    /**
     * Only familyStatus is cleared here. The spouse fields stay, unlike a selector pick of an id
     * other than 133.
     */
    fun onClearFamilyStatusClick() {
        currentFamilyStatusRelay.accept(
            currentFamilyStatusRelay.value!!.copy(
                familyStatus = null
            )
        )
    }

    fun onLiveTogetherClick(it: Boolean) {
        currentFamilyStatusRelay.accept(
            currentFamilyStatusRelay.value!!.copy(
                liveTogether = it
            )
        )
    }

    /**
     * Unset or unparseable totals count as 0. For example, with a total of 2, typing 1 stores 1,
     * while typing 5 or 2 stores 2 and writes 2 back to the view. Text that isn't a number stores
     * null.
     */
    fun onMinorChildrenEdited(minorChildren: String) {
        val amountChildren = currentFamilyStatusRelay.value!!.amountChildren?.toIntOrNull().orZero()

        // Minor children are capped by the total amount of children
        val amount = minorChildren.toIntOrNull()?.let { minorChildAmount ->
            (if (minorChildAmount < amountChildren) minorChildAmount
            else null) ?: amountChildren.also { viewState.setNewMinorChildValue(it) }
        }

        currentFamilyStatusRelay.accept(
            currentFamilyStatusRelay.value!!.copy(
                minorChildren = amount
            )
        )
        viewState.clearMinorChildrenError(minorChildren.isBlank())
    }

    fun onNameEditTextClick(name: String) {
        currentFamilyStatusRelay.accept(
            currentFamilyStatusRelay.value!!.copy(
                secondNameSpouse = name
            )
        )
        viewState.clearNameError(showErrorTextEdit && name.isBlank())
    }

    fun onPatronymicEditTextClick(patronymic: String) {
        currentFamilyStatusRelay.accept(
            currentFamilyStatusRelay.value!!.copy(
                patronymicSpouse = patronymic
            )
        )
    }

    /**
     * Emits twice. The first emit changes only takeIntoSpouseIncome, which the render filter
     * ignores, so normally only the second one renders. The second sets the contract flag and
     * clears social status, and turning the contract off also drops the marriage date.
     */
    fun onPresenceMarriageContractClick(it: Boolean) {
        currentFamilyStatusRelay.accept(
            currentFamilyStatusRelay.value!!.copy(
                takeIntoSpouseIncome = false
            )
        )
        currentFamilyStatusRelay.accept(
            currentFamilyStatusRelay.value!!.run {
                if (it) copy(
                    wasMarriageContract = it,
                    socialStatus = null
                )
                else copy(
                    wasMarriageContract = it,
                    dateOfMarrige = null,
                    socialStatus = null
                )
            }
        )
    }

    fun onSurnameEditTextClick(surname: String) {
            currentFamilyStatusRelay.accept(
                currentFamilyStatusRelay.value!!.copy(
                    firstNameSpouse = surname
                )
            )
            viewState.clearSurnameError(showErrorTextEdit && surname.isBlank())
    }

    fun onTakeIntoSpouseIncomeClick(it: Boolean) {
        currentFamilyStatusRelay.accept(
            currentFamilyStatusRelay.value!!.copy(
                takeIntoSpouseIncome = it
            )
        )
    }

    /**
     * Opens the date picker on the stored marriage date, or on defaultDate when it is empty. The
     * picked Date comes back under key 919.
     */
    fun onDateConclusionClick() {
        ResultBroadcasters.setResultListener(919) {
            with(it as Date) {
                dateConclusionChanged(this)
            }
            ResultBroadcasters.removeResultListener(919)
        }

        with(currentFamilyStatusRelay.value) {
            dialogRouter.forward(
                DatePickerScreen(
                    DatePickerDialogFragment.Arguments(
                        this?.dateOfMarrige ?: defaultDate
                    )
                )
            )
        }
    }

    /**
     * Uses the same flow as onDateConclusionClick, for the spouse's birth date, and shares key
     * 919.
     */
    fun onBirthDateClick() {
        ResultBroadcasters.setResultListener(919) {
            with(it as Date) {
                birthdayChanged(this)
            }
            ResultBroadcasters.removeResultListener(919)
        }

        with(currentFamilyStatusRelay.value) {
            dialogRouter.forward(
                DatePickerScreen(
                    DatePickerDialogFragment.Arguments(
                        this?.birthdaySpouse ?: defaultDate
                    )
                )
            )
        }
    }

    /**
     * Saves the relay value together with the related-form data from init. The loader starts on
     * subscribe and stops on both outcomes. Success exits and broadcasts true under key 90237,
     * while failure shows an error dialog.
     */
    fun onSaveButtonClick() {
        questionnaireInteractor.save(
            params,
            currentFamilyStatusRelay.value!!,
            relatedForm,
            singleQuestionnaire
        )
            .bindSubscriptionAsync(
                onComplete = {
                    AnalyticsInteractor.run {
                        sendEvent(MortgageOnlineAnalyticEvent.ONLINE_FORM_SAVE)

                        sendEvent(MortgageOnlineAnalyticEvent.FAMILY_SAVED)
                    }

                    with(loaderOverlayInteractor) { finishLoading() }
                    dialogRouter.exit()
                    ResultBroadcasters.sendResult(
                        90237,
                        true
                    )
                },
                onError = {
                    AnalyticsInteractor.run {
                        reportError(MortgageOnlineAnalyticEvent.ONLINE_FORM_SAVE_ERROR, it)
                        reportError(MortgageOnlineAnalyticEvent.FAMILY_SAVED_ERROR, it)
                    }

                    with(loaderOverlayInteractor) { finishLoading() }
                    if (it.isNetworkError()) showErrorDialog(R.string.shared_error_internet_connection)
                    else showErrorDialog(R.string.errors_server_please_retry)
                },
                onSubscribe = {
                    with(loaderOverlayInteractor) { startLoading() }
                }
            )
    }


    /**
     * Resets every field by emitting defaultValues, while relatedForm and singleQuestionnaire are
     * kept.
     */
    fun onClearClick() {
        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.ONLINE_FORM_CLEAR)

        currentFamilyStatusRelay.accept(defaultValues)
        viewState.clearFocus()
        viewState.hideKeyboard()
    }

    fun onClearBirthDateClick() {
        birthdayChanged(null)
    }

    fun onClearDateConclusionClick() {
        dateConclusionChanged(null)
    }

    /**
     * Retry in the dialog re-runs the whole save with the current relay value.
     */
    private fun showErrorDialog(@StringRes message: Int) {
        dialogRouter.forward(
            AlertDialogScreen(
                AlertDialogFragment.ErrorArguments(message) { onSaveButtonClick() }
            )
        )
    }

}
