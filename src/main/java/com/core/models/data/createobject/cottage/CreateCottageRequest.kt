/*
 * Builds the JSON request body for creating a cottage. CreateCottageRequest carries the location
 * ids, price, class and action strings, and nests ObjectInfo, Leases, AdditionalFields and
 * AddFeatures as sub-objects of the body. Every property is a private constructor val, so its
 * value is fixed when the object is built and Kotlin callers cannot read it back.
 */
package com.core.models.data.createobject.cottage

import com.core.models.data.createobject.CreateObjectRequest

/**
 * Body of a cottage created from an advert. Gson writes the fields under their own names.
 */
class CreateCottageRequest(
    private val cityId: Long,
    private val districtId: Long?,
    private val streetId: Long?,
    private val ticketId: Long?,
    private val price: Long?,
    private val estateClass: String,
    private val tenantAction: String?,
    private val objectInfo: ObjectInfo,
    private val encumbrance: String,
    private val leases: Leases?,
    private val additionalFields: AdditionalFields,
    private val cadastralNumber: String?,
    private val addFeatures: AddFeatures
) : CreateObjectRequest()

/**
 * Describes the plot and the house under objectInfo. type, haveNessesary, ownHome and
 * leasePaymentInfo are non-null, so a caller must always supply them; the rest may be null.
 * wallMaterial is a Long, while the other descriptive fields are strings.
 */
class ObjectInfo(
    private val type: String,
    private val plotNumber: String?,
    private val plotSize: Float?,
    private val houseArea: Float?,
    private val storey: Int?,
    private val rooms: Int?,
    private val wallMaterial: Long?,
    private val additional: String?,
    private val objectCondition: String?,
    private val breakDecoration: String?,
    private val haveNessesary: String,
    private val gas: String?,
    private val heating: String?,
    private val power: String?,
    private val waterSourse: String?,
    private val sewerage: String?,
    private val roadState: String?,
    private val territoryForest: String?,
    private val territoryReservoir: String?,
    private val ownHome: String,
    private val otherAdvantages: String?,
    private val stuff: String?,
    private val buildings: String?,
    private val leasePaymentInfo: String
)

/**
 * The rent price.
 */
class Leases(private val price: Long?)

/**
 * All three rent fields are required, and rentByDayHcs is a list rather than a single string.
 */
class AdditionalFields(
    private val rentByDay: String,
    private val rentByMonth: String,
    private val rentByDayHcs: List<String>
)

/**
 * Both values are required strings.
 */
class AddFeatures(
    private val counters: String,
    private val internet: String
)
