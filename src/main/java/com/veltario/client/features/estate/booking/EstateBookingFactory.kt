package com.veltario.client.features.estate.booking

import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.features.estate.booking.state.EstateBookingUi
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.Range
import com.veltario.coreandroid.recycler.screensconstructor.element.RangeElement
import com.veltario.coreandroid.recycler.screensconstructor.element.RangeFormatStyle
import com.veltario.coreandroid.recycler.screensconstructor.element.RangeText
import com.veltario.coreandroid.recycler.screensconstructor.element.SpacingElement
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.InputType
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.TextFieldElement
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.ItemType
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.TextValue
import com.veltario.uikit.text.field.TextFieldItem

/**
 * Builds the booking form as an ordered list of screen elements. The error keys are fixed when the
 * factory is created, so each new set of field errors needs a new factory.
 */
class EstateBookingFactory(
    private val resourceManager: ResourceManager,
    private val fieldsWithErrors: List<ScreenElementKey>
) {

    /**
     * Elements are added in display order, so reordering these calls reorders the screen.
     */
    fun create(item: EstateBookingUi): List<ScreenElement> = mutableListOf<ScreenElement>().also { elements ->
        elements.add(SpacingElement())
        // A null object description still gives a subtitle, as a single empty line.
        elements.add(
            CellElement.TinySubhead(
                key = EstateBookingKeys.ObjectDescription,
                text = TextValue.TextRes(R.string.shared_booking_ticket),
                itemType = ItemType.Icon(R.drawable.ic_assignment, ColorDesc.accentNormal),
                endItemType = ItemType.None,
                isDividerVisible = false,
                subtitle = TextValue.Strings(items = listOf(item.objectDescription ?: ""))
            )
        )
        elements.add(SpacingElement())

        elements.add(
            CellElement.Headline(
                text = TextValue.TextRes(R.string.shared_fill_personal_data),
                isDividerVisible = false
            )
        )
        elements.add(
            TextFieldElement(
                key = EstateBookingKeys.Surname,
                inputType = InputType.TEXT,
                state = item.surname,
                label = R.string.shared_surname,
                isFocusable = true,
                hasError = fieldsWithErrors.contains(EstateBookingKeys.Surname)
            )
        )
        elements.add(
            TextFieldElement(
                key = EstateBookingKeys.Name,
                inputType = InputType.TEXT,
                state = item.name,
                label = R.string.shared_name,
                isFocusable = true,
                hasError = fieldsWithErrors.contains(EstateBookingKeys.Name)
            )
        )
        elements.add(
            TextFieldElement(
                key = EstateBookingKeys.Patronymic,
                inputType = InputType.TEXT,
                state = item.patronymic,
                label = R.string.profile_last_name,
                isFocusable = true,
                hasError = fieldsWithErrors.contains(EstateBookingKeys.Patronymic)
            )
        )
        // Series and number report errors under their own keys, PassportSeries and PassportNumber,
        // not under Passport. Input is capped at 4 characters for series and 6 for number. A null
        // value becomes an empty string, which shows as an empty input.
        elements.add(
            RangeElement.LongNumber(
                key = EstateBookingKeys.Passport,
                text = R.string.shared_passport,
                textInput1 = R.string.shared_series,
                textInput2 = R.string.shared_number,
                maxLength1 = 4,
                maxLength2 = 6,
                hasDivider = false,
                rangeValues = Range(
                    RangeText.RangeString(item.passportSeries ?: ""),
                    RangeText.RangeString(item.passportNumber ?: "")
                ),
                textFormatStyle = RangeFormatStyle.LONG_UNFORMATTED,
                inputHasError1 = fieldsWithErrors.contains(EstateBookingKeys.PassportSeries),
                inputHasError2 = fieldsWithErrors.contains(EstateBookingKeys.PassportNumber),
                inputFocusable = true,
                isEditable = true
            )
        )

        // A null address gives a null subtitle, while an empty string gives a list with one empty
        // item. The arrow is hidden in both cases and shows only when an address is present.
        elements.add(
            CellElement.TinySubhead(
                key = EstateBookingKeys.RegistrationAddress,
                text = TextValue.TextRes(R.string.shared_registration_address),
                isArrowVisible = !item.registrationAddress.isNullOrEmpty(),
                hasError = fieldsWithErrors.contains(EstateBookingKeys.RegistrationAddress),
                isClickable = true,
                subtitle = TextValue.Strings(items = item.registrationAddress?.let { listOf(it) })
            )
        )
        elements.add(SpacingElement())

        // Each tinted spacer follows a plain spacer, and the pair separates field groups. Keep
        // them together when moving a group.
        elements.add(SpacingElement(heightDimen = R.dimen.spacing_xm, color = ColorDesc.bgContainer))
        elements.add(
            TextFieldElement(
                key = EstateBookingKeys.Email,
                inputType = InputType.TEXT,
                state = item.email,
                label = R.string.shared_email,
                isFocusable = true,
                hasError = fieldsWithErrors.contains(EstateBookingKeys.Email)
            )
        )
        // The field is focused only when the phone is editable. When it is not, a help icon
        // replaces that focus, and the field stays focusable either way.
        elements.add(
            TextFieldElement(
                key = EstateBookingKeys.PhoneNumber,
                inputType = InputType.PHONE,
                state = item.phoneNumber,
                label = R.string.shared_phone_number,
                isFocusable = true,
                isFocused = item.isEditablePhone,
                hasError = fieldsWithErrors.contains(EstateBookingKeys.PhoneNumber),
                endIcon = if (!item.isEditablePhone)
                    TextFieldItem.IconRes(R.drawable.ic_help_outline, ColorDesc.accentNormal)
                else null
            )
        )
        elements.add(SpacingElement())

        elements.add(SpacingElement(heightDimen = R.dimen.spacing_xm, color = ColorDesc.bgContainer))
        // The agreement text is resolved to a string now, not passed as a resource id, so it
        // reflects the locale at build time.
        elements.add(
            CheckCellElement(
                key = EstateBookingKeys.Agreement,
                id = 1L,
                text = resourceManager.getString(R.string.booking_by_sending_ticket_you_confirm_true),
                isChecked = item.agreement,
                isLeftGravity = false
            )
        )

        elements.add(
            CellElement.Headline(
                key = EstateBookingKeys.Detailed,
                text = TextValue.TextRes(R.string.bonus_more_details),
                textColor = ColorDesc.accentNormal,
                itemType = ItemType.Icon(R.drawable.ic_launch, ColorDesc.accentNormal),
                endItemType = ItemType.None
            )
        )
        elements.add(
            SpacingElement(heightDimen = R.dimen.item_height_xxh)
        )

    }

    companion object
}
