/*
 * Ranks sell-deal stages by a fixed number; isMoreOrEqualTo compares ranks, with ADD_OBJECT lowest
 * and DEAL_ESTATE highest.
 */
package com.veltario.client.features.tickets.detail.enums

enum class SellDealActiveStage(
    private val number: Int
) {
    ADD_OBJECT(0),
    SEARCH_BUYERS(1),
    AGREEMENT(2),
    DEAL_ESTATE(3);

    fun isMoreOrEqualTo(stage: SellDealActiveStage): Boolean {
        return number >= stage.number
    }
}
