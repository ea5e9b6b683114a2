/*
 * Turns each key of the advert-creation form into a ready-to-render screen element. The values
 * come from the CreateAdvert draft, the error flags from fieldsWithErrors, and one spacing choice
 * from the submission method in options. A caller asks createFromKey for one element per key, and
 * a single when picks the branch that builds it. The four constructor references are read but
 * never reassigned, so the result reflects the draft as it is when each call runs. Selection cells
 * get their right-hand icon from two private helpers: the error icon wins over the clear icon when
 * the key is flagged. Keys with no branch fall back to a default SpacingElement.
 */
package com.veltario.client.features.advert.base.adapter

import android.net.Uri

import com.core.models.data.control.SellRentSegments
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.RentingPeriods
import com.core.models.mnemonics.estate.TenantAction
import com.core.stuffs.numbers.formatAsIntOrFloat
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.features.advert.create.AdSubmissionMethod
import com.veltario.client.stuffs.java.string.empty
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.element.ButtonElement
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SegmentedControlSwitcherElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SingleLineElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SpacingElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SquareBoxPhotoSliderElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SwitcherCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.TextElement
import com.veltario.coreandroid.recycler.screensconstructor.element.TintButtonCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.InputType
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.TextFieldElement
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.IconValue
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.ItemType
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.TextValue
import com.veltario.uikit.text.field.TextFieldItem

/**
 * Implements AdvertElementFactory over one draft snapshot. fieldsWithErrors is checked with
 * contains for each field that can show an error, so key order and duplicates in it make no
 * difference. resourceManager is used only to format the full address.
 */
class AdvertScreenFactory(
    private val createAdvert: CreateAdvert,
    private val options: AdvertOptions,
    private val fieldsWithErrors: List<ScreenElementKey>,
    private val resourceManager: ResourceManager
) : AdvertElementFactory {

    /**
     * Each branch builds a new element and, except the last two spacing branches, passes the
     * incoming key through so the element can be matched back to its form field. Equality branches
     * compare against AdvertKeys members; only WhiteSpacing is matched by type, because it carries
     * its own height.
     */
    override fun createFromKey(key: ScreenElementKey): ScreenElement {
        return when (key) {
            // Plain informational line with a trailing phone-link icon tinted iconNormal; it does
            // not depend on the draft.
            AdvertKeys.InfoAboutAddingAd -> SingleLineElement(
                key = key,
                textRes = R.string.shared_information_about_adding_ad,
                textStyle = R.style.Body,
                rightFirstDrawable = R.drawable.ic_phonelink,
                rightFirstDrawableDesc = ColorDesc.iconNormal
            )
            // Section headline whose right side holds a "change" button; any reaction to a tap on
            // it lives outside this factory.
            AdvertKeys.ObjectParameters -> CellElement.Headline(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_object_params),
                rightSecondItem = ItemType.Button(R.string.shared_change)
            )
            // The title text follows the chosen operation, with the same fallback as the segmented
            // control below, so the title and control agree.
            AdvertKeys.TypeOperationTitle -> TextElement(
                key = key,
                textRes = when(createAdvert.typeOperation) {
                    // SALE gives the sale label; any value other than SALE or RENT also falls to
                    // the sale label through the else branch.
                    TenantAction.SALE -> R.string.filter_sale
                    // RENT gives the rent-apartment label.
                    TenantAction.RENT -> R.string.shared_rent_apartment
                    else -> R.string.filter_sale
                },
                textStyleRes = R.style.Headline,
                bgColor = ColorDesc.bgContainer
            )
            // Offers every SellRentSegments value in declaration order. The selected segment maps
            // SALE to SELL and RENT to RENT, and defaults to SELL for any other operation.
            AdvertKeys.TypeOperation -> SegmentedControlSwitcherElement(
                key = key,
                items = SellRentSegments.values().toList(),
                selectedItem = when(createAdvert.typeOperation) {
                    TenantAction.SALE -> SellRentSegments.SELL
                    TenantAction.RENT -> SellRentSegments.RENT
                    else -> SellRentSegments.SELL
                }
            )
            // The estate type is wrapped in a one-item list for TextValue.Value, so the subhead
            // shows that single value under the label.
            AdvertKeys.EstateType -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_estate_type),
                secondText = TextValue.Value(listOf(createAdvert.estateType))
            )
            // The price is shown as the raw cost string from the draft. The field is marked in
            // error when its key is in fieldsWithErrors.
            AdvertKeys.RealEstatePrice -> TextFieldElement(
                key = key,
                inputType = InputType.PRICE,
                text = createAdvert.cost,
                hintRes = R.string.shared_real_estate_price,
                isError = fieldsWithErrors.contains(key),
                bottomContainerHeight = if (options.submissionMethod == AdSubmissionMethod.BY_YOURSELF)
                    R.dimen.spacing_m
                else
                    R.dimen.spacing_h
            )
            // Required address cell, limited to one line of text. A null full address is replaced
            // by String.empty(), so the Strings list always holds exactly one entry.
            AdvertKeys.Address -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_address),
                secondText = TextValue.Strings(
                    listOf(createAdvert.addressData.getFullAddress(resourceManager) ?: String.empty())
                ),
                rightFirstItem = if (fieldsWithErrors.contains(key)) {
                    // A flagged address shows the error icon in place of the clear icon.
                    getErrorIcon()
                } else {
                    // Formats the address a second time to decide the clear icon. Example: a null
                    // address makes isNullOrEmpty() true, .not() false, so getCloseIcon returns
                    // ItemType.None and no icon is drawn.
                    getCloseIcon(createAdvert.addressData.getFullAddress(resourceManager).isNullOrEmpty().not())
                },
                firstTextWithRequired = true,
                textSecondMaxLines = 1
            )
            AdvertKeys.Contacts -> TextElement(
                key = key,
                textRes = R.string.shared_contacts,
                textStyleRes = R.style.Headline,
                bgColor = ColorDesc.bgContainer
            )
            AdvertKeys.ContactsDescription -> TextElement(
                key = key,
                textRes = R.string.shared_contact_number_description,
                textStyleRes = R.style.Body,
                bgColor = ColorDesc.bgContainer,
                paddingLeft = R.dimen.spacing_empty,
                paddingRight = R.dimen.spacing_empty,
                paddingTop = R.dimen.spacing_xm
            )
            // A block branch, because the error message has to be computed before the field is
            // built.
            AdvertKeys.ContactNumber -> {
                // The "incorrect phone" text is shown only when something has been typed
                var errorText: Int? = null
                // When the key is flagged but the number is empty, isError below is still true
                // while errorRes stays null. The field is then marked without a message.
                if (fieldsWithErrors.contains(AdvertKeys.ContactNumber)) {
                    if (createAdvert.phone.number.isNotEmpty()) {
                        errorText = R.string.edit_incorrect_phone
                    }
                }
                TextFieldElement(
                    key = key,
                    inputType = InputType.PHONE,
                    text = createAdvert.phone.number,
                    isError = fieldsWithErrors.contains(key),
                    errorRes = errorText,
                    hintRes = R.string.shared_phone_number,
                    textFieldItem = if (createAdvert.phone.isDisabled) {
                        TextFieldItem.IconRes(
                            R.drawable.ic_help_outline,
                            ColorDesc.accentNormal
                        )
                    } else {
                        // An editable phone has no trailing item.
                        null
                    },
                    isEnabled = !createAdvert.phone.isDisabled
                )
            }
            // Multi-line free-text comment taken from createAdvert.comment. No error flag or
            // bottom spacing is passed, so those come from TextFieldElement defaults.
            AdvertKeys.Comment -> TextFieldElement(
                inputType = InputType.TEXT_MULTI_LINE,
                text = createAdvert.comment,
                key = key,
                hintRes = R.string.shared_comment,
            )
            AdvertKeys.Params -> TextElement(
                key = key,
                textRes = R.string.shared_params,
                bgColor = ColorDesc.bgContainer,
                textStyleRes = R.style.Headline
            )
            // Total area as a decimal field capped by maxNumber at 2000000. formatAsIntOrFloat
            // renders the stored number, and a null area leaves the text null.
            AdvertKeys.Square -> TextFieldElement(
                key = key,
                inputType = InputType.DECIMAL,
                text = createAdvert.area?.formatAsIntOrFloat,
                hintRes = when {
                    // Only the COTTAGES class switches the hint to house area; every other estate
                    // class uses the generic area hint.
                    createAdvert.estateType.estateClass == EstateClass.COTTAGES -> R.string.shared_house_area
                    else -> R.string.shared_area
                },
                isError = fieldsWithErrors.contains(key),
                maxNumber = 2000000L
            )
            // The floor is shown as plain digits via toString, and null stays empty.
            AdvertKeys.Floor -> TextFieldElement(
                inputType = InputType.NUMERIC,
                text = createAdvert.floor?.toString(),
                key = key,
                hintRes = R.string.shared_floor_simple,
                isError = fieldsWithErrors.contains(key),
                bottomContainerHeight = if (createAdvert.estateType != EstateType.SHARE_IN_NEW_BUILDING)
                    R.dimen.spacing_h
                else
                    R.dimen.spacing_empty
            )
            // Total floors field with a fixed spacing_m bottom gap, whatever the estate type.
            AdvertKeys.FloorCount -> TextFieldElement(
                inputType = InputType.NUMERIC,
                text = createAdvert.floors?.toString(),
                key = key,
                hintRes = R.string.shared_count_floors,
                isError = fieldsWithErrors.contains(key),
                bottomContainerHeight = R.dimen.spacing_m
            )
            // Room count field whose bottom gap depends on both the estate class and the exact
            // estate type.
            AdvertKeys.RoomCount -> TextFieldElement(
                inputType = InputType.NUMERIC,
                text = createAdvert.roomsCount?.toString(),
                key = key,
                hintRes = R.string.shared_rooms_count,
                isError = fieldsWithErrors.contains(key),
                bottomContainerHeight = when {
                    // The class check comes first, so any non-FLATS class gets no gap whatever its
                    // type. Example: a cottage type stops here with spacing_empty.
                    createAdvert.estateType.estateClass != EstateClass.FLATS -> R.dimen.spacing_empty
                    // Within FLATS, FLAT and SHARE_IN_NEW_BUILDING get spacing_m; any other flat
                    // type reaches the else branch and gets spacing_h.
                    createAdvert.estateType == EstateType.FLAT || createAdvert.estateType == EstateType.SHARE_IN_NEW_BUILDING ->
                        R.dimen.spacing_m
                    else -> R.dimen.spacing_h
                }
            )
            // Required layout picker. With no layout chosen, the let yields null, so
            // TextValue.Value gets null instead of a list and the clear icon is hidden.
            AdvertKeys.Layout -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_layout),
                rightFirstItem = if (fieldsWithErrors.contains(key)) {
                    getErrorIcon()
                } else {
                    getCloseIcon(createAdvert.layout != null)
                },
                firstTextWithRequired = true,
                secondText = TextValue.Value(createAdvert.layout?.let { listOf(it) })
            )
            // Repairs is marked required only when the estate class is FLATS. The error and clear
            // icons follow the same rule as the layout cell.
            AdvertKeys.Repairs -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_repair),
                rightFirstItem = if (fieldsWithErrors.contains(key)) {
                    getErrorIcon()
                } else {
                    getCloseIcon(createAdvert.repairs != null)
                },
                firstTextWithRequired = createAdvert.estateType.estateClass == EstateClass.FLATS,
                secondText = TextValue.Value(createAdvert.repairs?.let { listOf(it) })
            )
            // Additional-data cell with an empty value list, so only its label is shown.
            AdvertKeys.AdditionalData -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_additional_data),
                secondText = TextValue.Strings(emptyList<String>())
            )
            // Description headline with its top padding removed.
            AdvertKeys.DescriptionTitle -> TextElement(
                key = key,
                textRes = R.string.shared_description,
                bgColor = ColorDesc.bgContainer,
                textStyleRes = R.style.Headline,
                paddingTop = R.dimen.spacing_empty
            )
            // Explanatory body text under the description title, in the secondary style, with
            // spacing_m side padding.
            AdvertKeys.DescriptionText -> TextElement(
                key = key,
                textRes = R.string.shared_explanation_for_adding_an_object_description,
                bgColor = ColorDesc.bgContainer,
                textStyleRes = R.style.Body_Secondary,
                paddingLeft = R.dimen.spacing_m,
                paddingRight = R.dimen.spacing_m,
                paddingTop = R.dimen.spacing_empty
            )
            // The button text shows the description when there is one and an "add description"
            // prompt otherwise. The three conditions below all test for null or empty, so they
            // switch together.
            AdvertKeys.DescriptionButton -> ButtonElement.TintLightGray(
                key = key,
                textButton = if (createAdvert.description?.takeIf { it.isNotEmpty() } != null) {
                    // listOfNotNull wraps the non-empty description in a one-item list.
                    TextValue.Strings(listOfNotNull(createAdvert.description))
                } else {
                    TextValue.TextRes(R.string.shared_add_description)
                },
                textStyleResButton = if (createAdvert.description.isNullOrEmpty()) {
                    R.style.Subhead_Secondary
                } else {
                    R.style.Subhead
                },
                maxLinesTextButton = if (createAdvert.description?.takeIf { it.isNotEmpty() } != null) {
                    3
                } else {
                    1
                },
                iconButton = IconValue.IconDrawableRes(R.drawable.ic_edit),
                iconButtonColor = ColorDesc.accentNormal
            )
            // Photos headline with an upload button.
            AdvertKeys.Photo -> CellElement.Headline(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_photos),
                rightSecondItem = ItemType.Button(R.string.shared_upload)
            )
            // Secondary hint text about photo uploads, with no side padding and spacing_xm on top.
            AdvertKeys.PhotoDescription -> TextElement(
                key = key,
                textRes = R.string.shared_photo_upload_description,
                bgColor = ColorDesc.bgContainer,
                textStyleRes = R.style.Body_Secondary,
                paddingLeft = R.dimen.spacing_empty,
                paddingRight = R.dimen.spacing_empty,
                paddingTop = R.dimen.spacing_xm
            )
            // The slider receives parsed Uris of the uploaded photos.
            AdvertKeys.UploadedPhoto -> SquareBoxPhotoSliderElement(
                key = key,
                // The preview shows at most five photos
                images = createAdvert.photos.map {
                    // Every photo URL is parsed before take cuts the list. The count cell below
                    // uses the full size, so 8 photos show 5 previews next to a total of 8.
                    Uri.parse(it.url)
                }.take(5)
            )
            // SpecialCount pairs the total-photos string with the untruncated number of photos.
            AdvertKeys.UploadedPhotoCount -> CellElement.SubheadTiny(
                key = key,
                firstText = TextValue.SpecialCount(R.string.shared_total_photos, createAdvert.photos.size),
                secondText = TextValue.Strings(emptyList<String>())
            )
            // Layout-plan headline with its own upload button, separate from the main photos.
            AdvertKeys.LayoutUpload -> CellElement.Headline(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_layout),
                rightSecondItem = ItemType.Button(R.string.shared_upload)
            )
            // The layout slider holds at most one image.
            AdvertKeys.UploadedLayout -> SquareBoxPhotoSliderElement(
                key = key,
                images = createAdvert.layoutPhoto?.let {
                    // A present layoutPhoto becomes a one-item list; a missing one becomes an
                    // empty list through orEmpty.
                    listOf(Uri.parse(it.url))
                }.orEmpty()
            )
            // Secondary hint under the layout upload, padded like the photo hint.
            AdvertKeys.LayoutUploadDescription -> TextElement(
                key = key,
                textRes = R.string.shared_layout_upload_description,
                bgColor = ColorDesc.bgContainer,
                textStyleRes = R.style.Body_Secondary,
                paddingLeft = R.dimen.spacing_empty,
                paddingRight = R.dimen.spacing_empty,
                paddingTop = R.dimen.spacing_xm
            )
            // Price section headline.
            AdvertKeys.Price -> TextElement(
                key = key,
                textRes = R.string.shared_price,
                bgColor = ColorDesc.bgContainer,
                textStyleRes = R.style.Headline
            )
            // Rent amount field flagged from fieldsWithErrors; its hint reflects the chosen
            // renting period.
            AdvertKeys.RentalValue -> TextFieldElement(
                key = key,
                text = createAdvert.rentalValue,
                inputType = InputType.PRICE,
                isError = fieldsWithErrors.contains(key),
                hintRes = if (createAdvert.rentingPeriod.isNotEmpty() &&
                    createAdvert.rentingPeriod.first() == RentingPeriods.DAY) {
                    R.string.shared_rent_per_day
                } else {
                    R.string.shared_rent_per_month
                },
                bottomContainerHeight = R.dimen.spacing_m
            )
            // Switch reflecting whether the property is encumbered with a bank, with a subtitle
            // that explains it.
            AdvertKeys.EncumbranceBank -> SwitcherCellElement(
                key = key,
                isChecked = createAdvert.encumbranceBank,
                title = R.string.shared_in_encumbrance_with_bank,
                subtitle = R.string.shared_in_encumbrance_with_bank_description
            )
            // Headline for the contact section.
            AdvertKeys.Connection -> TextElement(
                key = key,
                textRes = R.string.shared_contact_you,
                bgColor = ColorDesc.bgContainer,
                textStyleRes = R.style.Headline
            )
            // Publication notice in the secondary style, padded spacing_xm on three sides.
            AdvertKeys.InformationAboutPublication -> TextElement(
                key = key,
                textRes = R.string.shared_information_about_publication,
                bgColor = ColorDesc.bgContainer,
                textStyleRes = R.style.Body_Secondary,
                paddingLeft = R.dimen.spacing_xm,
                paddingRight = R.dimen.spacing_xm,
                paddingTop = R.dimen.spacing_xm
            )
            // This and the next branch build identical tint buttons. Only the key tells them apart
            // when the tap is handled.
            AdvertKeys.MoreAboutCostOfServices -> TintButtonCellElement(
                key = key,
                textRes = R.string.bonus_more_details,
                iconRes = R.drawable.ic_description
            )
            AdvertKeys.MoreAboutConsentToAdvertising -> TintButtonCellElement(
                key = key,
                textRes = R.string.bonus_more_details,
                iconRes = R.drawable.ic_description
            )
            // Required renting-period picker. It shows how many periods are selected, and the
            // clear icon appears once at least one is chosen.
            AdvertKeys.RentingPeriod -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_renting_period),
                rightFirstItem = if (fieldsWithErrors.contains(key)) {
                    getErrorIcon()
                } else {
                    getCloseIcon(createAdvert.rentingPeriod.isNotEmpty())
                },
                firstTextWithRequired = true,
                secondText = TextValue.Count(createAdvert.rentingPeriod.size)
            )
            // Headline introducing the switches for what the rent covers.
            AdvertKeys.RentalPriceIncludes -> TextElement(
                key = key,
                textRes = R.string.shared_rental_price_includes,
                bgColor = ColorDesc.bgContainer,
                textStyleRes = R.style.Headline
            )
            // Each included-in-rent switch copies one boolean from the draft.
            AdvertKeys.UtilityBills -> SwitcherCellElement(
                key = key,
                isChecked = createAdvert.utilityBills,
                title = R.string.shared_utility_bills
            )
            AdvertKeys.Meters -> SwitcherCellElement(
                key = key,
                isChecked = createAdvert.meters,
                title = R.string.shared_meters
            )
            AdvertKeys.Internet -> SwitcherCellElement(
                key = key,
                isChecked = createAdvert.internet,
                title = R.string.estate_stuff_internet
            )
            // Consent switch for advertising on other platforms, read from the draft.
            AdvertKeys.AdvertisingOnOtherPlatforms -> SwitcherCellElement(
                key = key,
                isChecked = createAdvert.advertisingOnOtherPlatforms,
                title = R.string.shared_consent_to_advertise_on_other_platforms
            )
            // Plot section headline.
            AdvertKeys.AboutPlot -> TextElement(
                key = key,
                textRes = R.string.shared_about_plot,
                bgColor = ColorDesc.bgContainer,
                textStyleRes = R.style.Headline
            )
            // Plot area uses the same decimal formatting and 2000000 cap as the total area.
            AdvertKeys.PlotArea -> TextFieldElement(
                key = key,
                inputType = InputType.DECIMAL,
                text = createAdvert.plotArea?.formatAsIntOrFloat,
                hintRes = R.string.shared_plot_area,
                isError = fieldsWithErrors.contains(key),
                maxNumber = 2000000L
            )
            // Cadastral number field whose help icon and helper text are shown unconditionally.
            AdvertKeys.CadastralNumber -> TextFieldElement(
                key = key,
                inputType = InputType.TIME,
                text = createAdvert.cadastralNumber,
                hintRes = R.string.create_object_cadastral_home,
                helperRes = R.string.filter_by_estate_cadastral_number_helper_text,
                textFieldItem = TextFieldItem.IconRes(R.drawable.ic_help_outline, ColorDesc.accentNormal)
            )
            // House section headline.
            AdvertKeys.AboutHouse -> TextElement(
                key = key,
                textRes = R.string.shared_about_house,
                bgColor = ColorDesc.bgContainer,
                textStyleRes = R.style.Headline
            )
            // Switch for whether the house is owned.
            AdvertKeys.HouseIsOwned -> SwitcherCellElement(
                key = key,
                isChecked = createAdvert.houseIsOwned,
                title = R.string.docs_ready_home_have
            )
            // Unlike its neighbours, this cell shows the selected material's name as a string.
            // With nothing selected, the chain yields null for Strings.
            AdvertKeys.WallMaterial -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_wall_material),
                secondText = TextValue.Strings(createAdvert.wallMaterial?.name?.let { listOf(it) }),
                rightFirstItem = getCloseIcon(createAdvert.wallMaterial != null)
            )
            // Optional single-choice cells like this one pass the value as a one-item list, or
            // null when unset. The clear icon appears only when a value is set, and none of them
            // show an error icon.
            AdvertKeys.Cladding -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_cladding),
                secondText = TextValue.Value(createAdvert.cladding?.let { listOf(it) }),
                rightFirstItem = getCloseIcon(createAdvert.cladding != null)
            )
            AdvertKeys.Insulation -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_insulation),
                secondText = TextValue.Value(createAdvert.insulation?.let { listOf(it) }),
                rightFirstItem = getCloseIcon(createAdvert.insulation != null)
            )
            // Informational line with a trending-up icon, built like the info line at the top of
            // the form.
            AdvertKeys.InfoAboutAdditionalData -> SingleLineElement(
                key = key,
                textRes = R.string.shared_info_about_additional_data,
                textStyle = R.style.Body,
                rightFirstDrawable = R.drawable.ic_trending_up,
                rightFirstDrawableDesc = ColorDesc.iconNormal
            )
            AdvertKeys.Stove -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.estate_stuff_stove),
                secondText = TextValue.Value(createAdvert.stove?.let { listOf(it) }),
                rightFirstItem = getCloseIcon(createAdvert.stove != null)
            )
            // Kitchen area uses the same decimal formatting and cap as the other area fields.
            AdvertKeys.KitchenSquare -> TextFieldElement(
                key = key,
                inputType = InputType.DECIMAL,
                text = createAdvert.kitchenArea?.formatAsIntOrFloat,
                hintRes = R.string.shared_kitchen_square,
                maxNumber = 2000000L
            )
            AdvertKeys.Windows -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.objects_estate_windows),
                secondText = TextValue.Value(createAdvert.windows?.let { listOf(it) }),
                rightFirstItem = getCloseIcon(createAdvert.windows != null)
            )
            AdvertKeys.WindowsType -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_windows_type),
                secondText = TextValue.Value(createAdvert.windowsType?.let { listOf(it) }),
                rightFirstItem = getCloseIcon(createAdvert.windowsType != null)
            )
            // Multi-select cells like this one show only the number of chosen items. The clear
            // icon appears once the list is non-empty.
            AdvertKeys.ViewFromWindows -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.object_view_from_windows),
                secondText = TextValue.Count(createAdvert.viewFromWindows.size),
                rightFirstItem = getCloseIcon(createAdvert.viewFromWindows.isNotEmpty())
            )
            AdvertKeys.SunnySide -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_sunny_side),
                secondText = TextValue.Value(createAdvert.sunnySide?.let { listOf(it) }),
                rightFirstItem = getCloseIcon(createAdvert.sunnySide != null)
            )
            AdvertKeys.Bathroom -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_bathroom),
                secondText = TextValue.Value(createAdvert.bathroom?.let { listOf(it) }),
                rightFirstItem = getCloseIcon(createAdvert.bathroom != null)
            )
            // Switch for more than one bathroom.
            AdvertKeys.MoreThanOneBathroom -> SwitcherCellElement(
                key = key,
                isChecked = createAdvert.moreThanOneBathroom,
                title = R.string.shared_more_than_one_bathroom
            )
            // Count of items allowed in the flat, with the clear icon shown once any are chosen.
            AdvertKeys.FlatIsAllowed -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_allowed_in_the_flat),
                secondText = TextValue.Count(createAdvert.flatIsAllowed.size),
                rightFirstItem = getCloseIcon(createAdvert.flatIsAllowed.isNotEmpty())
            )
            // The balcony fields are split across a glazed switch, a type picker, an area field
            // and a has-balcony switch, each read from its own draft field.
            AdvertKeys.BalconyIsGlazed -> SwitcherCellElement(
                key = key,
                isChecked = createAdvert.balconyIsGlazed,
                title = R.string.shared_balcony_is_glazed
            )
            AdvertKeys.BalconyTypes -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.objects_estate_characteristic_balcony),
                secondText = TextValue.Value(createAdvert.balconyType?.let { listOf(it) }),
                rightFirstItem = getCloseIcon(createAdvert.balconyType != null),
            )
            AdvertKeys.BalconyArea -> TextFieldElement(
                key = key,
                inputType = InputType.DECIMAL,
                text = createAdvert.balconyArea?.formatAsIntOrFloat,
                hintRes = R.string.shared_balcony_area,
                maxNumber = 2000000L
            )
            // Has-balcony switch; the factory does not hide the related balcony fields when it is
            // off.
            AdvertKeys.Balcony -> SwitcherCellElement(
                key = key,
                isChecked = createAdvert.hasBalcony,
                title = R.string.objects_estate_characteristic_balcony
            )
            // Amenities, other characteristics and connected services are multi-select counts.
            AdvertKeys.Amenity -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.filter_by_amenity),
                secondText = TextValue.Count(createAdvert.amenity.size),
                rightFirstItem = getCloseIcon(createAdvert.amenity.isNotEmpty())
            )
            AdvertKeys.OtherCharacteristics -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_other_characteristic),
                secondText = TextValue.Count(createAdvert.otherCharacteristics.size),
                rightFirstItem = getCloseIcon(createAdvert.otherCharacteristics.isNotEmpty())
            )
            AdvertKeys.ConnectedServices -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_connected_services),
                secondText = TextValue.Count(createAdvert.connectedServices.size),
                rightFirstItem = getCloseIcon(createAdvert.connectedServices.isNotEmpty())
            )
            // Switch marking the object as unfinished.
            AdvertKeys.Unfinished -> SwitcherCellElement(
                key = key,
                isChecked = createAdvert.unfinished,
                title = R.string.objects_unfinished
            )
            // From here the plot and utility fields follow the optional single-choice pattern.
            AdvertKeys.PlotIsDecorated -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_plot_is_decorated),
                secondText = TextValue.Value(createAdvert.plotIsDecorated?.let { listOf(it) }),
                rightFirstItem = getCloseIcon(createAdvert.plotIsDecorated != null)
            )
            AdvertKeys.Gas -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.filter_gas),
                secondText = TextValue.Value(createAdvert.gas?.let { listOf(it) }),
                rightFirstItem = getCloseIcon(createAdvert.gas != null)
            )
            AdvertKeys.Heating -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_heating),
                secondText = TextValue.Value(createAdvert.heating?.let { listOf(it) }),
                rightFirstItem = getCloseIcon(createAdvert.heating != null)
            )
            AdvertKeys.Electricity -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_electricity),
                secondText = TextValue.Value(createAdvert.electricity?.let { listOf(it) }),
                rightFirstItem = getCloseIcon(createAdvert.electricity != null)
            )
            AdvertKeys.WaterSupply -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_water_supply),
                secondText = TextValue.Value(createAdvert.waterSupply?.let { listOf(it) }),
                rightFirstItem = getCloseIcon(createAdvert.waterSupply != null)
            )
            AdvertKeys.Sewerage -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.objects_estate_characteristic_sewerage),
                secondText = TextValue.Value(createAdvert.sewerage?.let { listOf(it) }),
                rightFirstItem = getCloseIcon(createAdvert.sewerage != null)
            )
            AdvertKeys.AccessRoad -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_access_road),
                secondText = TextValue.Value(createAdvert.accessRoad?.let { listOf(it) }),
                rightFirstItem = getCloseIcon(createAdvert.accessRoad != null)
            )
            AdvertKeys.Woodlands -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_woodlands),
                secondText = TextValue.Value(createAdvert.woodlands?.let { listOf(it) }),
                rightFirstItem = getCloseIcon(createAdvert.woodlands != null)
            )
            AdvertKeys.NearestReservoir -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_nearest_reservoir),
                secondText = TextValue.Value(createAdvert.nearestReservoir?.let { listOf(it) }),
                rightFirstItem = getCloseIcon(createAdvert.nearestReservoir != null)
            )
            // Buildings on the plot are shown as a count.
            AdvertKeys.Buildings -> CellElement.TinySubhead(
                key = key,
                firstText = TextValue.TextRes(R.string.shared_buildings),
                secondText = TextValue.Count(createAdvert.buildings.size),
                rightFirstItem = getCloseIcon(createAdvert.buildings.isNotEmpty())
            )
            is AdvertKeys.WhiteSpacing -> {
                // WhiteSpacing supplies its own height resource; the gap takes the container
                // background so it blends with the section.
                SpacingElement(
                    key = key,
                    dimenRes = key.height,
                    backgroundColorRes = ColorDesc.bgContainer
                )
            }
            // Fixed large gap with no key passed.
            AdvertKeys.BigSpacing -> {
               // Only the height is given; the rest uses SpacingElement defaults.
               SpacingElement(
                   dimenRes = R.dimen.item_height_xxh
               )
            }
            else -> {
                // Any key without a branch gets a default spacing element, so the function returns
                // an element for every key.
                SpacingElement()
            }
        }
    }

    /**
     * Returns a round close icon when the field has a value. ItemType.None leaves the right slot
     * empty.
     */
    private fun getCloseIcon(isVisible: Boolean): ItemType =
        if (isVisible) ItemType.Icon(R.drawable.ic_round_close) else ItemType.None

    /**
     * Outline error icon tinted with the system error colour. Callers choose it ahead of
     * getCloseIcon whenever the key is in fieldsWithErrors.
     */
    private fun getErrorIcon() = ItemType.Icon(
        iconRes = R.drawable.ic_error_outline,
        iconColor = ColorDesc.systemError
    )
}
