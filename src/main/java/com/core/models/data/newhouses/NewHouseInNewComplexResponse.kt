package com.core.models.data.newhouses

import com.core.models.data.coordinates.LatLng
import com.core.models.data.newcomplex.toNewHouseCoordinates
import com.google.gson.annotations.SerializedName

/**
 * A house of v2/newcomplexes/{id}/gp. The keys follow the other newhouse responses (newhouses_id,
 * gp, validCount, allCount, ondeadline, deadline_y, deadline_q, la, lo); coords is the house's outline on the
 * complex's scheme, as in the complex's schema.
 */
class NewHouseInNewComplexResponse(
    @SerializedName("newhouses_id") private val id: Long,
    @SerializedName("gp") private val name: String?,
    @SerializedName("validCount") private val flatsValidCount: Int?,
    @SerializedName("allCount") private val flatsTotalCount: Int?,
    @SerializedName("ondeadline") private val deadline: Boolean?,
    @SerializedName("deadline_y") private val deadlineYear: Int?,
    @SerializedName("deadline_q") private val deadlineQuarter: Int?,
    @SerializedName("la") private val latitude: String?,
    @SerializedName("lo") private val longitude: String?,
    @SerializedName("is_enable") private val isEnable: Boolean?,
    @SerializedName("has_invisible_flats") private val hasInvisibleFlats: Boolean?,
    @SerializedName("is_show_start_sale_label") private val isShowStartSaleLabel: Boolean?,
    @SerializedName("show_on_site") private val showOnSite: Boolean?,
    @SerializedName("wall") private val wall: String?,
    @SerializedName("coords") private val coords: List<List<String>>?
) {
    // Coordinates only when both parts parse.
    fun toDomain() = NewHouseInNewComplex(
        id = id,
        name = name,
        flatsValidCount = flatsValidCount,
        flatsTotalCount = flatsTotalCount,
        deadline = deadline,
        deadlineYear = deadlineYear,
        deadlineQuarter = deadlineQuarter,
        coordinates = latitude?.toFloatOrNull()?.let { lat -> longitude?.toFloatOrNull()?.let { LatLng(lat, it) } },
        isEnable = isEnable ?: true,
        hasInvisibleFlats = hasInvisibleFlats ?: false,
        isShowStartSaleLabel = isShowStartSaleLabel ?: false,
        showOnSite = showOnSite ?: true,
        wall = wall,
        coord = coords?.let { listOf(SchemaGpResponse(id.toString(), it)).toNewHouseCoordinates()?.first() }
    )
}
