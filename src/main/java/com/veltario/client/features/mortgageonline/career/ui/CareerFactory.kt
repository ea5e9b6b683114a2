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
 * Builds the career step of the online mortgage questionnaire as a flat list of screen elements.
 * List order is display order, and each row is matched back to its field through its CareerKeys
 * key.
 */
class CareerFactory(
    private val resourceManager: ResourceManager
) {
    /**
     * Every call builds a new list from one CareerUi snapshot, so any change to the item means
     * calling this again. The list always starts with a SpacingElement and ends with the offset_28
     * spacing. Between them, the salary bank field and the actual-address block appear only when
     * their flags allow.
     */
    fun create(item: CareerUi): List<ScreenElement> {
        val list = mutableListOf<ScreenElement>()
        list.add(SpacingElement())

        // An unset work type is looked up as id 0. When no QuestionnaireWorkType entry has the
        // looked-up id, workType is null.
        val workType = QuestionnaireWorkType.values().find { it.id == item.workType.idOr(0L) }
        // A null workType counts as working, so the gated fields stay enabled until a known
        // non-working type is chosen. Only a matched type for which isWorkingWorkType() is false
        // disables them.
        val isWorkingWorkType = workType?.isWorkingWorkType() ?: true

        // coming in

        list.add(
            TwoLineElement(
                key = CareerKeys.WorkType,
                hint = R.string.shared_work_type,
                isEnabled = isWorkingWorkType,
                value = item.workType.stringValue(resourceManager),
                valueTextStyle = R.style.Body_Secondary,
                error = R.drawable.ic_round_error_outline.takeIf { item.workType.isError }?.toResourceDrawableDesc(),
                isCopyAction = true
            )
        )

        // TextFieldElement takes the error as a plain flag, while TwoLineElement rows take a
        // drawable.
        list.add(
            TextFieldElement(
                key = CareerKeys.Position,
                inputType = InputType.TEXT,
                value = item.position.value,
                hint = R.string.shared_position_in_company,
                error = item.position.isError,
                isEnabled = isWorkingWorkType
            )
        )

        // The error icon is built only when isError is set. Otherwise takeIf yields null and no
        // icon is drawn. Every TwoLineElement here follows this pattern.
        list.add(
            TwoLineElement(
                key = CareerKeys.ConditionIncome,
                hint = R.string.mortgage_condition_income,
                isEnabled = isWorkingWorkType,
                value = item.conditionIncome.stringValue(resourceManager),
                valueTextStyle = R.style.Body_Secondary,
                error = R.drawable.ic_round_error_outline.takeIf { item.conditionIncome.isError }?.toResourceDrawableDesc(),
                isCopyAction = true
            )
        )

        // The divider separates the selection rows above from the salary-method question.
        list.add(DividerElement())

        list.add(
            SingleLineElement(
                text = R.string.online_mortgage_how_you_get_salary
            )
        )

        list.add(
            CheckBoxElement(
                inputKey = CareerKeys.SalaryInCash,
                text = R.string.shared_in_cash,
                checked = item.salaryInCash
            )
        )

        list.add(
            CheckBoxElement(
                inputKey = CareerKeys.SalaryOnAccount,
                text = R.string.shared_on_account,
                checked = item.salaryOnAccount
            )
        )

        list.add(
            CheckBoxElement(
                inputKey = CareerKeys.SalaryOnCard,
                text = R.string.shared_on_card,
                checked = item.salaryOnCard
            )
        )

        // Only the on-account choice adds a follow-up field. Cash and card add nothing. The bank
        // field is placed directly after the three checkboxes, so turning salaryOnAccount off
        // removes the row and its key from the list entirely.
        if (item.salaryOnAccount) {
            list.add(
                TextFieldElement(
                    key = CareerKeys.SalaryBank,
                    inputType = InputType.TEXT,
                    hint = R.string.online_mortgage_what_you_bank_of_salary,
                    value = item.salaryBank.value,
                    error = item.salaryBank.isError,
                    isEnabled = isWorkingWorkType
                )
            )
        }

        list.add(
            SingleLineElement(
                text = R.string.shared_incomings
            )
        )

        list.add(
            TextFieldElement(
                key = CareerKeys.BasicSalary,
                inputType = InputType.PRICE,
                value = item.basicSalary.value,
                hint = R.string.shared_basic_salary,
                error = item.basicSalary.isError,
                isEnabled = isWorkingWorkType
            )
        )

        // Unlike BasicSalary, this field passes no isEnabled, so the work type never changes it.
        // The same holds for the three expense fields below.
        list.add(
            TextFieldElement(
                key = CareerKeys.OtherIncome,
                inputType = InputType.PRICE,
                value = item.otherIncome.value,
                hint = R.string.shared_other_income,
                error = item.otherIncome.isError
            )
        )

        // coming out

        list.add(SingleLineElement(text = R.string.shared_expenses))

        // Expense fields are never gated by the work type.
        list.add(
            TextFieldElement(
                key = CareerKeys.Alimony,
                inputType = InputType.PRICE,
                value = item.alimony.value,
                hint = R.string.shared_alimony,
                error = item.alimony.isError
            )
        )

        list.add(
            TextFieldElement(
                key = CareerKeys.Credits,
                inputType = InputType.PRICE,
                value = item.credits.value,
                hint = R.string.shared_credits,
                error = item.credits.isError
            )
        )

        list.add(
            TextFieldElement(
                key = CareerKeys.OtherExpenses,
                inputType = InputType.PRICE,
                value = item.otherExpenses.value,
                hint = R.string.shared_other_expenses,
                error = item.otherExpenses.isError
            )
        )

        // education

        list.add(
            SingleLineElement(
                text = R.string.shared_education,
                textStyleRes = R.style.BodyBold_Secondary,
                backgroundColor = ColorDesc.bgCanvas
            )
        )

        list.add(
            TwoLineElement(
                key = CareerKeys.Education,
                hint = R.string.shared_education,
                isEnabled = isWorkingWorkType,
                value = item.education.stringValue(resourceManager),
                valueTextStyle = R.style.Body_Secondary,
                error = R.drawable.ic_round_error_outline.takeIf { item.education.isError }?.toResourceDrawableDesc(),
                isCopyAction = true,
            )
        )

        // The speciality field passes no isEnabled, unlike the education selector above it.
        list.add(
            TextFieldElement(
                key = CareerKeys.Speciality,
                inputType = InputType.TEXT,
                value = item.speciality.value,
                hint = R.string.shared_speciality,
                error = item.speciality.isError
            )
        )

        // job

        list.add(
            SingleLineElement(
                text = R.string.online_mortgage_main_employment_place,
                textStyleRes = R.style.BodyBold_Secondary,
                backgroundColor = ColorDesc.bgCanvas
            )
        )

        list.add(
            TwoLineElement(
                key = CareerKeys.OrganizationName,
                hint = R.string.shared_organization_name,
                isEnabled = isWorkingWorkType,
                value = item.organizationName.stringValue(resourceManager),
                valueTextStyle = R.style.Body_Secondary,
                error = R.drawable.ic_round_error_outline.takeIf { item.organizationName.isError }?.toResourceDrawableDesc(),
                isCopyAction = true,
            )
        )

        list.add(DividerElement())

        // Unlike the organization rows around it, the tax number passes no isEnabled, so the work
        // type does not affect it.
        list.add(
            TwoLineElement(
                key = CareerKeys.TaxNumber,
                hint = R.string.shared_tax_number,
                value = item.taxNumber.stringValue(resourceManager),
                valueTextStyle = R.style.Body_Secondary,
                error = R.drawable.ic_round_error_outline.takeIf { item.taxNumber.isError }?.toResourceDrawableDesc(),
                isCopyAction = true,
            )
        )

        list.add(DividerElement())

        list.add(
            TwoLineElement(
                key = CareerKeys.ActivitySphere,
                hint = R.string.shared_activity_sphere,
                isEnabled = isWorkingWorkType,
                value = item.activitySphere.stringValue(resourceManager),
                valueTextStyle = R.style.Body_Secondary,
                error = R.drawable.ic_round_error_outline.takeIf { item.activitySphere.isError }?.toResourceDrawableDesc(),
                isCopyAction = true,
            )
        )

        list.add(DividerElement())

        list.add(
            TwoLineElement(
                key = CareerKeys.PropertyForm,
                hint = R.string.shared_property_form,
                isEnabled = isWorkingWorkType,
                value = item.propertyForm.stringValue(resourceManager),
                valueTextStyle = R.style.Body_Secondary,
                error = R.drawable.ic_round_error_outline.takeIf { item.propertyForm.isError }?.toResourceDrawableDesc(),
                isCopyAction = true,
            )
        )

        list.add(DividerElement())

        list.add(
            TwoLineElement(
                key = CareerKeys.EmployeesNumber,
                hint = R.string.shared_number_of_employees,
                isEnabled = isWorkingWorkType,
                value = item.employeesNumber.stringValue(resourceManager),
                valueTextStyle = R.style.Body_Secondary,
                error = R.drawable.ic_round_error_outline.takeIf { item.employeesNumber.isError }?.toResourceDrawableDesc(),
                isCopyAction = true,
            )
        )

        // The website field passes no isEnabled, while the phone field below it does.
        list.add(
            TextFieldElement(
                key = CareerKeys.OrganizationWebsite,
                inputType = InputType.TEXT,
                value = item.organizationWebsite.value,
                hint = R.string.shared_organization_website,
                error = item.organizationWebsite.isError
            )
        )

        // This is the only field here with its own error label, shown when the phone value is
        // marked as an error.
        list.add(
            TextFieldElement(
                key = CareerKeys.OrganizationPhone,
                inputType = InputType.PHONE,
                value = item.organizationPhone.value,
                hint = R.string.shared_organization_phone_number,
                errorLabel = R.string.errors_invalid_phone_number,
                error = item.organizationPhone.isError,
                isEnabled = isWorkingWorkType
            )
        )

        // The clear icon is shown only when a date is set, meaning any value other than
        // SelectableFieldDateValue.Empty. No error drawable and no isEnabled are passed, so this
        // row ignores both validation and the work type.
        list.add(
            TwoLineElement(
                key = CareerKeys.EmploymentDate,
                hint = R.string.shared_employment_date,
                value = item.employmentDate.stringValue(resourceManager),
                valueTextStyle = R.style.Body_Secondary,
                isCopyAction = true,
                clearIcon = R.drawable.ic_baseline_close.takeIf { (item.employmentDate.value is SelectableFieldDateValue.Empty).not() }?.toResourceDrawableDesc(),
                icon = R.drawable.ic_baseline_event,
                tintError = ColorDesc.accentNormal
            )
        )

        // Only the label is gated by the work type. The year and month fields below pass no
        // isEnabled, and no inputType either.
        list.add(SingleLineElement(text = R.string.online_mortgage_work_experience_in_organization, isEnabled = isWorkingWorkType))

        list.add(
            DoubleEditTextElement(
                leftField = TextFieldElement(
                    key = CareerKeys.StandingYears,
                    value = item.standingYears.value,
                    hint = R.string.shared_years,
                    error = item.standingYears.isError
                ),
                rightField = TextFieldElement(
                    key = CareerKeys.StandingMonth,
                    value = item.standingMonth.value,
                    hint = R.string.shared_months,
                    error = item.standingMonth.isError
                )
            )
        )

        list.add(
            SingleLineElement(
                text = R.string.shared_legal_address,
                textStyleRes = R.style.BodyBold_Secondary,
                backgroundColor = ColorDesc.bgCanvas
            )
        )

        list.add(
            TextFieldElement(
                key = CareerKeys.LegalAddressCountry,
                inputType = InputType.TEXT,
                value = item.legalAddressCountry.value,
                hint = R.string.shared_country,
                error = item.legalAddressCountry.isError,
                isEnabled = isWorkingWorkType,
            )
        )
        list.add(
            TextFieldElement(
                key = CareerKeys.LegalAddressRegion,
                inputType = InputType.TEXT,
                value = item.legalAddressRegion.value,
                hint = R.string.online_mortgage_region,
                error = item.legalAddressRegion.isError,
                isEnabled = isWorkingWorkType,
            )
        )
        list.add(
            TextFieldElement(
                key = CareerKeys.LegalAddressCity,
                inputType = InputType.TEXT,
                value = item.legalAddressCity.value,
                hint = R.string.online_mortgage_city_village,
                error = item.legalAddressCity.isError,
                isEnabled = isWorkingWorkType
            )
        )
        list.add(
            TextFieldElement(
                key = CareerKeys.LegalAddressStreet,
                inputType = InputType.TEXT,
                value = item.legalAddressStreet.value,
                hint = R.string.shared_street_simple,
                error = item.legalAddressStreet.isError,
                isEnabled = isWorkingWorkType,
            )
        )
        // Only the house half of this pair is gated by the work type. The structure half passes no
        // isEnabled or inputType.
        list.add(
            DoubleEditTextElement(
                leftField = TextFieldElement(
                    key = CareerKeys.LegalAddressHouse,
                    inputType = InputType.TEXT,
                    value = item.legalAddressHouse.value,
                    hint = R.string.shared_house_simple,
                    error = item.legalAddressHouse.isError,
                    isEnabled = isWorkingWorkType
                ),
                rightField = TextFieldElement(
                    key = CareerKeys.LegalAddressStructure,
                    value = item.legalAddressStructure.value,
                    hint = R.string.shared_structure,
                    error = item.legalAddressStructure.isError
                )
            )
        )
        // Neither corpus nor office passes isEnabled, so both stay as TextFieldElement's default
        // whatever the work type.
        list.add(
            DoubleEditTextElement(
                leftField = TextFieldElement(
                    key = CareerKeys.LegalAddressCorpus,
                    value = item.legalAddressCorpus.value,
                    hint = R.string.shared_corpus,
                    error = item.legalAddressCorpus.isError
                ),
                rightField = TextFieldElement(
                    key = CareerKeys.LegalAddressOffice,
                    value = item.legalAddressOffice.value,
                    hint = R.string.online_mortgage_office_number,
                    error = item.legalAddressOffice.isError
                )
            )
        )

        // This flag decides whether the actual-address block is built at all. It is not just
        // hidden.
        list.add(
            CheckedElementV2(
                key = CareerKeys.SameAddresses,
                text = R.string.online_mortgage_legal_and_actual_addresses_are_same,
                showDivider = false,
                isChecked = item.isAddressesTheSame
            )
        )

        // When the addresses are the same, none of the ActualAddress keys appear in the list. Code
        // that looks rows up by those keys must allow for their absence.
        if (item.isAddressesTheSame.not()) {
            list.add(
                SingleLineElement(
                    text = R.string.shared_actual_address,
                    textStyleRes = R.style.BodyBold_Secondary,
                    backgroundColor = ColorDesc.bgCanvas
                )
            )
            list.add(
                TextFieldElement(
                    key = CareerKeys.ActualAddressCountry,
                    inputType = InputType.TEXT,
                    value = item.actualAddressCountry.value,
                    hint = R.string.shared_country,
                    error = item.actualAddressCountry.isError,
                    isEnabled = isWorkingWorkType,
                )
            )
            list.add(
                TextFieldElement(
                    key = CareerKeys.ActualAddressRegion,
                    inputType = InputType.TEXT,
                    value = item.actualAddressRegion.value,
                    hint = R.string.online_mortgage_region,
                    error = item.actualAddressRegion.isError,
                    isEnabled = isWorkingWorkType,
                )
            )
            list.add(
                TextFieldElement(
                    key = CareerKeys.ActualAddressCity,
                    inputType = InputType.TEXT,
                    value = item.actualAddressCity.value,
                    hint = R.string.online_mortgage_city_village,
                    error = item.actualAddressCity.isError,
                    isEnabled = isWorkingWorkType
                )
            )
            list.add(
                TextFieldElement(
                    key = CareerKeys.ActualAddressStreet,
                    inputType = InputType.TEXT,
                    value = item.actualAddressStreet.value,
                    hint = R.string.shared_street_simple,
                    error = item.actualAddressStreet.isError,
                    isEnabled = isWorkingWorkType,
                )
            )
            // This mirrors the legal-address pair: the house half is gated by the work type and
            // the structure half is not.
            list.add(
                DoubleEditTextElement(
                    leftField = TextFieldElement(
                        key = CareerKeys.ActualAddressHouse,
                        inputType = InputType.TEXT,
                        value = item.actualAddressHouse.value,
                        hint = R.string.shared_house_simple,
                        error = item.actualAddressHouse.isError,
                        isEnabled = isWorkingWorkType
                    ),
                    rightField = TextFieldElement(
                        key = CareerKeys.ActualAddressStructure,
                        value = item.actualAddressStructure.value,
                        hint = R.string.shared_structure,
                        error = item.actualAddressStructure.isError
                    )
                )
            )
            // As with the legal address, corpus and office are not gated by the work type.
            list.add(
                DoubleEditTextElement(
                    leftField = TextFieldElement(
                        key = CareerKeys.ActualAddressCorpus,
                        value = item.actualAddressCorpus.value,
                        hint = R.string.shared_corpus,
                        error = item.actualAddressCorpus.isError
                    ),
                    rightField = TextFieldElement(
                        key = CareerKeys.ActualAddressOffice,
                        value = item.actualAddressOffice.value,
                        hint = R.string.online_mortgage_office_number,
                        error = item.actualAddressOffice.isError
                    )
                )
            )
        }

        // Trailing spacing after the last row, whichever block ends the list.
        list.add(SpacingElement(heightRes = R.dimen.offset_28))

        return list
    }
}
