/*
 * Collects a flat advert's form answers and turns them into two outputs: a CreateFlatRequest for
 * submission and a readable summary built from string resources. Both outputs branch on
 * tenantAction. The request keeps renting-period fields only for RENT. The summary shows price,
 * encumbrance, window view and sunny side only for SALE, and shows leases, renting periods,
 * utilities, allowed occupants and advertising for anything else. The summary has a main block and
 * an optional additional block, which is appended under its own heading. Instances hold only
 * immutable fields, so both methods can be called repeatedly and in any order.
 */
package com.veltario.client.data.deal.advert.createobject

import com.core.models.data.createobject.CreateObject
import com.core.models.data.createobject.CreateObjectRequest
import com.core.models.data.createobject.flat.AddFeatures
import com.core.models.data.createobject.flat.AdditionalFields
import com.core.models.data.createobject.flat.CreateFlatRequest
import com.core.models.data.createobject.flat.Features
import com.core.models.data.createobject.flat.Leases
import com.core.models.data.createobject.flat.ObjectInfo
import com.core.models.mnemonics.estate.AllowedInFlat
import com.core.models.mnemonics.estate.Balcony
import com.core.models.mnemonics.estate.Bathroom
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStuff
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.FlatLayouts
import com.core.models.mnemonics.estate.RentingPeriods
import com.core.models.mnemonics.estate.Repairs
import com.core.models.mnemonics.estate.Stove
import com.core.models.mnemonics.estate.SunnySide
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.mnemonics.estate.ViewFromWindows
import com.core.models.mnemonics.estate.WindowShapeType
import com.core.models.mnemonics.estate.WindowsType
import com.core.stuffs.boolean_.toYesOrNo
import com.core.stuffs.boolean_.toYesOrNoRes
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R

/**
 * Holds each answer as a private immutable field with no validation; free text such as price and
 * leases is only cleaned when converted.
 */
class AdvertCreateObjectFlat(
    private val cityId: Long,
    private val fullAddress: String?,
    private val districtId: Long?,
    private val streetId: Long?,
    private val ticketId: Long?,
    private val price: String?,
    private val leases: String?,
    private val tenantAction: TenantAction?,
    private val estateType: EstateType,
    private val isSecondary: Boolean,
    private val rentingPeriod: List<RentingPeriods>,
    private val repairs: Repairs?,
    private val flatNumber: String?,
    private val flatOnFloor: Int?,
    private val entranceNumber: String?,
    private val roomsCount: Int?,
    private val flatLayout: FlatLayouts?,
    private val area: Float?,
    private val floorNumber: Int?,
    private val description: String?,
    private val encumbrance: Boolean,
    private val advertisingOnOtherPlatforms: Boolean,
    private val plate: Stove?,
    private val areaKitchen: Float?,
    private val windows: WindowsType?,
    private val windowShapeType: WindowShapeType?,
    private val bathroom: Bathroom?,
    private val moreThanOneBathroom: Boolean,
    private val balcony: Balcony?,
    private val hasBalcony: Boolean,
    private val balconyIsGlazed: Boolean,
    private val amenity: List<EstateStuff>,
    private val connectedServices: List<EstateStuff>,
    private val areaBalcony: Float?,
    private val flatIsAllowed: List<AllowedInFlat>,
    private val windowsView: List<ViewFromWindows>,
    private val sunnySide: SunnySide?,
    private val komunalCost: Boolean,
    private val komunalCounts: Boolean,
    private val komunalInternet: Boolean
) : CreateObject() {

    // Maps the fields onto CreateFlatRequest. Enums become their key strings, Booleans become
    // yes/no values through toYesOrNo, and estateClass is always the FLATS key.
    override fun toRequest(): CreateObjectRequest {
        // True only for RENT, so a null tenantAction makes every additionalFields entry null. A
        // null tenantAction also counts as non-sale for the balcony, which then gets the fixed
        // YES_BALCONY key.
        val isRent = tenantAction == TenantAction.RENT
        // Price and leases keep only their digits before parsing, so "1 250 000" becomes 1250000,
        // and text with no digits becomes null instead of throwing. When isSecondary is set,
        // objectType is the FLAT key whatever estateType holds. The village value joins the keys
        // of the amenities other than DOG_WALKING_AREA plus the connected services with commas, or
        // is null when both lists are empty. DOG_WALKING_AREA is sent separately as the dogs
        // yes/no flag.
        return CreateFlatRequest(
            cityId = cityId,
            districtId = districtId,
            streetId = streetId,
            ticketId = ticketId,
            price = price?.replace("\\D".toRegex(), "")?.toLongOrNull(),
            estateClass = EstateClass.FLATS.key,
            tenantAction = tenantAction?.key,
            objectInfo = ObjectInfo(
                objectType = if (isSecondary) EstateType.FLAT.key else estateType.key,
                novodel = isSecondary.toYesOrNo(),
                houseType = repairs?.key,
                aptNumber = flatNumber,
                aptFloor = flatOnFloor,
                aptPorch = entranceNumber,
                aptRooms = roomsCount,
                area = area,
                balcony = if (tenantAction == TenantAction.SALE) balcony?.key else Balcony.YES_BALCONY.key,
                planPrev = flatLayout?.key,
                aptFloorMax = floorNumber,
                pricedescr = description,
                stovePlate = plate?.key,
                areaKitchen = areaKitchen,
                windowType = windows?.key,
                baths = bathroom?.key,
                aptRoomsA = if (moreThanOneBathroom) "3" else null,
                areaBalcony = areaBalcony?.toString(),
                village = (amenity.filter { it != EstateStuff.DOG_WALKING_AREA } + connectedServices)
                    .takeIf { it.isNotEmpty() }?.joinToString(",") { it.key },
                aptLives = flatIsAllowed.map { it.key },
                pricePay = komunalCost.toYesOrNo()
            ),
            leases = leases?.let { Leases(it.replace("\\D".toRegex(), "").toLongOrNull()) },
            additionalFields = AdditionalFields(
                every = rentingPeriod.contains(RentingPeriods.SHORT_TIME).toYesOrNo().takeIf { isRent },
                month = rentingPeriod.contains(RentingPeriods.LONG_TIME).toYesOrNo().takeIf { isRent },
                day = rentingPeriod.filter { it == RentingPeriods.DAY }.map { it.key }.takeIf { isRent },
            ),
            encumbrance = encumbrance.toYesOrNo(),
            features = Features(
                priceCount = komunalCounts.toYesOrNo(),
                priceNet = komunalInternet.toYesOrNo()
            ),
            addFeatures = AddFeatures(
                roofType = windowShapeType?.key,
                dogs = amenity.contains(EstateStuff.DOG_WALKING_AREA).toYesOrNo(),
                alternate = windowsView.map { it.key },
                justices = sunnySide?.key,
                dstwrglazed = balconyIsGlazed.toYesOrNo()
            )
        )
    }

    // Builds the main block by joining its items with ";\n " and inserting the result into
    // shared_object_params_value. If any additional text survives, it is joined with ",\n " and
    // appended on a new line under shared_additional_data_with_params.
    override fun getMessageByParams(resourceManager: ResourceManager): String {
        // True only for SALE, so RENT and a null tenantAction both get the rent-style items such
        // as leases and renting periods.
        val isSale = tenantAction == TenantAction.SALE
        // Each param renders itself through getStringOrNull, and only FullAddressParam passes
        // false as the second argument. Items whose text is null, blank or the literal "null" are
        // dropped. Flat layout appears only when estateType is FLAT or SHARE_IN_NEW_BUILDING.
        val res = listOf(
            ObjectValueParams.EstateTypeParam(resourceManager.getString(estateType.stringRes)),
            ObjectValueParams.FullAddressParam(fullAddress),
            ObjectValueParams.PriceParam(price.takeIf { isSale }),
            ObjectValueParams.LeasesParam(leases.takeUnless { isSale }),
            ObjectValueParams.RentingPeriodParam(
                rentingPeriod.takeIf { rentingPeriod.isNotEmpty() && !isSale }
                    ?.joinToString(", ") { resourceManager.getString(it.stringRes) }
            ),
            ObjectValueParams.AreaParam(area?.toString()),
            ObjectValueParams.FloorParam(floorNumber?.toString()),
            ObjectValueParams.RoomCountParam(roomsCount?.toString()),
            ObjectValueParams.FlatLayoutParam(
                flatLayout?.let { resourceManager.getString(it.stringRes) }
                    .takeIf { estateType in listOf(EstateType.FLAT, EstateType.SHARE_IN_NEW_BUILDING) }
            ),
            ObjectValueParams.RepairsParam(repairs?.let { resourceManager.getString(it.stringRes) }),
            ObjectValueParams.DescriptionParam(description),
            ObjectValueParams.EncumbranceParam(
                resourceManager.getString(encumbrance.toYesOrNoRes()).takeIf { isSale }
            ),

            ObjectValueParams.RentalPriceIncludesParam(
                buildList {
                    // Resource ids are added in a fixed order. For example, komunalCost and
                    // komunalInternet give "bills, internet" text, while an empty list or a sale
                    // gives null.
                    if (komunalCost) add(R.string.shared_utility_bills)
                    if (komunalCounts) add(R.string.shared_meters)
                    if (komunalInternet) add(R.string.estate_stuff_internet)
                }.takeIf { it.isNotEmpty() && !isSale }?.joinToString(", ") { resourceManager.getString(it) }
            ),

            ObjectValueParams.AdvertisingOnOtherPlatformsParam(
                resourceManager.getString(advertisingOnOtherPlatforms.toYesOrNoRes()).takeUnless { isSale }
            )
        )
            .mapNotNull { it.getStringOrNull(resourceManager, it !is ObjectValueParams.FullAddressParam) }
            .filter { it.isNotBlank() && it != "null" }
            .joinToString(";\n ")

        // For non-sales the balcony text is always YES_BALCONY, matching the key toRequest sends.
        // Window view and sunny side appear only for sales and allowed occupants only otherwise.
        // Amenities are listed in full here, including the dog walking area that toRequest
        // separates out.
        val additional = listOf(
            ObjectValueParams.PlateParam(plate?.let { resourceManager.getString(it.stringRes) }),
            ObjectValueParams.AreaKitchenParam(areaKitchen?.toString()),
            ObjectValueParams.WindowsParam(windows?.let { resourceManager.getString(it.stringRes) }),
            ObjectValueParams.WindowShapeTypeParam(windowShapeType?.let { resourceManager.getString(it.stringRes) }),
            ObjectValueParams.BathroomParam(bathroom?.let { resourceManager.getString(it.stringRes) }),
            ObjectValueParams.MoreThanOneBathroomParam(resourceManager.getString(moreThanOneBathroom.toYesOrNoRes())),
            ObjectValueParams.BalconyParam(
                if (isSale) balcony?.let { resourceManager.getString(it.stringRes) }
                else resourceManager.getString(Balcony.YES_BALCONY.stringRes)
            ),
            ObjectValueParams.AreaBalconyParam(areaBalcony?.toString()),
            ObjectValueParams.BalconyIsGlazedParam(resourceManager.getString(balconyIsGlazed.toYesOrNoRes())),
            ObjectValueParams.WindowsViewParam(
                windowsView.takeIf { windowsView.isNotEmpty() && isSale }
                    ?.joinToString(", ") { resourceManager.getString(it.stringRes) }
            ),
            ObjectValueParams.SunnySideParam(
                sunnySide?.let { resourceManager.getString(it.stringRes) }.takeIf { isSale }
            ),
            ObjectValueParams.FlatIsAllowedParam(
                flatIsAllowed.takeIf { flatIsAllowed.isNotEmpty() && !isSale }
                    ?.joinToString(", ") { resourceManager.getString(it.stringRes) }
            ),
            ObjectValueParams.AmenityParam(
                amenity.takeIf { amenity.isNotEmpty() }
                    ?.joinToString(", ") { resourceManager.getString(it.stringRes) }
            ),
            ObjectValueParams.ConnectedServicesParam(
                connectedServices.takeIf { connectedServices.isNotEmpty() }
                    ?.joinToString(", ") { resourceManager.getString(it.stringRes) }
            )
        )
            .mapNotNull { it.getStringOrNull(resourceManager) }
            .filter { it.isNotBlank() && it != "null" }
            .joinToString(",\n ")

        // The main block is always present, even when every item was dropped and res is empty.
        var result = resourceManager.getString(R.string.shared_object_params_value, res)
        // Passes through the private Pair helper, which returns null for blank additional text, so
        // no extra line or heading is appended in that case.
        Pair(first = additional, second = R.string.shared_additional_data_with_params)
            .getStringOrNull(resourceManager)
            ?.takeIf { it.isNotEmpty() }
            ?.also { result += "\n $it" }
        return result
    }

    // Formats the resource in second with first as its argument. It returns null when first is
    // null, blank or the text "null", so the caller can skip the whole section.
    private fun Pair<String?, Int>.getStringOrNull(resourceManager: ResourceManager): String? {
        val first = this.first?.takeIf { it.isNotBlank() && it != "null" } ?: return null
        return resourceManager.getString(this.second, first)
    }

    companion object
}
