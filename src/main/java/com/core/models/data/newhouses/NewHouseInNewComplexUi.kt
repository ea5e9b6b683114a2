package com.core.models.data.newhouses

import com.core.models.data.coordinates.LatLng

/**
 * A new house of a new complex as the complex map shows it.
 */
data class NewHouseInNewComplexUi(
    val id: Long,
    val name: String,
    val flatsValidCount: Int,
    val flatsTotalCount: Int,
    val deadline: String?,
    val coordinates: LatLng?,
    val isEnable: Boolean,
    val hasInvisibleFlats: Boolean,
    val isShowStartSaleLabel: Boolean,
    val showOnSite: Boolean
)
