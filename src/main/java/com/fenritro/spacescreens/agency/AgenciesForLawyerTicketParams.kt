package com.fenritro.spacescreens.agency

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * Single choice of an agency a lawyer ticket can be made for.
 */
@Parcelize
class AgenciesForLawyerTicketParams(
    val officeId: Long,
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
