/*
 * Holds one borrower's employment answers and flattens them into the list of questionnaire fields
 * that represents them. Values are added only when non-null. The salary-way field and the
 * same-address flag are added every time. Three salary flags are merged into one comma-separated
 * value, the phone is normalised, and years plus months of tenure are combined into a single month
 * count. The section `state` is carried along but never turned into a field.
 */
package com.veltario.mortgageonline.data.questionnaire.borrower.job

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireField
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.core.models.data.mortgageonline.domain.fields.toField
import com.core.models.mnemonics.mortgage.SalaryWay
import com.core.stuffs.numbers.orZero
import com.core.stuffs.string.trimSpaces
import com.veltario.mortgageonline.data.questionnaire.borrower.section.QuestionnaireSectionState
import java.util.Date

/**
 * Every answer defaults to null or false, so an empty instance yields only the salary-way and
 * same-address fields. `isAddressesTheSame` defaults to true.
 */
data class MortgageJobInfo(
    val workTypeId: Long? = null,
    val position: String? = null,
    val conditionIncomeId: Long? = null,
    val salaryInCash: Boolean? = false,
    val salaryOnAccount: Boolean? = false,
    val salaryOnCard: Boolean? = false,
    val salaryBank: String? = null,
    val basicSalary: Long? = null,
    val otherIncome: Long? = null,
    val alimony: Long? = null,
    val credits: Long? = null,
    val otherExpenses: Long? = null,
    val educationId: Long? = null,
    val speciality: String? = null,
    val organizationName: String? = null,
    val taxNumber: String? = null,
    val activitySphereId: Long? = null,
    val propertyFormId: Long? = null,
    val employeesNumberTypeId: Long? = null,
    val organizationWebsite: String? = null,
    val organizationPhone: String? = null,
    val employmentDate: Date? = null,
    val standingYears: Long? = null,
    val standingMonth: Long? = null,
    val legalAddressCountry: String? = null,
    val legalAddressRegion: String? = null,
    val legalAddressCity: String? = null,
    val legalAddressStreet: String? = null,
    val legalAddressHouse: String? = null,
    val legalAddressStructure: String? = null,
    val legalAddressCorpus: String? = null,
    val legalAddressOffice: String? = null,
    val isAddressesTheSame: Boolean = true,
    val actualAddressCountry: String? = null,
    val actualAddressRegion: String? = null,
    val actualAddressCity: String? = null,
    val actualAddressStreet: String? = null,
    val actualAddressHouse: String? = null,
    val actualAddressStructure: String? = null,
    val actualAddressCorpus: String? = null,
    val actualAddressOffice: String? = null,
    val state: QuestionnaireSectionState = QuestionnaireSectionState.EMPTY
) {
    // Builds the list by appending in a fixed order: job, salary, expenses, organisation, tenure,
    // legal address, then actual address. Callers see fields in that order.
    fun toFields(): List<QuestionnaireField> {
        val r = mutableListOf<QuestionnaireField>()
        workTypeId?.let { r += QuestionnaireFieldType.WORK_TYPE.toField(it) }
        position?.let { r += QuestionnaireFieldType.POSITION.toField(it) }
        conditionIncomeId?.let { r += QuestionnaireFieldType.CONDITION_INCOME.toField(it) }
        // The order is always cash, then account, then card, whatever order the flags were set in.
        // For example, cash and card both true give the key of IN_CASH, a comma, then the key of
        // ON_CARD.
        val salaryWays = mutableListOf<SalaryWay>()
        // The flags are nullable, so `== true` treats null the same as false.
        if (salaryInCash == true) salaryWays.add(SalaryWay.IN_CASH)
        if (salaryOnAccount == true) salaryWays.add(SalaryWay.ON_ACCOUNT)
        if (salaryOnCard == true) salaryWays.add(SalaryWay.ON_CARD)
        val salaryWayValues = salaryWays.joinToString(separator = ",") { way ->
            way.key.toString()
        }
        // This field is added even when no flag is true; its value is then the empty result of the
        // join.
        r += QuestionnaireFieldType.WAY_OF_SALARY.toField(salaryWayValues)
        salaryBank?.let { r += QuestionnaireFieldType.SALARY_BANK.toField(it) }
        basicSalary?.let { r += QuestionnaireFieldType.BASIC_SALARY.toField(it) }
        otherIncome?.let { r += QuestionnaireFieldType.OTHER_INCOME.toField(it) }
        alimony?.let { r += QuestionnaireFieldType.ALIMONY.toField(it) }
        credits?.let { r += QuestionnaireFieldType.CREDITS.toField(it) }
        otherExpenses?.let { r += QuestionnaireFieldType.OTHER_EXPENSES.toField(it) }
        educationId?.let { r += QuestionnaireFieldType.EDUCATION.toField(it) }
        speciality?.let { r += QuestionnaireFieldType.SPECIALITY.toField(it) }
        organizationName?.let { r += QuestionnaireFieldType.ORGANIZATION_NAME.toField(it) }
        taxNumber?.let { r += QuestionnaireFieldType.TAXNUMBER.toField(it) }
        activitySphereId?.let { r += QuestionnaireFieldType.ACTIVITY_SPHERE.toField(it) }
        propertyFormId?.let { r += QuestionnaireFieldType.PROPERTY_FORM.toField(it) }
        employeesNumberTypeId?.let { r += QuestionnaireFieldType.EMPLOYEES_NUMBER.toField(it) }
        organizationWebsite?.let { r += QuestionnaireFieldType.ORGANIZATION_WEBSITE.toField(it) }
        // `trimSpaces` is applied before `removePrefix`, so a plus that sits after leading spaces
        // can still be removed. Only one leading plus is dropped; a plus anywhere else stays.
        organizationPhone?.let {
            r += QuestionnaireFieldType.ORGANIZATION_PHONE.toField(
                it.trimSpaces().removePrefix("+")
            )
        }
        // The date is passed to `toField` with a day.month.year pattern rather than as a raw
        // `Date`.
        employmentDate?.let { r += QuestionnaireFieldType.EMPLOYMENT_DATE.toField(it, "dd.MM.yyyy") }

        // This local shadows the property, so the property is read through `this.standingMonth`
        // below. With 2 years and 5 months the total is 24 + 5 = 29. With only 3 years it is 36.
        // With both null the local stays null and no tenure field is added.
        var standingMonth: Long? = null
        standingYears?.let { standingMonth = standingMonth.orZero() + it * 12 }
        // Adding onto the running local lets months be counted whether or not years were given.
        this.standingMonth?.let { standingMonth = standingMonth.orZero() + it }
        standingMonth?.let { r += QuestionnaireFieldType.STANDING_MONTH.toField(it) }
        // Each legal address part is added only when non-null, so a partly filled address yields
        // only the parts that were entered.
        legalAddressCountry?.let {
            r += QuestionnaireFieldType.LEGAL_ADDRESS_COUNTRY.toField(
                it
            )
        }
        legalAddressRegion?.let {
            r += QuestionnaireFieldType.LEGAL_ADDRESS_REGION.toField(
                it
            )
        }
        legalAddressCity?.let {
            r += QuestionnaireFieldType.LEGAL_ADDRESS_CITY.toField(
                it
            )
        }
        legalAddressStreet?.let {
            r += QuestionnaireFieldType.LEGAL_ADDRESS_STREET.toField(
                it
            )
        }
        legalAddressHouse?.let {
            r += QuestionnaireFieldType.LEGAL_ADDRESS_HOUSE.toField(
                it
            )
        }
        legalAddressStructure?.let {
            r += QuestionnaireFieldType.LEGAL_ADDRESS_STRUCTURE.toField(
                it
            )
        }
        legalAddressCorpus?.let {
            r += QuestionnaireFieldType.LEGAL_ADDRESS_CORPUS.toField(
                it
            )
        }
        legalAddressOffice?.let {
            r += QuestionnaireFieldType.LEGAL_ADDRESS_OFFICE.toField(
                it
            )
        }
        // The flag is always sent. The actual-address fields below do not depend on it: any
        // non-null part is added even when the flag is true.
        r += QuestionnaireFieldType.IS_JOB_ADDRESSES_THE_SAME.toField(isAddressesTheSame)
        actualAddressCountry?.let {
            r += QuestionnaireFieldType.ACTUAL_ADDRESS_COUNTRY.toField(
                it
            )
        }
        actualAddressRegion?.let {
            r += QuestionnaireFieldType.ACTUAL_ADDRESS_REGION.toField(
                it
            )
        }
        actualAddressCity?.let {
            r += QuestionnaireFieldType.ACTUAL_ADDRESS_CITY.toField(
                it
            )
        }
        actualAddressStreet?.let {
            r += QuestionnaireFieldType.ACTUAL_ADDRESS_STREET.toField(
                it
            )
        }
        actualAddressHouse?.let {
            r += QuestionnaireFieldType.ACTUAL_ADDRESS_HOUSE.toField(
                it
            )
        }
        actualAddressStructure?.let {
            r += QuestionnaireFieldType.ACTUAL_ADDRESS_STRUCTURE.toField(
                it
            )
        }
        actualAddressCorpus?.let {
            r += QuestionnaireFieldType.ACTUAL_ADDRESS_CORPUS.toField(
                it
            )
        }
        actualAddressOffice?.let {
            r += QuestionnaireFieldType.ACTUAL_ADDRESS_OFFICE.toField(
                it
            )
        }
        // The returned list is a new mutable list built fresh on each call, typed as read-only.
        return r
    }
}
