/*
 * Edits and saves the personal-data section of a mortgage questionnaire for the borrower chosen by
 * params. All screen state lives in one immutable PersonalDataUi snapshot, ui. Loading, clearing,
 * typing, checkbox toggles and every picker result replace that snapshot, either through modify or
 * by direct assignment. After each change, showState rebuilds the screen elements from it with
 * PersonalDataFactory. Pickers for dates, grounds of residence and passport departments run as
 * separate screens, and their answers come back through ResultBroadcasters or registered
 * ResultListeners keyed by result codes. onSaveClick converts the snapshot to domain data, saves
 * it, closes the screen and broadcasts a success result.
 */
package com.veltario.client.features.mortgageonline.personaldata

import com.talmetec.AnalyticsInteractor
import com.core.models.data.dadata.passport.PassportDepartment
import com.core.models.data.mortgageonline.domain.catalogs.MortgageOnlineCatalogFieldUi
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.date.offset
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.di.QuestionnaireParamsQualifier
import com.veltario.client.features.mortgageonline.data.QuestionnaireFieldUi
import com.veltario.client.features.mortgageonline.data.SelectableFieldCatalogValue
import com.veltario.client.features.mortgageonline.data.SelectableFieldDateValue
import com.veltario.client.features.mortgageonline.data.SelectableFieldValue
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataFactory
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.BirthDate
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.Birthplace
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.ChangeSurnameDate
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.ChangeSurnameReason
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.CityVillage
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.DepartmentCode
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.Email
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.Flat
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.House
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.IssueDate
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.IssuedBy
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.Name
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.PassportNumber
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.PassportSeries
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.Patronymic
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.PhoneNumber
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.PreviousSurname
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.Region
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.RegistrationReason
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.ResidenceCityVillage
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.ResidenceFlat
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.ResidenceHouse
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.ResidenceMonth
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.ResidenceReason
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.ResidenceRegion
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.ResidenceStreet
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.ResidenceStructure
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.ResidenceYears
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.SameAddresses
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.Sex
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.Snils
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.Street
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.Structure
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.Surname
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys.SurnameChanged
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataUi
import com.veltario.client.features.mortgageonline.personaldata.ui.toUi
import com.veltario.client.navigation.AlertDialogScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.coreandroid.dialogs.picker.DatePickerDialogFragment
import com.veltario.coreandroid.dialogs.picker.DatePickerScreen
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.delegate.CheckedFieldDelegateV2
import com.veltario.coreandroid.recycler.screensconstructor.delegate.EditTextElementListener
import com.veltario.coreandroid.recycler.screensconstructor.delegate.TwoLineDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.TwoLineElement
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.TextFieldElement
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent
import com.veltario.mortgageonline.business.questionnaire.MortgageQuestionnaireInteractor
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import com.veltario.mortgageonline.data.questionnaire.borrower.personal.MortgagePersonalData
import com.veltario.mortgageonline.data.questionnaire.borrower.section.QuestionnaireSectionState
import com.veltario.mortgageonline.data.questionnaire.type.QuestionnaireType
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.fenritro.SelectorScreens.GroundsOfResidenceSelectorScreen
import com.fenritro.screens.dadata.department.code.DepartmentCodeParams
import com.fenritro.screens.dadata.department.name.DepartmentNameParams
import com.fenritro.selector.simpleselector.SimpleSelectorItem
import com.fenritro.selector.simpleselector.SimpleSelectorScreen
import io.reactivex.Single
import java.util.Date

/**
 * Acts as the listener for the view's two-line, text-field and checkbox elements, so every element
 * event reaches one of the overrides below and is dispatched by its ScreenElementKey.
 */
class PersonalDataOnlineMortgagePresenter(
    @QuestionnaireParamsQualifier private val params: QuestionnaireParams,
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
    private val resourceManager: ResourceManager,
    private val mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val mortgageQuestionnaireInteractor: MortgageQuestionnaireInteractor,
) : RxMvpPresenter<PersonalDataOnlineMortgageView>(),
    TwoLineDelegate.Listener, EditTextElementListener, CheckedFieldDelegateV2.Listener {

    /**
     * Starts with every field empty. The view is not rendered from this value, because only a
     * successful load in init calls showState, and that load replaces the whole snapshot.
     */
    private var ui = PersonalDataUi(
        surname = QuestionnaireFieldUi.Editable(""),
        name = QuestionnaireFieldUi.Editable(""),
        patronymic = QuestionnaireFieldUi.Editable(""),
        sex = QuestionnaireFieldUi.CatalogValue(SelectableFieldCatalogValue.Empty),
        birthDate = QuestionnaireFieldUi.DateValue(SelectableFieldDateValue.Empty),
        previousSurname = QuestionnaireFieldUi.Editable(""),
        changeSurnameDate = QuestionnaireFieldUi.DateValue(SelectableFieldDateValue.Empty),
        changeSurnameReason = QuestionnaireFieldUi.CatalogValue(SelectableFieldCatalogValue.Empty),
        phoneNumber = QuestionnaireFieldUi.Editable(""),
        email = QuestionnaireFieldUi.Editable(""),
        passportSeries = QuestionnaireFieldUi.Editable(""),
        passportNumber = QuestionnaireFieldUi.Editable(""),
        departmentCode = QuestionnaireFieldUi.Selectable(SelectableFieldValue.Empty),
        issuedBy = QuestionnaireFieldUi.Selectable(SelectableFieldValue.Empty),
        birthplace = QuestionnaireFieldUi.Editable(""),
        issueDate = QuestionnaireFieldUi.DateValue(SelectableFieldDateValue.Empty),
        snils = QuestionnaireFieldUi.Editable(""),
        region = QuestionnaireFieldUi.Editable(""),
        cityVillage = QuestionnaireFieldUi.Editable(""),
        street = QuestionnaireFieldUi.Editable(""),
        house = QuestionnaireFieldUi.Editable(""),
        structure = QuestionnaireFieldUi.Editable(""),
        flat = QuestionnaireFieldUi.Editable(""),
        registrationReason = QuestionnaireFieldUi.CatalogValue(SelectableFieldCatalogValue.Empty),
        isAddressesTheSame = false,
        residenceRegion = QuestionnaireFieldUi.Editable(""),
        residenceCityVillage = QuestionnaireFieldUi.Editable(""),
        residenceStreet = QuestionnaireFieldUi.Editable(""),
        residenceHouse = QuestionnaireFieldUi.Editable(""),
        residenceStructure = QuestionnaireFieldUi.Editable(""),
        residenceFlat = QuestionnaireFieldUi.Editable(""),
        residenceReason = QuestionnaireFieldUi.CatalogValue(SelectableFieldCatalogValue.Empty),
        residenceYears = QuestionnaireFieldUi.Editable(""),
        residenceMonth = QuestionnaireFieldUi.Editable("")
    )

    /**
     * Receives the answer of the department-name selector; results of any other type are ignored.
     * Both department listeners end in onDepartmentSelected, which writes code and name together,
     * so either selector fills both fields.
     */
    private val onDepartmentNameSelected = ResultListener {
        if (it is PassportDepartment) {
            onDepartmentSelected(it)
        }
    }

    /**
     * Handles the department-code selector the same way. It is kept as its own instance, so the
     * code selector and the name selector each get their own result code from
     * getResultCodeByListener.
     */
    private val onDepartmentCodeSelected = ResultListener {
        if (it is PassportDepartment) {
            onDepartmentSelected(it)
        }
    }

    /**
     * Loads the borrower and the user's profile together, then maps the result to UI state. The
     * profile is fetched even when it won't be used. On error the screen is closed, so the empty
     * initial ui is never shown or saved.
     */
    init {
        // The borrower and the profile are two Singles joined by zipWith, so both must succeed. A
        // failure of either one reaches onError.
        bindSubscriptionAsync(
            mortgageQuestionnaireInteractor.getBorrower(params)
                .map { it.personalData to it.type }
                .zipWith(getDefaultData()) { (data, type), defaults ->
                    val wasNeverFilledIn =
                        !mortgageQuestionnaireInteractor.getFillState(params).isPersonalDataStartFilling

                    // An untouched borrower form is prefilled from the user's profile
                    return@zipWith if (wasNeverFilledIn && type == QuestionnaireType.BORROWER) {
                        // Only these seven fields are merged, and each one takes the profile value
                        // only when the stored one is null, so a stored answer always wins. For
                        // example, a null email with a profile email present takes the profile
                        // email, while a stored firstName is kept. The borrower's state is not
                        // overwritten by this copy.
                        data.copy(
                            firstName = data.firstName ?: defaults.firstName,
                            secondName = data.secondName ?: defaults.secondName,
                            patronymic = data.patronymic ?: defaults.patronymic,
                            birthday = data.birthday ?: defaults.birthday,
                            phoneNumber = data.phoneNumber ?: defaults.phoneNumber,
                            email = data.email ?: defaults.email,
                            genderId = data.genderId ?: defaults.genderId
                        )
                    } else data
                }
                .map { it.toUi(mortgageOnlineCatalogsInteractor) },
            onSuccess = {
                AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_LOAD_SUCCESS)
                ui = it
                showState(true)
            },
            onError = { dialogRouter.exit() }
        )
        // Ties each listener to the result code that onTwoLineClick hands to the department
        // selector screens, so their answers reach onDepartmentSelected.
        registerResult(onDepartmentNameSelected)
        registerResult(onDepartmentCodeSelected)
    }

    /**
     * Builds personal data from the profile with only the name parts, gender, birthday, phone and
     * email set. state defaults to EMPTY for the merge in init, where data.copy keeps the
     * borrower's own state anyway. onClearClick passes the existing section state, so clearing
     * keeps it.
     */
    private fun getDefaultData(
        state: QuestionnaireSectionState = QuestionnaireSectionState.EMPTY,
    ): Single<MortgagePersonalData> {
        return profileInteractor.getProfile()
            .map {
                with(it) {
                    MortgagePersonalData(
                        firstName = fio.name,
                        secondName = fio.surname,
                        patronymic = fio.patronymic,
                        genderId = gender.genderCatalogId,
                        birthday = birthday,
                        phoneNumber = phone,
                        email = email,
                        state = state
                    )
                }
            }
    }

    /**
     * Routes a tap on a two-line element to the picker for its key; keys not listed here do
     * nothing. Catalog fields open a dialog in the view, whose choice returns through
     * onCatalogFieldSelected. Department and residence-ground fields open separate screens whose
     * answers return asynchronously.
     */
    override fun onTwoLineClick(element: TwoLineElement) {
        val elementKey = element.key

        when (elementKey) {
            Sex -> {
                val choices = mortgageOnlineCatalogsInteractor.getCatalogValuesByType(
                    QuestionnaireFieldType.GENDER
                ).map { it.toUi() }
                // When no sex is chosen yet, the first catalog entry is passed as the preselected
                // choice.
                val selected = ui.sex.valueOr(choices.first())

                viewState.showCatalogDialogSelector(elementKey, R.string.shared_sex, choices, selected)
            }
            // All three date fields share one picker flow, and the tapped key decides which field
            // receives the date.
            BirthDate, ChangeSurnameDate, IssueDate -> onDateClick(elementKey)
            ChangeSurnameReason -> {
                val choices = mortgageOnlineCatalogsInteractor.getCatalogValuesByType(
                    QuestionnaireFieldType.SURNAME_CHANGE_REASON
                ).map { it.toUi() }
                // Same default rule as for sex: the first surname-change reason is preselected
                // while the field has no value.
                val selected = ui.changeSurnameReason.valueOr(choices.first())

                viewState.showCatalogDialogSelector(
                    elementKey,
                    R.string.shared_change_surname_reason,
                    choices,
                    selected
                )
            }
            // Both department selectors receive the current code and name as a pair, with missing
            // values sent as empty strings. The chosen department comes back to
            // onDepartmentCodeSelected and fills both fields.
            DepartmentCode -> dialogRouter.forward(
                SimpleSelectorScreen(
                    DepartmentCodeParams(
                        selectedValue = SimpleSelectorItem(ui.departmentCode.toDomain().orEmpty(),
                            ui.issuedBy.toDomain().orEmpty()
                        ),
                        resultCode = getResultCodeByListener(onDepartmentCodeSelected)
                    )
                )
            )
            // Opens the name-based selector with the same current pair. Its answer goes to
            // onDepartmentNameSelected, which has the same effect on ui.
            IssuedBy -> dialogRouter.forward(
                SimpleSelectorScreen(
                    DepartmentNameParams(
                        selectedValue = SimpleSelectorItem(ui.departmentCode.toDomain().orEmpty(),
                            ui.issuedBy.toDomain().orEmpty()
                        ),
                        resultCode = getResultCodeByListener(onDepartmentNameSelected)
                    )
                )
            )
            RegistrationReason -> {
                // The listener is set before the selector screen is forwarded, so it is in place
                // when the answer comes back. The selector returns a list of catalog ids and only
                // the first is used. An empty list, an id missing from the REGISTRATION_REASON
                // catalog, or a value whose toUi is null leaves the field unchanged.
                ResultBroadcasters.setResultListener(GROUNDS_OF_RESIDENCE) {
                    val result = it as List<Long>
                    val catalogId = result.firstOrNull() ?: return@setResultListener
                    val catalogValue = mortgageOnlineCatalogsInteractor.getCatalogValueById(
                        QuestionnaireFieldType.REGISTRATION_REASON.catalogId, catalogId
                    ) ?: return@setResultListener

                    onCatalogFieldSelected(elementKey, catalogValue.toUi() ?: return@setResultListener)
                }
                // idOr(0L) sends 0 as the selected id while no registration reason is chosen.
                dialogRouter.forward(
                    GroundsOfResidenceSelectorScreen(ui.registrationReason.idOr(0L))
                )
            }
            ResidenceReason -> {
                // Uses the same GROUNDS_OF_RESIDENCE key as the registration branch. This listener
                // captures ResidenceReason as elementKey and looks ids up in the RESIDENCE_REASON
                // catalog; otherwise it works the same way.
                ResultBroadcasters.setResultListener(GROUNDS_OF_RESIDENCE) {
                    val result = it as List<Long>
                    val catalogId = result.firstOrNull() ?: return@setResultListener
                    val catalogValue = mortgageOnlineCatalogsInteractor.getCatalogValueById(
                        QuestionnaireFieldType.RESIDENCE_REASON.catalogId, catalogId
                    ) ?: return@setResultListener

                    onCatalogFieldSelected(elementKey, catalogValue.toUi() ?: return@setResultListener)
                }
                // As in the registration branch, 0 is sent as the selected id when the residence
                // reason is still empty.
                dialogRouter.forward(
                    GroundsOfResidenceSelectorScreen(ui.residenceReason.idOr(0L))
                )
            }
        }
    }

    /**
     * Tapping the error icon of a date field resets that date to Empty. Any other key leaves ui as
     * it is, but the screen is still redrawn without a full bind.
     */
    override fun onErrorIconClick(element: TwoLineElement) {
        when (element.key) {
            BirthDate -> ui = ui.copy(
                birthDate = ui.birthDate.copy(
                    value = SelectableFieldDateValue.Empty
                )
            )
            ChangeSurnameDate -> ui = ui.copy(
                changeSurnameDate = ui.changeSurnameDate.copy(
                    value = SelectableFieldDateValue.Empty
                )
            )
            IssueDate -> ui = ui.copy(
                issueDate = ui.issueDate.copy(
                    value = SelectableFieldDateValue.Empty
                )
            )
        }
        showState()
    }

    /**
     * Icon taps after the text, long clicks and plain text-field clicks have no effect on this
     * screen.
     */
    override fun onAfterTextIconClick(element: TwoLineElement) {}

    override fun onLongClick(element: TwoLineElement) {

    }

    override fun onClickListener(element: TextFieldElement) {

    }

    /**
     * Copies the new text of the edited field into its matching Editable, and null text is stored
     * as an empty string. Each branch copies from ui inside modify; that is the same snapshot
     * modify passes in as it, so the result is identical. Keys not listed change nothing but still
     * cause a redraw.
     */
    override fun afterTextChangeListener(element: TextFieldElement) {
        val currentText = element.text ?: ""

        when (element.key) {
            Surname -> modify {
                it.copy(surname = ui.surname.copy(value = currentText))
            }
            Name -> modify {
                it.copy(name = ui.name.copy(value = currentText))
            }
            Patronymic -> modify {
                it.copy(patronymic = ui.patronymic.copy(value = currentText))
            }
            PreviousSurname -> modify {
                it.copy(
                    previousSurname = ui.previousSurname.copy(
                        value = currentText
                    )
                )
            }
            PhoneNumber -> modify {
                it.copy(phoneNumber = ui.phoneNumber.copy(value = currentText))
            }
            Email -> modify {
                it.copy(email = ui.email.copy(value = currentText))
            }
            Birthplace -> modify {
                it.copy(birthplace = ui.birthplace.copy(value = currentText))
            }
            Snils -> modify {
                it.copy(snils = ui.snils.copy(value = currentText))
            }
            Region -> modify {
                it.copy(region = ui.region.copy(value = currentText))
            }
            CityVillage -> modify {
                it.copy(cityVillage = ui.cityVillage.copy(value = currentText))
            }
            Street -> modify {
                it.copy(street = ui.street.copy(value = currentText))
            }
            Flat -> modify { it.copy(flat = ui.flat.copy(value = currentText)) }
            PassportSeries -> modify {
                it.copy(
                    passportSeries = ui.passportSeries.copy(
                        value = currentText
                    )
                )
            }
            PassportNumber -> modify {
                it.copy(
                    passportNumber = ui.passportNumber.copy(
                        value = currentText
                    )
                )
            }
            House -> modify {
                it.copy(
                    house = ui.house.copy(value = currentText)
                )
            }
            Structure -> modify {
                it.copy(
                    structure = ui.structure.copy(value = currentText)
                )
            }
            ResidenceRegion -> modify {
                it.copy(
                    residenceRegion = ui.residenceRegion.copy(
                        value = currentText
                    )
                )
            }
            ResidenceCityVillage -> modify {
                it.copy(
                    residenceCityVillage = ui.residenceCityVillage.copy(
                        value = currentText
                    )
                )
            }
            ResidenceStreet -> modify {
                it.copy(
                    residenceStreet = ui.residenceStreet.copy(
                        value = currentText
                    )
                )
            }
            ResidenceHouse -> modify {
                it.copy(
                    residenceHouse = ui.residenceHouse.copy(
                        value = currentText
                    )
                )
            }
            ResidenceStructure -> modify {
                it.copy(
                    residenceStructure = ui.residenceStructure.copy(
                        value = currentText
                    )
                )
            }
            ResidenceFlat -> modify {
                it.copy(
                    residenceFlat = ui.residenceFlat.copy(
                        value = currentText
                    )
                )
            }
            ResidenceYears -> modify {
                it.copy(residenceYears = ui.residenceYears.copy(value = currentText))
            }
            ResidenceMonth -> modify {
                it.copy(residenceMonth = ui.residenceMonth.copy(value = currentText))
            }
        }
        // The view gets a full update only when the field has just become empty, for example after
        // deleting the last letter of the surname. Typing "Iv" into the same field uses
        // updateWithoutBind.
        showState(currentText.isEmpty())

    }

    /**
     * Stores the flag for the surname-changed or same-addresses checkbox, then redraws without a
     * full bind and clears focus from any field being edited. Other keys only cause the redraw and
     * the focus change.
     */
    override fun onCheckedChanged(key: ScreenElementKey, isChecked: Boolean) {
        when (key) {
            SurnameChanged -> modify { it.copy(isSurnameChanged = isChecked) }
            SameAddresses -> modify { it.copy(isAddressesTheSame = isChecked) }
        }
        showState()
        viewState.clearFocus()
    }

    /**
     * Removes the two keys this presenter sets on ResultBroadcasters, so later results under these
     * keys are no longer delivered to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        ResultBroadcasters.removeResultListener(DATE_OF_BIRTH)
        ResultBroadcasters.removeResultListener(GROUNDS_OF_RESIDENCE)
    }

    /**
     * Public entry point for the view's catalog dialog and for the grounds-of-residence listeners.
     * Unlike the text handler, each branch copies from it. Any other key leaves the snapshot
     * unchanged but still redraws.
     */
    fun onCatalogFieldSelected(
        key: ScreenElementKey,
        selected: MortgageOnlineCatalogFieldUi,
    ) {
        when (key) {
            Sex -> modify {
                it.copy(sex = it.sex.copy(value = SelectableFieldCatalogValue.Value(selected)))
            }
            ChangeSurnameReason -> modify {
                it.copy(
                    changeSurnameReason = it.changeSurnameReason.copy(
                        value = SelectableFieldCatalogValue.Value(selected)
                    )
                )
            }
            RegistrationReason -> modify {
                it.copy(
                    registrationReason = it.registrationReason.copy(
                        value = SelectableFieldCatalogValue.Value(selected)
                    )
                )
            }
            ResidenceReason -> modify {
                it.copy(
                    residenceReason = it.residenceReason.copy(
                        value = SelectableFieldCatalogValue.Value(selected)
                    )
                )
            }
        }
        showState()
    }

    /**
     * Leaves without saving, so edits held in ui are dropped. Two not-saved analytics events are
     * reported.
     */
    fun onBackClick() {
        dialogRouter.exit()
        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.ONLINE_FORM_NOT_SAVED)
        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_NOT_SAVED)
    }

    /**
     * Resets the form by reloading the borrower only to read its type and section state, not its
     * stored answers. A BORROWER gets the profile defaults again; any other type gets empty data.
     * Both keep the existing state.
     */
    fun onClearClick() {
        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.ONLINE_FORM_CLEAR)
        bindSubscriptionAsync(
            mortgageQuestionnaireInteractor.getBorrower(params)
                .flatMap {
                    if (it.type == QuestionnaireType.BORROWER) {
                        getDefaultData(it.personalData.state)
                    } else {
                        // Only state is given, so every other field of MortgagePersonalData takes
                        // its constructor default.
                        Single.just(
                            MortgagePersonalData(
                                state = it.personalData.state
                            )
                        )
                    }
                }.map { it.toUi(mortgageOnlineCatalogsInteractor) },
            onSuccess = { personalData ->
                ui = personalData
                showState(true)
                viewState.clearFocus()
                viewState.hideKeyboard()
            }
        )
    }

    /**
     * Saves the current snapshot as domain data. The loader overlay starts on subscribe and is
     * finished in both outcomes, before the navigation or the error dialog. On success the screen
     * exits first, and then PERSONAL_SAVE_SUCCESS is broadcast with true.
     */
    fun onSaveClick() {
        bindSubscriptionAsync(
            mortgageQuestionnaireInteractor.save(params, ui.toDomain()),
            onComplete = {
                AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.ONLINE_FORM_SAVE)
                AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_SAVED)
                loaderOverlayInteractor.finishLoading()
                dialogRouter.exit()
                ResultBroadcasters.sendResult(PERSONAL_SAVE_SUCCESS, true)
            },
            onError = {
                AnalyticsInteractor.reportError(MortgageOnlineAnalyticEvent.ONLINE_FORM_SAVE_ERROR, it)
                AnalyticsInteractor.reportError(MortgageOnlineAnalyticEvent.PERSONAL_SAVED_ERROR, it)
                loaderOverlayInteractor.finishLoading()
                if (it.isNetworkError()) {
                    // Network errors and other errors get different messages. Either dialog's
                    // retry runs onSaveClick again with ui as it is at that moment.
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
     * Rebuilds every element from ui on each call. complete = true goes through viewState.update,
     * which is used after loading, after clearing and when a text field becomes empty. Every other
     * change uses updateWithoutBind.
     */
    private fun showState(complete: Boolean = false) {
        val elements = PersonalDataFactory(resourceManager).create(ui)

        if (complete) {
            viewState.update(elements)
        } else {
            viewState.updateWithoutBind(elements)
        }
    }

    /**
     * Single write point for field edits: the lambda receives the current snapshot, and its result
     * replaces it.
     */
    private fun modify(changes: (PersonalDataUi) -> PersonalDataUi) {
        ui = changes(ui)
    }

    /**
     * One DATE_OF_BIRTH key serves all three date fields. The listener captures the tapped key and
     * removes itself after the first result, so each tap sets up a fresh one. The result is cast
     * to Date, and a key outside the three date keys leaves ui unchanged.
     */
    private fun onDateClick(elementKey: ScreenElementKey) {
        val now = Date()

        ResultBroadcasters.setResultListener(DATE_OF_BIRTH) {
            val date = it as Date
            val value = SelectableFieldDateValue.DateValue(date)

            modify {
                when (elementKey) {
                    BirthDate -> it.copy(birthDate = ui.birthDate.copy(value = value))
                    ChangeSurnameDate -> it.copy(changeSurnameDate = ui.changeSurnameDate.copy(value = value))
                    IssueDate -> it.copy(issueDate = ui.issueDate.copy(value = value))
                    else -> it
                }
            }
            showState()
            ResultBroadcasters.removeResultListener(DATE_OF_BIRTH)
        }

        val selectedDate = when (elementKey) {
            // An empty birth date opens the picker at now.offset(-18, 1) instead of today. Empty
            // surname-change and issue dates open at today, and a field that already has a date
            // opens at that date.
            BirthDate -> ui.birthDate.dateOr(now.offset(-18, 1))
            ChangeSurnameDate -> ui.changeSurnameDate.dateOr(now)
            IssueDate -> ui.issueDate.dateOr(now)
            else -> now
        }

        // maxDate = now keeps every picked date from lying in the future.
        dialogRouter.forward(
            DatePickerScreen(
                DatePickerDialogFragment.Arguments(
                    selectedDate,
                    maxDate = now
                )
            )
        )
    }

    /**
     * Only save failures reach this dialog, so its retry is bound to onSaveClick.
     */
    private fun showErrorDialog(errorMessageRes: Int) {
        dialogRouter.forward(
            AlertDialogScreen(
                AlertDialogFragment.ErrorArguments(
                    messageRes = errorMessageRes,
                    onRetry = {
                        onSaveClick()
                    }
                )
            )
        )
    }

    /**
     * Writes code and name together from one department. A null code or name is stored as an
     * empty-string Value rather than left Empty.
     */
    private fun onDepartmentSelected(department: PassportDepartment) {
        modify {
            it.copy(
                departmentCode = it.departmentCode.copy(value = SelectableFieldValue.Value(department.code.orEmpty())),
                issuedBy = it.issuedBy.copy(value = SelectableFieldValue.Value(department.name.orEmpty()))
            )
        }
        showState()
    }

    /**
     * Result keys shared through ResultBroadcasters. The first two are listened on by this
     * presenter and removed in onDestroy. The last is sent after a successful save.
     */
    companion object {
        private const val GROUNDS_OF_RESIDENCE = 120
        private const val DATE_OF_BIRTH = 919
        private const val PERSONAL_SAVE_SUCCESS = 90237
    }
}
