/*
 * Turns optional text attributes of a property listing into resource-based strings, or into null
 * when an attribute has no usable value. Each subclass of the sealed ObjectValueParams pairs one
 * raw string with a fixed string resource id and passes both to the base class. The base class
 * keeps both private, so getStringOrNull is the only way to read them. A caller builds a subclass
 * from the raw value and then calls getStringOrNull with a ResourceManager. A null result means
 * the attribute should be left out.
 */
package com.veltario.client.data.deal.advert.createobject

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R

/**
 * Because the class is sealed, every subclass is declared in this file. A `when` over an
 * ObjectValueParams can therefore be exhaustive without an else branch. Adding a subclass forces
 * such `when` expressions to handle it.
 */
sealed class ObjectValueParams(
    private val value: String?,
    private val resource: Int
) {

    /**
     * Returns null in three cases: value is null, value is blank, or value is exactly the
     * lowercase text "null". The "null" check is case-sensitive, so "NULL" or " null " still
     * produce a string. Otherwise the value goes to resourceManager.getString together with the
     * subclass's resource id. Despite the parameter name, lowercase() changes the whole value:
     * "Panel House" becomes "panel house". Kotlin's lowercase() uses the root locale, so the
     * result does not depend on the device language. Pass false to keep the value's original
     * casing.
     */
    fun getStringOrNull(resourceManager: ResourceManager, firstLetterLowercase: Boolean = true): String? =
        value
            ?.takeIf { it.isNotBlank() && it != "null" }
            ?.let { resourceManager.getString(resource, if (firstLetterLowercase) it.lowercase() else it) }

    // Основная информация
    class EstateTypeParam(estateType: String?) : ObjectValueParams(
        value = estateType,
        resource = R.string.shared_property_type
    )

    /**
     * Under the default call the whole address is lowercased, so "Main Street 5" reaches the
     * resource as "main street 5". Callers that need proper capitalisation must pass
     * firstLetterLowercase = false.
     */
    class FullAddressParam(fullAddress: String?) : ObjectValueParams(
        value = fullAddress,
        resource = R.string.shared_address_with_value
    )

    /**
     * The price arrives as text and is never parsed. "1500000" is forwarded unchanged, and digits
     * are not affected by lowercasing.
     */
    class PriceParam(price: String?) : ObjectValueParams(
        value = price,
        resource = R.string.tickets_cost
    )

    class LeasesParam(leases: String?) : ObjectValueParams(
        value = leases,
        resource = R.string.shared_leases_with_value
    )

    class RentingPeriodParam(rentingPeriod: String?) : ObjectValueParams(
        value = rentingPeriod,
        resource = R.string.shared_renting_period_with_value
    )

    /**
     * Area is not validated as a number. Both "45.5" and "about 45" are forwarded as given, and
     * only null, blank or "null" suppress the row.
     */
    class AreaParam(area: String?) : ObjectValueParams(
        value = area,
        resource = R.string.tickets_area
    )

    /**
     * A room count of "0" is not blank, so it still produces a string rather than null.
     */
    class RoomCountParam(roomCount: String?) : ObjectValueParams(
        value = roomCount,
        resource = R.string.tickets_rooms_count
    )

    class RepairsParam(repairs: String?) : ObjectValueParams(
        value = repairs,
        resource = R.string.shared_repairs_with_value
    )

    class DescriptionParam(description: String?) : ObjectValueParams(
        value = description,
        resource = R.string.shared_description_with_value
    )

    class EncumbranceParam(encumbrance: String?) : ObjectValueParams(
        value = encumbrance,
        resource = R.string.shared_encumbrance_with_value
    )

    class AmenityParam(amenity: String?) : ObjectValueParams(
        value = amenity,
        resource = R.string.shared_amenity_with_value
    )

    // Детали квартиры
    class FloorParam(floor: String?) : ObjectValueParams(
        value = floor,
        resource = R.string.shared_floor
    )

    /**
     * Layout text is forwarded as the subclass received it, apart from the optional lowercasing.
     */
    class FlatLayoutParam(flatLayout: String?) : ObjectValueParams(
        value = flatLayout,
        resource = R.string.shared_flat_layout_with_value
    )

    class PlateParam(plate: String?) : ObjectValueParams(
        value = plate,
        resource = R.string.shared_plate_with_value
    )

    class AreaKitchenParam(areaKitchen: String?) : ObjectValueParams(
        value = areaKitchen,
        resource = R.string.shared_area_kitchen_with_value
    )

    class WindowsParam(windows: String?) : ObjectValueParams(
        value = windows,
        resource = R.string.shared_windows_with_value
    )

    class WindowShapeTypeParam(windowShapeType: String?) : ObjectValueParams(
        value = windowShapeType,
        resource = R.string.shared_windows_type_with_value
    )

    class BathroomParam(bathroom: String?) : ObjectValueParams(
        value = bathroom,
        resource = R.string.shared_bathroom_with_value
    )

    /**
     * The flag is a String rather than a Boolean, so "false" or "no" are not filtered out. They
     * are forwarded to the resource like any other non-blank text.
     */
    class MoreThanOneBathroomParam(moreThanOneBathroom: String?) : ObjectValueParams(
        value = moreThanOneBathroom,
        resource = R.string.shared_more_one_bathroom_with_value
    )

    class BalconyParam(balcony: String?) : ObjectValueParams(
        value = balcony,
        resource = R.string.shared_balcony_with_value
    )

    class AreaBalconyParam(areaBalcony: String?) : ObjectValueParams(
        value = areaBalcony,
        resource = R.string.shared_balcony_area_with_value
    )

    /**
     * Same rule as the other yes/no style values: only null, blank or "null" remove the row, and
     * any other text, including negative answers, is shown.
     */
    class BalconyIsGlazedParam(balconyIsGlazed: String?) : ObjectValueParams(
        value = balconyIsGlazed,
        resource = R.string.shared_balcony_is_glazed_with_value
    )

    class WindowsViewParam(windowsView: String?) : ObjectValueParams(
        value = windowsView,
        resource = R.string.shared_windows_view_with_value
    )

    class SunnySideParam(sunnySide: String?) : ObjectValueParams(
        value = sunnySide,
        resource = R.string.shared_sunny_side_with_value
    )

    /**
     * Same rule as the other yes/no style values: only null, blank or "null" remove the row, and
     * any other text, including negative answers, is shown.
     */
    class FlatIsAllowedParam(flatIsAllowed: String?) : ObjectValueParams(
        value = flatIsAllowed,
        resource = R.string.shared_flat_is_allowed_with_value
    )

    class ConnectedServicesParam(connectedServices: String?) : ObjectValueParams(
        value = connectedServices,
        resource = R.string.shared_connected_services_with_value
    )

    // Детали участка
    class PlotAreaParam(plotArea: String?) : ObjectValueParams(
        value = plotArea,
        resource = R.string.tickets_area_land
    )

    /**
     * A cadastral number containing letters is lowercased under the default call. Pass false to
     * keep it as issued.
     */
    class CadastralNumberParam(cadastralNumber: String?) : ObjectValueParams(
        value = cadastralNumber,
        resource = R.string.shared_cadastral_number_with_value
    )

    // Детали жилья
    class FloorCountParam(floorCount: String?) : ObjectValueParams(
        value = floorCount,
        resource = R.string.shared_floor_count_with_value,
    )

    class WallMaterialParam(wallMaterial: String?) : ObjectValueParams(
        value = wallMaterial,
        resource = R.string.shared_wall_material_with_value
    )

    class CladdingParam(cladding: String?) : ObjectValueParams(
        value = cladding,
       resource = R.string.shared_cladding_with_value
    )

    class InsulationParam(insulation: String?) : ObjectValueParams(
        value = insulation,
       resource = R.string.shared_insulation_with_value
    )

    class HouseIsOwnedParam(houseIsOwned: String?) : ObjectValueParams(
        value = houseIsOwned,
        resource = R.string.shared_home_have_with_value
    )

    /**
     * The list of included costs arrives as one string. It is not split, so separators inside it
     * reach the resource unchanged.
     */
    class RentalPriceIncludesParam(rentalPriceIncludes: String?) : ObjectValueParams(
        value = rentalPriceIncludes,
        resource = R.string.shared_shared_rental_price_includes_with_value
    )

    class UnfinishedParam(unfinished: String?) : ObjectValueParams(
        value = unfinished,
        resource = R.string.shared_unfinished_with_value
    )

    class PlotIsDecoratedParam(plotIsDecorated: String?) : ObjectValueParams(
        value = plotIsDecorated,
        resource = R.string.shared_plot_is_decorated_with_value
    )

    // Детали коммуникации
    class GasParam(gas: String?) : ObjectValueParams(
        value = gas,
       resource = R.string.shared_gas_with_value
    )

    class HeatingParam(heating: String?) : ObjectValueParams(
        value = heating,
        resource = R.string.shared_heating_with_value
    )

    class ElectricityParam(electricity: String?) : ObjectValueParams(
        value = electricity,
        resource = R.string.shared_electricity_with_value
    )

    class PlumbingParam(plumbing: String?) : ObjectValueParams(
        value = plumbing,
        resource = R.string.shared_plumbing_with_value
    )

    class SewerageParam(sewerage: String?) : ObjectValueParams(
        value = sewerage,
        resource = R.string.shared_sewerage_with_value
    )

    // Детали ландшафта
    class AccessRoadParam(accessRoad: String?) : ObjectValueParams(
        value = accessRoad,
        resource = R.string.shared_access_road_with_value
    )

    class WoodlandsParam(woodlands: String?) : ObjectValueParams(
        value = woodlands,
        resource = R.string.shared_woodlands_with_value
    )

    class NearestReservoirParam(nearestReservoir: String?) : ObjectValueParams(
        value = nearestReservoir,
        resource = R.string.shared_nearest_reservoir_with_value
    )

    class OtherCharacteristicsParam(otherCharacteristics: String?) : ObjectValueParams(
        value = otherCharacteristics,
        resource = R.string.shared_other_characteristic_with_value
    )

    // Детали помещения
    class BuildingsParam(buildings: String?) : ObjectValueParams(
        value = buildings,
        resource = R.string.shared_buildings_with_value
    )

    // Дополнительная информация
    class AdvertisingOnOtherPlatformsParam(
        ifeelIsEnable: String?,
    ) : ObjectValueParams(
        value = ifeelIsEnable,
        resource = R.string.shared_shared_consent_to_advertise_on_other_platforms_with_value
    )

    /**
     * The freeSquare argument becomes the value for this subclass. It goes through the same null,
     * blank and "null" filtering and lowercasing as every other parameter.
     */
    class AdditionalParams(freeSquare: String?) : ObjectValueParams(
        value = freeSquare,
        resource = R.string.shared_additional_data_with_params
    )
}
