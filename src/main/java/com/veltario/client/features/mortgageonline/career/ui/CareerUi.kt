package com.veltario.client.features.mortgageonline.career.ui

import com.core.stuffs.string.trimSpaces
import com.veltario.client.features.mortgageonline.data.QuestionnaireFieldUi
import com.veltario.client.features.mortgageonline.data.SelectableFieldCatalogValue
import com.veltario.client.features.mortgageonline.data.SelectableFieldDateValue
import com.veltario.client.features.mortgageonline.data.SelectableFieldValue
import com.core.models.data.dadata.organizations.Organization
import com.veltario.client.stuffs.java.string.empty
import com.veltario.mortgageonline.data.questionnaire.borrower.job.MortgageJobInfo
import com.veltario.mortgageonline.data.questionnaire.borrower.section.QuestionnaireSectionState
import com.core.models.data.mortgageonline.domain.catalogs.mnemonics.QuestionnaireWorkType
import com.core.models.data.mortgageonline.domain.catalogs.mnemonics.isWorkingWorkType
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor

data class CareerUi(
    val workType: QuestionnaireFieldUi.CatalogValue = QuestionnaireFieldUi.CatalogValue.empty(),
    val position: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val conditionIncome: QuestionnaireFieldUi.CatalogValue = QuestionnaireFieldUi.CatalogValue.empty(),
    val salaryInCash: Boolean = false,
    val salaryOnAccount: Boolean = false,
    val salaryOnCard: Boolean = false,
    val salaryBank: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val basicSalary: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val otherIncome: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val alimony: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val credits: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val otherExpenses: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),

    val education: QuestionnaireFieldUi.CatalogValue = QuestionnaireFieldUi.CatalogValue.empty(),
    val speciality: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),

    val organizationName: QuestionnaireFieldUi.Selectable = QuestionnaireFieldUi.Selectable.empty(),
    val taxNumber: QuestionnaireFieldUi.Selectable = QuestionnaireFieldUi.Selectable.empty(),
    val activitySphere: QuestionnaireFieldUi.CatalogValue = QuestionnaireFieldUi.CatalogValue.empty(),
    val propertyForm: QuestionnaireFieldUi.CatalogValue = QuestionnaireFieldUi.CatalogValue.empty(),
    val employeesNumber: QuestionnaireFieldUi.CatalogValue = QuestionnaireFieldUi.CatalogValue.empty(),
    val organizationWebsite: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val organizationPhone: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),

    val employmentDate: QuestionnaireFieldUi.DateValue = QuestionnaireFieldUi.DateValue.empty(),
    val standingYears: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val standingMonth: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val legalAddressCountry: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val legalAddressRegion: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val legalAddressCity: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val legalAddressStreet: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val legalAddressHouse: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val legalAddressStructure: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val legalAddressCorpus: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val legalAddressOffice: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),

    val isAddressesTheSame: Boolean = true,

    val actualAddressCountry: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val actualAddressRegion: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val actualAddressCity: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val actualAddressStreet: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val actualAddressHouse: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val actualAddressStructure: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val actualAddressCorpus: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val actualAddressOffice: QuestionnaireFieldUi.Editable<String> = QuestionnaireFieldUi.Editable(String.empty()),
    val state: QuestionnaireSectionState = QuestionnaireSectionState.EMPTY
) {

    // Form edits used by CareerOnlineMortgagePresenter: each returns a copy with one field changed.
    fun updatePosition(value: String) = copy(position = position.copy(value = value))
    // Because each edit copies only the value, isRequiredEnabled and any other wrapper property
    // set by toUi stays as it was.
    fun updateSalaryBank(value: String) = copy(salaryBank = salaryBank.copy(value = value))
    fun updateBasicSalary(value: String) = copy(basicSalary = basicSalary.copy(value = value))
    fun updateOtherIncome(value: String) = copy(otherIncome = otherIncome.copy(value = value))
    fun updateAlimony(value: String) = copy(alimony = alimony.copy(value = value))
    fun updateCredits(value: String) = copy(credits = credits.copy(value = value))
    fun updateOtherExpenses(value: String) = copy(otherExpenses = otherExpenses.copy(value = value))
    fun updateSpeciality(value: String) = copy(speciality = speciality.copy(value = value))
    fun updateOrganizationWebsite(value: String) = copy(organizationWebsite = organizationWebsite.copy(value = value))
    fun updateOrganizationPhone(value: String) = copy(organizationPhone = organizationPhone.copy(value = value))
    fun updateStandingYears(value: String) = copy(standingYears = standingYears.copy(value = value))
    fun updateStandingMonth(value: String) = copy(standingMonth = standingMonth.copy(value = value))
    fun updateLegalAddressCountry(value: String) = copy(legalAddressCountry = legalAddressCountry.copy(value = value))
    fun updateLegalAddressRegion(value: String) = copy(legalAddressRegion = legalAddressRegion.copy(value = value))
    fun updateLegalAddressCity(value: String) = copy(legalAddressCity = legalAddressCity.copy(value = value))
    fun updateLegalAddressStreet(value: String) = copy(legalAddressStreet = legalAddressStreet.copy(value = value))
    fun updateLegalAddressHouse(value: String) = copy(legalAddressHouse = legalAddressHouse.copy(value = value))
    fun updateLegalAddressStructure(value: String) = copy(legalAddressStructure = legalAddressStructure.copy(value = value))
    fun updateLegalAddressCorpus(value: String) = copy(legalAddressCorpus = legalAddressCorpus.copy(value = value))
    fun updateLegalAddressOffice(value: String) = copy(legalAddressOffice = legalAddressOffice.copy(value = value))
    fun updateActualAddressCountry(value: String) = copy(actualAddressCountry = actualAddressCountry.copy(value = value))
    fun updateActualAddressRegion(value: String) = copy(actualAddressRegion = actualAddressRegion.copy(value = value))
    fun updateActualAddressCity(value: String) = copy(actualAddressCity = actualAddressCity.copy(value = value))
    fun updateActualAddressStreet(value: String) = copy(actualAddressStreet = actualAddressStreet.copy(value = value))
    fun updateActualAddressHouse(value: String) = copy(actualAddressHouse = actualAddressHouse.copy(value = value))
    fun updateActualAddressStructure(value: String) = copy(actualAddressStructure = actualAddressStructure.copy(value = value))
    fun updateActualAddressCorpus(value: String) = copy(actualAddressCorpus = actualAddressCorpus.copy(value = value))
    fun updateActualAddressOffice(value: String) = copy(actualAddressOffice = actualAddressOffice.copy(value = value))
    // Catalog edits replace the selected SelectableFieldCatalogValue and keep the rest of the
    // wrapper, including the isRequiredEnabled flag chosen in toUi.
    fun conditionIncomeUpdate(value: SelectableFieldCatalogValue) = copy(conditionIncome = conditionIncome.copy(value = value))
    fun educationUpdate(value: SelectableFieldCatalogValue) = copy(education = education.copy(value = value))
    fun activitySphereUpdate(value: SelectableFieldCatalogValue) = copy(activitySphere = activitySphere.copy(value = value))
    fun propertyFormUpdate(value: SelectableFieldCatalogValue) = copy(propertyForm = propertyForm.copy(value = value))
    fun employeesNumberUpdate(value: SelectableFieldCatalogValue) = copy(employeesNumber = employeesNumber.copy(value = value))
    fun updateSalaryInCash(checked: Boolean) = copy(salaryInCash = checked)
    fun updateSalaryOnAccount(checked: Boolean) = copy(salaryOnAccount = checked)
    fun updateSalaryOnCard(checked: Boolean) = copy(salaryOnCard = checked)
    // This is the only method here that changes employmentDate. It resets the value to
    // SelectableFieldDateValue.Empty and keeps the wrapper's other properties.
    fun clearEmploymentDate() = copy(employmentDate = employmentDate.copy(value = SelectableFieldDateValue.Empty))

    // Marking the addresses as the same clears the actual address fields to emptyValue.
    fun updateSameAddresses(isSame: Boolean, emptyValue: String) =
        if (!isSame) copy(isAddressesTheSame = false)
        else copy(
            isAddressesTheSame = true,
            actualAddressCountry = actualAddressCountry.copy(value = emptyValue),
            actualAddressRegion = actualAddressRegion.copy(value = emptyValue),
            actualAddressCity = actualAddressCity.copy(value = emptyValue),
            actualAddressStreet = actualAddressStreet.copy(value = emptyValue),
            actualAddressHouse = actualAddressHouse.copy(value = emptyValue),
            actualAddressStructure = actualAddressStructure.copy(value = emptyValue),
            actualAddressCorpus = actualAddressCorpus.copy(value = emptyValue),
            actualAddressOffice = actualAddressOffice.copy(value = emptyValue)
        )

    // Picking an Organization fills the name and the tax number together, from its name and inn,
    // each wrapped as SelectableFieldValue.Value. The other Selectable properties are kept, so the
    // two fields stay consistent with a single lookup result.
    fun updateOrganization(organization: Organization) = copy(
        organizationName = organizationName.copy(value = SelectableFieldValue.Value(organization.name)),
        taxNumber = taxNumber.copy(value = SelectableFieldValue.Value(organization.inn))
    )

    fun toDomain(): MortgageJobInfo {
        // The arguments are positional, so their order must match the MortgageJobInfo constructor
        // exactly. Swapping two values of the same type, such as two address strings or two Long
        // amounts, would still compile but would save data into the wrong field.
        return MortgageJobInfo(
            this.workType.toDomain(),
            this.position.valueIfNotEmpty(),
            this.conditionIncome.toDomain(),
            this.salaryInCash,
            this.salaryOnAccount,
            this.salaryOnCard,
            this.salaryBank.valueIfNotEmpty(),
            this.basicSalary.value.trimSpaces().toLongOrNull(),
            this.otherIncome.value.trimSpaces().toLongOrNull(),
            this.alimony.value.trimSpaces().toLongOrNull(),
            this.credits.value.trimSpaces().toLongOrNull(),
            this.otherExpenses.value.trimSpaces().toLongOrNull(),
            this.education.toDomain(),
            this.speciality.valueIfNotEmpty(),
            this.organizationName.toDomain(),
            this.taxNumber.toDomain(),
            this.activitySphere.toDomain(),
            this.propertyForm.toDomain(),
            this.employeesNumber.toDomain(),
            this.organizationWebsite.valueIfNotEmpty(),
            this.organizationPhone.valueIfNotEmpty(),
            this.employmentDate.toDomain(),
            this.standingYears.value.toLongOrNull(),
            this.standingMonth.value.toLongOrNull(),
            this.legalAddressCountry.valueIfNotEmpty(),
            this.legalAddressRegion.valueIfNotEmpty(),
            this.legalAddressCity.valueIfNotEmpty(),
            this.legalAddressStreet.valueIfNotEmpty(),
            this.legalAddressHouse.valueIfNotEmpty(),
            this.legalAddressStructure.valueIfNotEmpty(),
            this.legalAddressCorpus.valueIfNotEmpty(),
            this.legalAddressOffice.valueIfNotEmpty(),
            isAddressesTheSame,
            this.actualAddressCountry.valueIfNotEmpty(),
            this.actualAddressRegion.valueIfNotEmpty(),
            this.actualAddressCity.valueIfNotEmpty(),
            this.actualAddressStreet.valueIfNotEmpty(),
            this.actualAddressHouse.valueIfNotEmpty(),
            this.actualAddressStructure.valueIfNotEmpty(),
            this.actualAddressCorpus.valueIfNotEmpty(),
            this.actualAddressOffice.valueIfNotEmpty(),
            this.state
        )
    }

}

/**
 * Rebuilds the form from saved domain data. It resolves six catalog ids through the interactor,
 * derives one isEditable flag from the state and the work type, and then wraps every value for the
 * UI. The interactor is used only for catalog lookups by id.
 */
fun MortgageJobInfo.toUi(
    mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor,
): CareerUi {
    // A null workTypeId skips the lookup, so workType stays null and CatalogValue.valueOf receives
    // null.
    val workType = workTypeId?.let {
        mortgageOnlineCatalogsInteractor.getCatalogValueById(
            QuestionnaireFieldType.WORK_TYPE.catalogId,
            it
        )
    }?.toUi()
    // Each lookup passes the catalogId of its own QuestionnaireFieldType, so the stored id is
    // resolved in the catalog that belongs to that field.
    val conditionIncome = conditionIncomeId?.let {
        mortgageOnlineCatalogsInteractor.getCatalogValueById(
            QuestionnaireFieldType.CONDITION_INCOME.catalogId,
            it
        )
    }?.toUi()
    // Education follows the same null-safe pattern: a missing id gives null without calling the
    // interactor.
    val education = educationId?.let {
        mortgageOnlineCatalogsInteractor.getCatalogValueById(
            QuestionnaireFieldType.EDUCATION.catalogId,
            it
        )
    }?.toUi()
    // The activity sphere id is resolved in the ACTIVITY_SPHERE catalog and is null when the id is
    // absent.
    val activitySphere = activitySphereId?.let {
        mortgageOnlineCatalogsInteractor.getCatalogValueById(
            QuestionnaireFieldType.ACTIVITY_SPHERE.catalogId,
            it
        )
    }?.toUi()
    // The property form id is resolved in the PROPERTY_FORM catalog and is null when the id is
    // absent.
    val propertyForm = propertyFormId?.let {
        mortgageOnlineCatalogsInteractor.getCatalogValueById(
            QuestionnaireFieldType.PROPERTY_FORM.catalogId,
            it
        )
    }?.toUi()
    // The domain value is named employeesNumberTypeId but fills the employeesNumber field and is
    // resolved in the EMPLOYEES_NUMBER catalog.
    val employeesNumberType = employeesNumberTypeId?.let {
        mortgageOnlineCatalogsInteractor.getCatalogValueById(
            QuestionnaireFieldType.EMPLOYEES_NUMBER.catalogId,
            it
        )
    }?.toUi()
    // Looks up the QuestionnaireWorkType entry whose id matches workTypeId and asks
    // isWorkingWorkType. When workTypeId is null or matches no entry, find returns null and the
    // result falls back to true. So an unknown work type never disables the fields; only a matched
    // entry for which isWorkingWorkType is false does.
    val workingType = QuestionnaireWorkType.values().find { it.id == workTypeId }
        ?.isWorkingWorkType() ?: true
    // Required marking is on only when the section state is not EMPTY and the work type counts as
    // working. With state EMPTY the result is false whatever the work type, and with a matched
    // non-working type it is false whatever the state. Adding a state to the list turns required
    // marking off for that state as well.
    val isEditable = state !in listOf(QuestionnaireSectionState.EMPTY) && workingType
    // Several fields are built without isEditable: otherIncome, alimony, credits, otherExpenses,
    // speciality, taxNumber, organizationWebsite, employmentDate, and the structure, corpus and
    // office parts of both addresses. They take their constructor default whatever the state or
    // work type. organizationName passes it too. Null numbers become empty strings,
    // for example basicSalary null gives "" and 50000 gives "50000". Null salary flags become
    // false. isAddressesTheSame and state pass through unchanged.
    return CareerUi(
        workType = QuestionnaireFieldUi.CatalogValue.valueOf(
            value = workType,
            isRequiredEnabled = isEditable
        ),
        position = QuestionnaireFieldUi.Editable(
            value = this.position.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        conditionIncome = QuestionnaireFieldUi.CatalogValue.valueOf(
            value = conditionIncome,
            isRequiredEnabled = isEditable
        ),
        salaryInCash = this.salaryInCash ?: false,
        salaryOnAccount = this.salaryOnAccount ?: false,
        salaryOnCard = this.salaryOnCard ?: false,
        salaryBank = QuestionnaireFieldUi.Editable(
            value = this.salaryBank.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        basicSalary = QuestionnaireFieldUi.Editable(
            value = this.basicSalary?.toString().orEmpty(),
            isRequiredEnabled = isEditable
        ),
        otherIncome = QuestionnaireFieldUi.Editable(otherIncome?.toString().orEmpty()),
        alimony = QuestionnaireFieldUi.Editable(alimony?.toString().orEmpty()),
        credits = QuestionnaireFieldUi.Editable(credits?.toString().orEmpty()),
        otherExpenses = QuestionnaireFieldUi.Editable(otherExpenses?.toString().orEmpty()),
        education = QuestionnaireFieldUi.CatalogValue.valueOf(
            value = education,
            isRequiredEnabled = isEditable
        ),
        speciality = QuestionnaireFieldUi.Editable(
            value = speciality.orEmpty()
        ),
        organizationName = QuestionnaireFieldUi.Selectable.valueOf(
            value = organizationName,
            isRequiredEnabled = isEditable
        ),
        taxNumber = QuestionnaireFieldUi.Selectable.valueOf(taxNumber),
        activitySphere = QuestionnaireFieldUi.CatalogValue.valueOf(
            value = activitySphere,
            isRequiredEnabled = isEditable
        ),
        propertyForm = QuestionnaireFieldUi.CatalogValue.valueOf(
            value = propertyForm,
            isRequiredEnabled = isEditable
        ),
        employeesNumber = QuestionnaireFieldUi.CatalogValue.valueOf(
            value = employeesNumberType,
            isRequiredEnabled = isEditable
        ),
        organizationWebsite = QuestionnaireFieldUi.Editable(
            value = organizationWebsite.orEmpty()
        ),
        organizationPhone = QuestionnaireFieldUi.Editable(
            value = organizationPhone.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        employmentDate = QuestionnaireFieldUi.DateValue.valueOf(employmentDate),
        standingYears = QuestionnaireFieldUi.Editable(
            value = standingYears?.toString().orEmpty(),
            isRequiredEnabled = isEditable
        ),
        standingMonth = QuestionnaireFieldUi.Editable(
            value = standingMonth?.toString().orEmpty(),
            isRequiredEnabled = isEditable
        ),
        legalAddressCountry = QuestionnaireFieldUi.Editable(
            value = legalAddressCountry.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        legalAddressRegion = QuestionnaireFieldUi.Editable(
            value = legalAddressRegion.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        legalAddressCity = QuestionnaireFieldUi.Editable(
            value = legalAddressCity.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        legalAddressStreet = QuestionnaireFieldUi.Editable(
            value = legalAddressStreet.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        legalAddressHouse = QuestionnaireFieldUi.Editable(
            value = legalAddressHouse.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        legalAddressStructure = QuestionnaireFieldUi.Editable(
            value = legalAddressStructure.orEmpty()
        ),
        legalAddressCorpus = QuestionnaireFieldUi.Editable(
            value = legalAddressCorpus.orEmpty()
        ),
        legalAddressOffice = QuestionnaireFieldUi.Editable(
            value = legalAddressOffice.orEmpty()
        ),
        isAddressesTheSame = isAddressesTheSame,
        actualAddressCountry = QuestionnaireFieldUi.Editable(
            value = actualAddressCountry.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        actualAddressRegion = QuestionnaireFieldUi.Editable(
            value = actualAddressRegion.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        actualAddressCity = QuestionnaireFieldUi.Editable(
            value = actualAddressCity.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        actualAddressStreet = QuestionnaireFieldUi.Editable(
            value = actualAddressStreet.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        actualAddressHouse = QuestionnaireFieldUi.Editable(
            value = actualAddressHouse.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        actualAddressStructure = QuestionnaireFieldUi.Editable(
            value = actualAddressStructure.orEmpty()
        ),
        actualAddressCorpus = QuestionnaireFieldUi.Editable(
            value = actualAddressCorpus.orEmpty()
        ),
        actualAddressOffice = QuestionnaireFieldUi.Editable(
            value = actualAddressOffice.orEmpty()
        ),
        state = state
    )
}
