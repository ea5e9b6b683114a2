package com.fenritro.spacescreens.dadata.companies

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * A company found by its name or tax number.
 */
@Parcelize
class CompaniesParams(
    override val selectedIds: List<Long> = emptyList(),
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
