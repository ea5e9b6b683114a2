package com.veltario.client.features.mortgageonline.personaldata.ui

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.veltario.client.features.mortgageonline.data.QuestionnaireFieldUi
import com.veltario.mortgageonline.data.questionnaire.borrower.personal.MortgagePersonalData
import com.veltario.mortgageonline.data.questionnaire.borrower.section.QuestionnaireSectionState
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor

/**
 * Maps stored personal data to UI fields, resolving catalog ids to catalog entries through the
 * interactor. Absent text becomes an empty string, so every text field gets a non-null value.
 */
fun MortgagePersonalData.toUi(
    questionnaireCatalogsInteractor: MortgageOnlineCatalogsInteractor
): PersonalDataUi {
    // A null id gives a null value, and so does an id with no matching catalog entry, because the
    // lookup result is null-checked before toUi.
    val surnameChangeReason = surnameChangeReasonId?.let {
        // The catalog lookup is called with a Long id, so the stored id is converted first.
        val id = it.toLong()
        questionnaireCatalogsInteractor.getCatalogValueById(
            QuestionnaireFieldType.SURNAME_CHANGE_REASON.catalogId,
            id
        )?.toUi()
    }

    // Same null handling as the surname change reason, against the gender catalog.
    val gender = genderId?.let {
        val id = it.toLong()
        questionnaireCatalogsInteractor.getCatalogValueById(
            QuestionnaireFieldType.GENDER.catalogId,
            id
        )?.toUi()
    }

    // This value fills the officialRegistrationValidFrom field below.
    val registrationReason = registrationReasonId?.let {
        val id = it.toLong()
        questionnaireCatalogsInteractor.getCatalogValueById(
            QuestionnaireFieldType.REGISTRATION_REASON.catalogId,
            id
        )?.toUi()
    }

    val residenceReason = residenceReasonId?.let {
        val id = it.toLong()
        questionnaireCatalogsInteractor.getCatalogValueById(
            QuestionnaireFieldType.REGISTRATION_REASON.catalogId,
            id
        )?.toUi()
    }

    // Missing flags get defaults: the surname counts as unchanged, and the registration and
    // residence addresses count as the same.
    val wasSurnameChangedValue = wasSurnameChanged ?: false
    val addressesAreSame = isAddressesTheSame ?: true
    // Most fields can only be edited once the section is no longer empty
    val isEditable = state !in listOf(QuestionnaireSectionState.EMPTY)

    // Residence years and months become text, empty when absent; for example, 3 years becomes "3".
    return PersonalDataUi(
        secondName = QuestionnaireFieldUi.Editable(
            value = secondName.orEmpty(),
            isEditable = isEditable
        ),
        firstName = QuestionnaireFieldUi.Editable(
            value = firstName.orEmpty(),
            isEditable = isEditable
        ),
        middleName = QuestionnaireFieldUi.Editable(
            value = patronymic.orEmpty()
        ),
        gender = QuestionnaireFieldUi.CatalogValue.valueOf(
            value = gender,
            isEditable = isEditable
        ),
        birthday = QuestionnaireFieldUi.DateValue.valueOf(
            value = birthday,
            isEditable = isEditable
        ),
        wasSurnameChanged = wasSurnameChangedValue,
        previousSurname = QuestionnaireFieldUi.Editable(
            value = previousSurname.orEmpty(),
            isEditable = isEditable
        ),
        changeSurnameDate = QuestionnaireFieldUi.DateValue.valueOf(
            value = changeSurnameDate,
            isEditable = isEditable
        ),
        surnameChangeReason = QuestionnaireFieldUi.CatalogValue.valueOf(
            value = surnameChangeReason,
            isEditable = isEditable
        ),
        phone = QuestionnaireFieldUi.Editable(
            value = phoneNumber.orEmpty(),
            isEditable = isEditable
        ),
        email = QuestionnaireFieldUi.Editable(
            value = email.orEmpty(),
            isEditable = isEditable
        ),
        passportSeries = QuestionnaireFieldUi.Editable(
            value = passportSeries.orEmpty(),
            isEditable = isEditable,
        ),
        passportNumber = QuestionnaireFieldUi.Editable(
            value = passportNumber.orEmpty(),
            isEditable = isEditable
        ),
        passportDepartmentCode = QuestionnaireFieldUi.Selectable
            .valueOf(
                value = departmentCode,
                isEditable = isEditable
            ),
        passportIssuedBy = QuestionnaireFieldUi.Selectable
            .valueOf(
                value = issuedBy,
                isEditable = isEditable
            ),
        passportIdentPlace = QuestionnaireFieldUi.Editable(
            value = birthplace.orEmpty(),
            isEditable = isEditable,
        ),
        passportIssueDate = QuestionnaireFieldUi.DateValue.valueOf(
            value = issueDate,
            isEditable = isEditable,
        ),
        passportSnils = QuestionnaireFieldUi.Editable(
            value = snils.orEmpty()
        ),
        officialRegistrationRegion = QuestionnaireFieldUi.Editable(
            value = region.orEmpty(),
            isEditable = isEditable
        ),
        officialRegistrationCityVillage = QuestionnaireFieldUi.Editable(
            value = cityVillage.orEmpty(),
            isEditable = isEditable,
        ),
        officialRegistrationStreet = QuestionnaireFieldUi.Editable(
            value = street.orEmpty(),
            isEditable = isEditable,
        ),
        officialRegistrationHouse = QuestionnaireFieldUi.Editable(
            value = house.orEmpty(),
            isEditable = isEditable
        ),
        officialRegistrationStructure = QuestionnaireFieldUi.Editable(
            value = structure.orEmpty(),
        ),
        officialRegistrationFlat = QuestionnaireFieldUi.Editable(
            value = flat.orEmpty(),
            isEditable = isEditable
        ),
        officialRegistrationValidFrom = QuestionnaireFieldUi.CatalogValue.valueOf(
            value = registrationReason,
            isEditable = isEditable
        ),
        isSameRegistrationResidenceAddress = addressesAreSame,
        residenceRegion = QuestionnaireFieldUi.Editable(
            value = residenceRegion.orEmpty(),
            isEditable = isEditable,
        ),
        residenceCityVillage = QuestionnaireFieldUi.Editable(
            value = residenceCityVillage.orEmpty(),
            isEditable = isEditable,
        ),
        residenceStreet = QuestionnaireFieldUi.Editable(
            value = residenceStreet.orEmpty(),
            isEditable = isEditable
        ),
        residenceHouse = QuestionnaireFieldUi.Editable(
            value = residenceHouse.orEmpty(),
            isEditable = isEditable
        ),
        residenceStructure = QuestionnaireFieldUi.Editable(
            value = residenceStructure.orEmpty(),
        ),
        residenceFlat = QuestionnaireFieldUi.Editable(
            value = residenceFlat.orEmpty(),
            isEditable = isEditable
        ),
        residenceReason = QuestionnaireFieldUi.CatalogValue.valueOf(
            value = residenceReason,
            isEditable = isEditable
        ),
        residenceYears = QuestionnaireFieldUi.Editable(
            value = residenceYears?.toString().orEmpty(),
            isEditable = isEditable
        ),
        residenceMonths = QuestionnaireFieldUi.Editable(
            value = residenceMonth?.toString().orEmpty(),
            isEditable = isEditable
        )
    )
}
