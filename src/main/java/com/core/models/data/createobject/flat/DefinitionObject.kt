package com.core.models.data.createobject.flat

import com.core.models.data.district.District
import com.core.models.data.gpselector.GpSelector
import com.core.models.data.objectseries.SeriesSelector
import com.core.models.data.wall.Wall

/**
 * A house of a complex with what defines it: its GP, series, wall material and district.
 */
data class DefinitionObject(
    val id: Long,
    val floorsCount: Int?,
    val infoClose: Boolean?,
    val gp: GpSelector?,
    val series: SeriesSelector?,
    val wall: Wall?,
    val district: District?
) {
    // The related values are attached through the entity's relations.
    fun toDb(): DefinitionObjectEntity = DefinitionObjectEntity(id = id, floorsCount = floorsCount, infoClose = infoClose).apply {
        gp.target = this@DefinitionObject.gp?.toDb()
        series.target = this@DefinitionObject.series?.toDb()
        wall.target = this@DefinitionObject.wall?.toDb()
        district.target = this@DefinitionObject.district?.toDb()
    }
}
