package com.core.models.data.office

import com.core.models.data.coordinates.LatLng

class Office(
    private val id: Long,
    private val address: String?,
    private val cityId: Long?,
    private val coordinates: LatLng?,
    private val officePhones: List<OfficePhone>,
    private val website: String?,
    private val workingHours: List<Any> = listOf(),
    private val mnemonic: String?,
) {

    /**
     * Coordinates split into nullable lat and lng. Phones go to officePhonesNew, so officePhones
     * keeps its empty default. workingHours is passed but not persisted.
     */
    fun toDb(): OfficeEntity {
        return OfficeEntity(
            id = id,
            address = address,
            cityId = cityId,
            lat = coordinates?.latitude,
            lng = coordinates?.longitude,
            officePhonesNew = officePhones,
            website = website,
            mnemonic = mnemonic,
            workingHours = workingHours,
        )
    }
}
