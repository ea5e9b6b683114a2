/*
 * Holds one borrower's personal, passport, registration-address and residence answers from a
 * mortgage questionnaire, and turns them into a list of typed questionnaire fields. toFields emits
 * one field for each filled property in a fixed order and skips any that are null, so an instance
 * with every property null gives an empty list. The section state is kept with the answers but is
 * never emitted. Residence years and months are combined into a single month count before they are
 * added.
 */
package com.veltario.mortgageonline.data.questionnaire.borrower.personal

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireField
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.core.models.data.mortgageonline.domain.fields.toField
import com.core.stuffs.numbers.orZero
import com.core.stuffs.string.trimSpaces
import com.veltario.mortgageonline.data.questionnaire.borrower.section.QuestionnaireSectionState
import java.util.Date

/**
 * Every answer defaults to null and state defaults to EMPTY, so a default instance stands for a
 * section nobody has filled in yet. Because this is a data class, edits produce new instances
 * through copy rather than changing this one.
 */
data class MortgagePersonalData(
    val firstName: String? = null,
    val secondName: String? = null,
    val patronymic: String? = null,
    val genderId: Long? = null,
    val birthday: Date? = null,
    val wasSurnameChanged: Boolean? = null,
    val surnameChangeReasonId: Long? = null,
    val previousSurname: String? = null,
    val changeSurnameDate: Date? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    val passportSeries: String? = null,
    val passportNumber: String? = null,
    val departmentCode: String? = null,
    val issuedBy: String? = null,
    val birthplace: String? = null,
    val issueDate: Date? = null,
    val snils: String? = null,
    val region: String? = null,
    val cityVillage: String? = null,
    val street: String? = null,
    val house: String? = null,
    val structure: String? = null,
    val flat: String? = null,
    val registrationReasonId: Long? = null,
    val isAddressesTheSame: Boolean? = null,
    val residenceRegion: String? = null,
    val residenceCityVillage: String? = null,
    val residenceStreet: String? = null,
    val residenceHouse: String? = null,
    val residenceStructure: String? = null,
    val residenceFlat: String? = null,
    val residenceReasonId: Long? = null,
    val residenceYears: Long? = null,
    val residenceMonth: Long? = null,
    val relationshipWithBorrower: Long? = null,
    val state: QuestionnaireSectionState = QuestionnaireSectionState.EMPTY,
) {

    /**
     * The list order follows the order of the statements below, and each field type is added at
     * most once. Reordering lines changes the output order but not its contents.
     */
    fun toFields() = buildList<QuestionnaireField> {
        firstName?.let { add(QuestionnaireFieldType.FIRST_NAME.toField(it)) }
        secondName?.let { add(QuestionnaireFieldType.SECOND_NAME.toField(it)) }
        patronymic?.let { add(QuestionnaireFieldType.PATRONYMIC.toField(it)) }
        genderId?.let { add(QuestionnaireFieldType.GENDER.toField(it.toLong())) }
        birthday?.let { add(QuestionnaireFieldType.BIRTHDAY.toField(it)) }
        wasSurnameChanged?.let { add(QuestionnaireFieldType.WAS_SURNAME_CHANGED.toField(it)) }
        surnameChangeReasonId?.let { add(QuestionnaireFieldType.SURNAME_CHANGE_REASON.toField(it.toLong())) }
        previousSurname?.let { add(QuestionnaireFieldType.PREVIOUS_SURNAME.toField(it)) }
        changeSurnameDate?.let { add(QuestionnaireFieldType.CHANGE_SURNAME_DATE.toField(it)) }
        // The phone number is normalised before it is sent. After trimSpaces runs, removePrefix
        // drops a single leading plus sign if one is there and leaves the string unchanged
        // otherwise.
        phoneNumber?.let { add(QuestionnaireFieldType.PHONE_NUMBER.toField(it.trimSpaces().removePrefix("+"))) }
        email?.let { add(QuestionnaireFieldType.EMAIL.toField(it)) }
        passportSeries?.let { add(QuestionnaireFieldType.PASSPORT_SERIES.toField(it)) }
        passportNumber?.let { add(QuestionnaireFieldType.PASSPORT_NUMBER.toField(it)) }
        departmentCode?.let { add(QuestionnaireFieldType.DEPARTMENT_CODE.toField(it)) }
        issuedBy?.let { add(QuestionnaireFieldType.ISSUED_BY.toField(it)) }
        birthplace?.let { add(QuestionnaireFieldType.BIRTHPLACE.toField(it)) }
        issueDate?.let { add(QuestionnaireFieldType.ISSUE_DATE.toField(it)) }
        snils?.let { add(QuestionnaireFieldType.SNILS.toField(it)) }
        region?.let { add(QuestionnaireFieldType.REGION.toField(it)) }
        cityVillage?.let { add(QuestionnaireFieldType.CITY_VILLAGE.toField(it)) }
        street?.let { add(QuestionnaireFieldType.STREET.toField(it)) }
        house?.let { add(QuestionnaireFieldType.HOUSE.toField(it)) }
        structure?.let { add(QuestionnaireFieldType.STRUCTURE.toField(it)) }
        flat?.let { add(QuestionnaireFieldType.FLAT.toField(it)) }
        registrationReasonId?.let { add(QuestionnaireFieldType.REGISTRATION_REASON.toField(it.toLong())) }
        isAddressesTheSame?.let { add(QuestionnaireFieldType.IS_ADDRESSES_THE_SAME.toField(it)) }
        residenceRegion?.let { add(QuestionnaireFieldType.RESIDENCE_REGION.toField(it)) }
        residenceCityVillage?.let { add(QuestionnaireFieldType.RESIDENCE_CITY_VILLAGE.toField(it)) }
        residenceStreet?.let { add(QuestionnaireFieldType.RESIDENCE_STREET.toField(it)) }
        residenceHouse?.let { add(QuestionnaireFieldType.RESIDENCE_HOUSE.toField(it)) }
        residenceStructure?.let { add(QuestionnaireFieldType.RESIDENCE_STRUCTURE.toField(it)) }
        residenceFlat?.let { add(QuestionnaireFieldType.RESIDENCE_FLAT.toField(it)) }
        residenceReasonId?.let { add(QuestionnaireFieldType.RESIDENCE_REASON.toField(it.toLong())) }

        // Residence duration is sent as a total number of months
        var clearMonth: Long? = null
        // At this point the total is still null, so it starts from the years converted to months.
        // For example, 2 years gives 24.
        residenceYears?.let { clearMonth = it.times(12) + clearMonth.orZero() }
        // Months are added on top of any years total, or stand alone when years is null. For
        // example, 2 years and 5 months gives 24 + 5 = 29, while months 5 with no years gives 5.
        residenceMonth?.let { clearMonth = it + clearMonth.orZero() }
        // The field is emitted only when at least one of years or months was set. When both are
        // null, no RESIDENCE_MONTH field is added, but explicit zeros still produce a field with
        // the value 0.
        clearMonth?.let { add(QuestionnaireFieldType.RESIDENCE_MONTH.toField(it)) }
    }

}
