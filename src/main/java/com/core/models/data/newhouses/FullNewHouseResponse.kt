/*
 * Parses one house of the houses list, whose gp key becomes the house name.
 */
package com.core.models.data.newhouses

import com.google.gson.annotations.SerializedName

/**
 * A house of v2/newhouses/houses-list.
 */
class FullNewHouseResponse(
    @SerializedName("newhouses_id") private val newHouseId: Long,
    @SerializedName("gp") private val newHouseName: String?,
    @SerializedName("wall") private val wallName: String?,
    @SerializedName("ondeadline") private val deadline: Boolean?,
    @SerializedName("deadline_y") private val deadlineYear: Int?,
    @SerializedName("deadline_q") private val deadlineQuarter: Int?
) {
    /**
     * Copies each field unchanged; FullNewHouse.getDeadline later turns the three deadline fields
     * into text.
     */
    fun toDomain() = FullNewHouse(newHouseId, newHouseName, wallName, deadline, deadlineYear, deadlineQuarter)
}
