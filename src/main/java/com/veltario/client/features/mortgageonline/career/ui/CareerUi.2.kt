package com.veltario.client.features.mortgageonline.career.ui

import com.core.models.data.mortgageonline.domain.catalogs.mnemonics.QuestionnaireWorkType
import com.core.models.data.mortgageonline.domain.catalogs.mnemonics.isWorkingWorkType
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.veltario.client.features.mortgageonline.data.QuestionnaireFieldUi
import com.veltario.mortgageonline.data.questionnaire.borrower.job.MortgageJobInfo
import com.veltario.mortgageonline.data.questionnaire.borrower.section.QuestionnaireSectionState
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor

/**
 * Maps the borrower's job info to the career screen model. Catalog ids are resolved to display
 * values, and each field's editability comes from the section state and the work type.
 */
fun MortgageJobInfo.toUi(
    mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor,
): CareerUi {
    // A null id skips the catalog lookup, and the null value is passed to CatalogValue.valueOf
    // unchanged. The five lookups below follow the same rule, each against its own catalog.
    val workType = workTypeId?.let {
        mortgageOnlineCatalogsInteractor.getCatalogValueById(
            QuestionnaireFieldType.WORK_TYPE.catalogId,
            it
        )
    }?.toUi()
    val conditionIncome = conditionIncomeId?.let {
        mortgageOnlineCatalogsInteractor.getCatalogValueById(
            QuestionnaireFieldType.CONDITION_INCOME.catalogId,
            it
        )
    }?.toUi()
    val education = educationId?.let {
        mortgageOnlineCatalogsInteractor.getCatalogValueById(
            QuestionnaireFieldType.EDUCATION.catalogId,
            it
        )
    }?.toUi()
    val activitySphere = activitySphereId?.let {
        mortgageOnlineCatalogsInteractor.getCatalogValueById(
            QuestionnaireFieldType.ACTIVITY_SPHERE.catalogId,
            it
        )
    }?.toUi()
    val propertyForm = propertyFormId?.let {
        mortgageOnlineCatalogsInteractor.getCatalogValueById(
            QuestionnaireFieldType.PROPERTY_FORM.catalogId,
            it
        )
    }?.toUi()
    val employeesNumberType = employeesNumberTypeId?.let {
        mortgageOnlineCatalogsInteractor.getCatalogValueById(
            QuestionnaireFieldType.EMPLOYEES_NUMBER.catalogId,
            it
        )
    }?.toUi()
    // This matches the raw workTypeId against QuestionnaireWorkType, not the looked-up catalog
    // value. A null id or an id with no matching entry counts as working, so only a known
    // non-working type can lock the fields.
    val workingType = QuestionnaireWorkType.values().find { it.id == workTypeId }
        ?.isWorkingWorkType ?: true
    // Fields are editable only when the section is not EMPTY and the work type counts as working.
    val isEditable = state !in listOf(QuestionnaireSectionState.EMPTY) && workingType
    // Several fields are built without isEditable: otherIncome, alimony, credits, otherExpenses,
    // speciality, taxNumber, organizationWebsite, employmentDate, and the structure, corpus and
    // office parts of both addresses. They take their constructor default whatever the state or
    // work type. organizationName uses isSelectable instead. Null numbers become empty strings,
    // for example basicSalary null gives "" and 50000 gives "50000". Null salary flags become
    // false. addressesTheSame and state pass through unchanged.
    return CareerUi(
        workType = QuestionnaireFieldUi.CatalogValue.valueOf(
            value = workType,
            isEditable = isEditable
        ),
        position = QuestionnaireFieldUi.Editable(
            value = this.position.orEmpty(),
            isEditable = isEditable
        ),
        conditionIncome = QuestionnaireFieldUi.CatalogValue.valueOf(
            value = conditionIncome,
            isEditable = isEditable
        ),
        salaryInCash = this.salaryInCash ?: false,
        salaryOnAccount = this.salaryOnAccount ?: false,
        salaryOnCard = this.salaryOnCard ?: false,
        salaryBank = QuestionnaireFieldUi.Editable(
            value = this.salaryBank.orEmpty(),
            isEditable = isEditable
        ),
        basicSalary = QuestionnaireFieldUi.Editable(
            value = this.basicSalary?.toString().orEmpty(),
            isEditable = isEditable
        ),
        otherIncome = QuestionnaireFieldUi.Editable(otherIncome?.toString().orEmpty()),
        alimony = QuestionnaireFieldUi.Editable(alimony?.toString().orEmpty()),
        credits = QuestionnaireFieldUi.Editable(credits?.toString().orEmpty()),
        otherExpenses = QuestionnaireFieldUi.Editable(otherExpenses?.toString().orEmpty()),
        education = QuestionnaireFieldUi.CatalogValue.valueOf(
            value = education,
            isEditable = isEditable
        ),
        speciality = QuestionnaireFieldUi.Editable(
            value = speciality.orEmpty()
        ),
        organizationName = QuestionnaireFieldUi.Selectable.valueOf(
            value = organizationName,
            isSelectable = isEditable
        ),
        taxNumber = QuestionnaireFieldUi.Selectable.valueOf(taxNumber),
        activitySphere = QuestionnaireFieldUi.CatalogValue.valueOf(
            value = activitySphere,
            isEditable = isEditable
        ),
        propertyForm = QuestionnaireFieldUi.CatalogValue.valueOf(
            value = propertyForm,
            isEditable = isEditable
        ),
        employeesNumber = QuestionnaireFieldUi.CatalogValue.valueOf(
            value = employeesNumberType,
            isEditable = isEditable
        ),
        organizationWebsite = QuestionnaireFieldUi.Editable(
            value = organizationWebsite.orEmpty()
        ),
        organizationPhone = QuestionnaireFieldUi.Editable(
            value = organizationPhone.orEmpty(),
            isEditable = isEditable
        ),
        employmentDate = QuestionnaireFieldUi.DateValue.valueOf(employmentDate),
        experienceYears = QuestionnaireFieldUi.Editable(
            value = standingYears?.toString().orEmpty(),
            isEditable = isEditable
        ),
        experienceMonth = QuestionnaireFieldUi.Editable(
            value = standingMonth?.toString().orEmpty(),
            isEditable = isEditable
        ),
        legalAddressCountry = QuestionnaireFieldUi.Editable(
            value = legalAddressCountry.orEmpty(),
            isEditable = isEditable
        ),
        legalAddressRegion = QuestionnaireFieldUi.Editable(
            value = legalAddressRegion.orEmpty(),
            isEditable = isEditable
        ),
        legalAddressCity = QuestionnaireFieldUi.Editable(
            value = legalAddressCity.orEmpty(),
            isEditable = isEditable
        ),
        legalAddressStreet = QuestionnaireFieldUi.Editable(
            value = legalAddressStreet.orEmpty(),
            isEditable = isEditable
        ),
        legalAddressHome = QuestionnaireFieldUi.Editable(
            value = legalAddressHouse.orEmpty(),
            isEditable = isEditable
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
        addressesTheSame = addressesTheSame,
        actualAddressCountry = QuestionnaireFieldUi.Editable(
            value = actualAddressCountry.orEmpty(),
            isEditable = isEditable
        ),
        actualAddressRegion = QuestionnaireFieldUi.Editable(
            value = actualAddressRegion.orEmpty(),
            isEditable = isEditable
        ),
        actualAddressCity = QuestionnaireFieldUi.Editable(
            value = actualAddressCity.orEmpty(),
            isEditable = isEditable
        ),
        actualAddressStreet = QuestionnaireFieldUi.Editable(
            value = actualAddressStreet.orEmpty(),
            isEditable = isEditable
        ),
        actualAddressHome = QuestionnaireFieldUi.Editable(
            value = actualAddressHouse.orEmpty(),
            isEditable = isEditable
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
