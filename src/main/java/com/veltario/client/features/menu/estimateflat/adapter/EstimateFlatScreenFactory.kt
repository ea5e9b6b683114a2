/*
 * Turns each form key of the flat estimation screen into a ready-made screen element, filling it
 * from one PropertyEstimate snapshot and one PropertyEstimateErrorState snapshot. A caller passes
 * keys one at a time to createFromKey, which picks the element type by the key's class and copies
 * the current values, selections and error flags into it. Both snapshots are fixed at
 * construction, so a changed estimate or new validation result only shows after a new factory
 * builds the elements again. Keys that no branch matches still yield an empty spacing element.
 */
package com.veltario.client.features.menu.estimateflat.adapter

import com.core.models.data.control.RoomsCountV2Segments
import com.core.models.data.control.SellRentSegments
import com.core.models.mnemonics.estate.BalconyTypes
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.TransactionPropertyTypes
import com.core.stuffs.resources.ColorDesc
import com.veltario.client.R
import com.veltario.client.data.estimateflat.PropertyEstimate
import com.veltario.client.data.estimateflat.PropertyEstimateErrorState
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SegmentedControlSwitcherElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SingleLineElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SpacingElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SwitcherCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.TextElement
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.InputType
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.TextFieldElement
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.ItemType
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.TextValue

/**
 * Holds the two snapshots that every branch of createFromKey reads; the factory does not change
 * them.
 */
class EstimateFlatScreenFactory(
    private val propertyEstimate: PropertyEstimate,
    private val propertyEstimateErrorState: PropertyEstimateErrorState,
) : EstimateFlatElementFactory {
    /**
     * Branches are checked top to bottom and the first key class that matches wins; no branch
     * throws, because the final else returns a keyless SpacingElement.
     */
    override fun createFromKey(key: ScreenElementKey): ScreenElement {
        return when {
            // A fixed intro line with an icon; it reads no estimate data.
            key is EstimateFlatKeys.InfoAboutFill -> SingleLineElement(
                key = key, textRes = R.string.estimate_flat_params, textStyle = R.style.Body,
                beforeTextDrawable = R.drawable.ic_cost_estimate, beforeTextDrawableTint = ColorDesc.iconNormal
            )
            // The heading follows the transaction type: Rent gets the rent label, while Sell and
            // any other value, including one not listed here, get the sale label.
            key is EstimateFlatKeys.TypeOperationTitle -> TextElement(
                key = key, textRes = when (propertyEstimate.transactionType) {
                    TransactionPropertyTypes.Sell -> com.veltario.client.R.string.filter_sale
                    TransactionPropertyTypes.Rent -> com.veltario.client.R.string.shared_rent_apartment
                    else -> com.veltario.client.R.string.filter_sale
                }, textStyleRes = R.style.Headline, bgColor = ColorDesc.bgContainer
            )
            // Offers every SellRentSegments entry in declaration order; the selection uses the
            // same fallback as the heading above, so anything other than Rent shows SELL as
            // selected.
            key is EstimateFlatKeys.TypeOperation -> SegmentedControlSwitcherElement(
                key = key,
                items = SellRentSegments.values().asIterable().toList(),
                selectedItem = when (propertyEstimate.transactionType) {
                    TransactionPropertyTypes.Sell -> SellRentSegments.SELL
                    TransactionPropertyTypes.Rent -> SellRentSegments.RENT
                    else -> SellRentSegments.SELL
                }
            )
            // Offers every RoomsCountV2Segments entry, and the selected entry is picked by
            // position from the room count.
            key is EstimateFlatKeys.RoomsCount -> SegmentedControlSwitcherElement(
                key = key,
                items = RoomsCountV2Segments.values().asIterable().toList(),
                selectedItem = propertyEstimate.roomsCount?.toInt()?.let {
                    RoomsCountV2Segments.values().getOrNull(it - 1)
                        ?: RoomsCountV2Segments.ONE
                } ?: RoomsCountV2Segments.ONE
            )
            // The estate type is always filled, so its label comes straight from stringRes. The
            // clear icon appears only when the type differs from FLAT, so a flat shows no icon.
            key is EstimateFlatKeys.EstateType -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(
                    textRes = com.veltario.client.R.string.shared_estate_type
                ),
                secondText = TextValue.TextRes(
                    textRes = propertyEstimate.estateType.stringRes
                ),
                firstTextWithRequired = true,
                rightFirstItem = if (propertyEstimate.estateType == EstateType.FLAT) ItemType.None
                else ItemType.Icon(R.drawable.ic_round_close)
            )
            // A null address is shown as a single empty string. The clear icon depends only on the
            // address being non-null, not on its content, and the text is cut to one line.
            key is EstimateFlatKeys.Address -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_address),
                secondText = TextValue.Strings(listOf(propertyEstimate.address ?: "")),
                firstTextWithRequired = true,
                rightFirstItem = if (propertyEstimate.address != null) ItemType.Icon(R.drawable.ic_round_close) else ItemType.None,
                isError = propertyEstimateErrorState.addressHasError,
                textSecondMaxLines = 1
            )
            // Shows how many items are selected, not their names: a list of 4 gives Count(4), and
            // null gives an empty text. A non-null empty list still shows Count(0) but gets no
            // clear icon, because the icon needs at least one item.
            key is EstimateFlatKeys.ApartmentHas -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_apartment_has),
                secondText = propertyEstimate.apartmentHas?.let { TextValue.Count(it.size) }
                    ?: TextValue.Strings(emptyList()),
                firstTextWithRequired = true,
                rightFirstItem = if (!propertyEstimate.apartmentHas.isNullOrEmpty()) ItemType.Icon(R.drawable.ic_round_close) else ItemType.None,
                isError = propertyEstimateErrorState.apartmentHasError

            )
            // This pattern repeats for the single-choice cells below: a chosen value shows its own
            // resId text, null shows an empty text, and the clear icon and the filled text both
            // depend on the value being non-null.
            key is EstimateFlatKeys.Repair -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_repair),
                secondText = propertyEstimate.repairTypes?.let { TextValue.TextRes(it.resId) }
                    ?: (TextValue.Strings(emptyList())),
                firstTextWithRequired = true,
                rightFirstItem = if (propertyEstimate.repairTypes != null) ItemType.Icon(R.drawable.ic_round_close) else ItemType.None,
                isError = propertyEstimateErrorState.repairHasError

            )

            // The balcony value read here is the same one that decides whether BalconySwitcher is
            // checked, so both elements show the same state.
            key is EstimateFlatKeys.Balcony -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.objects_estate_characteristic_balcony),
                secondText = propertyEstimate.balconyTypes?.let { TextValue.TextRes(it.resId) }
                    ?: (TextValue.Strings(emptyList())),
                firstTextWithRequired = true,
                rightFirstItem = if (propertyEstimate.balconyTypes != null) ItemType.Icon(R.drawable.ic_round_close) else ItemType.None,
                isError = propertyEstimateErrorState.balconyHasError

            )
            // The stove cell reads plateType and its own error flag; otherwise it works like the
            // repair cell.
            key is EstimateFlatKeys.Plate -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.estate_stuff_stove),
                secondText = propertyEstimate.plateType?.let { TextValue.TextRes(it.resId) }
                    ?: (TextValue.Strings(emptyList())),
                firstTextWithRequired = true,
                rightFirstItem = if (propertyEstimate.plateType != null) ItemType.Icon(R.drawable.ic_round_close) else ItemType.None,
                isError = propertyEstimateErrorState.plateHasError
            )
            // The bathroom cell reads sanKnotTypes and sanKnotHasError.
            key is EstimateFlatKeys.SanKnot -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_bathroom),
                secondText = propertyEstimate.sanKnotTypes?.let { TextValue.TextRes(it.resId) }
                    ?: (TextValue.Strings(emptyList())),
                firstTextWithRequired = true,
                rightFirstItem = if (propertyEstimate.sanKnotTypes != null) ItemType.Icon(R.drawable.ic_round_close) else ItemType.None,
                isError = propertyEstimateErrorState.sanKnotHasError
            )
            // The windows cell reads windowType; its error flag is windowsTypeHasError.
            key is EstimateFlatKeys.WindowsType -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_windows_type),
                secondText = propertyEstimate.windowType?.let { TextValue.TextRes(it.resId) }
                    ?: (TextValue.Strings(emptyList())),
                firstTextWithRequired = true,
                rightFirstItem = if (propertyEstimate.windowType != null) ItemType.Icon(R.drawable.ic_round_close) else ItemType.None,
                isError = propertyEstimateErrorState.windowsTypeHasError

            )
            // The wall material is stored as a plain name, not as a resource, so it is shown like
            // the address: null becomes one empty string, and any non-null name gets the clear
            // icon.
            key is EstimateFlatKeys.WallMaterial -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_wall_material),
                secondText = TextValue.Strings(listOf(propertyEstimate.wallMaterialName ?: "")),
                firstTextWithRequired = true,
                rightFirstItem = if (propertyEstimate.wallMaterialName != null) ItemType.Icon(R.drawable.ic_round_close) else ItemType.None,
                isError = propertyEstimateErrorState.wallMaterialHasError

            )
            // The house series is shown the same way as the wall material, through its stored
            // name.
            key is EstimateFlatKeys.HouseSeries -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_house_series),
                secondText = TextValue.Strings(listOf(propertyEstimate.houseSeriesName ?: "")),
                firstTextWithRequired = true,
                rightFirstItem = if (propertyEstimate.houseSeriesName != null) ItemType.Icon(R.drawable.ic_round_close) else ItemType.None,
                isError = propertyEstimateErrorState.houseSeriesHasError

            )
            // The numeric fields below show their stored value through toString, or no text when
            // it is null. Each field marks itself required and takes its error flag from the error
            // snapshot. The decimal fields share a cap of 2000000, and the whole-number fields
            // share a cap of 100.
            key is EstimateFlatKeys.Square -> TextFieldElement(
                key = key,
                inputType = InputType.DECIMAL,
                text = propertyEstimate.totalArea?.toString(),
                hintRes = R.string.shared_area,
                isError = propertyEstimateErrorState.totalAreaHasError,
                isRequired = true,
                maxNumber = 200_0000,
                imeOption = 6
            )
            // The floor is a whole-number field capped at 100. Its error flag is
            // floorAreaHasError, a name different from the pattern the other fields use.
            key is EstimateFlatKeys.Floor -> TextFieldElement(
                key = key,
                inputType = InputType.NUMERIC,
                text = propertyEstimate.floor?.toString(),
                hintRes = R.string.shared_floor_simple,
                isError = propertyEstimateErrorState.floorAreaHasError,
                isRequired = true,
                maxNumber = 100,
                imeOption = 6
            )
            // The living area uses the same decimal input and cap as the total area; no check
            // against the total area happens here.
            key is EstimateFlatKeys.LivingSquare -> TextFieldElement(
                key = key,
                inputType = InputType.DECIMAL,
                text = propertyEstimate.livingArea?.toString(),
                hintRes = R.string.shared_living_area,
                isError = propertyEstimateErrorState.livingAreaHasError,
                isRequired = true,
                maxNumber = 200_0000,
                imeOption = 6
            )
            // The kitchen area is another decimal field with the shared 2000000 cap.
            key is EstimateFlatKeys.KitchenSquare -> TextFieldElement(
                key = key,
                inputType = InputType.DECIMAL,
                text = propertyEstimate.kitchenArea?.toString(),
                hintRes = R.string.shared_kitchen_square,
                isError = propertyEstimateErrorState.kitchenAreaHasError,
                isRequired = true,
                maxNumber = 200_0000,
                imeOption = 6
            )
            // The number of levels is a whole-number field capped at 100.
            key is EstimateFlatKeys.LevelsCount -> TextFieldElement(
                key = key,
                inputType = InputType.NUMERIC,
                text = propertyEstimate.levelsCount?.toString(),
                hintRes = R.string.shared_number_of_levels,
                isError = propertyEstimateErrorState.levelsCountHasError,
                isRequired = true,
                maxNumber = 100,
                imeOption = 6
            )
            // The ceiling height uses the decimal input and shares the large area cap, so this
            // element sets no tighter limit.
            key is EstimateFlatKeys.CeilingHeight -> TextFieldElement(
                key = key,
                inputType = InputType.DECIMAL,
                text = propertyEstimate.ceilingHeight?.toString(),
                hintRes = R.string.shared_ceiling_height,
                isError = propertyEstimateErrorState.ceilingHeightHasError,
                isRequired = true,
                maxNumber = 200_0000,
                imeOption = 6
            )
            // The bathroom count is a whole-number field capped at 100.
            key is EstimateFlatKeys.BathroomCount -> TextFieldElement(
                key = key,
                inputType = InputType.NUMERIC,
                text = propertyEstimate.bathroomCount?.toString(),
                hintRes = R.string.shared_number_of_bathrooms,
                isError = propertyEstimateErrorState.bathroomCountHasError,
                isRequired = true,
                maxNumber = 100,
                imeOption = 6
            )
            // The total floor count reads countFloor from the estimate and is capped at 100, like
            // the floor field.
            key is EstimateFlatKeys.CountFloors -> TextFieldElement(
                key = key,
                inputType = InputType.NUMERIC,
                text = propertyEstimate.countFloor?.toString(),
                hintRes = R.string.shared_count_floors,
                isError = propertyEstimateErrorState.countFloorsHasError,
                isRequired = true,
                maxNumber = 100,
                imeOption = 6
            )
            // The build year uses the DATE input type and is the only text field here without a
            // maxNumber argument.
            key is EstimateFlatKeys.BuildYear -> TextFieldElement(
                key = key,
                inputType = InputType.DATE,
                text = propertyEstimate.buildYear?.toString(),
                hintRes = R.string.shared_build_year,
                isError = propertyEstimateErrorState.buildYearHasError,
                isRequired = true,
                imeOption = 6
            )
            // The spacing height comes from the key itself, so different WhiteSpacing keys can
            // give gaps of different heights on the container background.
            key is EstimateFlatKeys.WhiteSpacing -> SpacingElement(
                key = key, dimenRes = key.height,
                backgroundColorRes = ColorDesc.bgContainer
            )
            // The switch state comes from isAdditionParamsAdd. This factory only reflects that
            // flag; it does not add or remove the extra fields it controls.
            key is EstimateFlatKeys.MoreParametersEvaluate -> SwitcherCellElement(
                key = key,
                isChecked = propertyEstimate.isAdditionParamsAdd,
                title = R.string.shared_more_params_for_evaluation,
                subtitle = R.string.estimation_more_data_more_accurate_calculation
            )
            // The switch is checked only when balconyTypes equals BalconyThereIs or Balcony. A
            // null value or any other BalconyTypes value leaves it unchecked.
            key is EstimateFlatKeys.BalconySwitcher -> SwitcherCellElement(
                key = key,
                isChecked = listOf(
                    BalconyTypes.BalconyThereIs,
                    BalconyTypes.Balcony
                ).contains(propertyEstimate.balconyTypes),
                title = R.string.objects_estate_characteristic_balcony
            )
            // A static subhead placed above the room count selector; it reads no estimate data.
            key is EstimateFlatKeys.TitleRoomsCount -> TextElement(
                textRes = com.veltario.client.R.string.shared_rooms_count,
                key = key,
                textStyleRes = R.style.Subhead,
                bgColor = ColorDesc.bgContainer
            )
            // Unlike WhiteSpacing, this gap has a fixed dimension and is built without its key.
            // The else branch below likewise returns a default spacing for any unknown key.
            key is EstimateFlatKeys.BigSpacing -> SpacingElement(dimenRes = R.dimen.item_height_xxh)
            else -> SpacingElement()
        }
    }
}
