/*
 * Builds the ordered list of screen-constructor rows for a personal-data form from one
 * PersonalDataUi snapshot. The only stored dependency is a ResourceManager, which turns picker and
 * date values into subtitle text. The single method adds rows top to bottom into one list. Two
 * flags, isSurnameChanged and isAddressesTheSame, decide whether the previous-surname block and
 * the residence-address block are built. Each field's isError flag becomes either an error state
 * on a text field or an error icon on a two-line row.
 */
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
 * Holds no state between calls apart from the resourceManager reference, which is passed to every
 * stringValue call so that picker and date rows can produce their subtitle text.
 */
class PersonalDataFactory(private val resourceManager: ResourceManager) {
    /**
     * Builds the whole form afresh from one PersonalDataUi snapshot, and list order is screen
     * order. Every text field reads its value as a String, so each of
     * those fields must hold a String, or this throws ClassCastException before any list is
     * returned. Picker and date rows go through stringValue(resourceManager) instead.
     */
    fun create(item: PersonalDataUi): List<ScreenElement> {
        // A new list is made on every call and nothing is cached, so a change in item shows only
        // after create is called again and its result replaces the old list. Worked count: the
        // base form has 33 rows, a changed surname adds 4, and a separate residence address adds
        // 9, so one list holds 33 to 46 rows.
        val elements = mutableListOf<ScreenElement>()
        // Leading spacer with default arguments; the closing spacer at the end of the method sets
        // offset_28 instead.
        elements.add(SpacingElement())
        // Surname and name are required text fields, and isError is copied straight from each
        // field model, so error flags are worked out before create and only displayed here.
        elements.add(
            TextFieldElement(
                key = PersonalDataKeys.Surname,
                inputType = InputType.TEXT,
                text = item.surname.value,
                hintRes = R.string.shared_surname,
                isError = item.surname.isError,
                isRequired = true
            )
        )
        elements.add(
            TextFieldElement(
                key = PersonalDataKeys.Name,
                inputType = InputType.TEXT,
                text = item.name.value,
                hintRes = R.string.shared_name,
                isError = item.name.isError,
                isRequired = true
            )
        )
        // This optional field passes neither isError nor isRequired, so its row carries no
        // error or required marker.
        elements.add(
            TextFieldElement(
                key = PersonalDataKeys.Patronymic,
                inputType = InputType.TEXT,
                text = item.patronymic.value,
                hintRes = R.string.online_mortgage_patronymic_if_any
            )
        )
        // Sex is a clickable picker row whose subtitle comes from stringValue. In
        // errorDrawableDesc, takeIf { it } keeps true and turns false into null, so let runs only
        // on true: isError = true gives the error-outline drawable, and false gives null, so the
        // row has no error icon. Every two-line row below repeats this pattern.
        elements.add(
            TwoLineElement(
                key = PersonalDataKeys.Sex,
                titleRes = R.string.shared_sex,
                subtitle = item.sex.stringValue(resourceManager),
                subtitleStyleRes = R.style.Body_Secondary,
                isClickable = true,
                errorDrawableDesc = item.sex.isError.takeIf { it }?.let {
                    R.drawable.ic_round_error_outline.toResourceDrawableDesc()
                }
            )
        )
        // Dividers separate the two-line picker rows from what follows; the text fields in this
        // form are added without dividers.
        elements.add(DividerElement())
        // Date rows add an accent fill colour and a calendar icon. filledDrawableDesc uses the
        // same takeIf pattern on whether the value is not Empty: an Empty birth date gives false,
        // then null, so no close icon; any other SelectableFieldDateValue gives ic_close. The
        // error icon and the close icon are chosen independently, so a filled date that is marked
        // as an error carries both.
        elements.add(
            TwoLineElement(
                key = PersonalDataKeys.BirthDate,
                titleRes = R.string.shared_birth_date,
                subtitle = item.birthDate.stringValue(resourceManager),
                subtitleStyleRes = R.style.Body_Secondary,
                isClickable = true,
                filledColorDesc = ColorDesc.accentNormal,
                errorDrawableDesc = item.birthDate.isError.takeIf { it }?.let {
                    R.drawable.ic_round_error_outline.toResourceDrawableDesc()
                },
                filledDrawableDesc = (item.birthDate.value !is SelectableFieldDateValue.Empty)
                    .takeIf { it }?.let {
                        R.drawable.ic_close.toResourceDrawableDesc()
                    },
                iconRes = R.drawable.ic_baseline_event
            )
        )
        // Divider that closes the birth-date row before the surname-changed checkbox.
        elements.add(DividerElement())
        // The checkbox shows item.isSurnameChanged, and the block below is built from that same
        // flag. Ticking the box changes the list only after item is updated and create runs again.
        elements.add(
            CheckedElementV2(
                key = PersonalDataKeys.SurnameChanged,
                titleRes = R.string.online_mortgage_surname_changed,
                isChecked = item.isSurnameChanged
            )
        )
        // When the flag is true, four rows go between the checkbox and the contacts header:
        // previous surname, change date, a divider and the reason. When it is false none of them
        // are added. The matching values in item are then not shown, but this code does not clear
        // them.
        if (item.isSurnameChanged) {
            // The previous surname is required only inside this block; it is absent from the list
            // when the flag is false.
            elements.add(
                TextFieldElement(
                    key = PersonalDataKeys.PreviousSurname,
                    inputType = InputType.TEXT,
                    text = item.previousSurname.value,
                    hintRes = R.string.shared_previous_surname,
                    isError = item.previousSurname.isError,
                    isRequired = true
                )
            )
            // Same date-row pattern as the birth date, reading changeSurnameDate, so the close
            // icon appears once a date other than Empty is chosen.
            elements.add(
                TwoLineElement(
                    key = PersonalDataKeys.ChangeSurnameDate,
                    titleRes = R.string.shared_change_surname_date,
                    subtitle = item.changeSurnameDate.stringValue(resourceManager),
                    subtitleStyleRes = R.style.Body_Secondary,
                    isClickable = true,
                    filledColorDesc = ColorDesc.accentNormal,
                    errorDrawableDesc = item.changeSurnameDate.isError.takeIf { it }?.let {
                        R.drawable.ic_round_error_outline.toResourceDrawableDesc()
                    },
                    filledDrawableDesc = (item.changeSurnameDate.value !is SelectableFieldDateValue.Empty)
                        .takeIf { it }?.let {
                            R.drawable.ic_close.toResourceDrawableDesc()
                        },
                    iconRes = R.drawable.ic_baseline_event
                )
            )
            // Divider between the change date and the reason row inside the conditional block.
            elements.add(DividerElement())
            // Reason picker for the surname change; no divider follows it because the contacts
            // header comes next.
            elements.add(
                TwoLineElement(
                    key = PersonalDataKeys.ChangeSurnameReason,
                    titleRes = R.string.shared_change_surname_reason,
                    subtitle = item.changeSurnameReason.stringValue(resourceManager),
                    subtitleStyleRes = R.style.Body_Secondary,
                    isClickable = true,
                    errorDrawableDesc = item.changeSurnameReason.isError.takeIf { it }?.let {
                        R.drawable.ic_round_error_outline.toResourceDrawableDesc()
                    }
                )
            )
        }
        // Bold SingleLineElement rows act as section headers. The sections are contacts, passport,
        // another, registration address and residence address.
        elements.add(
            SingleLineElement(
                key = PersonalDataKeys.Contacts,
                textStyle = R.style.BodyBold_Secondary,
                textRes = R.string.shared_contacts
            )
        )
        // Phone uses the PHONE input type and supplies errorRes, so its error state has a specific
        // message. Text fields without errorRes fall back to whatever TextFieldElement uses by
        // default.
        elements.add(
            TextFieldElement(
                key = PersonalDataKeys.PhoneNumber,
                inputType = InputType.PHONE,
                text = item.phoneNumber.value,
                isError = item.phoneNumber.isError,
                hintRes = R.string.shared_phone_number,
                errorRes = R.string.errors_invalid_phone_number,
                isRequired = true
            )
        )
        // Email follows the phone pattern with the EMAIL input type and its own error message.
        elements.add(
            TextFieldElement(
                key = PersonalDataKeys.Email,
                inputType = InputType.EMAIL,
                text = item.email.value,
                isError = item.email.isError,
                hintRes = R.string.shared_email,
                errorRes = R.string.shared_email_input_right,
                isRequired = true
            )
        )
        // Passport section header, styled bold like the other section headers.
        elements.add(
            SingleLineElement(
                key = PersonalDataKeys.Passport,
                textRes = R.string.shared_passport,
                textStyle = R.style.BodyBold_Secondary
            )
        )
        // Series and number share one row. Neither sets an inputType, and maxLength limits them to
        // 4 and 6 characters. Both are required and each keeps its own isError, so either half can
        // show an error on its own.
        elements.add(
            DoubleEditTextElement(
                firstElement = TextFieldElement(
                    key = PersonalDataKeys.PassportSeries,
                    text = item.passportSeries.value,
                    isError = item.passportSeries.isError,
                    hintRes = R.string.shared_series,
                    maxLength = 4,
                    isRequired = true
                ),
                secondElement = TextFieldElement(
                    key = PersonalDataKeys.PassportNumber,
                    text = item.passportNumber.value,
                    isError = item.passportNumber.isError,
                    hintRes = R.string.shared_number,
                    maxLength = 6,
                    isRequired = true
                )
            )
        )
        // Department code is a clickable picker row rather than free text, so its subtitle comes
        // from stringValue.
        elements.add(
            TwoLineElement(
                key = PersonalDataKeys.DepartmentCode,
                titleRes = R.string.shared_department_code,
                subtitle = item.departmentCode.stringValue(resourceManager),
                subtitleStyleRes = R.style.Body_Secondary,
                isClickable = true,
                errorDrawableDesc = item.departmentCode.isError.takeIf { it }?.let {
                    R.drawable.ic_round_error_outline.toResourceDrawableDesc()
                }
            )
        )
        // Divider after the department-code row.
        elements.add(DividerElement())
        // Issued-by is also a picker row, with the same error-icon pattern.
        elements.add(
            TwoLineElement(
                key = PersonalDataKeys.IssuedBy,
                titleRes = R.string.shared_issued_by_whom,
                subtitle = item.issuedBy.stringValue(resourceManager),
                subtitleStyleRes = R.style.Body_Secondary,
                isClickable = true,
                errorDrawableDesc = item.issuedBy.isError.takeIf { it }?.let {
                    R.drawable.ic_round_error_outline.toResourceDrawableDesc()
                }
            )
        )
        // Divider that closes the issued-by row before the coloured spacer.
        elements.add(DividerElement())

        // This spacer takes the bgContainer background, which visually sets birthplace and issue
        // date apart from the rows above.
        elements.add(
            SpacingElement(
                backgroundColorRes = ColorDesc.bgContainer
            )
        )
        // Birthplace is a required free-text field.
        elements.add(
            TextFieldElement(
                key = PersonalDataKeys.Birthplace,
                inputType = InputType.TEXT,
                text = item.birthplace.value,
                isError = item.birthplace.isError,
                hintRes = R.string.shared_birthplace,
                isRequired = true
            )
        )
        // Issue date uses the date-row pattern. No divider follows it because the next row is the
        // Another header.
        elements.add(
            TwoLineElement(
                key = PersonalDataKeys.IssueDate,
                titleRes = R.string.shared_issue_date,
                subtitle = item.issueDate.stringValue(resourceManager),
                subtitleStyleRes = R.style.Body_Secondary,
                isClickable = true,
                filledColorDesc = ColorDesc.accentNormal,
                errorDrawableDesc = item.issueDate.isError.takeIf { it }?.let {
                    R.drawable.ic_round_error_outline.toResourceDrawableDesc()
                },
                filledDrawableDesc = (item.issueDate.value !is SelectableFieldDateValue.Empty)
                    .takeIf { it }?.let {
                        R.drawable.ic_close.toResourceDrawableDesc()
                    },
                iconRes = R.drawable.ic_baseline_event
            )
        )
        // Header for the section that holds only the SNILS field.
        elements.add(
            SingleLineElement(
                key = PersonalDataKeys.Another,
                textRes = R.string.shared_another,
                textStyle = R.style.BodyBold_Secondary
            )
        )
        // SNILS uses its own InputType.SNILS. Unlike most text fields here, it does not set
        // isRequired.
        elements.add(
            TextFieldElement(
                key = PersonalDataKeys.Snils,
                text = item.snils.value,
                isError = item.snils.isError,
                hintRes = R.string.shared_snils,
                inputType = InputType.SNILS
            )
        )
        // Registration-address header; the required address fields follow.
        elements.add(
            SingleLineElement(
                key = PersonalDataKeys.RegistrationAddress,
                textRes = R.string.shared_registration_address,
                textStyle = R.style.BodyBold_Secondary
            )
        )
        // Region and city are required. Their hint strings are reused in the residence block, so
        // the two address groups read alike.
        elements.add(
            TextFieldElement(
                key = PersonalDataKeys.Region,
                inputType = InputType.TEXT,
                text = item.region.value,
                isError = item.region.isError,
                hintRes = R.string.online_mortgage_region,
                isRequired = true
            )
        )
        // City or village for the registration address, required.
        elements.add(
            TextFieldElement(
                key = PersonalDataKeys.CityVillage,
                inputType = InputType.TEXT,
                text = item.cityVillage.value,
                isError = item.cityVillage.isError,
                hintRes = R.string.online_mortgage_city_village,
                isRequired = true
            )
        )
        // Street for the registration address, required.
        elements.add(
            TextFieldElement(
                key = PersonalDataKeys.Street,
                inputType = InputType.TEXT,
                text = item.street.value,
                isError = item.street.isError,
                hintRes = R.string.shared_street_simple,
                isRequired = true
            )
        )
        // House and structure share one row. Structure is optional: it sets no isRequired.
        elements.add(
            DoubleEditTextElement(
                firstElement = TextFieldElement(
                    key = PersonalDataKeys.House,
                    inputType = InputType.TEXT,
                    text = item.house.value,
                    isError = item.house.isError,
                    hintRes = R.string.shared_house_simple,
                    isRequired = true
                ),
                secondElement = TextFieldElement(
                    key = PersonalDataKeys.Structure,
                    text = item.structure.value,
                    isError = item.structure.isError,
                    hintRes = R.string.shared_structure
                )
            )
        )
        // Flat is required in the registration address.
        elements.add(
            TextFieldElement(
                key = PersonalDataKeys.Flat,
                inputType = InputType.TEXT,
                text = item.flat.value,
                isError = item.flat.isError,
                hintRes = R.string.shared_flat,
                isRequired = true
            )
        )
        // The registration-reason row uses shared_residence_reason as its title, the same title as
        // the residence-reason row below. The two rows differ only in key and in the field they
        // read.
        elements.add(
            TwoLineElement(
                key = PersonalDataKeys.RegistrationReason,
                titleRes = R.string.shared_residence_reason,
                subtitle = item.registrationReason.stringValue(resourceManager),
                subtitleStyleRes = R.style.Body_Secondary,
                isClickable = true,
                errorDrawableDesc = item.registrationReason.isError.takeIf { it }?.let {
                    R.drawable.ic_round_error_outline.toResourceDrawableDesc()
                }
            )
        )
        // Divider that closes the registration block before the same-address checkbox.
        elements.add(DividerElement())
        // The checked state here comes from item.isAddressesTheSame, and the same flag decides
        // whether the residence block below is built.
        elements.add(
            CheckedElementV2(
                key = PersonalDataKeys.SameAddresses,
                titleRes = R.string.online_mortgage_registration_and_residence_are_same,
                isChecked = item.isAddressesTheSame
            )
        )
        // The condition is inverted: the residence block is built only when isAddressesTheSame is
        // false. With true, the list goes from the checkbox straight to the closing spacer. With
        // false, nine rows sit between them.
        if (!item.isAddressesTheSame) {
            elements.add(
                SingleLineElement(
                    key = PersonalDataKeys.ResidenceAddress,
                    textRes = R.string.shared_residence_address,
                    textStyle = R.style.BodyBold_Secondary
                )
            )
            // Residence fields mirror the registration ones but read the residence fields and use
            // the Residence keys, so each address group shows only its own values.
            elements.add(
                TextFieldElement(
                    key = PersonalDataKeys.ResidenceRegion,
                    inputType = InputType.TEXT,
                    text = item.residenceRegion.value,
                    isError = item.residenceRegion.isError,
                    hintRes = R.string.online_mortgage_region,
                    isRequired = true
                )
            )
            // Residence city or village, required.
            elements.add(
                TextFieldElement(
                    key = PersonalDataKeys.ResidenceCityVillage,
                    inputType = InputType.TEXT,
                    text = item.residenceCityVillage.value,
                    isError = item.residenceCityVillage.isError,
                    hintRes = R.string.online_mortgage_city_village,
                    isRequired = true
                )
            )
            // Residence street, required.
            elements.add(
                TextFieldElement(
                    key = PersonalDataKeys.ResidenceStreet,
                    inputType = InputType.TEXT,
                    text = item.residenceStreet.value,
                    isError = item.residenceStreet.isError,
                    hintRes = R.string.shared_street_simple,
                    isRequired = true
                )
            )
            // The second half of this pair passes only key, text and hint, so the residence
            // structure field gets no error flag from item.
            elements.add(
                DoubleEditTextElement(
                    firstElement = TextFieldElement(
                        key = PersonalDataKeys.ResidenceHouse,
                        inputType = InputType.TEXT,
                        text = item.residenceHouse.value,
                        isError = item.residenceHouse.isError,
                        hintRes = R.string.shared_house_simple,
                        isRequired = true
                    ),
                    secondElement = TextFieldElement(
                        key = PersonalDataKeys.ResidenceStructure,
                        text = item.residenceStructure.value,
                        hintRes = R.string.shared_structure
                    )
                )
            )
            // Residence flat, required like the registration flat.
            elements.add(
                TextFieldElement(
                    key = PersonalDataKeys.ResidenceFlat,
                    inputType = InputType.TEXT,
                    text = item.residenceFlat.value,
                    isError = item.residenceFlat.isError,
                    hintRes = R.string.shared_flat,
                    isRequired = true
                )
            )
            // Residence-reason picker, using the same error-icon pattern as the other two-line
            // rows.
            elements.add(
                TwoLineElement(
                    key = PersonalDataKeys.ResidenceReason,
                    titleRes = R.string.shared_residence_reason,
                    subtitle = item.residenceReason.stringValue(resourceManager),
                    subtitleStyleRes = R.style.Body_Secondary,
                    isClickable = true,
                    errorDrawableDesc = item.residenceReason.isError.takeIf { it }?.let {
                        R.drawable.ic_round_error_outline.toResourceDrawableDesc()
                    }
                )
            )
            // This period heading is not bold, so it reads as a label for the years and months pair
            // that follows rather than as a new section.
            elements.add(
                SingleLineElement(
                    key = PersonalDataKeys.ResidencePeriod,
                    textRes = R.string.shared_residence_period
                )
            )
            // Years and months share one row. Neither sets an inputType, isRequired or maxLength,
            // and each keeps its own isError.
            elements.add(
                DoubleEditTextElement(
                    firstElement = TextFieldElement(
                        key = PersonalDataKeys.ResidenceYears,
                        text = item.residenceYears.value,
                        isError = item.residenceYears.isError,
                        hintRes = R.string.shared_years
                    ),
                    secondElement = TextFieldElement(
                        key = PersonalDataKeys.ResidenceMonth,
                        text = item.residenceMonth.value,
                        isError = item.residenceMonth.isError,
                        hintRes = R.string.shared_months
                    )
                )
            )
        }
        // The closing spacer is added after both conditional branches, so it is always the last
        // row.
        elements.add(SpacingElement(dimenRes = R.dimen.offset_28))
        // The mutable list is returned as a read-only List, so callers cannot add rows to it
        // through this type.
        return elements
    }
}
