/*
 * Gson model of one city's walls for an object class, resolved into CityWalls from loaded Wall
 * objects.
 */
package com.veltario.models.data.citywalls

import com.core.models.space.mnemonics.objects.ObjectClass
import com.veltario.models.data.walls.Wall
import com.google.gson.annotations.SerializedName

data class CityWallsResponse(
    @SerializedName("cityId")
    private var cityId: Long = 0,
    @SerializedName("objectClass")
    private var objectClass: Long = 0,
    @SerializedName("walls")
    private var wallIds: List<Long> = arrayListOf(),
) {
    /**
     * Class 0 maps to null, not a lookup; walls keeps only ids in wallIds, e.g. wallIds [1,3] with
     * walls 1,2 gives wall 1.
     */
    fun toDomain(walls: List<Wall>) = CityWalls(
        cityId = cityId,
        objectClass = objectClass.takeIf { it != 0L }?.let { ObjectClass.get(it) },
        walls = walls.filter { wallIds.contains(it.id) }
    )
}
