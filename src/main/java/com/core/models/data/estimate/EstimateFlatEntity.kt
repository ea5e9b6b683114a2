/*
 * Holds the inputs of a flat estimate for ObjectBox: the address, deal and transaction types, flat
 * parameters, and a set of actualHouse fields describing the building. Every field except id is
 * nullable and defaults to null, and EstimateFlatEntityCursor writes only the non-null ones.
 * dealTypes and apartmentHas are lists, each stored as one String column through
 * StringListConverter.
 */
package com.core.models.data.estimate

import com.core.models.converters.StringListConverter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Every constructor parameter has a default, so the class can be built with no arguments. id
 * starts at 0 and is assignable, and the cursor overwrites it with the id the store returns from
 * put.
 */
@Entity
data class EstimateFlatEntity(
    @Id(assignable = true) var id: Long = 0,
    val address: String? = null,
    @Convert(converter = StringListConverter::class, dbType = String::class) val dealTypes: List<String>? = null,
    val transactionType: String? = null,
    val isAdditionParamsAdd: Boolean? = null,
    val estateType: String? = null,
    val roomsCount: Int? = null,
    val floor: Int? = null,
    val totalArea: Float? = null,
    val countFloor: Int? = null,
    val livingArea: Float? = null,
    val kitchenArea: Float? = null,
    val levelsCount: Int? = null,
    val bathroomCount: Int? = null,
    val ceilingHeight: Float? = null,
    val buildYear: Int? = null,
    @Convert(converter = StringListConverter::class, dbType = String::class) val apartmentHas: List<String>? = null,
    val plateType: String? = null,
    val windowType: String? = null,
    val wallMaterial: Long? = null,
    val wallMaterialName: String? = null,
    val balconyTypes: String? = null,
    val repairTypes: String? = null,
    val sanKnotTypes: String? = null,
    val houseSeriesId: Long? = null,
    val houseSeriesName: String? = null,
    val actualHouseId: Long? = null,
    val actualHouseFloors: Int? = null,
    val actualHouseWallsId: Long? = null,
    val actualHouseCeilingHeight: Float? = null,
    val actualHouseBuild: Long? = null,
    val actualHouseSeriesId: Long? = null,
    val actualHouseCoordinateLatitude: Float? = null,
    val actualHouseCoordinateLongitude: Float? = null,
    val actualHouseCityId: Long? = null,
    val actualHouseDistrictId: Long? = null,
    val actualHouseStreetId: Long? = null,
    val actualHouseNumber: String? = null,
    val actualHouseHouseChar: String? = null,
    val actualHouseCorpus: String? = null,
    val actualHouseBuildYear: Long? = null,
    val typeSecondary: String? = null,
    val price: Int? = null
)
