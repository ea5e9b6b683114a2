/*
 * Stored form of a house definition: id, floor count and info-close flag are columns, while GP,
 * series, wall and district are ToOne links to their own entities, which DefinitionObject.toDb
 * fills.
 */
package com.core.models.data.createobject.flat

import com.core.models.data.district.DistrictEntity
import com.core.models.data.gpselector.GpSelectorEntity
import com.core.models.data.objectseries.SeriesSelectorEntity
import com.core.models.data.wall.WallEntity
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
data class DefinitionObjectEntity(
    @Id(assignable = true) var id: Long? = null,
    val floorsCount: Int? = null,
    val infoClose: Boolean? = null
) {
    /**
     * Transient, so it is never stored; ObjectBox sets it so the relations below can reach the
     * store.
     */
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    @JvmField
    var gp: ToOne<GpSelectorEntity> = ToOne(this, DefinitionObjectEntity_.gp)

    @JvmField
    var series: ToOne<SeriesSelectorEntity> = ToOne(this, DefinitionObjectEntity_.series)

    @JvmField
    var wall: ToOne<WallEntity> = ToOne(this, DefinitionObjectEntity_.wall)

    @JvmField
    var district: ToOne<DistrictEntity> = ToOne(this, DefinitionObjectEntity_.district)
}
