/*
 * Collects the three card slots of a bonus-cards reply into a list of domain cards, tagging each
 * with its slot's type.
 */
package com.veltario.client.data.network.bonus

import com.veltario.client.data.bonus.BonusCard
import com.veltario.client.data.bonus.BonusCardType
import com.google.gson.annotations.SerializedName

data class BonusCardsResponse(
        @SerializedName("virtual_card")
        val cardVirtual: BonusCardResponse?,
        @SerializedName("real_card")
        val cardReal: BonusCardResponse?,
        @SerializedName("envelope")
        val cardEnvelop: BonusCardResponse?
) {
    /**
     * Null slots and those without both number and registration date are dropped, so the list
     * keeps VIRTUAL, REAL, ENVELOPE order and may be empty.
     */
    fun toDomain(): List<BonusCard> = listOf(
            cardVirtual?.takeIf { it.isFullyCompleted }?.toDomain(BonusCardType.VIRTUAL),
            cardReal?.takeIf { it.isFullyCompleted }?.toDomain(BonusCardType.REAL),
            cardEnvelop?.takeIf { it.isFullyCompleted }?.toDomain(BonusCardType.ENVELOPE),
    ).filterNotNull()
}
