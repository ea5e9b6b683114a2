/*
 * Domain office model. toDb copies it into an OfficeEntity and splits coordinates into lat and
 * lng, which stay null when coordinates is null.
 */
package com.core.models.data.office

import com.core.models.data.coordinates.LatLng

class Office(
    val id: Long,
    val address: String?,
    val cityId: Long?,
    val coordinates: LatLng?,
    val officePhones: List<OfficePhone>,
    val website: String?,
    val workingHours: List<Any> = listOf(),
    val mnemonic: String?,
) {

    /**
     * Phones go only into officePhonesNew; the older officePhones list keeps its empty default.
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
