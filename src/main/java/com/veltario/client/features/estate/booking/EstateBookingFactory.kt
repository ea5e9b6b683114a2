/*
 * Turns one booking state object into the ordered list of screen elements that make up the estate
 * booking form. The form has four groups: a ticket header, personal data with passport and
 * registration address, contacts, and the agreement with a details link. The order of the `add`
 * calls is the order on screen. Each input field looks up its own key in `fieldsWithErrors` to
 * decide whether it shows an error.
 */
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
 * `fieldsWithErrors` is fixed when the factory is built, so a changed set of failed fields needs a
 * new factory before `create` can show it.
 */
class EstateBookingFactory(
    private val resourceManager: ResourceManager,
    private val fieldsWithErrors: List<ScreenElementKey>
) {

    /**
     * Each call builds a fresh list from `item` and reads no state other than the two constructor
     * values, so calling it again with the same input gives an equal result.
     */
    fun create(item: EstateBookingUi): List<ScreenElement> = mutableListOf<ScreenElement>().also { elements ->
        elements.add(SpacingElement())
        // A null `objectDescription` becomes one empty string, so the subhead always gets a second
        // text line, even if that line is blank.
        elements.add(
            CellElement.TinySubhead(
                key = EstateBookingKeys.ObjectDescription,
                firstText = TextValue.TextRes(R.string.shared_booking_ticket),
                leftItem = ItemType.Icon(R.drawable.ic_assignment, ColorDesc.accentNormal),
                rightSecondItem = ItemType.None,
                dividerIsEnabled = false,
                secondText = TextValue.Strings(values = listOf(item.objectDescription ?: ""))
            )
        )
        // A plain spacer ends the ticket header before the personal data headline, which has no
        // key.
        elements.add(SpacingElement())

        elements.add(
            CellElement.Headline(
                firstText = TextValue.TextRes(R.string.shared_fill_personal_data)
            )
        )
        // Surname, name and patronymic follow one pattern: the current text from `item`, a hint,
        // and an error flag taken from that field's own key.
        elements.add(
            TextFieldElement(
                key = EstateBookingKeys.Surname,
                inputType = InputType.TEXT,
                text = item.surname,
                hintRes = R.string.shared_surname,
                isError = fieldsWithErrors.contains(EstateBookingKeys.Surname)
            )
        )
        elements.add(
            TextFieldElement(
                key = EstateBookingKeys.Name,
                inputType = InputType.TEXT,
                text = item.name,
                hintRes = R.string.shared_name,
                isError = fieldsWithErrors.contains(EstateBookingKeys.Name)
            )
        )
        elements.add(
            TextFieldElement(
                key = EstateBookingKeys.Patronymic,
                inputType = InputType.TEXT,
                text = item.patronymic,
                hintRes = R.string.profile_last_name,
                isError = fieldsWithErrors.contains(EstateBookingKeys.Patronymic)
            )
        )
        // Series and number share one element under the `Passport` key, but each half gets its own
        // error flag, from `PassportSeries` and `PassportNumber`. The lengths are 4 and 6
        // characters. A null half shows as an empty string.
        elements.add(
            RangeElement.LongNumber(
                key = EstateBookingKeys.Passport,
                titleRes = R.string.shared_passport,
                firstPlaceholder = R.string.shared_series,
                secondPlaceholder = R.string.shared_number,
                firstLength = 4,
                secondLength = 6,
                range = Range(
                    RangeText.RangeString(item.passportSeries ?: ""),
                    RangeText.RangeString(item.passportNumber ?: "")
                ),
                formatStyle = RangeFormatStyle.LONG_UNFORMATTED,
                firstHasError = fieldsWithErrors.contains(EstateBookingKeys.PassportSeries),
                secondHasError = fieldsWithErrors.contains(EstateBookingKeys.PassportNumber)
            )
        )

        // The chevron appears only when the address is neither null nor empty. A null address
        // gives a null value list, while "" gives a one-item list with no chevron. The cell is
        // clickable in every case.
        elements.add(
            CellElement.TinySubhead(
                key = EstateBookingKeys.RegistrationAddress,
                firstText = TextValue.TextRes(R.string.shared_registration_address),
                rightSecondItem = if (!item.registrationAddress.isNullOrEmpty())
                    ItemType.Icon(iconRes = R.drawable.ic_chevron_right) else ItemType.None,
                isError = fieldsWithErrors.contains(EstateBookingKeys.RegistrationAddress),
                isClickable = true,
                secondText = TextValue.Strings(values = item.registrationAddress?.let { listOf(it) })
            )
        )
        elements.add(SpacingElement())

        // Each group after personal data starts with a plain spacer followed by a `spacing_xm`
        // spacer on the container background, so the groups look separate.
        elements.add(SpacingElement(dimenRes = R.dimen.spacing_xm, backgroundColorRes = ColorDesc.bgContainer))
        elements.add(
            TextFieldElement(
                key = EstateBookingKeys.Email,
                inputType = InputType.TEXT,
                text = item.email,
                hintRes = R.string.shared_email,
                isError = fieldsWithErrors.contains(EstateBookingKeys.Email)
            )
        )
        // The phone can be typed only while it is editable. When it is not, a help icon stands at
        // the end of the field instead.
        elements.add(
            TextFieldElement(
                key = EstateBookingKeys.PhoneNumber,
                inputType = InputType.PHONE,
                text = item.phoneNumber,
                hintRes = R.string.shared_phone_number,
                isEditable = item.isEditablePhone,
                isError = fieldsWithErrors.contains(EstateBookingKeys.PhoneNumber),
                textFieldItem = if (!item.isEditablePhone)
                    TextFieldItem.IconRes(R.drawable.ic_help_outline, ColorDesc.accentNormal)
                else null
            )
        )
        elements.add(SpacingElement())

        elements.add(SpacingElement(dimenRes = R.dimen.spacing_xm, backgroundColorRes = ColorDesc.bgContainer))
        // This is the only text resolved through `resourceManager` here. Other cells pass a
        // resource id and leave lookup to the element. The checkbox sits on the right, and its
        // checked state is `item.agreement`.
        elements.add(
            CheckCellElement(
                key = EstateBookingKeys.Agreement,
                id = 1L,
                firstText = resourceManager.getString(R.string.booking_by_sending_ticket_you_confirm_true),
                isChecked = item.agreement,
                isCheckboxRight = true
            )
        )

        // Unlike the first headline, this one has a key and uses accent colors with a launch icon,
        // so it reads as a separate, identifiable row.
        elements.add(
            CellElement.Headline(
                key = EstateBookingKeys.Detailed,
                firstText = TextValue.TextRes(R.string.bonus_more_details),
                firstTextColor = ColorDesc.accentNormal,
                leftItem = ItemType.Icon(R.drawable.ic_launch, ColorDesc.accentNormal),
                rightSecondItem = ItemType.None
            )
        )
        // The last element is a tall spacer, so extra empty space follows the final row at the end
        // of the list.
        elements.add(
            SpacingElement(dimenRes = R.dimen.item_height_xxh)
        )

    }

    companion object
}
