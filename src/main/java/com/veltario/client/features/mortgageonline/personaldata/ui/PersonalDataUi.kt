package com.veltario.client.features.mortgageonline.personaldata.ui

import com.veltario.client.features.mortgageonline.data.QuestionnaireFieldUi
import com.veltario.mortgageonline.data.questionnaire.borrower.personal.MortgagePersonalData
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.veltario.mortgageonline.data.questionnaire.borrower.section.QuestionnaireSectionState
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor

/**
 * Form state for the personal-data section, where each field is a wrapper that holds its current
 * value and its UI flags; the two Boolean flags are stored without a wrapper, and their defaults
 * (false and true) match the fallbacks toUi uses when the domain flags are null.
 */
data class PersonalDataUi(
    val surname: QuestionnaireFieldUi.Editable<String>,
    val name: QuestionnaireFieldUi.Editable<String>,
    val patronymic: QuestionnaireFieldUi.Editable<String>,
    val sex: QuestionnaireFieldUi.CatalogValue,
    val birthDate: QuestionnaireFieldUi.DateValue,

    val isSurnameChanged: Boolean = false,
    val previousSurname: QuestionnaireFieldUi.Editable<String>,
    val changeSurnameDate: QuestionnaireFieldUi.DateValue,
    val changeSurnameReason: QuestionnaireFieldUi.CatalogValue,

    val phoneNumber: QuestionnaireFieldUi.Editable<String>,
    val email: QuestionnaireFieldUi.Editable<String>,

    val passportSeries: QuestionnaireFieldUi.Editable<String>,
    val passportNumber: QuestionnaireFieldUi.Editable<String>,
    val departmentCode: QuestionnaireFieldUi.Selectable,
    val issuedBy: QuestionnaireFieldUi.Selectable,
    val birthplace: QuestionnaireFieldUi.Editable<String>,
    val issueDate: QuestionnaireFieldUi.DateValue,
    val snils: QuestionnaireFieldUi.Editable<String>,

    val region: QuestionnaireFieldUi.Editable<String>,
    val cityVillage: QuestionnaireFieldUi.Editable<String>,
    val street: QuestionnaireFieldUi.Editable<String>,
    val house: QuestionnaireFieldUi.Editable<String>,
    val structure: QuestionnaireFieldUi.Editable<String>,
    val flat: QuestionnaireFieldUi.Editable<String>,
    val registrationReason: QuestionnaireFieldUi.CatalogValue,

    val isAddressesTheSame: Boolean = true,
    val residenceRegion: QuestionnaireFieldUi.Editable<String>,
    val residenceCityVillage: QuestionnaireFieldUi.Editable<String>,
    val residenceStreet: QuestionnaireFieldUi.Editable<String>,
    val residenceHouse: QuestionnaireFieldUi.Editable<String>,
    val residenceStructure: QuestionnaireFieldUi.Editable<String>,
    val residenceFlat: QuestionnaireFieldUi.Editable<String>,
    val residenceReason: QuestionnaireFieldUi.CatalogValue,
    val residenceYears: QuestionnaireFieldUi.Editable<String>,
    val residenceMonth: QuestionnaireFieldUi.Editable<String>,
) {
    fun toDomain(): MortgagePersonalData {
        // residenceYears and residenceMonth are held as text in the form and parsed with
        // toLongOrNull. "5" gives 5, while an empty, non-numeric or out-of-range string gives null
        // instead of throwing.
        return MortgagePersonalData(
            firstName = name.value,
            secondName = surname.value,
            patronymic = patronymic.value,
            genderId = sex.toDomain(),
            birthday = birthDate.toDomain(),
            wasSurnameChanged = isSurnameChanged,
            surnameChangeReasonId = changeSurnameReason.toDomain(),
            previousSurname = previousSurname.value,
            changeSurnameDate = changeSurnameDate.toDomain(),
            phoneNumber = phoneNumber.value,
            email = email.value,
            passportNumber = passportNumber.value,
            passportSeries = passportSeries.value,
            departmentCode = departmentCode.toDomain(),
            issuedBy = issuedBy.toDomain(),
            birthplace = birthplace.value,
            issueDate = issueDate.toDomain(),
            snils = snils.value,
            region = region.value,
            cityVillage = cityVillage.value,
            street = street.value,
            house = house.value,
            structure = structure.value,
            flat = flat.value,
            registrationReasonId = registrationReason.toDomain(),
            isAddressesTheSame = isAddressesTheSame,
            residenceRegion = residenceRegion.value,
            residenceCityVillage = residenceCityVillage.value,
            residenceStreet = residenceStreet.value,
            residenceHouse = residenceHouse.value,
            residenceStructure = residenceStructure.value,
            residenceFlat = residenceFlat.value,
            residenceReasonId = residenceReason.toDomain(),
            residenceYears = residenceYears.value.toLongOrNull(),
            residenceMonth = residenceMonth.value.toLongOrNull(),
        )
    }
}

/**
 * Builds the form state from the domain model. Each stored catalog id is looked up in the catalog
 * named by its QuestionnaireFieldType.catalogId, and the result is converted with toUi before it
 * goes into a CatalogValue field.
 */
fun MortgagePersonalData.toUi(
    questionnaireCatalogsInteractor: MortgageOnlineCatalogsInteractor
): PersonalDataUi {
    // A null surnameChangeReasonId skips the let block and yields null. A lookup that finds no
    // value also yields null through ?.toUi(), so in both cases the field is built from a null
    // value.
    val surnameChangeReason = surnameChangeReasonId?.let {
        // The lookup is called with the id as a Long, so the stored id is converted before the
        // call.
        val id = it.toLong()
        questionnaireCatalogsInteractor.getCatalogValueById(
            QuestionnaireFieldType.SURNAME_CHANGE_REASON.catalogId,
            id
        )?.toUi()
    }

    // Gender follows the same null-safe lookup pattern, against the GENDER catalog.
    val gender = genderId?.let {
        val id = it.toLong()
        questionnaireCatalogsInteractor.getCatalogValueById(
            QuestionnaireFieldType.GENDER.catalogId,
            id
        )?.toUi()
    }

    // This value fills the registrationReason field below.
    val registrationReason = registrationReasonId?.let {
        val id = it.toLong()
        questionnaireCatalogsInteractor.getCatalogValueById(
            QuestionnaireFieldType.REGISTRATION_REASON.catalogId,
            id
        )?.toUi()
    }

    // The residence reason is resolved in the REGISTRATION_REASON catalog, the same one used for
    // registrationReason, so both ids are read against one set of catalog values.
    val residenceReason = residenceReasonId?.let {
        val id = it.toLong()
        questionnaireCatalogsInteractor.getCatalogValueById(
            QuestionnaireFieldType.REGISTRATION_REASON.catalogId,
            id
        )?.toUi()
    }

    // A null wasSurnameChanged is treated as false, which is the same as the PersonalDataUi
    // default for isSurnameChanged.
    val wasSurnameChangedValue = wasSurnameChanged ?: false
    // A null isAddressesTheSame is treated as true, which matches the class default, so a section
    // that never stored this flag starts with the two addresses marked as the same.
    val addressesAreSame = isAddressesTheSame ?: true
    // Most fields can only be edited once the section is no longer empty
    val isEditable = state !in listOf(QuestionnaireSectionState.EMPTY)

    return PersonalDataUi(
        surname = QuestionnaireFieldUi.Editable(
            value = secondName.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        name = QuestionnaireFieldUi.Editable(
            value = firstName.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        patronymic = QuestionnaireFieldUi.Editable(
            value = patronymic.orEmpty()
        ),
        sex = QuestionnaireFieldUi.CatalogValue.valueOf(
            value = gender,
            isRequiredEnabled = isEditable
        ),
        birthDate = QuestionnaireFieldUi.DateValue.valueOf(
            value = birthday,
            isRequiredEnabled = isEditable
        ),
        isSurnameChanged = wasSurnameChangedValue,
        previousSurname = QuestionnaireFieldUi.Editable(
            value = previousSurname.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        changeSurnameDate = QuestionnaireFieldUi.DateValue.valueOf(
            value = changeSurnameDate,
            isRequiredEnabled = isEditable
        ),
        changeSurnameReason = QuestionnaireFieldUi.CatalogValue.valueOf(
            value = surnameChangeReason,
            isRequiredEnabled = isEditable
        ),
        phoneNumber = QuestionnaireFieldUi.Editable(
            value = phoneNumber.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        email = QuestionnaireFieldUi.Editable(
            value = email.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        passportSeries = QuestionnaireFieldUi.Editable(
            value = passportSeries.orEmpty(),
            isRequiredEnabled = isEditable,
        ),
        passportNumber = QuestionnaireFieldUi.Editable(
            value = passportNumber.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        departmentCode = QuestionnaireFieldUi.Selectable
            .valueOf(
                value = departmentCode,
                isRequiredEnabled = isEditable
            ),
        issuedBy = QuestionnaireFieldUi.Selectable
            .valueOf(
                value = issuedBy,
                isRequiredEnabled = isEditable
            ),
        birthplace = QuestionnaireFieldUi.Editable(
            value = birthplace.orEmpty(),
            isRequiredEnabled = isEditable,
        ),
        issueDate = QuestionnaireFieldUi.DateValue.valueOf(
            value = issueDate,
            isRequiredEnabled = isEditable,
        ),
        snils = QuestionnaireFieldUi.Editable(
            value = snils.orEmpty()
        ),
        region = QuestionnaireFieldUi.Editable(
            value = region.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        cityVillage = QuestionnaireFieldUi.Editable(
            value = cityVillage.orEmpty(),
            isRequiredEnabled = isEditable,
        ),
        street = QuestionnaireFieldUi.Editable(
            value = street.orEmpty(),
            isRequiredEnabled = isEditable,
        ),
        house = QuestionnaireFieldUi.Editable(
            value = house.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        structure = QuestionnaireFieldUi.Editable(
            value = structure.orEmpty(),
        ),
        flat = QuestionnaireFieldUi.Editable(
            value = flat.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        registrationReason = QuestionnaireFieldUi.CatalogValue.valueOf(
            value = registrationReason,
            isRequiredEnabled = isEditable
        ),
        isAddressesTheSame = addressesAreSame,
        residenceRegion = QuestionnaireFieldUi.Editable(
            value = residenceRegion.orEmpty(),
            isRequiredEnabled = isEditable,
        ),
        residenceCityVillage = QuestionnaireFieldUi.Editable(
            value = residenceCityVillage.orEmpty(),
            isRequiredEnabled = isEditable,
        ),
        residenceStreet = QuestionnaireFieldUi.Editable(
            value = residenceStreet.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        residenceHouse = QuestionnaireFieldUi.Editable(
            value = residenceHouse.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        residenceStructure = QuestionnaireFieldUi.Editable(
            value = residenceStructure.orEmpty(),
        ),
        residenceFlat = QuestionnaireFieldUi.Editable(
            value = residenceFlat.orEmpty(),
            isRequiredEnabled = isEditable
        ),
        residenceReason = QuestionnaireFieldUi.CatalogValue.valueOf(
            value = residenceReason,
            isRequiredEnabled = isEditable
        ),
        residenceYears = QuestionnaireFieldUi.Editable(
            value = residenceYears?.toString().orEmpty(),
            isRequiredEnabled = isEditable
        ),
        residenceMonth = QuestionnaireFieldUi.Editable(
            value = residenceMonth?.toString().orEmpty(),
            isRequiredEnabled = isEditable
        )
    )
}
