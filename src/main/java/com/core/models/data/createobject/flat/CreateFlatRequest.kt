/*
 * Builds the JSON request body for creating a flat. CreateFlatRequest carries location ids, price,
 * class and action strings, and nests ObjectInfo, Leases, AdditionalFields, Features and
 * AddFeatures. These nested classes share names with the cottage ones but have different fields in
 * their own package, so the import decides which set a caller gets. All properties are private
 * constructor vals fixed at construction.
 */
package com.core.models.data.createobject.flat

import com.core.models.data.createobject.CreateObjectRequest

/**
 * Body of a flat created from an advert. Gson writes the fields under their own names.
 */
class CreateFlatRequest(
    private val cityId: Long,
    private val districtId: Long?,
    private val streetId: Long?,
    private val ticketId: Long?,
    private val price: Long?,
    private val estateClass: String,
    private val tenantAction: String?,
    private val objectInfo: ObjectInfo,
    private val leases: Leases?,
    private val additionalFields: AdditionalFields,
    private val encumbrance: String,
    private val features: Features,
    private val addFeatures: AddFeatures
) : CreateObjectRequest()

/**
 * objectType, novodel, aptLives and pricePay are required. aptLives is a non-null list, so an
 * empty list must be passed instead of null. Floors and rooms are Ints and area and areaKitchen
 * are Floats, but areaBalcony is a String.
 */
class ObjectInfo(
    private val objectType: String,
    private val novodel: String,
    private val houseType: String?,
    private val aptNumber: String?,
    private val aptFloor: Int?,
    private val aptPorch: String?,
    private val aptRooms: Int?,
    private val area: Float?,
    private val balcony: String?,
    private val planPrev: String?,
    private val aptFloorMax: Int?,
    private val pricedescr: String?,
    private val stovePlate: String?,
    private val areaKitchen: Float?,
    private val windowType: String?,
    private val baths: String?,
    private val aptRoomsA: String?,
    private val areaBalcony: String?,
    private val village: String?,
    private val aptLives: List<String>,
    private val pricePay: String
)

/**
 * The rent price.
 */
class Leases(private val price: Long?)

/**
 * Unlike the cottage version, every field here may be null, including the day list.
 */
class AdditionalFields(
    private val every: String?,
    private val month: String?,
    private val day: List<String>?
)

/**
 * Both price values are required strings.
 */
class Features(
    private val priceCount: String,
    private val priceNet: String
)

/**
 * dogs, alternate and dstwrglazed are required, and alternate is a non-null list.
 */
class AddFeatures(
    private val roofType: String?,
    private val dogs: String,
    private val alternate: List<String>,
    private val justices: String?,
    private val dstwrglazed: String
)
