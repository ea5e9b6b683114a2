/*
 * Ranks buy-deal stages by a fixed number; isMoreOrEqualTo compares two stages by that rank.
 */
package com.veltario.client.features.tickets.detail.enums

enum class BuyDealActiveStage(
    private val number: Int
) {
    DEMAND(0),
    SEARCH(1),
    MORTGAGE(2),
    BOOKING(3),
    AGREEMENT(4),
    DEAL(5);

    fun isMoreOrEqualTo(stage: BuyDealActiveStage): Boolean {
        return number >= stage.number
    }
}
