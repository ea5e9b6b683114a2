package com.veltario.client.features.mortgageonline.personaldata.ui

import com.veltario.client.features.mortgageonline.data.QuestionnaireFieldUi
import com.veltario.mortgageonline.data.questionnaire.borrower.personal.MortgagePersonalData

/**
 * Form state for the borrower's personal-data step. A new instance starts with no surname change
 * and with the residence address the same as the registration address.
 */
internal data class PersonalDataUi(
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
    // Every field is copied whatever the flags say. Previous-surname data is passed even when
    // isSurnameChanged is false, and the residence address is passed even when isAddressesTheSame
    // is true. It is left to MortgagePersonalData's consumers to ignore fields the flags turn off.
    // Text fields are passed as entered.
    fun toDomain(): MortgagePersonalData {
        // Residence years and months are free text and are parsed with toLongOrNull, so blank or
        // non-integer input becomes null rather than zero. For example, "" gives null, "3" gives
        // 3, "3.5" gives null, and "-2" gives -2.
        return MortgagePersonalData(
            name = name.value,
            surname = surname.value,
            patronymic = patronymic.value,
            sex = sex.toDomain(),
            birthDate = birthDate.toDomain(),
            isSurnameChanged = isSurnameChanged,
            changeSurnameReason = changeSurnameReason.toDomain(),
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
            registrationReason = registrationReason.toDomain(),
            isAddressesTheSame = isAddressesTheSame,
            residenceRegion = residenceRegion.value,
            residenceCityVillage = residenceCityVillage.value,
            residenceStreet = residenceStreet.value,
            residenceHouse = residenceHouse.value,
            residenceStructure = residenceStructure.value,
            residenceFlat = residenceFlat.value,
            residenceReason = residenceReason.toDomain(),
            residenceYears = residenceYears.value.toLongOrNull(),
            residenceMonth = residenceMonth.value.toLongOrNull(),
        )
    }
}
