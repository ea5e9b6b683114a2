package com.veltario.models.data.citywalls

import com.core.models.space.mnemonics.objects.ObjectClass
import com.veltario.models.data.walls.Wall

data class CityWalls(
    val cityId: Long?,
    val objectClass: ObjectClass? = null,
    val walls: List<Wall>
) {
    /** The walls relation is filled by the caller once the entity is attached to its box. */
    fun toCityWallsCommerceCottagesDb() = CityWallsCommerceCottagesEntity(objectClass = objectClass?.id, cityId = cityId)
}
