/*
 * Drives the mortgage application's employment and income form. It loads the borrower's job data,
 * keeps it as one immutable CareerUi in the ui field, and redraws the whole field list from it
 * after every edit. Edits arrive through the delegate listener callbacks; each one replaces ui
 * with an updated copy via modify and then calls showState. Choices made on another screen, such
 * as catalog selectors, organization lookups and the date picker, first register a result listener
 * and then forward through dialogRouter, so the handler exists before the screen can reply. Saving
 * converts ui back to the domain model behind a loader, and on success closes the screen and
 * broadcasts code 90237.
 */
package com.veltario.client.features.mortgageonline.career

import com.talmetec.AnalyticsInteractor
import com.core.models.data.dadata.organizations.Organization
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.di.QuestionnaireParamsQualifier
import com.veltario.client.features.mortgageonline.career.ui.CareerFactory
import com.veltario.client.features.mortgageonline.career.ui.CareerKeys
import com.veltario.client.features.mortgageonline.career.ui.CareerUi
import com.veltario.client.features.mortgageonline.career.ui.toUi
import com.veltario.client.features.mortgageonline.data.SelectableFieldCatalogValue
import com.veltario.client.features.mortgageonline.data.SelectableFieldDateValue
import com.veltario.client.navigation.AlertDialogScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.stuffs.java.string.empty
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.coreandroid.dialogs.picker.DatePickerDialogFragment
import com.veltario.coreandroid.dialogs.picker.DatePickerScreen
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.delegate.CheckBoxDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.CheckedFieldDelegateV2
import com.veltario.coreandroid.recycler.screensconstructor.delegate.EditTextElementListener
import com.veltario.coreandroid.recycler.screensconstructor.delegate.TwoLineDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.TwoLineElement
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.TextFieldElement
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent
import com.veltario.mortgageonline.business.questionnaire.MortgageQuestionnaireInteractor
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import com.veltario.mortgageonline.data.questionnaire.borrower.job.MortgageJobInfo
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import com.fenritro.SelectorScreens
import com.fenritro.screens.dadata.organization.name.OrganizationNameParams
import com.fenritro.screens.dadata.organization.taxnumber.TaxNumberParams
import com.fenritro.selector.simpleselector.SimpleSelectorItem
import com.fenritro.selector.simpleselector.SimpleSelectorScreen
import io.reactivex.Single
import java.util.Date

/**
 * Презентер данных о профессиональной деятельности для онлайн заявки на ипотеку
 */
class CareerOnlineMortgagePresenter(
    @QuestionnaireParamsQualifier
    private val params: QuestionnaireParams,
    override val schedulers: SchedulersProvider,
    private val questionnaireInteractor: MortgageQuestionnaireInteractor,
    private val mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val dialogRouter: DialogRouter,
    private val resourceManager: ResourceManager
) : RxMvpPresenter<CareerOnlineMortgageView>(),
    TwoLineDelegate.Listener,
    EditTextElementListener,
    CheckedFieldDelegateV2.Listener,
    CheckBoxDelegate.Listener {

    /**
     * Holds the whole state of the form; every handler replaces it with a new copy instead of
     * mutating it. Until the borrower load in init succeeds, it holds the default CareerUi.
     */
    private var ui: CareerUi = CareerUi()

    /**
     * Holds the full address of the last organization picked through either lookup, and stays
     * empty until then. It is only read when the organization name selector is reopened, where it
     * is shown as the second line of the preselected item.
     */
    private var fullAddress: String = String.empty()

    /**
     * Results that are not an Organization are ignored. Both this listener and the tax number
     * listener call onOrganizationSelected, so picking by name or by tax number updates the same
     * fields.
     */
    private val onOrganizationNameSelected = ResultListener { data ->
        if (data is Organization) {
            onOrganizationSelected(data)
        }
    }
    /**
     * Handles results the same way as the name listener. It is a separate instance so that each
     * selector screen gets its own result code from getResultCodeByListener.
     */
    private val onTaxNumberSelected = ResultListener { data ->
        if (data is Organization) {
            onOrganizationSelected(data)
        }
    }

    /**
     * If loading fails, the screen is closed, so the default CareerUi is never shown or saved.
     */
    init {
        // The mapping to CareerUi happens inside the Single, so the catalog lookups in toUi run as
        // part of the subscription rather than directly in the constructor. On success the state
        // is shown with bind = true, so the list is built from scratch.
        bindSubscriptionAsync(
            questionnaireInteractor.getBorrower(params).map { borrowerQuestionnaire ->
                borrowerQuestionnaire.jobInfo.toUi(mortgageOnlineCatalogsInteractor)
            },
            { result: CareerUi ->
                AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_LOAD_SUCCESS)
                ui = result
                showState(bind = true)
            },
            { dialogRouter.exit() }
        )
        // Registering both listeners gives each one a result code, which the organization branches
        // of onTwoLineClick look up later with getResultCodeByListener.
        registerResult(onOrganizationNameSelected)
        registerResult(onTaxNumberSelected)
    }

    override fun onTwoLineClick(element: TwoLineElement) {
        when (element.key) {
            CareerKeys.WorkType -> {
                ResultBroadcasters.setResultListener(
                    120,
                    { result ->
                        ui = ui.copy(
                            workType = ui.workType.copy(
                                getCatalogValueByResult(
                                    QuestionnaireFieldType.WORK_TYPE,
                                    result as List<Long>
                                )
                            )
                        ).toDomain().toUi(mortgageOnlineCatalogsInteractor)
                        showState(bind = true)
                    }
                )
                // Passes the current work type id, with 0L as the idOr fallback.
                dialogRouter.forward(SelectorScreens.WorkTypeSelectorScreen(ui.workType.idOr(0L)))

            }
            CareerKeys.ConditionIncome -> {
                // Condition income, education, activity sphere, property form and employees number
                // all follow this pattern and share code 120. Each resolves the first returned id
                // with getCatalogValueByResult, applies its field update to the current ui and
                // redraws without binding.
                ResultBroadcasters.setResultListener(
                    120,
                    { result ->
                        val value = getCatalogValueByResult(
                            QuestionnaireFieldType.CONDITION_INCOME,
                            result as List<Long>
                        )
                        ui.modify { conditionIncomeUpdate(value) }
                        showState()
                    }
                )
                dialogRouter.forward(SelectorScreens.ConditionIncomeSelectorScreen(ui.conditionIncome.idOr(0L)))

            }
            CareerKeys.Education -> {
                ResultBroadcasters.setResultListener(
                    120,
                    { result ->
                        val value = getCatalogValueByResult(
                            QuestionnaireFieldType.EDUCATION,
                            result as List<Long>
                        )
                        ui.modify { educationUpdate(value) }
                        showState()
                    }
                )
                dialogRouter.forward(SelectorScreens.EducationSelectorScreen(ui.education.idOr(0L)))
            }
            CareerKeys.OrganizationName -> {
                // The selector is preselected with the current organization name and the
                // remembered fullAddress. orEmpty turns a missing name into an empty string.
                val selected =
                    SimpleSelectorItem(ui.organizationName.toDomain().orEmpty(), fullAddress)
                // The code belongs to the listener registered in init, so an organization picked
                // on this screen reaches onOrganizationNameSelected.
                val screenResultCode = getResultCodeByListener(onOrganizationNameSelected)
                val params = OrganizationNameParams(selectedValue = selected, resultCode = screenResultCode)
                dialogRouter.forward(SimpleSelectorScreen(params))

            }
            CareerKeys.TaxNumber -> {
                // Works like the name lookup, but preselects only the tax number text and uses the
                // tax number listener's code.
                val selected = SimpleSelectorItem(ui.taxNumber.toDomain().orEmpty())
                val screenResultCode = getResultCodeByListener(onTaxNumberSelected)
                val params = TaxNumberParams(selectedValue = selected, resultCode = screenResultCode)
                dialogRouter.forward(SimpleSelectorScreen(params))
            }
            CareerKeys.ActivitySphere -> {
                ResultBroadcasters.setResultListener(
                    120,
                    { result ->
                        val value = getCatalogValueByResult(
                            QuestionnaireFieldType.ACTIVITY_SPHERE,
                            result as List<Long>
                        )
                        ui.modify {
                            activitySphereUpdate(value)
                        }
                        showState()
                    }
                )
                dialogRouter.forward(SelectorScreens.ActivitySphereSelectorScreen(ui.activitySphere.idOr(0L)))
            }
            CareerKeys.PropertyForm -> {
                ResultBroadcasters.setResultListener(
                    120,
                    { result ->
                        val value = getCatalogValueByResult(
                            QuestionnaireFieldType.PROPERTY_FORM,
                            result as List<Long>
                        )
                        ui.modify {
                            propertyFormUpdate(value)
                        }
                        showState()
                    }
                )
                dialogRouter.forward(SelectorScreens.PropertyFormSelectorScreen(ui.propertyForm.idOr(0L)))
            }
            CareerKeys.EmployeesNumber -> {
                ResultBroadcasters.setResultListener(
                    120,
                    { result ->
                        val value = getCatalogValueByResult(
                            QuestionnaireFieldType.EMPLOYEES_NUMBER,
                            result as List<Long>
                        )
                        ui.modify {
                            employeesNumberUpdate(value)
                        }
                        showState()
                    }
                )
                dialogRouter.forward(SelectorScreens.EmployeesNumberSelectorScreen(ui.employeesNumber.idOr(0L)))
            }
            // Employment date opens a date picker instead of a catalog selector; the result code
            // 919 is handled in onEmploymentDateClick.
            CareerKeys.EmploymentDate -> onEmploymentDateClick()
        }
    }

    override fun onLongClick(element: TwoLineElement) {
    }

    override fun onAfterTextIconClick(element: TwoLineElement) {
    }

    override fun onClickListener(element: TextFieldElement) {
    }

    /**
     * Only the first id of the selector result is used. Example: for [5], where catalog
     * type.catalogId contains id 5, the result is Value wrapping the UI model of entry 5. For [5,
     * 7] the result is the same and 7 is ignored. For [] or an id the catalog lacks, the result is
     * Empty.
     */
    private fun getCatalogValueByResult(
        type: QuestionnaireFieldType,
        result: List<Long>
    ): SelectableFieldCatalogValue {
        return result.firstOrNull()?.let { value ->
            mortgageOnlineCatalogsInteractor.getCatalogValueById(type.catalogId, value)
                ?.toUi()
                ?.let { uiModel ->
                    SelectableFieldCatalogValue.Value(uiModel)
                }
        } ?: SelectableFieldCatalogValue.Empty
    }

    /**
     * Only the employment date has an error-icon action here. Any other key leaves ui unchanged
     * but still redraws.
     */
    override fun onErrorIconClick(element: TwoLineElement) {
        when (element.key) {
            CareerKeys.EmploymentDate -> ui.modify { clearEmploymentDate() }
        }
        showState()
    }

    /**
     * Every text field routes here, and keys that are not listed leave ui unchanged. After orEmpty
     * the text is never null, so a cleared field reaches its update as an empty string.
     */
    override fun afterTextChangeListener(element: TextFieldElement) {
        val text = element.text.orEmpty()
        when (element.key) {
            CareerKeys.Position -> ui.modify { updatePosition(text) }
            CareerKeys.SalaryBank -> ui.modify { updateSalaryBank(text) }
            CareerKeys.BasicSalary -> ui.modify { updateBasicSalary(text) }
            CareerKeys.OtherIncome -> ui.modify { updateOtherIncome(text) }
            CareerKeys.Alimony -> ui.modify { updateAlimony(text) }
            CareerKeys.Credits -> ui.modify { updateCredits(text) }
            CareerKeys.OtherExpenses -> ui.modify { updateOtherExpenses(text) }
            CareerKeys.Speciality -> ui.modify { updateSpeciality(text) }
            CareerKeys.OrganizationWebsite -> ui.modify { updateOrganizationWebsite(text) }
            CareerKeys.OrganizationPhone -> ui.modify { updateOrganizationPhone(text) }
            CareerKeys.StandingYears -> ui.modify { updateStandingYears(text) }
            CareerKeys.StandingMonth -> ui.modify { updateStandingMonth(text) }
            CareerKeys.LegalAddressCountry -> ui.modify { updateLegalAddressCountry(text) }
            CareerKeys.LegalAddressRegion -> ui.modify { updateLegalAddressRegion(text) }
            CareerKeys.LegalAddressCity -> ui.modify { updateLegalAddressCity(text) }
            CareerKeys.LegalAddressStreet -> ui.modify { updateLegalAddressStreet(text) }
            CareerKeys.LegalAddressHouse -> ui.modify { updateLegalAddressHouse(text) }
            CareerKeys.LegalAddressStructure -> ui.modify { updateLegalAddressStructure(text) }
            CareerKeys.LegalAddressCorpus -> ui.modify { updateLegalAddressCorpus(text) }
            CareerKeys.LegalAddressOffice -> ui.modify { updateLegalAddressOffice(text) }
            CareerKeys.ActualAddressCountry -> ui.modify { updateActualAddressCountry(text) }
            CareerKeys.ActualAddressRegion -> ui.modify { updateActualAddressRegion(text) }
            CareerKeys.ActualAddressCity -> ui.modify { updateActualAddressCity(text) }
            CareerKeys.ActualAddressStreet -> ui.modify { updateActualAddressStreet(text) }
            CareerKeys.ActualAddressHouse -> ui.modify { updateActualAddressHouse(text) }
            CareerKeys.ActualAddressStructure -> ui.modify { updateActualAddressStructure(text) }
            CareerKeys.ActualAddressCorpus -> ui.modify { updateActualAddressCorpus(text) }
            CareerKeys.ActualAddressOffice -> ui.modify { updateActualAddressOffice(text) }
        }
        // Binds only when the text has become empty. Example: typing "12" updates without bind,
        // while deleting the last character passes bind = true and rebuilds the list.
        showState(text.isEmpty())
    }

    override fun onCheckedChanged(key: ScreenElementKey, checked: Boolean) {
        // The same-address toggle always passes this empty string as the second argument of
        // updateSameAddresses.
        val emptyValue = String()
        when (key) {
            CareerKeys.SameAddresses -> ui.modify { updateSameAddresses(checked, emptyValue) }
        }
        // This toggle rebinds the list and drops focus, unlike the salary checkboxes below, which
        // update without bind.
        showState(bind = true)
        viewState.clearFocus()
    }

    override fun onCheckChanged(key: ScreenElementKey, checked: Boolean) {
        when (key) {
            CareerKeys.SalaryInCash -> ui.modify { updateSalaryInCash(checked) }
            CareerKeys.SalaryOnAccount -> ui.modify { updateSalaryOnAccount(checked) }
            CareerKeys.SalaryOnCard -> ui.modify { updateSalaryOnCard(checked) }
        }
        showState()
    }

    /**
     * Removes the shared catalog selector code 120 and the date picker code 919. The 919 listener
     * may already be gone, because it removes itself after its first result.
     */
    override fun onDestroy() {
        super.onDestroy()
        ResultBroadcasters.removeResultListener(919)
        ResultBroadcasters.removeResultListener(120)
    }

    /**
     * Leaves without saving, so any edits in ui are dropped. Both not-saved events are sent after
     * exit is requested.
     */
    fun onBackClick() {
        dialogRouter.exit()
        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.ONLINE_FORM_NOT_SAVED)
        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_NOT_SAVED)
    }

    fun onClearClick() {
        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.ONLINE_FORM_CLEAR)
        // Builds a CareerUi from an empty MortgageJobInfo through the same toUi path used on load,
        // then rebinds, clears focus and hides the keyboard. Nothing is saved here; the stored
        // questionnaire changes only through onSaveClick.
        bindSubscriptionAsync(
            single = Single.fromCallable<CareerUi> { MortgageJobInfo().toUi(mortgageOnlineCatalogsInteractor) },
            onSuccess = { careerUi ->
                ui = careerUi
                showState(bind = true)
                viewState.clearFocus()
                viewState.hideKeyboard()
            }
        )
    }

    fun onSaveClick() {
        bindSubscriptionAsync(
            completable = questionnaireInteractor.save(params, ui.toDomain()),
            onComplete = {
                AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.ONLINE_FORM_SAVE)
                AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_SAVED)
                loaderOverlayInteractor.finishLoading()
                dialogRouter.exit()
                ResultBroadcasters.sendResult(
                    90237,
                    true
                )
            },
            onError = {
                AnalyticsInteractor.reportError(
                    MortgageOnlineAnalyticEvent.ONLINE_FORM_SAVE_ERROR,
                    it
                )
                AnalyticsInteractor.reportError(
                    MortgageOnlineAnalyticEvent.PROFESSIONAL_SAVED_ERROR,
                    it
                )
                loaderOverlayInteractor.finishLoading()
                if (it.isNetworkError()) {
                    // This message is used when isNetworkError() is true; every other failure gets
                    // the server retry message instead.
                    showErrorDialog(R.string.shared_error_internet_connection)
                } else {
                    showErrorDialog(R.string.errors_server_please_retry)
                }
            },
            onSubscribe = {
                loaderOverlayInteractor.startLoading()
            }
        )
    }

    /**
     * Rebuilds every field from the current ui on each call. bind = true is passed after load,
     * clear, work type selection, the same-address toggle and a text field cleared to empty; all
     * other edits use updateWithoutBind.
     */
    private fun showState(bind: Boolean = false) {
        val fields = CareerFactory(resourceManager).create(ui)
        if (bind) viewState.update(fields) else viewState.updateWithoutBind(fields)
    }

    private fun onEmploymentDateClick() {
        // One timestamp serves both as maxDate, so no date after now can be picked, and as the
        // initial date via dateOr when no employment date is set yet.
        val value = Date()
        // The listener casts the result to Date, stores it as a DateValue and then removes itself
        // after one result, which frees code 919 again.
        ResultBroadcasters.setResultListener(
            919,
            { data ->
                val newDate = SelectableFieldDateValue.DateValue(
                    data as Date
                )
                ui.modify {
                    copy(employmentDate = employmentDate.copy(newDate))
                }
                showState()
                ResultBroadcasters.removeResultListener(919)
            }
        )
        dialogRouter.forward(
            DatePickerScreen(
                data = DatePickerDialogFragment.Arguments(
                    date = ui.employmentDate.dateOr(value),
                    maxDate = value
                )
            )
        )
    }

    /**
     * An extension with a CareerUi as receiver; whatever the lambda returns replaces ui. Every
     * call site uses ui.modify, so each update starts from the latest state.
     */
    private fun CareerUi.modify(update: CareerUi.() -> CareerUi) {
        ui = update()
    }

    private fun onOrganizationSelected(organization: Organization) {
        // The address is stored before ui is updated, so a later organization name lookup can show
        // it again.
        fullAddress = organization.address.full
        ui.modify { updateOrganization(organization) }
        showState()
    }

    /**
     * The retry button starts the save again.
     */
    private fun showErrorDialog(messageRes: Int) {
        dialogRouter.forward(
            AlertDialogScreen(
                AlertDialogFragment.ErrorArguments(
                    messageRes = messageRes,
                    onRetry = { onSaveClick() }
                )
            )
        )
    }
}
