package com.veltario.client.features.bonus.entities

import android.content.res.Resources
import com.veltario.client.R
import com.veltario.client.data.network.bonus.BonusProgramType

sealed class Discount(
    private val isExistGift: Boolean,
    val description: String?,
    val type: BonusProgramType,
    val stockTime: String?,
    val shareLink: String?
) {
    /**
     * May return null. asStringWithGift then falls back to the gift label when a gift exists.
     */
    abstract fun asString(resource: Resources): String?

    fun asStringWithGift(resource: Resources) =
        asString(resource)?.let {
            // When asString returns null, the result is the gift label alone if isExistGift
            // holds, otherwise null.
            if (isExistGift) {
                "$it, ${resource.getString(R.string.shared_gift)}"
            } else {
                it
            }
        } ?: if (isExistGift) resource.getString(R.string.shared_gift) else null
}

// Welcome discounts apply only when the secondary flag is off; all others only when it is on.
fun Discount.isAvailable(isPrimary: Boolean, isSecondary: Boolean): Boolean =
    (isPrimary && isSecondary && type != BonusProgramType.TYPE_WELCOME)
            || (isPrimary && !isSecondary && type == BonusProgramType.TYPE_WELCOME)

/**
 * Returns the first discount of that type, or null when none matches.
 */
fun List<Discount>.getByType(type: BonusProgramType) = firstOrNull { it.type == type }
