/*
 * Stores an office in ObjectBox with its coordinates split into nullable lat and lng and two phone
 * lists. The extension below maps it back to Office.
 */
package com.core.models.data.office

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Coordinates are rebuilt only when both lat and lng are present. If only one is set, the office
 * comes back without coordinates.
 */
@Entity
data class OfficeEntity(
    @Id
    var id: Long = 0,
    val address: String? = null,
    val cityId: Long? = null,
    val lat: Float? = null,
    val lng: Float? = null,
    val officePhones: List<String> = emptyList(),
    val officePhonesNew: List<OfficePhone>? = emptyList(),
    val website: String? = null,
    val mnemonic: String? = null,
    @Transient
    private val workingHours: List<Any> = emptyList(),
)

// The reverse of Office.toDb: phones come from officePhonesNew; workingHours is not stored.
fun OfficeEntity.toDomain() = Office(
    id = id,
    address = address,
    cityId = cityId,
    coordinates = if (lat != null && lng != null) com.core.models.data.coordinates.LatLng(lat, lng) else null,
    officePhones = officePhonesNew.orEmpty(),
    website = website,
    mnemonic = mnemonic,
)
