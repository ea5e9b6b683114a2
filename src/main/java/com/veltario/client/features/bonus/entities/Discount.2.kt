package com.veltario.client.features.bonus.entities

import com.veltario.client.data.network.bonus.BonusProgramType

// Welcome discounts apply only when the secondary flag is off; all others only when it is on.
fun Discount.isAvailable(isPrimary: Boolean, isSecondary: Boolean): Boolean =
    (isPrimary && isSecondary && type != BonusProgramType.TYPE_WELCOME)
            || (isPrimary && !isSecondary && type == BonusProgramType.TYPE_WELCOME)

/**
 * Returns the first discount of that type, or null when none matches.
 */
fun List<Discount>.getByType(type: BonusProgramType) = firstOrNull { it.type == type }
