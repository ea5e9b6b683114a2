package com.veltario.models.data.citywalls

import com.core.models.space.mnemonics.objects.ObjectClass
import com.veltario.models.data.walls.Wall

data class CityWalls(
    val cityId: Long?,
    val objectClass: ObjectClass? = null,
    val walls: List<Wall>
)
