/*
 * Defines the closed set of data blocks a seller fills in when creating an advert. Each block is a
 * singleton object whose only content is a string resource id passed up to BaseProperty. Because
 * the class is sealed, every subtype is declared here, so a `when` over these types can be checked
 * for exhaustiveness by the compiler.
 */
package com.veltario.client.features.advert.create

import androidx.annotation.StringRes
import com.core.models.mnemonics.estate.BaseProperty
import com.veltario.client.R

/**
 * Блоки данных, которые будет заполнять продавец.
 */
sealed class CreateAdvertSheetTypes(@StringRes resId: Int) : BaseProperty(resId)
{
    /**
     * Each object has no state of its own beyond the resource id, so comparing two references to
     * the same block always yields the same instance; all 26 blocks must be covered for an
     * exhaustive `when` without an else branch.
     */
    object EstateType : CreateAdvertSheetTypes(R.string.shared_estate_type)
    object Repair : CreateAdvertSheetTypes(R.string.shared_repair)
    object Layout : CreateAdvertSheetTypes(R.string.shared_layout)
    object Insulation : CreateAdvertSheetTypes(R.string.shared_insulation)
    object Cladding : CreateAdvertSheetTypes(R.string.shared_cladding)
    object RentingPeriod : CreateAdvertSheetTypes(R.string.shared_renting_period)
    object Stove : CreateAdvertSheetTypes(R.string.estate_stuff_stove)
    object ViewFromWindows : CreateAdvertSheetTypes(R.string.object_view_from_windows)
    object WindowsType : CreateAdvertSheetTypes(R.string.shared_windows_type)
    /**
     * Windows and WindowsType are separate blocks with different string resources, so code
     * matching one does not match the other.
     */
    object Windows : CreateAdvertSheetTypes(R.string.objects_estate_windows)
    object SunnySide : CreateAdvertSheetTypes(R.string.shared_sunny_side)
    object Balcony : CreateAdvertSheetTypes(R.string.objects_estate_characteristic_balcony)
    object Bathroom : CreateAdvertSheetTypes(R.string.shared_bathroom)
    object Amenity : CreateAdvertSheetTypes(R.string.filter_by_amenity)
    object ConnectedServices : CreateAdvertSheetTypes(R.string.shared_connected_services)
    object FlatIsAllowed : CreateAdvertSheetTypes(R.string.shared_allowed_in_the_flat)
    object Gas : CreateAdvertSheetTypes(R.string.filter_gas)
    object Heating : CreateAdvertSheetTypes(R.string.shared_heating)
    object Electricity : CreateAdvertSheetTypes(R.string.shared_electricity)
    object WaterSupply : CreateAdvertSheetTypes(R.string.shared_water_supply)
    object Sewerage : CreateAdvertSheetTypes(R.string.objects_estate_characteristic_sewerage)
    object AccessRoad : CreateAdvertSheetTypes(R.string.shared_access_road)
    object Woodlands : CreateAdvertSheetTypes(R.string.shared_woodlands)
    object NearestReservoir : CreateAdvertSheetTypes(R.string.shared_nearest_reservoir)
    object Buildings : CreateAdvertSheetTypes(R.string.shared_buildings)
    object PlotIsDecorated : CreateAdvertSheetTypes(R.string.shared_plot_is_decorated)
}
