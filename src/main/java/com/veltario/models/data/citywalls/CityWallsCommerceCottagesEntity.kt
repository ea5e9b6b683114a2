/*
 * ObjectBox entity tying a city and object class to a to-many list of WallCommerceCottagesEntity
 * records.
 */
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
    /**
     * Store handle ObjectBox attaches so the relation can resolve; transient keeps it out of
     * persisted data.
     */
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    /**
     * Built with this owner and the generated relation property; reads need an attached store.
     */
    @JvmField
    var wallCommerceCottages: ToMany<WallCommerceCottagesEntity> =
        ToMany(this, CityWallsCommerceCottagesEntity_.wallCommerceCottages)
}
