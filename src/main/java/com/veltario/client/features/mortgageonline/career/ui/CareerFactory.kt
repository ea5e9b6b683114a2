/*
 * Turns one CareerUi snapshot into the ordered list of rows for an employment questionnaire
 * screen. CareerFactory.create walks the item field by field and appends elements in a fixed
 * order: work type, salary channels, incomes, expenses, education, main employer, work experience,
 * legal address and, when the addresses differ, actual address. Each row takes its text, its error
 * flag and, for picker rows, its display string built through the ResourceManager. A work type
 * resolved once from the item's id decides whether many rows are enabled or clickable, and two
 * checkbox values decide whether optional rows are added. The factory keeps no state of its own,
 * so calling create again with a changed item returns a whole new list.
 */
package com.veltario.client.features.mortgageonline.career.ui

import com.core.models.data.mortgageonline.domain.catalogs.mnemonics.QuestionnaireWorkType
import com.core.models.data.mortgageonline.domain.catalogs.mnemonics.isWorkingWorkType
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resources.toResourceDrawableDesc
import com.veltario.client.R
import com.veltario.client.features.mortgageonline.data.SelectableFieldDateValue
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckBoxElement
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckedElementV2
import com.veltario.coreandroid.recycler.screensconstructor.element.DividerElement
import com.veltario.coreandroid.recycler.screensconstructor.element.DoubleEditTextElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SingleLineElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SpacingElement
import com.veltario.coreandroid.recycler.screensconstructor.element.TwoLineElement
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.InputType
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.TextFieldElement

/**
 * Holds only the ResourceManager, which create passes to each stringValue call so that picker
 * values become subtitle text. Nothing is cached between calls.
 */
class CareerFactory(
    private val resourceManager: ResourceManager
) {
    /**
     * Every row is tagged with a CareerKeys key, and the order of the add calls is the order of
     * rows on screen. The list opens with a default SpacingElement and closes with a larger one.
     * Its length varies: the salary bank field adds one row, and the actual address block adds
     * seven more when the addresses are not the same.
     */
    fun create(item: CareerUi): List<ScreenElement> {
        val list = mutableListOf<ScreenElement>()
        list.add(SpacingElement())

        // A missing work type id falls back to 0L before the lookup, and find returns the first
        // QuestionnaireWorkType whose id matches. If no entry matches, workType is null.
        val workType = QuestionnaireWorkType.values().find { it.id == item.workType.idOr(0L) }
        // A null work type counts as working, so an unset or unknown type leaves the gated rows
        // enabled. Rows are disabled only for a known type whose isWorkingWorkType returns false.
        // For example, if the id is absent and no entry has id 0, find yields null and the flag is
        // true.
        val isWorkingWorkType = workType?.isWorkingWorkType() ?: true

        // coming in

        list.add(
            TwoLineElement(
                key = CareerKeys.WorkType,
                titleRes = R.string.shared_work_type,
                isClickable = true,
                subtitle = item.workType.stringValue(resourceManager),
                subtitleStyleRes = R.style.Body_Secondary,
                errorDrawableDesc = R.drawable.ic_round_error_outline.takeIf { item.workType.isError }?.toResourceDrawableDesc()
            )
        )

        // The position field is disabled for non-working types. Its error state always comes
        // straight from item.position.isError, whatever the work type.
        list.add(
            TextFieldElement(
                key = CareerKeys.Position,
                inputType = InputType.TEXT,
                text = item.position.value,
                hintRes = R.string.shared_position_in_company,
                isError = item.position.isError,
                isEnabled = isWorkingWorkType
            )
        )

        // The work type row above is always clickable, but this row is clickable only for working
        // types. The takeIf yields null when the field has no error, so no error icon is drawn in
        // that case.
        list.add(
            TwoLineElement(
                key = CareerKeys.ConditionIncome,
                titleRes = R.string.mortgage_condition_income,
                isClickable = isWorkingWorkType,
                subtitle = item.conditionIncome.stringValue(resourceManager),
                subtitleStyleRes = R.style.Body_Secondary,
                errorDrawableDesc = R.drawable.ic_round_error_outline.takeIf { item.conditionIncome.isError }?.toResourceDrawableDesc()
            )
        )

        // Separates the work and income picker rows from the salary channel section that follows.
        list.add(DividerElement())

        list.add(
            SingleLineElement(
                textRes = R.string.online_mortgage_how_you_get_salary
            )
        )

        // The three salary checkboxes are independent of each other. Any combination can be
        // checked, including none of them, and none is gated by the work type.
        list.add(
            CheckBoxElement(
                key = CareerKeys.SalaryInCash,
                titleRes = R.string.shared_in_cash,
                isChecked = item.salaryInCash
            )
        )

        list.add(
            CheckBoxElement(
                key = CareerKeys.SalaryOnAccount,
                titleRes = R.string.shared_on_account,
                isChecked = item.salaryOnAccount
            )
        )

        list.add(
            CheckBoxElement(
                key = CareerKeys.SalaryOnCard,
                titleRes = R.string.shared_on_card,
                isChecked = item.salaryOnCard
            )
        )

        // The bank field exists only while salaryOnAccount is checked. Ticking or clearing that
        // box adds or removes one row, which moves the position of every row after it by one.
        if (item.salaryOnAccount) {
            list.add(
                TextFieldElement(
                    key = CareerKeys.SalaryBank,
                    inputType = InputType.TEXT,
                    hintRes = R.string.online_mortgage_what_you_bank_of_salary,
                    text = item.salaryBank.value,
                    isError = item.salaryBank.isError,
                    isEnabled = isWorkingWorkType
                )
            )
        }

        // Heading for the income fields. It uses the default text style, unlike the bold headings
        // further down.
        list.add(
            SingleLineElement(
                textRes = R.string.shared_incomings
            )
        )

        // Uses PRICE input and is disabled for non-working types.
        list.add(
            TextFieldElement(
                key = CareerKeys.BasicSalary,
                inputType = InputType.PRICE,
                text = item.basicSalary.value,
                hintRes = R.string.shared_basic_salary,
                isError = item.basicSalary.isError,
                isEnabled = isWorkingWorkType
            )
        )

        // Other income carries no isEnabled argument, so the work type does not gate it, and it
        // stays editable for every type.
        list.add(
            TextFieldElement(
                key = CareerKeys.OtherIncome,
                inputType = InputType.PRICE,
                text = item.otherIncome.value,
                hintRes = R.string.shared_other_income,
                isError = item.otherIncome.isError
            )
        )

        // coming out

        list.add(SingleLineElement(textRes = R.string.shared_expenses))

        // None of the three expense fields passes isEnabled, so the work type never gates the
        // expense section. All three use PRICE input and show only their own error flags.
        list.add(
            TextFieldElement(
                key = CareerKeys.Alimony,
                inputType = InputType.PRICE,
                text = item.alimony.value,
                hintRes = R.string.shared_alimony,
                isError = item.alimony.isError
            )
        )

        list.add(
            TextFieldElement(
                key = CareerKeys.Credits,
                inputType = InputType.PRICE,
                text = item.credits.value,
                hintRes = R.string.shared_credits,
                isError = item.credits.isError
            )
        )

        list.add(
            TextFieldElement(
                key = CareerKeys.OtherExpenses,
                inputType = InputType.PRICE,
                text = item.otherExpenses.value,
                hintRes = R.string.shared_other_expenses,
                isError = item.otherExpenses.isError
            )
        )

        // education

        list.add(
            SingleLineElement(
                textRes = R.string.shared_education,
                textStyle = R.style.BodyBold_Secondary
            )
        )

        // The education picker is clickable only for working types. The speciality text field
        // below it is not gated.
        list.add(
            TwoLineElement(
                key = CareerKeys.Education,
                titleRes = R.string.shared_education,
                isClickable = isWorkingWorkType,
                subtitle = item.education.stringValue(resourceManager),
                subtitleStyleRes = R.style.Body_Secondary,
                errorDrawableDesc = R.drawable.ic_round_error_outline.takeIf { item.education.isError }?.toResourceDrawableDesc()
            )
        )

        // Plain text input with no isEnabled argument, so the work type does not gate it.
        list.add(
            TextFieldElement(
                key = CareerKeys.Speciality,
                inputType = InputType.TEXT,
                text = item.speciality.value,
                hintRes = R.string.shared_speciality,
                isError = item.speciality.isError
            )
        )

        // job

        list.add(
            SingleLineElement(
                textRes = R.string.online_mortgage_main_employment_place,
                textStyle = R.style.BodyBold_Secondary
            )
        )

        // The organization name is chosen through a clickable row, not typed in. The row is
        // clickable only for working types and shows the error icon when the field is flagged.
        list.add(
            TwoLineElement(
                key = CareerKeys.OrganizationName,
                titleRes = R.string.shared_organization_name,
                isClickable = isWorkingWorkType,
                subtitle = item.organizationName.stringValue(resourceManager),
                subtitleStyleRes = R.style.Body_Secondary,
                errorDrawableDesc = R.drawable.ic_round_error_outline.takeIf { item.organizationName.isError }?.toResourceDrawableDesc()
            )
        )

        // Dividers separate the employer picker rows: organization name, tax number, activity
        // sphere, property form and employee count.
        list.add(DividerElement())

        // Unlike the organization rows around it, the tax number is always clickable, so the work
        // type does not affect it.
        list.add(
            TwoLineElement(
                key = CareerKeys.TaxNumber,
                isClickable = true,
                titleRes = R.string.shared_tax_number,
                subtitle = item.taxNumber.stringValue(resourceManager),
                subtitleStyleRes = R.style.Body_Secondary,
                errorDrawableDesc = R.drawable.ic_round_error_outline.takeIf { item.taxNumber.isError }?.toResourceDrawableDesc()
            )
        )

        list.add(DividerElement())

        // Clickable only for working types, like the organization name, property form and employee
        // count rows.
        list.add(
            TwoLineElement(
                key = CareerKeys.ActivitySphere,
                titleRes = R.string.shared_activity_sphere,
                isClickable = isWorkingWorkType,
                subtitle = item.activitySphere.stringValue(resourceManager),
                subtitleStyleRes = R.style.Body_Secondary,
                errorDrawableDesc = R.drawable.ic_round_error_outline.takeIf { item.activitySphere.isError }?.toResourceDrawableDesc()
            )
        )

        // Divider between the activity sphere and property form rows.
        list.add(DividerElement())

        // Clickable only for working types. Its subtitle comes from the field's stringValue,
        // resolved through the ResourceManager.
        list.add(
            TwoLineElement(
                key = CareerKeys.PropertyForm,
                titleRes = R.string.shared_property_form,
                isClickable = isWorkingWorkType,
                subtitle = item.propertyForm.stringValue(resourceManager),
                subtitleStyleRes = R.style.Body_Secondary,
                errorDrawableDesc = R.drawable.ic_round_error_outline.takeIf { item.propertyForm.isError }?.toResourceDrawableDesc()
            )
        )

        // Divider between the property form and employee count rows.
        list.add(DividerElement())

        // Last of the employer picker rows. It is clickable only for working types, and there is
        // no divider after it before the text fields.
        list.add(
            TwoLineElement(
                key = CareerKeys.EmployeesNumber,
                titleRes = R.string.shared_number_of_employees,
                isClickable = isWorkingWorkType,
                subtitle = item.employeesNumber.stringValue(resourceManager),
                subtitleStyleRes = R.style.Body_Secondary,
                errorDrawableDesc = R.drawable.ic_round_error_outline.takeIf { item.employeesNumber.isError }?.toResourceDrawableDesc()
            )
        )

        // The website field is not gated by the work type, unlike the phone field that follows.
        list.add(
            TextFieldElement(
                key = CareerKeys.OrganizationWebsite,
                inputType = InputType.TEXT,
                text = item.organizationWebsite.value,
                hintRes = R.string.shared_organization_website,
                isError = item.organizationWebsite.isError
            )
        )

        // The only field here that sets errorRes, so an invalid phone shows that message while
        // isError is true. It uses PHONE input and is disabled for non-working types.
        list.add(
            TextFieldElement(
                key = CareerKeys.OrganizationPhone,
                inputType = InputType.PHONE,
                text = item.organizationPhone.value,
                hintRes = R.string.shared_organization_phone_number,
                errorRes = R.string.errors_invalid_phone_number,
                isError = item.organizationPhone.isError,
                isEnabled = isWorkingWorkType
            )
        )

        // The clear icon is shown only when a date is set, meaning any value other than
        // SelectableFieldDateValue.Empty. No error drawable is passed and the row is always
        // clickable, so it ignores both validation and the work type.
        list.add(
            TwoLineElement(
                key = CareerKeys.EmploymentDate,
                isClickable = true,
                titleRes = R.string.shared_employment_date,
                subtitle = item.employmentDate.stringValue(resourceManager),
                subtitleStyleRes = R.style.Body_Secondary,
                filledDrawableDesc = R.drawable.ic_baseline_close.takeIf { (item.employmentDate.value is SelectableFieldDateValue.Empty).not() }?.toResourceDrawableDesc(),
                iconRes = R.drawable.ic_baseline_event,
                filledColorDesc = ColorDesc.accentNormal
            )
        )

        // The label and the year and month fields below are not gated by the work type, and the
        // fields pass no inputType.
        list.add(SingleLineElement(textRes = R.string.online_mortgage_work_experience_in_organization))

        // The years and months fields share one row, and each keeps its own key and error flag.
        // Either one can be flagged without the other.
        list.add(
            DoubleEditTextElement(
                firstElement = TextFieldElement(
                    key = CareerKeys.StandingYears,
                    text = item.standingYears.value,
                    hintRes = R.string.shared_years,
                    isError = item.standingYears.isError
                ),
                secondElement = TextFieldElement(
                    key = CareerKeys.StandingMonth,
                    text = item.standingMonth.value,
                    hintRes = R.string.shared_months,
                    isError = item.standingMonth.isError
                )
            )
        )

        // Bold heading that opens the legal address block, which always appears.
        list.add(
            SingleLineElement(
                textRes = R.string.shared_legal_address,
                textStyle = R.style.BodyBold_Secondary
            )
        )

        // The country, region, city, street and house fields are disabled for non-working types.
        list.add(
            TextFieldElement(
                key = CareerKeys.LegalAddressCountry,
                inputType = InputType.TEXT,
                text = item.legalAddressCountry.value,
                hintRes = R.string.shared_country,
                isError = item.legalAddressCountry.isError,
                isEnabled = isWorkingWorkType
            )
        )
        // Region field, with the same gating as country.
        list.add(
            TextFieldElement(
                key = CareerKeys.LegalAddressRegion,
                inputType = InputType.TEXT,
                text = item.legalAddressRegion.value,
                hintRes = R.string.online_mortgage_region,
                isError = item.legalAddressRegion.isError,
                isEnabled = isWorkingWorkType
            )
        )
        // City or village field, with the same gating.
        list.add(
            TextFieldElement(
                key = CareerKeys.LegalAddressCity,
                inputType = InputType.TEXT,
                text = item.legalAddressCity.value,
                hintRes = R.string.online_mortgage_city_village,
                isError = item.legalAddressCity.isError,
                isEnabled = isWorkingWorkType
            )
        )
        // Street field, with the same gating.
        list.add(
            TextFieldElement(
                key = CareerKeys.LegalAddressStreet,
                inputType = InputType.TEXT,
                text = item.legalAddressStreet.value,
                hintRes = R.string.shared_street_simple,
                isError = item.legalAddressStreet.isError,
                isEnabled = isWorkingWorkType
            )
        )
        // The house field is gated by the work type, but the structure field in the same row is
        // not and passes no inputType.
        list.add(
            DoubleEditTextElement(
                firstElement = TextFieldElement(
                    key = CareerKeys.LegalAddressHouse,
                    inputType = InputType.TEXT,
                    text = item.legalAddressHouse.value,
                    hintRes = R.string.shared_house_simple,
                    isError = item.legalAddressHouse.isError,
                    isEnabled = isWorkingWorkType
                ),
                secondElement = TextFieldElement(
                    key = CareerKeys.LegalAddressStructure,
                    text = item.legalAddressStructure.value,
                    hintRes = R.string.shared_structure,
                    isError = item.legalAddressStructure.isError
                )
            )
        )
        // Neither corpus nor office passes isEnabled or inputType, so both stay editable whatever
        // the work type is.
        list.add(
            DoubleEditTextElement(
                firstElement = TextFieldElement(
                    key = CareerKeys.LegalAddressCorpus,
                    text = item.legalAddressCorpus.value,
                    hintRes = R.string.shared_corpus,
                    isError = item.legalAddressCorpus.isError
                ),
                secondElement = TextFieldElement(
                    key = CareerKeys.LegalAddressOffice,
                    text = item.legalAddressOffice.value,
                    hintRes = R.string.online_mortgage_office_number,
                    isError = item.legalAddressOffice.isError
                )
            )
        )

        // This check row uses CheckedElementV2, not CheckBoxElement like the salary options. Its
        // value decides whether the actual address block below is built.
        list.add(
            CheckedElementV2(
                key = CareerKeys.SameAddresses,
                titleRes = R.string.online_mortgage_legal_and_actual_addresses_are_same,
                isChecked = item.isAddressesTheSame
            )
        )

        // The actual address block is built only when the two addresses differ. It mirrors the
        // legal address rows and their gating: country through house are gated, and structure,
        // corpus and office are not.
        if (item.isAddressesTheSame.not()) {
            list.add(
                SingleLineElement(
                    textRes = R.string.shared_actual_address,
                    textStyle = R.style.BodyBold_Secondary
                )
            )
            // Actual country, disabled for non-working types like its legal counterpart.
            list.add(
                TextFieldElement(
                    key = CareerKeys.ActualAddressCountry,
                    inputType = InputType.TEXT,
                    text = item.actualAddressCountry.value,
                    hintRes = R.string.shared_country,
                    isError = item.actualAddressCountry.isError,
                    isEnabled = isWorkingWorkType
                )
            )
            // Actual region, with the same gating.
            list.add(
                TextFieldElement(
                    key = CareerKeys.ActualAddressRegion,
                    inputType = InputType.TEXT,
                    text = item.actualAddressRegion.value,
                    hintRes = R.string.online_mortgage_region,
                    isError = item.actualAddressRegion.isError,
                    isEnabled = isWorkingWorkType
                )
            )
            // Actual city or village, with the same gating.
            list.add(
                TextFieldElement(
                    key = CareerKeys.ActualAddressCity,
                    inputType = InputType.TEXT,
                    text = item.actualAddressCity.value,
                    hintRes = R.string.online_mortgage_city_village,
                    isError = item.actualAddressCity.isError,
                    isEnabled = isWorkingWorkType
                )
            )
            // Actual street, with the same gating.
            list.add(
                TextFieldElement(
                    key = CareerKeys.ActualAddressStreet,
                    inputType = InputType.TEXT,
                    text = item.actualAddressStreet.value,
                    hintRes = R.string.shared_street_simple,
                    isError = item.actualAddressStreet.isError,
                    isEnabled = isWorkingWorkType
                )
            )
            // The house field is gated, and the paired structure field is not.
            list.add(
                DoubleEditTextElement(
                    firstElement = TextFieldElement(
                        key = CareerKeys.ActualAddressHouse,
                        inputType = InputType.TEXT,
                        text = item.actualAddressHouse.value,
                        hintRes = R.string.shared_house_simple,
                        isError = item.actualAddressHouse.isError,
                        isEnabled = isWorkingWorkType
                    ),
                    secondElement = TextFieldElement(
                        key = CareerKeys.ActualAddressStructure,
                        text = item.actualAddressStructure.value,
                        hintRes = R.string.shared_structure,
                        isError = item.actualAddressStructure.isError
                    )
                )
            )
            // The corpus and office fields are not gated, matching the legal address row.
            list.add(
                DoubleEditTextElement(
                    firstElement = TextFieldElement(
                        key = CareerKeys.ActualAddressCorpus,
                        text = item.actualAddressCorpus.value,
                        hintRes = R.string.shared_corpus,
                        isError = item.actualAddressCorpus.isError
                    ),
                    secondElement = TextFieldElement(
                        key = CareerKeys.ActualAddressOffice,
                        text = item.actualAddressOffice.value,
                        hintRes = R.string.online_mortgage_office_number,
                        isError = item.actualAddressOffice.isError
                    )
                )
            )
        }

        // Bottom padding uses the offset_28 dimension, while the top spacing relies on the
        // SpacingElement default.
        list.add(SpacingElement(dimenRes = R.dimen.offset_28))

        // The declared return type is the read-only List interface. The object itself is the
        // MutableList built above, newly made on each call.
        return list
    }
}
