package com.core.models.data.newhouses

import com.core.models.R
import com.core.stuffs.resources.ResourceManager

/**
 * A house of v2/newhouses/houses-list as flat cards and search titles show it.
 */
data class FullNewHouse(
    val newHouseId: Long,
    val newHouseName: String?,
    val wallName: String?,
    private val deadline: Boolean?,
    private val deadlineYear: Int?,
    private val deadlineQuarter: Int?
) {
    /**
     * Same rule as NewHouseInNewComplex.getDeadline: a ready house first, then quarter and year
     * when both are known, else null.
     */
    fun getDeadline(resourceManager: ResourceManager): String? = when {
        deadline == true -> resourceManager.getString(R.string.shared_house_is_ready)
        deadlineYear != null && deadlineQuarter != null ->
            resourceManager.getString(R.string.shared_deadline, deadlineQuarter, deadlineYear)
        else -> null
    }
}
