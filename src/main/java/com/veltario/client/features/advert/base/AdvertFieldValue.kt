/*
 * Supplies the fixed, ordered option lists for advert form fields, building a new list on each
 * call. Three functions choose their list from the estate class, and two of them also use the
 * tenant action; every other function returns one constant list. Nothing is stored between calls,
 * so callers may use any function in any order.
 */
package com.veltario.client.features.advert.base

import com.core.models.mnemonics.estate.AccessRoad
import com.core.models.mnemonics.estate.AllowedInFlat
import com.core.models.mnemonics.estate.Balcony
import com.core.models.mnemonics.estate.Bathroom
import com.core.models.mnemonics.estate.Canalization
import com.core.models.mnemonics.estate.Cladding
import com.core.models.mnemonics.estate.Electricity
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStuff
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.ExtraBuilding
import com.core.models.mnemonics.estate.FlatLayouts
import com.core.models.mnemonics.estate.Gas
import com.core.models.mnemonics.estate.Heating
import com.core.models.mnemonics.estate.Insulation
import com.core.models.mnemonics.estate.NearestReservoir
import com.core.models.mnemonics.estate.PlotIsDecorated
import com.core.models.mnemonics.estate.Plumbing
import com.core.models.mnemonics.estate.Repairs
import com.core.models.mnemonics.estate.Stove
import com.core.models.mnemonics.estate.SunnySide
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.mnemonics.estate.ViewFromWindows
import com.core.models.mnemonics.estate.WindowShapeType
import com.core.models.mnemonics.estate.WindowsType
import com.core.models.mnemonics.estate.Woodlands

object AdvertFieldValue {

    /**
     * For FLATS with SALE it returns six types, including SHARE_IN_NEW_BUILDING. For FLATS with
     * any other action it returns the same list without SHARE_IN_NEW_BUILDING. For any other class
     * tenantAction is ignored and the five house-type values come back.
     */
    fun getEstateTypesByEstateClass(estateClass: EstateClass, tenantAction: TenantAction): List<EstateType> {
        return if (estateClass == EstateClass.FLATS) {
            val estates = arrayOf(
                EstateType.FLAT,
                EstateType.SHARE_IN_NEW_BUILDING,
                EstateType.ROOM,
                EstateType.PENSION,
                EstateType.SMALL_FAMILY,
                EstateType.DORMITORY
            )
            // The when maps every action except SALE to null, so the elvis below supplies the
            // shorter flat list; a new non-null branch here would bypass that fallback.
            when (tenantAction) {
                TenantAction.SALE -> estates.toList()
                else -> null
            } ?: listOf(EstateType.FLAT, EstateType.ROOM, EstateType.PENSION, EstateType.SMALL_FAMILY, EstateType.DORMITORY)

        } else {
            listOf(EstateType.HOUSE, EstateType.COTTAGE, EstateType.TOWNHOUSE, EstateType.GARDEN, EstateType.LAND_COTTAGES)
        }
    }

    /**
     * For FLATS with SALE all seven flat repair grades are returned. For FLATS with any other
     * action only BLACK, COSMETIC, MODERN and DESIGN_PROJECT are returned. Other classes get a
     * separate seven-value list, whatever the action, which shares only BLACK and IMPROVED_BLACK
     * with the flat sale list.
     */
    fun getRepairs(estateClass: EstateClass, tenantAction: TenantAction): List<Repairs> {
        return if (estateClass == EstateClass.FLATS) {
            val repairs = arrayOf(
                Repairs.BLACK,
                Repairs.IMPROVED_BLACK,
                Repairs.FULL,
                Repairs.REQUIRES_PARTIAL,
                Repairs.COSMETIC,
                Repairs.MODERN,
                Repairs.DESIGN_PROJECT
            )
            // Same null-plus-elvis pattern as the estate types: any action other than SALE falls
            // through to the four-value list.
            when (tenantAction) {
                TenantAction.SALE -> repairs.toList()
                else -> null
            } ?: listOf(Repairs.BLACK, Repairs.COSMETIC, Repairs.MODERN, Repairs.DESIGN_PROJECT)

        } else {
            listOf(
                Repairs.NEDO,
                Repairs.HALF_NEED,
                Repairs.NEED,
                Repairs.BLACK,
                Repairs.IMPROVED_BLACK,
                Repairs.RENOVATED,
                Repairs.MODERN_COTTAGES
            )
        }
    }

    /**
     * This and the following argument-free getters return the same values in the same order on
     * every call, so that order is what callers receive.
     */
    fun getInsulation() = listOf(
        Insulation.MISSING,
        Insulation.MINERAL_WOOL,
        Insulation.STYROFOAM,
        Insulation.ECO_WOOL,
        Insulation.FOAM,
        Insulation.ANOTHER
    )

    fun getLayouts() = listOf(FlatLayouts.ORDINARY, FlatLayouts.KITCHEN_LIVING, FlatLayouts.STUDIO)

    fun getCladding() = listOf(
        Cladding.MISSING,
        Cladding.BRICK,
        Cladding.SIDING,
        Cladding.WOOD,
        Cladding.PLASTER,
        Cladding.STONE,
        Cladding.ANOTHER
    )

    /**
     * These come from the same EstateStuff enum that getAmenity draws on, but none of these three
     * values appears in either amenity list.
     */
    fun getConnectedServices() = listOf(EstateStuff.PHONE, EstateStuff.INTERNET, EstateStuff.CABLE_TV)

    fun getAllowedInFlat() = listOf(AllowedInFlat.ANIMALS, AllowedInFlat.CHILDREN, AllowedInFlat.SMOKING, AllowedInFlat.STUDENTS)

    fun getGas() = listOf(Gas.NO, Gas.ON_STREET, Gas.IN_HOME_SECTOR)

    fun getHeating() = listOf(Heating.ABSENT, Heating.STOVE, Heating.ELECTRIC_BOILER, Heating.GAS, Heating.CENTRAL)

    fun getElectricity() = listOf(Electricity.ABSENT, Electricity.ON_STREET, Electricity.IN_HOME_SECTOR)

    fun getWaterSupply() = listOf(Plumbing.ABSENT, Plumbing.WELL, Plumbing.CHINK, Plumbing.CENTRAL)

    fun getSewerage() = listOf(Canalization.ABSENT, Canalization.BIO, Canalization.CENTRAL)

    fun getAccessRoad() = listOf(
        AccessRoad.ABSENT,
        AccessRoad.SANDY,
        AccessRoad.DIRT,
        AccessRoad.CRUSHED_STONE,
        AccessRoad.CUTTING,
        AccessRoad.ASPHALT
    )

    /**
     * Entries run from MORE_THEN_THOUSAND through the smaller ranges down to BORDERS and ON_PLOT,
     * in exactly the order written here.
     */
    fun getWoodlands() = listOf(
        Woodlands.MORE_THEN_THOUSAND,
        Woodlands.FROM_TWO_HUNDRED_TO_THOUSAND,
        Woodlands.UP_TO_TWO_HUNDRED,
        Woodlands.BORDERS,
        Woodlands.ON_PLOT
    )

    fun getNearestReservoir() = listOf(
        NearestReservoir.ABSENT,
        NearestReservoir.LAKE,
        NearestReservoir.RIVER,
        NearestReservoir.ARTIFICIAL_POND
    )

    fun getBuildings() = listOf(
        ExtraBuilding.GARAGE,
        ExtraBuilding.BANJA,
        ExtraBuilding.TEPLICA,
        ExtraBuilding.SARAJ,
        ExtraBuilding.BESEDKA
    )

    fun getPlotIsDecorated() = listOf(
        PlotIsDecorated.NO,
        PlotIsDecorated.FOR_RENT,
        PlotIsDecorated.OWNED
    )

    fun getStoveTypes() = listOf(Stove.ABSENT, Stove.GAS, Stove.CONVECTION, Stove.ELECTRIC)

    fun getViewFromWindows() = listOf(
        ViewFromWindows.WALLS_OF_NEIGHBORING_HOUSES,
        ViewFromWindows.ROADS,
        ViewFromWindows.YARD,
        ViewFromWindows.PLAYGROUND,
        ViewFromWindows.HIGHWAYS,
        ViewFromWindows.MONUMENTS_OF_ARCHITECTURE,
        ViewFromWindows.ANOTHER
    )

    fun getWindowsType() = listOf(WindowShapeType.ORDINARY, WindowShapeType.PANORAMIC)

    fun getWindows() = listOf(WindowsType.PLASTIC, WindowsType.WOOD, WindowsType.ALUMINIUM, WindowsType.PLASTIC_WOOD)

    fun getSunnySide() = listOf(SunnySide.NO_WINDOWS, SunnySide.PART_OF_WINDOWS, SunnySide.ALL_WINDOWS)

    /**
     * All ten values are returned, with NO_BALCONY and YES_BALCONY listed alongside the specific
     * kinds and their combinations.
     */
    fun getBalcony() = listOf(
        Balcony.NO_BALCONY,
        Balcony.YES_BALCONY,
        Balcony.BALCONY,
        Balcony.LOGGIA,
        Balcony.ERKER,
        Balcony.BALCONY_AND_LOGGIA,
        Balcony.BALCONY_AND_ERKER,
        Balcony.MULTI_BALCONY,
        Balcony.MULTI_LOGGIA,
        Balcony.MULTI_ERKER
    )

    fun getBathroom() = listOf(Bathroom.UNITE, Bathroom.SEPARATE)

    /**
     * FLATS gets six values from PLAYGROUND to BICYCLE; every other class gets five values from
     * HOUSE_IS_EMPTY to FURNITURE, all from EstateStuff.
     */
    fun getAmenity(estateClass: EstateClass) = if (estateClass == EstateClass.FLATS) {
        listOf(
            EstateStuff.PLAYGROUND,
            EstateStuff.KOLYASOCHNAYA,
            EstateStuff.CONDITIONER,
            EstateStuff.CONCIERGE,
            EstateStuff.DOG_WALKING_AREA,
            EstateStuff.BICYCLE
        )
    } else {
        // EstateStuff.STOVE here is a member of EstateStuff, separate from the Stove enum returned
        // by getStoveTypes.
        listOf(EstateStuff.HOUSE_IS_EMPTY, EstateStuff.CLOSET, EstateStuff.KITCHEN, EstateStuff.STOVE, EstateStuff.FURNITURE)
    }
}
