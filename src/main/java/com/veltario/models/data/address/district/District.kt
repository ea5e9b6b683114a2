/*
 * Id-title pair that can copy itself into a DistrictEntity via toDb.
 */
package com.veltario.models.data.address.district

class District(
    val id: Long,
    val title: String
) {
    fun toDb()= DistrictEntity(id = id, title = title)
}
