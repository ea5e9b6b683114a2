/*
 * Holds a fixed list of four estate statuses in a set order, shared as one singleton.
 */
package com.veltario.client.features.estate

import com.core.models.mnemonics.estate.EstateStatus

object LabelStatuses {
    val values: List<EstateStatus> =
            listOf(EstateStatus.SOLD,
                    EstateStatus.ON_DEPOSIT,
                    EstateStatus.RENT,
                    EstateStatus.RENT_AGENCY)
}
