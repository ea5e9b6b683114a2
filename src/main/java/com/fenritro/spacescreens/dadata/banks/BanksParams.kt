package com.fenritro.spacescreens.dadata.banks

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * A bank found by its name or BIK.
 */
@Parcelize
class BanksParams(
    override val selectedIds: List<Long> = emptyList(),
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
