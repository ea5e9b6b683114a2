package com.core.models.data.createobject.flat

import com.core.models.data.district.District
import com.core.models.data.gpselector.GpSelector
import com.core.models.data.objectseries.SeriesSelector
import com.core.models.data.wall.Wall
import com.google.gson.annotations.SerializedName

/**
 * A house of v2/newhouses/houses-list. The GP comes as its number; the other related values as an
 * id (x_id) with its name (x).
 */
class DefinitionObjectResponse(
    @SerializedName("newhouses_id") private val id: Long?,
    @SerializedName("floors") private val floorsCount: Int?,
    @SerializedName("info_close") private val infoClose: Boolean?,
    @SerializedName("gp") private val gp: String?,
    @SerializedName("series_id") private val seriesId: Long?,
    @SerializedName("series") private val seriesName: String?,
    @SerializedName("wall_id") private val wallId: Long?,
    @SerializedName("wall") private val wallName: String?,
    @SerializedName("district_id") private val districtId: Long?,
    @SerializedName("district") private val districtName: String?
) {
    /**
     * Null for a house without id; a related value without id is left out.
     */
    fun toDomain(): DefinitionObject? = id?.let {
        DefinitionObject(
            id = it,
            floorsCount = floorsCount,
            infoClose = infoClose,
            gp = gp?.toLongOrNull()?.let { GpSelector(it, gp) },
            series = seriesId?.let { series -> SeriesSelector(series, seriesName.orEmpty()) },
            wall = wallId?.let { wall -> Wall(wall, wallName.orEmpty()) },
            district = districtId?.let { district -> District(district, districtName.orEmpty()) }
        )
    }
}
