package com.fenritro.screens.address.office.interregional

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * Single choice of an office serving the interregional city in params.
 */
@Parcelize
class OfficeInterregionalParams(
    val interregionalCityId: Long,
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
