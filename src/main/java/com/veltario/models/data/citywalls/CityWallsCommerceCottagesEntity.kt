package com.veltario.models.data.citywalls

import com.veltario.models.data.walls.WallCommerceCottagesEntity
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

@Entity
data class CityWallsCommerceCottagesEntity(
    @Id var id: Long = 0,
    val objectClass: Long? = null,
    val cityId: Long? = null
) {
    @Transient
    var __boxStore: BoxStore? = null

    /**
     * Reading this before ObjectBox initializes it throws.
     */
    lateinit var wallCommerceCottages: ToMany<WallCommerceCottagesEntity>
}
