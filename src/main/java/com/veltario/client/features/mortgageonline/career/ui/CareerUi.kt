package com.veltario.client.features.mortgageonline.career.ui

import com.core.stuffs.string.trimSpaces
import com.veltario.client.features.mortgageonline.data.QuestionnaireFieldUi
import com.veltario.client.stuffs.java.string.empty
import com.veltario.mortgageonline.data.questionnaire.borrower.job.MortgageJobInfo
import com.veltario.mortgageonline.data.questionnaire.borrower.section.QuestionnaireSectionState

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

    // Builds the domain job record from the current form. It performs no validation, so blank or
    // unparsable entries arrive as null or empty domain values rather than as errors.
    fun toDomain(): MortgageJobInfo {
        // Arguments are positional, so their order must match the MortgageJobInfo constructor
        // exactly. Many neighbours share a type (the address strings, the Long amounts, the three
        // salary flags), so a swap still compiles and silently moves values between fields. Money
        // fields go through trimSpaces before toLongOrNull, while standingYears and standingMonth
        // are parsed raw, so any space in those two gives null. toLongOrNull never throws: empty
        // text, decimals such as "1.5", letters and values beyond the Long range all become null,
        // while a sign such as "-5" is accepted. The actual address fields are sent even when
        // isAddressesTheSame is true, alongside the flag.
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
