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
 * Builds screen elements for the advert form from the advert being created, the screen options and
 * the keys currently flagged as invalid. Error state on each field comes only from
 * fieldsWithErrors, never from the field's own value.
 */
class AdvertScreenFactory(
    private val createAdvert: CreateAdvert,
    private val options: AdvertOptions,
    private val fieldsWithErrors: List<ScreenElementKey>,
    private val resourceManager: ResourceManager
) : AdvertElementFactory {

    /**
     * Every key maps to exactly one element, built from the current values of createAdvert,
     * options and fieldsWithErrors. A key with no branch below falls through to a plain
     * SpacingElement instead of failing, so a new AdvertKeys entry without a branch shows up as
     * blank space.
     */
    override fun createFromKey(key: ScreenElementKey): ScreenElement {
        return when (key) {
            // A static informational row; it reads no advert state.
            AdvertKeys.InfoAboutAddingAd -> SingleLineElement(
                key = key,
                title = R.string.shared_information_about_adding_ad,
                textAppearance = R.style.Body,
                actionIcon = R.drawable.ic_phonelink,
                actionTint = ColorDesc.iconNormal
            )
            AdvertKeys.ObjectParameters -> CellElement.Headline(
                key = key,
                title = TextValue.TextRes(R.string.shared_object_params),
                actionItemType = ItemType.Button(R.string.shared_change)
            )
            AdvertKeys.TypeOperationTitle -> TextElement(
                key = key,
                text = when(createAdvert.typeOperation) {
                    // Any other operation value is shown as sale. The segmented control below uses
                    // the same fallback, so the title and the active segment agree.
                    TenantAction.SALE -> R.string.filter_sale
                    TenantAction.RENT -> R.string.shared_rent_apartment
                    else -> R.string.filter_sale
                },
                textAppearance = R.style.Headline,
                backgroundColor = ColorDesc.bgContainer
            )
            AdvertKeys.TypeOperation -> SegmentedControlSwitcherElement(
                key = key,
                values = SellRentSegments.values().toList(),
                activeItem = when(createAdvert.typeOperation) {
                    TenantAction.SALE -> SellRentSegments.SELL
                    TenantAction.RENT -> SellRentSegments.RENT
                    else -> SellRentSegments.SELL
                }
            )
            // The estate type is always set here, so this value is a one-element list.
            AdvertKeys.EstateType -> CellElement.TinySubhead(
                key = key,
                title = TextValue.TextRes(R.string.shared_estate_type),
                value = TextValue.Value(listOf(createAdvert.estateType))
            )
            AdvertKeys.RealEstatePrice -> TextFieldElement(
                key = key,
                type = InputType.PRICE,
                text = createAdvert.cost,
                hint = R.string.shared_real_estate_price,
                error = fieldsWithErrors.contains(key),
                isNeedSpaceAfter = true,
                spacingAfterRes = if (options.submissionMethod == AdSubmissionMethod.BY_YOURSELF)
                    R.dimen.spacing_m
                else
                    R.dimen.spacing_h,
                bottomMargin = if (createAdvert.phone.isDisabled) 6 else 5
            )
            AdvertKeys.Address -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.shared_address),
                value = TextValue.Strings(
                    listOf(createAdvert.addressData.getFullAddress(resourceManager) ?: String.empty())
                ),
                action = if (fieldsWithErrors.contains(key)) {
                    getErrorIcon()
                } else {
                    getCloseIcon(createAdvert.addressData.getFullAddress(resourceManager).isNullOrEmpty().not())
                },
                isValueRequired = true,
                maxLines = 1
            )
            AdvertKeys.Contacts -> TextElement(
                key = key,
                text = R.string.shared_contacts,
                textAppearance = R.style.Headline,
                backgroundColor = ColorDesc.bgContainer
            )
            AdvertKeys.ContactsDescription -> TextElement(
                key = key,
                text = R.string.shared_contact_number_description,
                textAppearance = R.style.Body,
                backgroundColor = ColorDesc.bgContainer,
                marginHorizontal = R.dimen.spacing_empty,
                marginTopRes = R.dimen.spacing_xm
            )
            AdvertKeys.ContactNumber -> {
                // The "incorrect phone" text is shown only when something has been typed
                var errorText: Int? = null
                // The field is still flagged as an error when the number is empty, but errorText
                // stays null. An empty required phone therefore shows only the error state, and
                // "incorrect phone" appears only for a non-empty invalid number.
                if (fieldsWithErrors.contains(AdvertKeys.ContactNumber)) {
                    if (createAdvert.phone.number.isNotEmpty()) {
                        errorText = R.string.edit_incorrect_phone
                    }
                }
                TextFieldElement(
                    key = key,
                    type = InputType.PHONE,
                    text = createAdvert.phone.number,
                    error = fieldsWithErrors.contains(key),
                    errorText = errorText,
                    hint = R.string.shared_phone_number,
                    endIcon = if (createAdvert.phone.isDisabled) {
                        TextFieldItem.IconRes(
                            R.drawable.ic_help_outline,
                            ColorDesc.accentNormal
                        )
                    } else {
                        null
                    },
                    isNeedSpaceAfter = true,
                    isEnabled = !createAdvert.phone.isDisabled,
                    isCursorVisible = !createAdvert.phone.isDisabled,
                    bottomMargin = 6
                )
            }
            // The comment has no error state and no spacing settings, so it takes the element
            // defaults.
            AdvertKeys.Comment -> TextFieldElement(
                type = InputType.TEXT_MULTI_LINE,
                text = createAdvert.comment,
                key = key,
                hint = R.string.shared_comment,
            )
            AdvertKeys.Params -> TextElement(
                key = key,
                text = R.string.shared_params,
                backgroundColor = ColorDesc.bgContainer,
                textAppearance = R.style.Headline
            )
            AdvertKeys.Square -> TextFieldElement(
                key = key,
                type = InputType.DECIMAL,
                text = createAdvert.area?.formatAsIntOrFloat,
                hint = when {
                    // Cottages get a house-area hint; every other estate class uses the generic
                    // area hint.
                    createAdvert.estateType.estateClass == EstateClass.COTTAGES -> R.string.shared_house_area
                    else -> R.string.shared_area
                },
                error = fieldsWithErrors.contains(key),
                maxValue = 2000000L,
                isNeedSpaceAfter = true
            )
            AdvertKeys.Floor -> TextFieldElement(
                type = InputType.NUMERIC,
                text = createAdvert.floor?.toString(),
                key = key,
                hint = R.string.shared_floor_simple,
                isNeedSpaceAfter = createAdvert.estateType != EstateType.SHARE_IN_NEW_BUILDING,
                error = fieldsWithErrors.contains(key),
                spacingAfterRes = R.dimen.spacing_h
            )
            AdvertKeys.FloorCount -> TextFieldElement(
                type = InputType.NUMERIC,
                text = createAdvert.floors?.toString(),
                key = key,
                hint = R.string.shared_count_floors,
                error = fieldsWithErrors.contains(key),
                spacingAfterRes = R.dimen.spacing_m
            )
            AdvertKeys.RoomCount -> TextFieldElement(
                type = InputType.NUMERIC,
                text = createAdvert.roomsCount?.toString(),
                key = key,
                hint = R.string.shared_rooms_count,
                isNeedSpaceAfter = createAdvert.estateType.estateClass == EstateClass.FLATS,
                error = fieldsWithErrors.contains(key),
                spacingAfterRes = if (createAdvert.estateType == EstateType.FLAT || createAdvert.estateType == EstateType.SHARE_IN_NEW_BUILDING) {
                    R.dimen.spacing_m
                } else {
                    R.dimen.spacing_h
                }
            )
            AdvertKeys.Layout -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.shared_layout),
                action = if (fieldsWithErrors.contains(key)) {
                    getErrorIcon()
                } else {
                    // The clear icon appears only once a layout is chosen, and an error overrides
                    // it.
                    getCloseIcon(createAdvert.layout != null)
                },
                isValueRequired = true,
                value = TextValue.Value(createAdvert.layout?.let { listOf(it) })
            )
            AdvertKeys.Repairs -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.shared_repair),
                action = if (fieldsWithErrors.contains(key)) {
                    getErrorIcon()
                } else {
                    getCloseIcon(createAdvert.repairs != null)
                },
                isValueRequired = createAdvert.estateType.estateClass == EstateClass.FLATS,
                value = TextValue.Value(createAdvert.repairs?.let { listOf(it) })
            )
            AdvertKeys.AdditionalData -> CellElement.TinySubhead(
                key = key,
                title = TextValue.TextRes(R.string.shared_additional_data),
                value = TextValue.Strings(emptyList<String>())
            )
            AdvertKeys.DescriptionTitle -> TextElement(
                key = key,
                text = R.string.shared_description,
                backgroundColor = ColorDesc.bgContainer,
                textAppearance = R.style.Headline,
                marginTopRes = R.dimen.spacing_empty
            )
            AdvertKeys.DescriptionText -> TextElement(
                key = key,
                text = R.string.shared_explanation_for_adding_an_object_description,
                backgroundColor = ColorDesc.bgContainer,
                textAppearance = R.style.Body_Secondary,
                marginHorizontal = R.dimen.spacing_m,
                marginTopRes = R.dimen.spacing_empty
            )
            AdvertKeys.DescriptionButton -> ButtonElement.TintLightGray(
                key = key,
                text = if (createAdvert.description?.takeIf { it.isNotEmpty() } != null) {
                    // The description is non-null on this branch, so this list always has exactly
                    // one element.
                    TextValue.Strings(listOfNotNull(createAdvert.description))
                } else {
                    TextValue.TextRes(R.string.shared_add_description)
                },
                textAppearance = if (createAdvert.description.isNullOrEmpty()) {
                    R.style.Subhead_Secondary
                } else {
                    R.style.Subhead
                },
                maxLines = if (createAdvert.description?.takeIf { it.isNotEmpty() } != null) {
                    3
                } else {
                    1
                },
                iconStart = IconValue.IconDrawableRes(R.drawable.ic_edit),
                iconTint = ColorDesc.accentNormal
            )
            AdvertKeys.Photo -> CellElement.Headline(
                key = key,
                title = TextValue.TextRes(R.string.shared_photos),
                actionItemType = ItemType.Button(R.string.shared_upload)
            )
            AdvertKeys.PhotoDescription -> TextElement(
                key = key,
                text = R.string.shared_photo_upload_description,
                backgroundColor = ColorDesc.bgContainer,
                textAppearance = R.style.Body_Secondary,
                marginHorizontal = R.dimen.spacing_empty,
                marginTopRes = R.dimen.spacing_xm
            )
            AdvertKeys.UploadedPhoto -> SquareBoxPhotoSliderElement(
                key = key,
                // The preview shows at most five photos
                photos = createAdvert.photos.map {
                    Uri.parse(it.url)
                }.take(5),
                sidesPadding = R.dimen.spacing_m
            )
            AdvertKeys.UploadedPhotoCount -> CellElement.SubheadTiny(
                key = key,
                title = TextValue.SpecialCount(R.string.shared_total_photos, createAdvert.photos.size),
                value = TextValue.Strings(emptyList<String>())
            )
            AdvertKeys.LayoutUpload -> CellElement.Headline(
                key = key,
                title = TextValue.TextRes(R.string.shared_layout),
                actionItemType = ItemType.Button(R.string.shared_upload)
            )
            AdvertKeys.UploadedLayout -> SquareBoxPhotoSliderElement(
                key = key,
                photos = createAdvert.layoutPhoto?.let {
                    listOf(Uri.parse(it.url))
                }.orEmpty(),
                isContainLayoutCount = true
            )
            AdvertKeys.LayoutUploadDescription -> TextElement(
                key = key,
                text = R.string.shared_layout_upload_description,
                backgroundColor = ColorDesc.bgContainer,
                textAppearance = R.style.Body_Secondary,
                marginHorizontal = R.dimen.spacing_empty,
                marginTopRes = R.dimen.spacing_xm
            )
            AdvertKeys.Price -> TextElement(
                key = key,
                text = R.string.shared_price,
                backgroundColor = ColorDesc.bgContainer,
                textAppearance = R.style.Headline
            )
            AdvertKeys.RentalValue -> TextFieldElement(
                key = key,
                text = createAdvert.rentalValue,
                type = InputType.PRICE,
                error = fieldsWithErrors.contains(key),
                hint = if (createAdvert.rentingPeriod.isNotEmpty() &&
                    createAdvert.rentingPeriod.first() == RentingPeriods.DAY) {
                    R.string.shared_rent_per_day
                } else {
                    R.string.shared_rent_per_month
                },
                bottomMargin = if (createAdvert.phone.isDisabled) 6 else 5,
                isNeedSpaceAfter = true,
                spacingAfterRes = R.dimen.spacing_m
            )
            AdvertKeys.EncumbranceBank -> SwitcherCellElement(
                key = key,
                isActive = createAdvert.encumbranceBank,
                title = R.string.shared_in_encumbrance_with_bank,
                description = R.string.shared_in_encumbrance_with_bank_description
            )
            AdvertKeys.Connection -> TextElement(
                key = key,
                text = R.string.shared_contact_you,
                backgroundColor = ColorDesc.bgContainer,
                textAppearance = R.style.Headline
            )
            AdvertKeys.InformationAboutPublication -> TextElement(
                key = key,
                text = R.string.shared_information_about_publication,
                backgroundColor = ColorDesc.bgContainer,
                textAppearance = R.style.Body_Secondary,
                isFullWidth = true,
                marginHorizontal = R.dimen.spacing_xm,
                marginTopRes = R.dimen.spacing_xm
            )
            // This row and the next share the same title and icon, so only their keys tell a click
            // handler which one was tapped.
            AdvertKeys.MoreAboutCostOfServices -> TintButtonCellElement(
                key = key,
                title = R.string.bonus_more_details,
                icon = R.drawable.ic_description
            )
            AdvertKeys.MoreAboutConsentToAdvertising -> TintButtonCellElement(
                key = key,
                title = R.string.bonus_more_details,
                icon = R.drawable.ic_description
            )
            AdvertKeys.RentingPeriod -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.shared_renting_period),
                action = if (fieldsWithErrors.contains(key)) {
                    getErrorIcon()
                } else {
                    // The value shows how many periods are selected. The clear icon appears once
                    // at least one is chosen, unless the field is in error.
                    getCloseIcon(createAdvert.rentingPeriod.isNotEmpty())
                },
                isValueRequired = true,
                value = TextValue.Count(createAdvert.rentingPeriod.size)
            )
            AdvertKeys.RentalPriceIncludes -> TextElement(
                key = key,
                text = R.string.shared_rental_price_includes,
                backgroundColor = ColorDesc.bgContainer,
                textAppearance = R.style.Headline
            )
            AdvertKeys.UtilityBills -> SwitcherCellElement(
                key = key,
                isActive = createAdvert.utilityBills,
                title = R.string.shared_utility_bills
            )
            AdvertKeys.Meters -> SwitcherCellElement(
                key = key,
                isActive = createAdvert.meters,
                title = R.string.shared_meters
            )
            AdvertKeys.Internet -> SwitcherCellElement(
                key = key,
                isActive = createAdvert.internet,
                title = R.string.estate_stuff_internet
            )
            AdvertKeys.AdvertisingOnOtherPlatforms -> SwitcherCellElement(
                key = key,
                isActive = createAdvert.advertisingOnOtherPlatforms,
                title = R.string.shared_consent_to_advertise_on_other_platforms
            )
            AdvertKeys.AboutPlot -> TextElement(
                key = key,
                text = R.string.shared_about_plot,
                backgroundColor = ColorDesc.bgContainer,
                textAppearance = R.style.Headline
            )
            AdvertKeys.PlotArea -> TextFieldElement(
                key = key,
                type = InputType.DECIMAL,
                text = createAdvert.plotArea?.formatAsIntOrFloat,
                hint = R.string.shared_plot_area,
                error = fieldsWithErrors.contains(key),
                maxValue = 2000000L,
                isNeedSpaceAfter = true,
                bottomMargin = 5
            )
            // The helper text and the help icon are always shown for the cadastral number,
            // whatever its value.
            AdvertKeys.CadastralNumber -> TextFieldElement(
                key = key,
                type = InputType.TIME,
                text = createAdvert.cadastralNumber,
                hint = R.string.create_object_cadastral_home,
                helperText = R.string.filter_by_estate_cadastral_number_helper_text,
                endIcon = TextFieldItem.IconRes(R.drawable.ic_help_outline, ColorDesc.accentNormal)
            )
            AdvertKeys.AboutHouse -> TextElement(
                key = key,
                text = R.string.shared_about_house,
                backgroundColor = ColorDesc.bgContainer,
                textAppearance = R.style.Headline
            )
            AdvertKeys.HouseIsOwned -> SwitcherCellElement(
                key = key,
                isActive = createAdvert.houseIsOwned,
                title = R.string.docs_ready_home_have
            )
            // Wall material shows the name of the selected value. Like the other optional cells
            // below, it has no error state: only a clear icon when something is set.
            AdvertKeys.WallMaterial -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.shared_wall_material),
                value = TextValue.Strings(createAdvert.wallMaterial?.name?.let { listOf(it) }),
                action = getCloseIcon(createAdvert.wallMaterial != null)
            )
            AdvertKeys.Cladding -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.shared_cladding),
                value = TextValue.Value(createAdvert.cladding?.let { listOf(it) }),
                action = getCloseIcon(createAdvert.cladding != null)
            )
            AdvertKeys.Insulation -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.shared_insulation),
                value = TextValue.Value(createAdvert.insulation?.let { listOf(it) }),
                action = getCloseIcon(createAdvert.insulation != null)
            )
            AdvertKeys.InfoAboutAdditionalData -> SingleLineElement(
                key = key,
                title = R.string.shared_info_about_additional_data,
                textAppearance = R.style.Body,
                actionIcon = R.drawable.ic_trending_up,
                actionTint = ColorDesc.iconNormal
            )
            AdvertKeys.Stove -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.estate_stuff_stove),
                value = TextValue.Value(createAdvert.stove?.let { listOf(it) }),
                action = getCloseIcon(createAdvert.stove != null)
            )
            // Kitchen area is optional: it has no error flag and no spacing after it.
            AdvertKeys.KitchenSquare -> TextFieldElement(
                key = key,
                type = InputType.DECIMAL,
                text = createAdvert.kitchenArea?.formatAsIntOrFloat,
                hint = R.string.shared_kitchen_square,
                maxValue = 2000000L
            )
            AdvertKeys.Windows -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.objects_estate_windows),
                value = TextValue.Value(createAdvert.windows?.let { listOf(it) }),
                action = getCloseIcon(createAdvert.windows != null)
            )
            AdvertKeys.WindowsType -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.shared_windows_type),
                value = TextValue.Value(createAdvert.windowsType?.let { listOf(it) }),
                action = getCloseIcon(createAdvert.windowsType != null)
            )
            // Multi-select cells show the number of chosen items, and the clear icon only when
            // that number is above zero.
            AdvertKeys.ViewFromWindows -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.object_view_from_windows),
                value = TextValue.Count(createAdvert.viewFromWindows.size),
                action = getCloseIcon(createAdvert.viewFromWindows.isNotEmpty())
            )
            AdvertKeys.SunnySide -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.shared_sunny_side),
                value = TextValue.Value(createAdvert.sunnySide?.let { listOf(it) }),
                action = getCloseIcon(createAdvert.sunnySide != null)
            )
            AdvertKeys.Bathroom -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.shared_bathroom),
                value = TextValue.Value(createAdvert.bathroom?.let { listOf(it) }),
                action = getCloseIcon(createAdvert.bathroom != null)
            )
            AdvertKeys.MoreThanOneBathroom -> SwitcherCellElement(
                key = key,
                isActive = createAdvert.moreThanOneBathroom,
                title = R.string.shared_more_than_one_bathroom
            )
            // The value is a count of allowed items, not their names.
            AdvertKeys.FlatIsAllowed -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.shared_allowed_in_the_flat),
                value = TextValue.Count(createAdvert.flatIsAllowed.size),
                action = getCloseIcon(createAdvert.flatIsAllowed.isNotEmpty())
            )
            AdvertKeys.BalconyIsGlazed -> SwitcherCellElement(
                key = key,
                isActive = createAdvert.balconyIsGlazed,
                title = R.string.shared_balcony_is_glazed
            )
            AdvertKeys.BalconyTypes -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.objects_estate_characteristic_balcony),
                value = TextValue.Value(createAdvert.balconyType?.let { listOf(it) }),
                action = getCloseIcon(createAdvert.balconyType != null),
            )
            // Balcony area uses the same decimal format and the same upper bound as the other area
            // fields.
            AdvertKeys.BalconyArea -> TextFieldElement(
                key = key,
                type = InputType.DECIMAL,
                text = createAdvert.balconyArea?.formatAsIntOrFloat,
                hint = R.string.shared_balcony_area,
                maxValue = 2000000L
            )
            AdvertKeys.Balcony -> SwitcherCellElement(
                key = key,
                isActive = createAdvert.hasBalcony,
                title = R.string.objects_estate_characteristic_balcony
            )
            AdvertKeys.Amenity -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.filter_by_amenity),
                value = TextValue.Count(createAdvert.amenity.size),
                action = getCloseIcon(createAdvert.amenity.isNotEmpty())
            )
            AdvertKeys.OtherCharacteristics -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.shared_other_characteristic),
                value = TextValue.Count(createAdvert.otherCharacteristics.size),
                action = getCloseIcon(createAdvert.otherCharacteristics.isNotEmpty())
            )
            AdvertKeys.ConnectedServices -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.shared_connected_services),
                value = TextValue.Count(createAdvert.connectedServices.size),
                action = getCloseIcon(createAdvert.connectedServices.isNotEmpty())
            )
            AdvertKeys.Unfinished -> SwitcherCellElement(
                key = key,
                isActive = createAdvert.unfinished,
                title = R.string.objects_unfinished
            )
            AdvertKeys.PlotIsDecorated -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.shared_plot_is_decorated),
                value = TextValue.Value(createAdvert.plotIsDecorated?.let { listOf(it) }),
                action = getCloseIcon(createAdvert.plotIsDecorated != null)
            )
            AdvertKeys.Gas -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.filter_gas),
                value = TextValue.Value(createAdvert.gas?.let { listOf(it) }),
                action = getCloseIcon(createAdvert.gas != null)
            )
            AdvertKeys.Heating -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.shared_heating),
                value = TextValue.Value(createAdvert.heating?.let { listOf(it) }),
                action = getCloseIcon(createAdvert.heating != null)
            )
            AdvertKeys.Electricity -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.shared_electricity),
                value = TextValue.Value(createAdvert.electricity?.let { listOf(it) }),
                action = getCloseIcon(createAdvert.electricity != null)
            )
            AdvertKeys.WaterSupply -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.shared_water_supply),
                value = TextValue.Value(createAdvert.waterSupply?.let { listOf(it) }),
                action = getCloseIcon(createAdvert.waterSupply != null)
            )
            AdvertKeys.Sewerage -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.objects_estate_characteristic_sewerage),
                value = TextValue.Value(createAdvert.sewerage?.let { listOf(it) }),
                action = getCloseIcon(createAdvert.sewerage != null)
            )
            AdvertKeys.AccessRoad -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.shared_access_road),
                value = TextValue.Value(createAdvert.accessRoad?.let { listOf(it) }),
                action = getCloseIcon(createAdvert.accessRoad != null)
            )
            AdvertKeys.Woodlands -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.shared_woodlands),
                value = TextValue.Value(createAdvert.woodlands?.let { listOf(it) }),
                action = getCloseIcon(createAdvert.woodlands != null)
            )
            AdvertKeys.NearestReservoir -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.shared_nearest_reservoir),
                value = TextValue.Value(createAdvert.nearestReservoir?.let { listOf(it) }),
                action = getCloseIcon(createAdvert.nearestReservoir != null)
            )
            // Outbuildings are multi-select, so the count is shown and clearing is offered when
            // the list is non-empty.
            AdvertKeys.Buildings -> CellElement.TinySubhead(
                key = key,
                hint = TextValue.TextRes(R.string.shared_buildings),
                value = TextValue.Count(createAdvert.buildings.size),
                action = getCloseIcon(createAdvert.buildings.isNotEmpty())
            )
            is AdvertKeys.WhiteSpacing -> {
                SpacingElement(
                    key = key,
                    height = key.height,
                    backgroundColor = ColorDesc.bgContainer
                )
            }
            // A fixed extra-high gap with the element's default background, unlike WhiteSpacing.
            AdvertKeys.BigSpacing -> {
               SpacingElement(
                   height = R.dimen.item_height_xxh
               )
            }
            else -> {
                // Any key without its own branch ends up here as default spacing, so a missing
                // branch never throws; it only leaves a gap in the list.
                SpacingElement()
            }
        }
    }

    /**
     * With ItemType.None the cell shows no action at all, so a cell with no value cannot be
     * cleared.
     */
    private fun getCloseIcon(isVisible: Boolean): ItemType =
        if (isVisible) ItemType.Icon(R.drawable.ic_round_close) else ItemType.None

    /**
     * Used instead of the clear icon whenever the key is listed in fieldsWithErrors, tinted with
     * the system error color.
     */
    private fun getErrorIcon() = ItemType.Icon(
        icon = R.drawable.ic_error_outline,
        tint = ColorDesc.systemError
    )
}
