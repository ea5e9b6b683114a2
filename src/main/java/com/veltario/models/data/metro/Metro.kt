/*
 * Domain metro station; toDb copies its three fields into a MetroEntity.
 */
package com.veltario.models.data.metro

class Metro(
    val stationId: Long,
    val stationName: String,
    val cityId: Long
) {
    fun toDb() = MetroEntity(
        stationId = stationId,
        stationName = stationName,
        cityId = cityId

    )
}
