/*
 * Holds a saved search filter as one ObjectBox record, in which each criterion is nullable and
 * null means the criterion is not set. Id lists, the rooms list, ranges, the LatLng polygon and
 * the nearby-objects value are kept as strings through the @Convert converters named on them;
 * strings, numbers and flags are stored as they are. SpaceSearchFilterEntityCursor reads every
 * property through its getter when saving, so renaming a property or changing its converter also
 * affects that cursor.
 */
package com.core.models.space.data.filter

import com.core.models.converters.IntegerListConverter
import com.core.models.converters.LatLngListConverter
import com.core.models.converters.LongListConverter
import com.core.models.converters.ObjectsNearWithMeConverter
import com.core.models.converters.RangeConverter
import com.core.models.data.coordinates.LatLng
import com.core.models.data.filter.Range
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * id is the one var because the cursor writes the stored id back into it after each put;
 * assignable = true lets a caller keep an id it chose, while the default 0 asks the store for a
 * new one. As a data class, equality covers every property including id, so two filters that
 * differ only in id are unequal. An empty list is non-null, so it reaches its converter and is
 * written; only null skips a property. Flags are Boolean? so that false, stored as 0, stays
 * distinct from unset.
 */
@Entity
data class SpaceSearchFilterEntity(
    @Id(assignable = true) var id: Long = 0,
    @Convert(converter = LongListConverter::class, dbType = String::class) val streets: List<Long>? = null,
    @Convert(converter = LongListConverter::class, dbType = String::class) val districts: List<Long>? = null,
    @Convert(converter = LongListConverter::class, dbType = String::class) val tracts: List<Long>? = null,
    val houseNumber: String? = null,
    val houseChar: String? = null,
    val corpus: Int? = null,
    val building: Int? = null,
    val cityId: Long? = null,
    val cityName: String? = null,
    val classId: Long? = null,
    @Convert(converter = LongListConverter::class, dbType = String::class) val typesIds: List<Long>? = null,
    val action: String? = null,
    @Convert(converter = IntegerListConverter::class, dbType = String::class) val roomsCount: List<Int>? = null,
    @Convert(converter = RangeConverter::class, dbType = String::class) val price: Range<Long>? = null,
    @Convert(converter = RangeConverter::class, dbType = String::class) val square: Range<Long>? = null,
    @Convert(converter = RangeConverter::class, dbType = String::class) val squareKitchen: Range<Long>? = null,
    @Convert(converter = RangeConverter::class, dbType = String::class) val floorNumber: Range<Long>? = null,
    @Convert(converter = RangeConverter::class, dbType = String::class) val floorsCount: Range<Long>? = null,
    val notLastFloor: Boolean? = null,
    val notFirstFloor: Boolean? = null,
    @Convert(converter = LongListConverter::class, dbType = String::class) val listCodes: List<Long>? = null,
    val realtorCode: Long? = null,
    val isStudio: Boolean? = null,
    val kitchenLiving: Boolean? = null,
    @Convert(converter = RangeConverter::class, dbType = String::class) val buildYear: Range<Long>? = null,
    @Convert(converter = LongListConverter::class, dbType = String::class) val windows: List<Long>? = null,
    val exchange: Boolean? = null,
    @Convert(converter = LongListConverter::class, dbType = String::class) val balcony: List<Long>? = null,
    @Convert(converter = RangeConverter::class, dbType = String::class) val squareLand: Range<Long>? = null,
    @Convert(converter = RangeConverter::class, dbType = String::class) val distanceToCenter: Range<Long>? = null,
    @Convert(converter = LongListConverter::class, dbType = String::class) val heating: List<Long>? = null,
    @Convert(converter = LongListConverter::class, dbType = String::class) val electricity: List<Long>? = null,
    @Convert(converter = LongListConverter::class, dbType = String::class) val waterSupply: List<Long>? = null,
    @Convert(converter = LongListConverter::class, dbType = String::class) val sewerage: List<Long>? = null,
    @Convert(converter = LongListConverter::class, dbType = String::class) val extraBuilding: List<Long>? = null,
    @Convert(converter = LongListConverter::class, dbType = String::class) val survey: List<Long>? = null,
    @Convert(converter = LongListConverter::class, dbType = String::class) val purpose: List<Long>? = null,
    @Convert(converter = LongListConverter::class, dbType = String::class) val placements: List<Long>? = null,
    @Convert(converter = LongListConverter::class, dbType = String::class) val lines: List<Long>? = null,
    val hasWaterSupply: Boolean? = null,
    val hasElectricity: Boolean? = null,
    val hasHeating: Boolean? = null,
    val hasVentilation: Boolean? = null,
    val hasCellar: Boolean? = null,
    val hasInspectionPit: Boolean? = null,
    val hasSecurity: Boolean? = null,
    @Convert(converter = LatLngListConverter::class, dbType = String::class) val polygon: List<LatLng>? = null,
    @Convert(converter = ObjectsNearWithMeConverter::class, dbType = String::class) val objectsNearWithMe: ObjectsNearWithMe? = null
)
