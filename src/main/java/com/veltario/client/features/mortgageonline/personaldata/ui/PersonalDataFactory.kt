package com.veltario.client.features.mortgageonline.personaldata.ui

import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resources.toResourceDrawableDesc
import com.veltario.client.R
import com.veltario.client.features.mortgageonline.data.SelectableFieldDateValue
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckedElementV2
import com.veltario.coreandroid.recycler.screensconstructor.element.DividerElement
import com.veltario.coreandroid.recycler.screensconstructor.element.DoubleEditTextElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SingleLineElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SpacingElement
import com.veltario.coreandroid.recycler.screensconstructor.element.TwoLineElement
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.InputType
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.TextFieldElement

/**
 * Maps PersonalDataUi into the screen-constructor elements for the personal data step. It keeps no
 * state of its own, and resourceManager is used only to turn picker values into display text.
 */
class PersonalDataFactory(private val resourceManager: ResourceManager) {
    /**
     * Builds the whole form afresh from one PersonalDataUi snapshot, and list order is screen
     * order. Every text field reads its value through an unchecked `as String` cast, so each of
     * those fields must hold a String, or this throws ClassCastException before any list is
     * returned. Picker and date rows go through stringValue(resourceManager) instead.
     */
    fun create(item: PersonalDataUi): List<ScreenElement> {
        val elements = mutableListOf<ScreenElement>()
        // Leading gap before the first field. The list always ends with an offset_28 spacer, so
        // both ends are padded whatever sections are present.
        elements.add(SpacingElement())
        elements.add(
            TextFieldElement(
                elementKey = PersonalDataKeys.Surname,
                inputType = InputType.TEXT,
                value = item.surname.value as String,
                labelResId = R.string.shared_surname,
                isError = item.surname.isError,
                isStatusNeeded = true
            )
        )
        elements.add(
            TextFieldElement(
                elementKey = PersonalDataKeys.Name,
                inputType = InputType.TEXT,
                value = item.name.value as String,
                labelResId = R.string.shared_name,
                isError = item.name.isError,
                isStatusNeeded = true
            )
        )
        // This optional field passes neither isError nor isStatusNeeded, so its row carries no
        // error or status marker.
        elements.add(
            TextFieldElement(
                elementKey = PersonalDataKeys.Patronymic,
                inputType = InputType.TEXT,
                value = item.patronymic.value as String,
                labelResId = R.string.online_mortgage_patronymic_if_any
            )
        )
        elements.add(
            TwoLineElement(
                elementKey = PersonalDataKeys.Sex,
                titleResId = R.string.shared_sex,
                isTitleVisible = true,
                valueDesc = item.sex.stringValue(resourceManager),
                valueStyle = R.style.Body_Secondary,
                isClickable = true,
                isArrowVisible = true,
                trailing = item.sex.isError.takeIf { it }?.let {
                    R.drawable.ic_round_error_outline.toResourceDrawableDesc()
                }
            )
        )
        elements.add(DividerElement())
        // The date row shows a calendar image, the value in the accent colour, an error icon when
        // invalid, and a clear icon once a date is chosen.
        elements.add(
            TwoLineElement(
                elementKey = PersonalDataKeys.BirthDate,
                titleResId = R.string.shared_birth_date,
                isTitleVisible = true,
                valueDesc = item.birthDate.stringValue(resourceManager),
                valueStyle = R.style.Body_Secondary,
                isClickable = true,
                valueColor = ColorDesc.accentNormal,
                trailing = item.birthDate.isError.takeIf { it }?.let {
                    R.drawable.ic_round_error_outline.toResourceDrawableDesc()
                },
                trailingSecond = (item.birthDate.value !is SelectableFieldDateValue.Empty)
                    .takeIf { it }?.let {
                        R.drawable.ic_close.toResourceDrawableDesc()
                    },
                imageResId = R.drawable.ic_baseline_event
            )
        )
        // Every divider in this method follows a row and separates it from the next one. Not every
        // row is followed by a divider.
        elements.add(DividerElement())
        elements.add(
            CheckedElementV2(
                elementKey = PersonalDataKeys.SurnameChanged,
                textRes = R.string.online_mortgage_surname_changed,
                checked = item.isSurnameChanged
            )
        )
        // The previous surname, change date, divider and change reason rows exist only while this
        // checkbox is ticked. When it is unticked they are left out of the list rather than
        // hidden, so the list is four elements shorter and every later element moves up by four
        // positions.
        if (item.isSurnameChanged) {
            elements.add(
                TextFieldElement(
                    elementKey = PersonalDataKeys.PreviousSurname,
                    inputType = InputType.TEXT,
                    value = item.previousSurname.value as String,
                    labelResId = R.string.shared_previous_surname,
                    isError = item.previousSurname.isError,
                    isStatusNeeded = true
                )
            )
            elements.add(
                TwoLineElement(
                    elementKey = PersonalDataKeys.ChangeSurnameDate,
                    titleResId = R.string.shared_change_surname_date,
                    isTitleVisible = true,
                    valueDesc = item.changeSurnameDate.stringValue(resourceManager),
                    valueStyle = R.style.Body_Secondary,
                    isClickable = true,
                    valueColor = ColorDesc.accentNormal,
                    trailing = item.changeSurnameDate.isError.takeIf { it }?.let {
                        R.drawable.ic_round_error_outline.toResourceDrawableDesc()
                    },
                    trailingSecond = (item.changeSurnameDate.value !is SelectableFieldDateValue.Empty)
                        .takeIf { it }?.let {
                            R.drawable.ic_close.toResourceDrawableDesc()
                        },
                    imageResId = R.drawable.ic_baseline_event
                )
            )
            elements.add(DividerElement())
            elements.add(
                TwoLineElement(
                    elementKey = PersonalDataKeys.ChangeSurnameReason,
                    titleResId = R.string.shared_change_surname_reason,
                    isTitleVisible = true,
                    valueDesc = item.changeSurnameReason.stringValue(resourceManager),
                    valueStyle = R.style.Body_Secondary,
                    isClickable = true,
                    trailing = item.changeSurnameReason.isError.takeIf { it }?.let {
                        R.drawable.ic_round_error_outline.toResourceDrawableDesc()
                    },
                )
            )
        }
        // SingleLineElement rows with a bgCanvas background act as section headers. The sections
        // are contacts, passport, another, registration address and residence address.
        elements.add(
            SingleLineElement(
                elementKey = PersonalDataKeys.Contacts,
                titleStyle = R.style.BodyBold_Secondary,
                titleResId = R.string.shared_contacts,
                backgroundColor = ColorDesc.bgCanvas
            )
        )
        elements.add(
            TextFieldElement(
                elementKey = PersonalDataKeys.PhoneNumber,
                inputType = InputType.PHONE,
                value = item.phoneNumber.value as String,
                isError = item.phoneNumber.isError,
                labelResId = R.string.shared_phone_number,
                hintResId = R.string.errors_invalid_phone_number,
                isStatusNeeded = true
            )
        )
        elements.add(
            TextFieldElement(
                elementKey = PersonalDataKeys.Email,
                inputType = InputType.EMAIL,
                value = item.email.value as String,
                isError = item.email.isError,
                labelResId = R.string.shared_email,
                hintResId = R.string.shared_email_input_right,
                isStatusNeeded = true
            )
        )
        elements.add(
            SingleLineElement(
                elementKey = PersonalDataKeys.Passport,
                titleResId = R.string.shared_passport,
                titleStyle = R.style.BodyBold_Secondary,
                backgroundColor = ColorDesc.bgCanvas
            )
        )
        // Passport series and number share one row. Input is capped at 4 characters for the series
        // and 6 for the number.
        elements.add(
            DoubleEditTextElement(
                firstField = TextFieldElement(
                    elementKey = PersonalDataKeys.PassportSeries,
                    value = item.passportSeries.value as String,
                    isError = item.passportSeries.isError,
                    labelResId = R.string.shared_series,
                    maxLength = 4,
                    isStatusNeeded = true
                ),
                secondField = TextFieldElement(
                    elementKey = PersonalDataKeys.PassportNumber,
                    value = item.passportNumber.value as String,
                    isError = item.passportNumber.isError,
                    labelResId = R.string.shared_number,
                    maxLength = 6,
                    isStatusNeeded = true
                )
            )
        )
        elements.add(
            TwoLineElement(
                elementKey = PersonalDataKeys.DepartmentCode,
                titleResId = R.string.shared_department_code,
                isTitleVisible = true,
                valueDesc = item.departmentCode.stringValue(resourceManager),
                valueStyle = R.style.Body_Secondary,
                isClickable = true,
                trailing = item.departmentCode.isError.takeIf { it }?.let {
                    R.drawable.ic_round_error_outline.toResourceDrawableDesc()
                }
            )
        )
        elements.add(DividerElement())
        elements.add(
            TwoLineElement(
                elementKey = PersonalDataKeys.IssuedBy,
                titleResId = R.string.shared_issued_by_whom,
                isTitleVisible = true,
                valueDesc = item.issuedBy.stringValue(resourceManager),
                valueStyle = R.style.Body_Secondary,
                isClickable = true,
                trailing = item.issuedBy.isError.takeIf { it }?.let {
                    R.drawable.ic_round_error_outline.toResourceDrawableDesc()
                }
            )
        )
        elements.add(DividerElement())

        // A container-coloured spacer separates the passport rows above from the birthplace and
        // issue date rows.
        elements.add(
            SpacingElement(
                backgroundColor = ColorDesc.bgContainer
            )
        )
        elements.add(
            TextFieldElement(
                elementKey = PersonalDataKeys.Birthplace,
                inputType = InputType.TEXT,
                value = item.birthplace.value as String,
                isError = item.birthplace.isError,
                labelResId = R.string.shared_birthplace,
                isStatusNeeded = true
            )
        )
        elements.add(
            TwoLineElement(
                elementKey = PersonalDataKeys.IssueDate,
                titleResId = R.string.shared_issue_date,
                isTitleVisible = true,
                valueDesc = item.issueDate.stringValue(resourceManager),
                valueStyle = R.style.Body_Secondary,
                isClickable = true,
                valueColor = ColorDesc.accentNormal,
                trailing = item.issueDate.isError.takeIf { it }?.let {
                    R.drawable.ic_round_error_outline.toResourceDrawableDesc()
                },
                trailingSecond = (item.issueDate.value !is SelectableFieldDateValue.Empty)
                    .takeIf { it }?.let {
                        R.drawable.ic_close.toResourceDrawableDesc()
                    },
                imageResId = R.drawable.ic_baseline_event
            )
        )
        elements.add(
            SingleLineElement(
                elementKey = PersonalDataKeys.Another,
                titleResId = R.string.shared_another,
                titleStyle = R.style.BodyBold_Secondary,
                backgroundColor = ColorDesc.bgCanvas
            )
        )
        // SNILS uses its own InputType.SNILS. Unlike most text fields here, it does not set
        // isStatusNeeded.
        elements.add(
            TextFieldElement(
                elementKey = PersonalDataKeys.Snils,
                value = item.snils.value as String,
                isError = item.snils.isError,
                labelResId = R.string.shared_snils,
                inputType = InputType.SNILS
            )
        )
        elements.add(
            SingleLineElement(
                elementKey = PersonalDataKeys.RegistrationAddress,
                titleResId = R.string.shared_registration_address,
                titleStyle = R.style.BodyBold_Secondary,
                backgroundColor = ColorDesc.bgCanvas
            )
        )
        elements.add(
            TextFieldElement(
                elementKey = PersonalDataKeys.Region,
                inputType = InputType.TEXT,
                value = item.region.value as String,
                isError = item.region.isError,
                labelResId = R.string.online_mortgage_region,
                isStatusNeeded = true
            )
        )
        elements.add(
            TextFieldElement(
                elementKey = PersonalDataKeys.CityVillage,
                inputType = InputType.TEXT,
                value = item.cityVillage.value as String,
                isError = item.cityVillage.isError,
                labelResId = R.string.online_mortgage_city_village,
                isStatusNeeded = true
            )
        )
        elements.add(
            TextFieldElement(
                elementKey = PersonalDataKeys.Street,
                inputType = InputType.TEXT,
                value = item.street.value as String,
                isError = item.street.isError,
                labelResId = R.string.shared_street_simple,
                isStatusNeeded = true
            )
        )
        // House and structure share one row. Structure is optional: it sets no isStatusNeeded.
        elements.add(
            DoubleEditTextElement(
                firstField = TextFieldElement(
                    elementKey = PersonalDataKeys.House,
                    inputType = InputType.TEXT,
                    value = item.house.value as String,
                    isError = item.house.isError,
                    labelResId = R.string.shared_house_simple,
                    isStatusNeeded = true
                ),
                secondField = TextFieldElement(
                    elementKey = PersonalDataKeys.Structure,
                    value = item.structure.value as String,
                    isError = item.structure.isError,
                    labelResId = R.string.shared_structure
                )
            )
        )
        elements.add(
            TextFieldElement(
                elementKey = PersonalDataKeys.Flat,
                inputType = InputType.TEXT,
                value = item.flat.value as String,
                isError = item.flat.isError,
                labelResId = R.string.shared_flat,
                isStatusNeeded = true
            )
        )
        elements.add(
            TwoLineElement(
                elementKey = PersonalDataKeys.RegistrationReason,
                titleResId = R.string.shared_residence_reason,
                isTitleVisible = true,
                valueDesc = item.registrationReason.stringValue(resourceManager),
                valueStyle = R.style.Body_Secondary,
                isClickable = true,
                trailing = item.registrationReason.isError.takeIf { it }?.let {
                    R.drawable.ic_round_error_outline.toResourceDrawableDesc()
                }
            )
        )
        elements.add(DividerElement())
        // The checked state here comes from item.isAddressesTheSame, and the same flag decides
        // whether the residence block below is built. This row is drawn without its divider.
        elements.add(
            CheckedElementV2(
                elementKey = PersonalDataKeys.SameAddresses,
                textRes = R.string.online_mortgage_registration_and_residence_are_same,
                isDividerVisible = false,
                checked = item.isAddressesTheSame
            )
        )
        // The residence block is built only when the addresses differ. Ticking the checkbox drops
        // nine elements: the header, region, city, street, the house and structure pair, flat,
        // reason, period header, and the years and months pair. Everything after this point shifts
        // accordingly.
        if (!item.isAddressesTheSame) {
            elements.add(
                SingleLineElement(
                    elementKey = PersonalDataKeys.ResidenceAddress,
                    titleResId = R.string.shared_residence_address,
                    titleStyle = R.style.BodyBold_Secondary,
                    backgroundColor = ColorDesc.bgCanvas
                )
            )
            elements.add(
                TextFieldElement(
                    elementKey = PersonalDataKeys.ResidenceRegion,
                    inputType = InputType.TEXT,
                    value = item.residenceRegion.value as String,
                    isError = item.residenceRegion.isError,
                    labelResId = R.string.online_mortgage_region,
                    isStatusNeeded = true
                )
            )
            elements.add(
                TextFieldElement(
                    elementKey = PersonalDataKeys.ResidenceCityVillage,
                    inputType = InputType.TEXT,
                    value = item.residenceCityVillage.value as String,
                    isError = item.residenceCityVillage.isError,
                    labelResId = R.string.online_mortgage_city_village,
                    isStatusNeeded = true
                )
            )
            elements.add(
                TextFieldElement(
                    elementKey = PersonalDataKeys.ResidenceStreet,
                    inputType = InputType.TEXT,
                    value = item.residenceStreet.value as String,
                    isError = item.residenceStreet.isError,
                    labelResId = R.string.shared_street_simple,
                    isStatusNeeded = true
                )
            )
            // This is the residence copy of the registration house and structure row. Its
            // structure field passes no isError.
            elements.add(
                DoubleEditTextElement(
                    firstField = TextFieldElement(
                        elementKey = PersonalDataKeys.ResidenceHouse,
                        inputType = InputType.TEXT,
                        value = item.residenceHouse.value as String,
                        isError = item.residenceHouse.isError,
                        labelResId = R.string.shared_house_simple,
                        isStatusNeeded = true
                    ),
                    secondField = TextFieldElement(
                        elementKey = PersonalDataKeys.ResidenceStructure,
                        value = item.residenceStructure.value as String,
                        labelResId = R.string.shared_structure
                    )
                )
            )
            elements.add(
                TextFieldElement(
                    elementKey = PersonalDataKeys.ResidenceFlat,
                    inputType = InputType.TEXT,
                    value = item.residenceFlat.value as String,
                    isError = item.residenceFlat.isError,
                    labelResId = R.string.shared_flat,
                    isStatusNeeded = true
                )
            )
            elements.add(
                TwoLineElement(
                    elementKey = PersonalDataKeys.ResidenceReason,
                    titleResId = R.string.shared_residence_reason,
                    isTitleVisible = true,
                    valueDesc = item.residenceReason.stringValue(resourceManager),
                    valueStyle = R.style.Body_Secondary,
                    isClickable = true,
                    trailing = item.residenceReason.isError.takeIf { it }?.let {
                        R.drawable.ic_round_error_outline.toResourceDrawableDesc()
                    }
                )
            )
            // This period heading has no canvas background and uses left padding, so it reads as a
            // label for the years and months pair that follows rather than as a new section.
            elements.add(
                SingleLineElement(
                    elementKey = PersonalDataKeys.ResidencePeriod,
                    titleResId = R.string.shared_residence_period,
                    isLeftPaddingNeeded = true
                )
            )
            // Years and months are two free text fields with no maxLength. The values are passed
            // through exactly as they are stored in item.
            elements.add(
                DoubleEditTextElement(
                    firstField = TextFieldElement(
                        elementKey = PersonalDataKeys.ResidenceYears,
                        value = item.residenceYears.value as String,
                        isError = item.residenceYears.isError,
                        labelResId = R.string.shared_years
                    ),
                    secondField = TextFieldElement(
                        elementKey = PersonalDataKeys.ResidenceMonth,
                        value = item.residenceMonth.value as String,
                        isError = item.residenceMonth.isError,
                        labelResId = R.string.shared_months
                    )
                )
            )
        }
        // Trailing gap, added whether or not the residence block was built.
        elements.add(SpacingElement(heightRes = R.dimen.offset_28))
        return elements
    }
}
